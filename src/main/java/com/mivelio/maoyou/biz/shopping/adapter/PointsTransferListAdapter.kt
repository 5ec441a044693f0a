/*
 * Binds each PointsTransferBean into a points-history row showing the event name, updateTime
 * formatted to the minute, and a points value whose text and colour depend on type. GRANT prefixes
 * a plus sign, EXPEND shows the value as it is, and EXPIRE replaces it with an expired label. Any
 * other type sets nothing on tvPoint.
 */
package com.mivelio.maoyou.biz.shopping.adapter

import android.graphics.Color

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.PointsTransferBean
import com.mivelio.maoyou.base.utils.DateUtil
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class PointsTransferListAdapter : BaseAdapter<PointsTransferBean, BaseViewHolder>(R.layout.layout_item_point) {

    override fun convert(baseViewHolder: BaseViewHolder, item: PointsTransferBean) {
        baseViewHolder.setText(R.id.taskName, item.event)
        baseViewHolder.setText(R.id.date, DateUtil.formatDate(item.updateTime.toLong(), "yyyy-MM-dd HH:mm"))
        when (item.type) {
            "GRANT" -> {
                baseViewHolder.setText(R.id.tvPoint, "+" + item.points).setTextColor(R.id.tvPoint, Color.parseColor("#FFC311"))
            }
            "EXPEND" -> {
                baseViewHolder.setText(R.id.tvPoint, "" + item.points ).setTextColor(R.id.tvPoint, Color.parseColor("#B2ADC2"))
            }
            "EXPIRE" -> {
                baseViewHolder.setText(R.id.tvPoint, "已过期").setTextColor(R.id.tvPoint, Color.parseColor("#B2ADC2"))
            }

        }
        // Only the row at the last adapter position passes false to setGone for the line view.
        // Every earlier row passes true.
        if (baseViewHolder.adapterPosition == data.size - 1) {
            baseViewHolder.setGone(com.othershe.dutil.R.id.line, false)
        } else {
            baseViewHolder.setGone(com.othershe.dutil.R.id.line, true)
        }
    }
}
