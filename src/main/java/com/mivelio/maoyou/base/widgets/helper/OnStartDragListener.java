/*
 * Callback asking the owner to begin dragging the given view holder.
 */
package com.mivelio.maoyou.base.widgets.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * desc      : 拖拽监听器
 */
public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
