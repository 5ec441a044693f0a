/*
 * Same drag-start callback, but the view holder must be non-null.
 */
package com.mivelio.maoyou.biz.community.adapter

import androidx.recyclerview.widget.RecyclerView

interface OnStartDragListener2 {

    /**
     * 回调
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
