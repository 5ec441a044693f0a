/*
 * Binds each explore entry row by loading its icon into exploreItemImg and setting its title on
 * tvToSetId. No view is hidden or shown here, so every row uses the full layout.
 */
package com.mivelio.maoyou.biz.community.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ExploreBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class ExploreListAdapter :
    BaseAdapter<ExploreBean.EXPLOREFUNPOINTDTO, BaseViewHolder>(R.layout.layout_item_explore) {

    override fun convert(helper: BaseViewHolder, item: ExploreBean.EXPLOREFUNPOINTDTO) {

        ImageLoad.displayImage(context, item.icon, helper.getView(R.id.exploreItemImg))


        helper.setText(R.id.tvToSetId, item.title)

    }
}
