/*
 * Shows partition headers (itemType -1) and checkable channel rows (itemType 0) for picking the
 * channels a lottery applies to. Each channel's checked state lives in its ChannelBean.isCheck
 * flag. setAllFlag and setIds only ever set flags to true, and getChannelIds reads back the ids of
 * checked channel rows. Taps on a channel name go through the base adapter's child-click
 * mechanism, so the host does the toggling and then rebinds.
 */
package com.mivelio.maoyou.biz.bot.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelBean
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter

class BotLotterySelectChannelListAdapter : BaseMultiItemAdapter<ChannelBean>() {


    private var oldChannelId = -1L
    private var isVisitor = false

    init {
        // These keys must match ChannelBean.itemType, and convert switches on the same two values.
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
                    tvName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.idgroup_choose, 0, 0, 0)
                } else {
                    tvName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.idgroup_unchoose, 0, 0, 0)
                }
                // The child-click id is registered again on every channel bind, and the holder is
                // then wired so that taps reach the adapter's child-click listener.
                addChildClickViewIds(R.id.tv_name)
                bindViewClickListener(holder, holder.itemViewType)
            }
        }
    }

    /**
     * With the flag on, every channel row is drawn checked; off leaves the rows as they are.
     */
    fun setAllFlag(allFlag: Boolean) {
        if (allFlag) {
            // Header rows are skipped, because only type-0 rows carry a meaningful check mark.
            data.forEach { if (it.itemType == 0) it.isCheck = true }
        }
        notifyDataSetChanged()
    }

    /**
     * Draws the channel rows whose id is in ids as checked.
     */
    fun setIds(ids: List<String>) {
        // Ids are compared as strings, so a channel with id 42 matches "42". Any flag that is
        // already set stays set.
        data.forEach { if (it.itemType == 0 && ids.contains(it.id.toString())) it.isCheck = true }
        notifyDataSetChanged()
    }

    /**
     * Returns the ids in list order, and returns an empty list when nothing is checked.
     */
    fun getChannelIds(): List<String> {
        val l = mutableListOf<String>()
        data.forEach {
            if(it.itemType==0&&it.isCheck){
                l.add(it.id.toString())
            }
        }
  return l
    }
}
