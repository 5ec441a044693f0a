/*
 * Callback for a group item click, given the clicked view and group position.
 */
package com.mivelio.maoyou.base.widgets.grouprecycleradapter;

import android.view.View;

public interface OnGroupClickListener
{
    /**
     * Group Item click
     */
    void onGroupItemClick(View view, int groupPosition);
}
