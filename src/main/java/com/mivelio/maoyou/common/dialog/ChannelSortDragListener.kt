/*
 * Passes an adapter's drag-start request on to the given ItemTouchHelper, which then lets the user
 * drag the row to reorder it.
 */
package com.mivelio.maoyou.common.dialog

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.mivelio.maoyou.biz.community.adapter.OnStartDragListener

class ChannelSortDragListener(private val itemTouchHelper: ItemTouchHelper) : OnStartDragListener {
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        // A null view holder makes the !! throw, because startDrag needs a real holder.
        itemTouchHelper.startDrag(viewHolder!!)
    }
}
