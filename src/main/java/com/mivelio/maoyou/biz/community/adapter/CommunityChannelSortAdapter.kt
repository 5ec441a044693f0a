/*
 * Shows a drag-sortable list of channels split by group header rows: a row whose itemType is -1 is
 * a header, and all others are channels. ItemTouchHelper callbacks come here. Headers get no
 * movement flags, channel rows can be dragged up or down or swiped away, and moves swap entries in
 * data. A tap on a channel's drag handle asks the registered OnStartDragListener to start a drag.
 * getChannelIds then reads the final order back as one GroupIdsBean per group.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.GroupIdsBean
import com.mivelio.maoyou.base.widgets.helper.ItemTouchHelperAdapter
import com.mivelio.maoyou.base.widgets.helper.ItemTouchHelperViewHolder
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

import java.util.ArrayList
import java.util.Collections

class CommunityChannelSortAdapter : BaseAdapter<ChannelBean, CommunityChannelSortAdapter.ItemViewHolder>(R.layout.layout_item_channel_sort), ItemTouchHelperAdapter {
    /**
     * 拖放监听
     */
    private lateinit var mDragStartListener: OnStartDragListener


    override fun convert(helper: ItemViewHolder, item: ChannelBean) {
        // Header rows hide the channel layout, show the group name in tv_type, and stretch itembg
        // to full width with wrap-content height.
        if(item.itemType == -1){
            helper.setVisible(R.id.tv_type, true)
            helper.setVisible(R.id.channelLayout, false)
            helper.setText(R.id.tv_type,item.name)
            val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT)
            helper.getView<ConstraintLayout>(R.id.itembg).layoutParams = layoutParams

        }else{
            helper.setVisible(R.id.tv_type, false)
            helper.setVisible(R.id.channelLayout, true)
            val textView: TextView = helper.getView(R.id.tv_name)
            textView.text = item.name
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_channel_text_checked, 0, 0, 0)
            textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
            // The handler looks up the holder containing the tapped drag handle through the
            // RecyclerView, so onStartDrag receives that row's own ItemViewHolder. The safe cast
            // skips any view not inside an ItemViewHolder.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ivDrag -> {// 设置从该控件可以拖拽 item
                        (recyclerView.findContainingViewHolder(view) as? ItemViewHolder)?.let {
                            mDragStartListener.onStartDrag(it)
                        }
                    }
                }
            }

        }


    }

    /**
     * Called after a swipe; it removes the entry from data and animates its row out, so
     * getChannelIds no longer reports it.
     */
    override fun onItemDismiss(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Zero flags keep ItemTouchHelper from dragging or swiping a header, so group boundaries
        // shift only when channels are dragged past them.
        if(data[viewHolder.adapterPosition].itemType == -1){// 分组标题不可拖动或滑动
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0)
        }else{
            val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            val swipe = ItemTouchHelper.START or ItemTouchHelper.END
            return ItemTouchHelper.Callback.makeMovementFlags(drag, swipe)
        }
    }


    /**
     * Swaps the two entries rather than removing and reinserting, which equals a move only when
     * the positions are neighbours; returning true tells the touch helper the move was applied.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
            Log.i("okh", "onItemMove: $fromPosition==$toPosition")
            //交换上下位置的数据

                Collections.swap(data, fromPosition, toPosition)
            //拖动上下位置替换
            notifyItemMoved(fromPosition, toPosition)
            return true
        }

    /**
     * 设置拖放监听
     */
    fun setOnStartDragListener(mDragStartListener: OnStartDragListener) {
        // Must run before any drag handle is tapped, because the handle's click reads this
        // lateinit field, which throws while unset.
        this.mDragStartListener = mDragStartListener
    }

    inner class ItemViewHolder(itemView: View) :
            BaseViewHolder(itemView), ItemTouchHelperViewHolder {
        override fun onItemSelected() {
        }

        override fun onItemClear() {
        }
    }

    /**
     * Walks data in order, collecting channel ids until a header closes the current group; the
     * last group is closed after the loop because no header follows it. Channels before the first
     * header fall under groupId 0. For example, [channel 5, header 9, channel 7, channel 8] gives
     * groupId 0 with [5] and groupId 9 with [7, 8]. Empty data gives a single groupId 0 bean with
     * an empty list, and two adjacent headers leave the first with an empty list.
     */
    fun getChannelIds(): MutableList<Any> {
        val ids = mutableListOf<Any>()
        val bean = GroupIdsBean().apply { groupId = 0L }
        ids.add(bean)
        var idsItem = mutableListOf<Long>()
        var pos = 0
        data.forEachIndexed { _, item ->
            if(item.itemType == -1){//组的item
                (ids[pos] as GroupIdsBean).channelIds = ArrayList(idsItem)
                // The ids were copied into a new ArrayList first, so clearing this shared buffer
                // does not empty the group just finished.
                idsItem.clear()
                ids.add(GroupIdsBean().apply { groupId = item.id })
                pos++
            }else{
                idsItem.add(item.id)
            }
        }
        (ids[pos] as GroupIdsBean).channelIds = ArrayList(idsItem)
        return ids

    }

}
