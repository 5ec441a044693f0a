/*
 * Shows community groups as a flat list that can be reordered by dragging or pruned by swiping,
 * with each move swapping entries in data. A click on a row's drag handle hands that row's holder
 * to the registered OnStartDragListener. getGroupIds reads the ids back in the list's current
 * order.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.widgets.helper.ItemTouchHelperAdapter
import com.mivelio.maoyou.base.widgets.helper.ItemTouchHelperViewHolder
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

import java.util.Collections

class CommunityGroupSortAdapter :
        BaseAdapter<ChannelBean, CommunityGroupSortAdapter.ItemViewHolder>(R.layout.layout_item_group_sort), ItemTouchHelperAdapter {
    /**
     * 拖放监听
     */
    private lateinit var mDragStartListener: OnStartDragListener


    override fun convert(helper: ItemViewHolder, item: ChannelBean) {
        helper.setText(R.id.tv_name, item.name)
        // The handler captures this bind's holder; setOnStartDragListener must have run first,
        // since the lateinit listener throws while unset.
        helper.getView<View>(R.id.ivDrag).setOnClickListener { view ->
            when (view.id) {
                R.id.ivDrag -> {// 设置从该控件可以拖拽 item
                    mDragStartListener.onStartDrag(helper)
                }
            }
        }


    }

    /**
     * 设置拖放监听
     */
    fun setOnStartDragListener(mDragStartListener: OnStartDragListener) {
        this.mDragStartListener = mDragStartListener
    }

    /**
     * Removes a swiped-away group from data, so getGroupIds leaves it out.
     */
    override fun onItemDismiss(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // There are no header rows here, so every row gets the same drag and swipe flags.
        val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipe = ItemTouchHelper.START or ItemTouchHelper.END
        return ItemTouchHelper.Callback.makeMovementFlags(drag, swipe)
    }


    /**
     * A swap matches a single move only when the two positions are neighbours; returning true
     * reports the move as applied.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        Log.i("okh", "onItemMove: $fromPosition==$toPosition")
        //交换上下位置的数据

        Collections.swap(data, fromPosition, toPosition)
        //拖动上下位置替换
        notifyItemMoved(fromPosition, toPosition)
        return true
    }


    inner class ItemViewHolder(itemView: View) :
            BaseViewHolder(itemView), ItemTouchHelperViewHolder {
        override fun onItemSelected() {
        }

        override fun onItemClear() {
        }
    }

    /**
     * Returns ids in display order; after group 3 is dragged above group 1 it gives [3, 1], and
     * empty data gives an empty list.
     */
    fun getGroupIds(): MutableList<Any> {
        val ids = mutableListOf<Any>()
        data.forEachIndexed { _, item ->
            ids.add(item.id)
        }
        return ids

    }

}
