/*
 * Callback for a click on a child item, given its group and child positions.
 */
package com.mivelio.maoyou.base.widgets.grouprecycleradapter;

import android.view.View;

public interface OnChildClickListener
{
    void onChildClick(View view, int groupPosition, int childPosition);
}
