/*
 * Binds the custom expression grid with Glide. Position 0 always shows the built-in add icon,
 * whatever its data item holds. Every other position loads the item's url, and matching image urls
 * get a server resize query.
 */
package com.mivelio.maoyou.biz.chat.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.getDp2px

class ExpressionCustomListAdapter : BaseAdapter<UploadImageRsp, BaseViewHolder>(R.layout.item_expression_custom) {

    override fun convert(helper: BaseViewHolder, item: UploadImageRsp) {
        // The data item at position 0 is ignored, so that slot is reserved for the add tile.
        if (helper.adapterPosition == 0) {
            Glide.with(context).load(R.mipmap.ic_expression_custom_add).centerCrop()
                .into(helper.getView<ImageView>(R.id.iv_expression))
        } else {
            // Non-gif OSS images are resized on the server side
            if (item.url != null && item.url!!.contains("oss-mivelio") && item.url?.endsWith(".gif") != true) {
                // The resize width is 76dp converted by getDp2px, appended as the w_ parameter
                // with m_lfit scaling.
                Glide.with(context)
                    .load(item.url + "?x-oss-process=image/resize,m_lfit,w_" + 76f.getDp2px())
                    .centerInside()
                    .into(helper.getView<ImageView>(R.id.iv_expression))
            } else {
                // A gif, a url without "oss-mivelio", or a null url is loaded exactly as given.
                Glide.with(context)
                    .load(item.url)
                    .centerInside()
                    .into(helper.getView<ImageView>(R.id.iv_expression))
            }
        }
    }
}
