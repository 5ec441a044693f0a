/*
 * Binds an identity-group template row with icon, name and description; the template whose code is
 * ZIDINGYI shows a fixed add icon instead of a loaded image.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.IdGroupModelBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class IdGroupModelListAdapter :
    BaseAdapter<IdGroupModelBean, BaseViewHolder>(R.layout.layout_item_id_group_modle) {
    override fun convert(helper: BaseViewHolder, item: IdGroupModelBean) {
        // The add icon is set as a background with the image cleared, while other rows clear that
        // background first, since a recycled view may still hold either state.
        if (item.templateCode == "ZIDINGYI") {
            helper.getView<ImageView>(R.id.idGroupIcon).setImageDrawable(null)
            helper.getView<ImageView>(R.id.idGroupIcon).setBackgroundResource(R.mipmap.add_zidingyi_idgroup)
        } else {
            helper.getView<ImageView>(R.id.idGroupIcon).setBackgroundResource(0)
            ImageLoad.displayImage(
                context,
                item.icon,
                helper.getView<ImageView>(R.id.idGroupIcon)
            )
        }


        // Name and description are set on every bind, whichever icon branch ran above.
        helper.setText(R.id.idGroupType, item.name)
            .setText(R.id.idGroupDesc, item.desc)
    }
}
