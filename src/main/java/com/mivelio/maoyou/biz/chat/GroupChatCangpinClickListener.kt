/*
 * Sends a chosen item from CangpinListDialog as a chat message. The keyboard is collapsed, then a
 * parameter map is built and handed to vm.sendDigital.
 */
package com.mivelio.maoyou.biz.chat

import com.mivelio.maoyou.base.model.CangpinListBean
import com.mivelio.maoyou.biz.chat.im.dialog.CangpinListDialog

//藏品视图的点击事件
class GroupChatCangpinClickListener(
    private val fragment: GroupChatFragment
) : CangpinListDialog.OnCangpinClickListener {

    override fun onCangpinClick(item: CangpinListBean, isWy: Boolean) {
        //收起键盘
        fragment.keyboardHelper?.reset()

        val map = linkedMapOf<String, Any>()

        // The two kinds use different keys. isWy sends number, name and cover, while the other
        // kind sends contractAddress and passes number under "sort". Both always add letter=0 and
        // the community and channel ids.
        if (isWy) {
            map["number"] = item.number
            map["name"] = item.name
            map["cover"] = item.url
            map["letter"] = 0
            map["communityId"] = fragment.communityId
            map["channelId"] = fragment.channelId
        } else {
            map["contractAddress"] = item.contractAddress
            map["sort"] = item.number
            map["letter"] = 0
            map["communityId"] = fragment.communityId
            map["channelId"] = fragment.channelId
        }


        fragment.vm.sendDigital(map,isWy)

    }
}
