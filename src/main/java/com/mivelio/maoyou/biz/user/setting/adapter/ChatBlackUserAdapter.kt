/*
 * Binds each blacklisted user to a list row: ImageLoad draws the avatar using the bean's avatar
 * type, the nickname is set, and the unban button is registered so its taps reach the adapter's
 * child-click listener.
 */
package com.mivelio.maoyou.biz.user.setting.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.BlackListUserBean
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class ChatBlackUserAdapter : BaseAdapter<BlackListUserBean, BaseViewHolder>(R.layout.layout_item_blacklist) {

    override fun convert(helper: BaseViewHolder, item: BlackListUserBean) {
        ImageLoad.displaySuperElipseImage(context, item.blockAvatar, helper.getView(R.id.user_avatar), item.avatarType)
        helper.setText(R.id.user_name, item.blockNickname)
        addChildClickViewIds(R.id.unban_black_btn)
        bindViewClickListener(helper, helper.itemViewType)
    }
}
