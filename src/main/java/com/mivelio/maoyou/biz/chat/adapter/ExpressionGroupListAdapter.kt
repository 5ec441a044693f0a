/*
 * Binds expression images from a list of uploaded image results. It uses the same url handling as
 * the custom expression adapter, but has no reserved add slot.
 */
package com.mivelio.maoyou.biz.chat.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.getDp2px

class ExpressionGroupListAdapter :
    BaseAdapter<UploadImageRsp, BaseViewHolder>(R.layout.item_expression_custom) {
    override fun convert(helper: BaseViewHolder, item: UploadImageRsp) {
        // Non-gif OSS images are resized on the server side
        if (item.url != null && item.url!!.contains("oss-mivelio") && item.url?.endsWith(".gif") != true) {
            // Adds the OSS resize query with a width of 76dp converted by getDp2px.
            Glide.with(context)
                .load(item.url + "?x-oss-process=image/resize,m_lfit,w_" + 76f.getDp2px())
                .centerInside()
                .into(helper.getView<ImageView>(R.id.iv_expression))
        } else {
            // A gif, a url without "oss-mivelio", or a null url is passed to Glide unchanged.
            Glide.with(context)
                .load(item.url)
                .centerInside()
                .into(helper.getView<ImageView>(R.id.iv_expression))
        }
    }
}
