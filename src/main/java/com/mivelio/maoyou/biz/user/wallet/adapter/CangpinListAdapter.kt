/*
 * Binds one collectible cell: it loads a cover with 12dp rounded corners and a default
 * placeholder, then shows the name and the number prefixed with "#".
 */
package com.mivelio.maoyou.biz.user.wallet.adapter

import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CangpinListBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.wrapper.GlideApp
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class CangpinListAdapter :
    BaseAdapter<CangpinListBean, BaseViewHolder>(R.layout.layout_item_cangpin) {

    override fun convert(helper: BaseViewHolder, item: CangpinListBean) {
        // Type 3 items are videos, so the URL asks the storage service for a snapshot frame
        // instead of the raw file.
        if (item.type == 3) {
            ImageLoad.displayRoundRadiusImage(
                context,
                item.url + "?x-oss-process=video/snapshot,t_1000,m_fast",
                R.mipmap.common_default_cangpin,
                12f.getDp2px(), helper.getView<ImageView>(R.id.cangpingBg)
            )
        } else {
            // Other types request a copy resized to fit a width of 188dp converted to pixels, so
            // the download stays near display size.
            GlideApp.with(context).asBitmap()
                .load(
                    item.url + "?x-oss-process=image/resize,m_lfit,w_" + 188f.getDp2px() + "/quality,q_90"
                )
                .placeholder(R.mipmap.common_default_cangpin)
                .transform(RoundedCorners(12f.getDp2px()))
                .into(helper.getView<ImageView>(R.id.cangpingBg))
        }
        helper.setText(R.id.cangpingName, item.name)
            .setText(R.id.cangpinNo, "#" + item.number)
    }
}
