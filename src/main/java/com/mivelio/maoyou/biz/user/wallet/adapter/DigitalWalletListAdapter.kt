/*
 * Multi-type wallet list. View type 0 is a wallet card with a background, an avatar, the publisher
 * name and a masked wallet id, and view type 1 is an add entry that binds no data. Full binds go
 * through convert, while partial updates that carry a payload skip it and rebind from the payload
 * bean.
 */
package com.mivelio.maoyou.biz.user.wallet.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.WalletListBean
import com.ralrivo.zl.framwork.base.adapter.BaseMultiItemAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class DigitalWalletListAdapter : BaseMultiItemAdapter<WalletListBean>() {

    init {
        addItemType(
            0,
            R.layout.layout_item_digital_wallet
        )
        addItemType(
            1,
            R.layout.layout_item_digital_wallet_add
        )
    }

    override fun convert(helper: BaseViewHolder, item: WalletListBean) {
        when (helper.itemViewType) {
            0 -> {
                bindWalletItem(helper, item)
            }
            1 -> {
                bindAddItem(item, helper)
            }
        }
    }

    /**
     * When a payload is present, its first element must be a WalletListBean. That bean replaces
     * the list item for this rebind, and any other type throws ClassCastException.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val bean = payloads[0] as WalletListBean
            when (holder.itemViewType) {
                0 -> {
                    bindWalletItem(holder, bean)
                }
                1 -> {
                    bindAddItem(bean, holder)
                }
            }
        }
    }

    private fun bindAddItem(
        item: WalletListBean,
        helper: BaseViewHolder
    ) {
    }

    private fun bindWalletItem(
        helper: BaseViewHolder,
        item: WalletListBean
    ) {
        ImageLoad.displayImage(
            context,
            item.backgroundImage,
            helper.getView<ImageView>(R.id.walletBg)
        )
        ImageLoad.displaySuperElipseImage(
            context,
            item.walletImage,
            helper.getView<ImageView>(R.id.walletImage),
            item.avatarType
        )
        helper.setText(R.id.walletName, item.walletPublisher)
        // 对钱包地址做部分隐藏显示
        val bgNo = item.walletId.toString()
        // Type 2 ids keep the first 3 characters and everything from index 7, hiding indices 3 to
        // 6, so an 11-character id shows 3 + *** + 4. Ids shorter than 7 characters make substring
        // throw.
        if (item.type == 2) {
            val result1 = bgNo.substring(0, 3)
            val result2 = bgNo.substring(7, bgNo.length)
            helper.setText(R.id.walletNo, result1 + "***" + result2)
        } else {
            // Other types are masked the same way as the ownership history: over 15 characters
            // hides the 9 before the last 6, and exactly 15 hides the first 9.
            if (bgNo.length > 15) {
                val result1 = bgNo.substring(0, bgNo.length - 15)
                val result2 = bgNo.substring(bgNo.length - 6, bgNo.length)
                helper.setText(R.id.walletNo, result1 + "***" + result2)
            } else if (bgNo.length == 15) {
                val result2 = bgNo.substring(bgNo.length - 6, bgNo.length)
                helper.setText(R.id.walletNo, "***" + result2)
            } else {
                helper.setText(R.id.walletNo, bgNo)
            }
        }
    }
}
