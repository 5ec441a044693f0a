/*
 * Callback contract for reporting that a drag started, with a nullable view holder.
 */
package com.mivelio.maoyou.biz.community.adapter

import androidx.recyclerview.widget.RecyclerView

interface OnStartDragListener {
    /**
     * 在拖拽的时候回调（通知外界开始拖拽）
     *
     * @param viewHolder
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder?)
}
