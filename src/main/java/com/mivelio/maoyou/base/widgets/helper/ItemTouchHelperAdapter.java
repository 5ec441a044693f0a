/*
 * Adapter-side callbacks for touch-driven item moves and dismissals in a RecyclerView, plus the
 * movement flags that allow them.
 */
package com.mivelio.maoyou.base.widgets.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * desc      : 触摸帮助类的适配器。
 */

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

}
