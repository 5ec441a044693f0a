/*
 * Binds each ShopGoodsBean into a goods row. A row shows a rounded image loaded from mainDesc with
 * a default placeholder, the goods name, the points price and a sold-out badge driven by status.
 */
package com.mivelio.maoyou.biz.shopping.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ShopGoodsBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class GoodsListAdapter : BaseAdapter<ShopGoodsBean, BaseViewHolder>(R.layout.layout_item_good) {

    override fun convert(baseViewHolder: BaseViewHolder, item: ShopGoodsBean) {
        ImageLoad.displayRoundRadiusImage(
            context,
            item.mainDesc,
            R.mipmap.common_default_cangpin,
            getDp2px(12f), baseViewHolder.getView(R.id.goodImage)
        )
        // Status 1 (sold out) shows the SaleOver badge. Every other status hides it.
        if (item.status != 1) {
            baseViewHolder.setGone(R.id.SaleOver, true)
        } else {
            baseViewHolder.setGone(R.id.SaleOver, false)
        }
        // points is turned into a String so that setText uses its text overload rather than
        // treating the number as a string resource id.
        baseViewHolder.setText(R.id.goodName, item.goodsName)
            .setText(R.id.goodPrice, item.points.toString() + "")
    }
}
