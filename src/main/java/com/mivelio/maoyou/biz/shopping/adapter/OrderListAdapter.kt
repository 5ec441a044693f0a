/*
 * Binds each ShopOrderBean into an order row with an image, the order number, the goods name, a
 * type label, total points and a coloured status label. It also registers btnCopy as a child click
 * view, so taps on it reach the adapter's item-child click listener.
 */
package com.mivelio.maoyou.biz.shopping.adapter

import android.graphics.Color

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ShopOrderBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class OrderListAdapter : BaseAdapter<ShopOrderBean, BaseViewHolder>(R.layout.layout_item_order) {

    override fun convert(baseViewHolder: BaseViewHolder, item: ShopOrderBean) {
        ImageLoad.displayRoundRadiusImage(
            context,
            item.goodsMainPic,
            R.mipmap.common_default_cangpin,
            getDp2px(12f), baseViewHolder.getView(R.id.goodImage)
        )
        baseViewHolder.setText(R.id.orderId, "订单编号：" + item.id)
        baseViewHolder.setText(R.id.goodName, item.goodsName)
        // A goodsType of 1 gives the virtual label and 2 the physical label. Any other value
        // leaves the label blank.
        var goodType = ""
        if (item.goodsType==1) {
            goodType="虚拟"
        }
        if (item.goodsType==2) {
            goodType="实物"
        }
        baseViewHolder.setText(R.id.goodsType, goodType)
        // The String conversion keeps setText on its text overload rather than its resource-id
        // overload.
        baseViewHolder.setText(R.id.goodPrice, item.totalPoints.toString() + "")
        // Pending statuses 2 and 3 share the accent color and completed status 4 is grey. Other
        // statuses clear the text instead of keeping a recycled one.
        when (item.status) {
            2 -> {
                val statusStr ="待发货"
                baseViewHolder.setText(R.id.orderStatus, statusStr).setTextColor(R.id.orderStatus, Color.parseColor("#915DFF"))
            }
            3 -> {
                val statusStr ="待收货"
                baseViewHolder.setText(R.id.orderStatus, statusStr).setTextColor(R.id.orderStatus, Color.parseColor("#915DFF"))
            }
            4 -> {
                val statusStr ="已完成"
                baseViewHolder.setText(R.id.orderStatus, statusStr).setTextColor(R.id.orderStatus, Color.parseColor("#615E6C"))
            }
            else -> {
                baseViewHolder.setText(R.id.orderStatus, "")
            }
        }
        // This runs on every bind. bindViewClickListener then hooks the registered child ids,
        // including btnCopy, onto this holder's views.
        addChildClickViewIds(R.id.btnCopy)
        bindViewClickListener(baseViewHolder, baseViewHolder.itemViewType)
    }
}
