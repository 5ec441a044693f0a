/*
 * Binds wallet icons. A checked wallet shows the selected marker and a fully opaque avatar, and an
 * unchecked one hides the marker and fades the avatar.
 */
package com.mivelio.maoyou.biz.chat.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.WalletListBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class ChatWalletListItemAdapter : BaseAdapter<WalletListBean, BaseViewHolder>(R.layout.layout_item_chat_wallet) {
    override fun convert(holder: BaseViewHolder, item: WalletListBean) {
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        ImageLoad.displaySuperElipseImage(context,item.walletImage,ivAvatar)
        // The marker is gone exactly when the item is not checked.
        holder.setGone(R.id.iv_selected,!item.isChecked)
        // Both states set alpha explicitly so recycled views never keep the faded look.
        ivAvatar.alpha = if (item.isChecked) 1.0f else 0.5f

    }
}
