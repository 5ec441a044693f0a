package com.mivelio.maoyou.biz.community.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

/**
 * Single-selection community sidebar. oldPosition holds the selected index, and -1 means nothing
 * is selected.
 */
class CommunityMenuListAdapter(
    var listener: OnSelectChangedListener
) :
    BaseAdapter<CommunityBean, BaseViewHolder>(R.layout.layout_item_channel_menu) {
    var oldPosition: Int = 0
    override fun convert(helper: BaseViewHolder, item: CommunityBean) {

        val avatar = helper.getView<ImageView>(R.id.img_head)
        if(item.identifyType == 2){
            helper.setGone(R.id.imgOfficialCommunity, false)
        }else{
            helper.setGone(R.id.imgOfficialCommunity, true)
        }
        ImageLoad.displaySuperElipseImage(
            context,
            item.avatar,
            avatar
        )

        // The unread marker shows only on rows that are not selected and have latestNum > 0.
        helper.setVisible(
            R.id.v_status_selected,item.isIs_select == true
        )
            .setVisible(
                R.id.img_bg,item.isIs_select == true
            ).setVisible(
                R.id.img_msg,item.latestNum > 0 && item.isIs_select == false
            )
        helper.getView<ImageView>(R.id.img_head).alpha = if (item.isIs_select == true) 1.0f else 0.5f
        // Tapping the selected row does nothing. Otherwise the unread count is cleared and the
        // selection moves, using Boolean payloads so only the selection views are rebound.
        helper.getView<View>(R.id.img_head).setOnClickListener {
            if (item.isIs_select == true) {
                return@setOnClickListener
            }
            item.latestNum = 0
            item.isIs_select = true
            notifyItemChanged(helper.adapterPosition, true)
            // The bounds check covers the -1 "none" state and a list that shrank since the last
            // selection.
            if (oldPosition != -1 && oldPosition < data.size) {
                data[oldPosition].isIs_select = false
                notifyItemChanged(oldPosition, false)
            }
            oldPosition = helper.adapterPosition
            listener.onItemSelected(oldPosition)
        }
    }

    /**
     * The rows go into a new ArrayList, so removeAt works on the adapter's own list rather than
     * the caller's. pos becomes the selected index.
     */
    fun setNewData(data: List<CommunityBean>, pos: Int) {
        var datas = ArrayList<CommunityBean>()
        datas.addAll(data)
        oldPosition = pos
        super.setNewData(datas)
    }

    /**
     * The caller passes pos to shift the selection. For example, with selection 3, removing index
     * 1 with pos 1 leaves the selection at 2.
     */
    fun removeData(index: Int, pos: Int) {
        oldPosition -= pos
        data.removeAt(index)
        super.notifyItemRemoved(index)
    }

    /**
     * Redraws the previously selected row with a full bind, then marks nothing selected.
     */
    fun refreshData() {
        super.notifyItemChanged(oldPosition)
        oldPosition = -1
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read. A Boolean is the selected state and updates the
        // indicator, background and alpha. Other payload types leave the row untouched.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position)
        } else {
            val flag = payloads[0]
            if (flag is Boolean) {

                holder.setVisible(R.id.v_status_selected,flag)
                    .setVisible(R.id.img_bg,flag)
                holder.getView<ImageView>(R.id.img_head).alpha = if (flag) 1.0f else 0.5f
            }
        }
    }

    interface OnSelectChangedListener {
        fun onItemSelected(index: Int)
    }
}
