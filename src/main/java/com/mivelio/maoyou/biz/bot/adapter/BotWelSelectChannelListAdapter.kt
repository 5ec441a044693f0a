/*
 * Shows partition headers and channel rows and allows one checked channel at a time, handling the
 * toggle itself. A tap on an unchecked channel checks it and unchecks the row at oldPosition. That
 * index then moves to the tapped row, and both listener callbacks are invoked. oldPosition starts
 * at -1 and is seeded through setNewData, so a list with a channel already checked must supply
 * that channel's index there.
 */
package com.mivelio.maoyou.biz.bot.adapter

import android.view.View
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelBean
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter

class BotWelSelectChannelListAdapter(var listener: OnSelectChangedListener) : BaseMultiItemAdapter<ChannelBean>() {

    /**
     * Index into data of the currently checked channel, or -1 when there is none.
     */
    private var oldPosition = -1
    private var isVisitor = false

    /** Id of the checked channel, as the sheets that use this adapter set it. */
    var channelId: String? = null

    /** Either method may be overridden; a tap on a channel row calls both with its index. */
    interface OnSelectChangedListener {
        fun onItemSelected(index: Int) {}
        fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
    }

    companion object {
        /** itemType of a partition (group) header row. */
        const val ITEM_TYPE_PARENT = -1
        /** itemType of a channel row. */
        const val ITEM_TYPE_CHILD = 0
    }

    init {
        // The literals -1 and 0 equal ITEM_TYPE_PARENT and ITEM_TYPE_CHILD.
        addItemType(-1, R.layout.layout_item_lottery_group)
        addItemType(0, R.layout.layout_item_lottery_channel)
    }

    override fun convert(holder: BaseViewHolder, item: ChannelBean) {
        when (holder.itemViewType) {
            -1 -> {
                holder.setText(R.id.tv_name, item.name)
            }
            0 -> {
                val tvName = holder.getView<TextView>(R.id.tv_name)
                tvName.text = item.name
                if (item.isCheck) {
                    tvName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_channel_checked, 0, 0, 0)
                } else {

                    tvName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_channel_unchecked, 0, 0, 0)
                }
                val itemView = holder.getView<View>(R.id.tv_name)
                itemView.setOnClickListener {
                    Tracker.onClick(it)
                    // Tapping the channel that is already checked does nothing and fires no
                    // callbacks.
                    if (item.isCheck) return@setOnClickListener

                    item.isCheck = true
                    notifyItemChanged(holder.adapterPosition)
                    // The range check skips a stale index left over after data has shrunk.
                    if (oldPosition != -1 && oldPosition < data.size) {
                        data[oldPosition].isCheck = false
                        notifyItemChanged(oldPosition)
                    }
                    // For example, if row 2 was checked and row 5 is tapped, row 2 is cleared,
                    // oldPosition becomes 5 and both callbacks receive 5.
                    oldPosition = holder.adapterPosition
                    listener.onItemSelected(oldPosition)
                    listener.onItemClick(this, it, oldPosition)
                }


            }
        }
    }

    /**
     * Pass the index of the channel that is checked in mList, or -1, so that the next tap can
     * clear it.
     */
    fun setNewData(mList: MutableList<ChannelBean>, oldPosition:Int) {
        this.oldPosition = oldPosition
        super.setNewData(mList)

    }


}
