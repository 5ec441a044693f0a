/*
 * Binds rows that show only a XiyouduBean's categoryName and wires each holder to the adapter's
 * click callbacks, with no child click ids registered.
 */
package com.mivelio.maoyou.biz.community.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.XiyouduBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter

class XiyouduListAdapter
    : BaseAdapter<XiyouduBean, BaseViewHolder>(R.layout.layout_item_xiyoudu) {
    override fun convert(helper: BaseViewHolder, item: XiyouduBean) {
        helper.setText(R.id.tvTitle , item.categoryName)
        bindViewClickListener(helper , helper.itemViewType)
    }
}
