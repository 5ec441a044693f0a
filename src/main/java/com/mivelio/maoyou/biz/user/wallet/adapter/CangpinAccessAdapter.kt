/*
 * Binds each ownership-history row. The row at adapter position 0 is labelled as the current
 * holder and every later row as a former holder, then the holder name, a partly masked DID and the
 * transfer time are shown.
 */
package com.mivelio.maoyou.biz.user.wallet.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.TransfersBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class CangpinAccessAdapter() :
    BaseAdapter<TransfersBean.HistoryItemsBean, BaseViewHolder>(R.layout.layout_item_cangpin_access) {

    override fun convert(helper: BaseViewHolder, item: TransfersBean.HistoryItemsBean) {
        if (helper.adapterPosition == 0) {
            helper.setText(R.id.ownerName, "当前持有者")
        } else {
            helper.setText(R.id.ownerName, "原持有者")
        }
        helper.setText(R.id.userName, item.holder)
        helper.setText(R.id.tvDid, item.holderDid)
        // 对 DID 做部分隐藏显示
        val bgNo = item.holderDid
        // Above 15 characters the DID keeps everything before the last 15, then "***" and the last
        // 6, so a 20-character DID shows 5 + *** + 6. Exactly 15 shows only *** and the last 6,
        // and shorter DIDs stay whole.
        if (bgNo.length > 15) {
            val result1 = bgNo.substring(0, bgNo.length - 15)
            val result2 = bgNo.substring(bgNo.length - 6, bgNo.length)
            helper.setText(R.id.tvDid, result1 + "***" + result2)
        } else if (bgNo.length == 15) {
            val result2 = bgNo.substring(bgNo.length - 6, bgNo.length)
            helper.setText(R.id.tvDid, "***" + result2)
        } else {
            helper.setText(R.id.tvDid, bgNo)
        }
        helper.setText(R.id.transferTime, item.transferTime)
    }
}
