/*
 * Shows each collectible as a thumbnail with 12dp rounded corners, and the item type decides how
 * the image is fetched. Type 3 items are treated as videos and load a server-made frame snapshot.
 * Other types load the image itself, resized by the server. Both paths use the same default
 * placeholder.
 */
package com.mivelio.maoyou.biz.community.adapter

import android.widget.ImageView

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CangpinListBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.getDp2px
import com.ralrivo.zl.framwork.wrapper.GlideApp
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class ChatCangpinListAdapter(): BaseAdapter<CangpinListBean, BaseViewHolder>(R.layout.layout_item_chat_cangpin) {
    override fun convert(holder: BaseViewHolder, item: CangpinListBean) {
        // The x-oss-process snapshot parameters ask the storage server for a frame at 1000 ms in
        // fast mode, not the video itself.
        if(item.type == 3) {
            ImageLoad.displayRoundRadiusImage(
                context,
                item.url + "?x-oss-process=video/snapshot,t_1000,m_fast",
                R.mipmap.common_default_cangpin,
                getDp2px(12f),
                holder.getView<ImageView>(R.id.cangpin)
            )
        } else {
            // The server scales the image to fit a width of 123dp in pixels (m_lfit keeps the
            // aspect ratio) at quality 90, so the full original is not downloaded; at 3x density
            // the width is 369.
            GlideApp.with(context)
                .asBitmap()
                .load(item.url + "?x-oss-process=image/resize,m_lfit,w_${getDp2px(123f)}/quality,q_90")
                .placeholder(R.mipmap.common_default_cangpin)
                .transform(RoundedCorners(getDp2px(12f)))
                .into(holder.getView<ImageView>(R.id.cangpin))
        }
    }
}
