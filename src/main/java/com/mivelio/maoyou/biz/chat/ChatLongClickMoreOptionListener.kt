/*
 * Handles the long-press menu actions for a single chat message. Each callback turns one menu
 * choice into a call on the fragment's vm, its input panel, its aitManager or MessageUtils. The
 * message, its rendered text, its plain text and its list position are fixed at construction, so
 * each instance serves exactly one message. The reply and recall paths read the current user from
 * UserManager to decide what to do.
 */
package com.mivelio.maoyou.biz.chat

import android.text.SpannableStringBuilder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.utils.ClipBoardUtils
import com.mivelio.maoyou.biz.chat.im.CEditText
import com.mivelio.maoyou.biz.chat.im.CInputPanel
import com.mivelio.maoyou.biz.chat.im.util.MessageUtils
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.torvenia.mgs.im.sdk.enums.ImMsgCtType
import com.torvenia.mgs.im.sdk.model.ImCmdMsg
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgAtMemberElemRsp
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast

class ChatLongClickMoreOptionListener(
    private val fragment: GroupChatFragment,
    private val data: ImCommunityMsg,
    private val contentSBuilder: SpannableStringBuilder,
    private val content: String,
    private val position: Int
) : DialogUtils.OnMoreOptionClickListener {

    override fun onCollectionClick() {

        fragment.vm.addEmoji(data)

    }

    override fun onReplyClick() {

        // A chatStatus of 1 or 2 blocks replying: a toast is shown and the method returns before
        // the input panel is touched. Any other value opens the reply.
        when (fragment.chatStatus) {
            1 -> {
                showErrorToast("此频道只有特定用户可以发言")
                return
            }
            2 -> {
                showErrorToast("您已被管理员禁言，待解禁后可进行发言")
                return
            }
            else -> {
                // The fragment's view must be attached, because the !! throws otherwise. The quote
                // bar receives the sender's name and the spannable text of the message.
                fragment.view!!.findViewById<CInputPanel>(R.id.chat_input_panel).openRefer(
                    data as ImCmdMsg,
                    data.sender.memberName,
                    contentSBuilder
                )

                // Replying to your own message only quotes it and adds no @ mention.
                if (UserManager.getInstance().userId != data.sender.userId) {
                    // 已经@过该用户时只打开输入框
                    fragment.aitManager!!.msgElements.forEach {
                        if (it.type == ImMsgCtType.AtMember.getCode()) {
                            // Once a matching mention is found, the method returns from
                            // onReplyClick, so the same sender is never mentioned twice.
                            if ((it as ImCmnMsgAtMemberElemRsp).userId == data.sender.userId) {
                                fragment.view!!.findViewById<CInputPanel>(R.id.chat_input_panel)
                                    .openEditText()
                                return
                            }
                        }
                    }

                    // The mention is inserted at the current cursor position of et_content. Its
                    // text ends with a space so that typing continues after the name.
                    fragment.aitManager!!.insertAitMemberOuter(
                        data.sender.userId.toLong().toString(),
                        "@" + data.sender.memberName + " ", ImMsgCtType.AtMember.getCode(),
                        fragment.view!!.findViewById<CInputPanel>(R.id.chat_input_panel)
                            .findViewById<CEditText>(R.id.et_content).selectionStart, 1

                    )
                }
                return
            }
        }

    }

    override fun onCopyClick() {

        ClipBoardUtils.copy(content)
        showCenterToast("已复制")

    }

    override fun onRecallClick() {

        // If you sent the message, it is recalled for everyone. Otherwise it goes through the
        // remove path, and both calls are scoped to the fragment's community and channel.
        if (data.from == UserManager.getInstance().userId) {

            MessageUtils.sendRecallMessage(
                data,
                fragment.communityId,
                fragment.channelId
            )

        } else {

            MessageUtils.sendRemoveMessage(
                data,
                fragment.communityId,
                fragment.channelId
            )
        }

    }

    override fun onTopClick() {

        // A null sticky value counts as not pinned, and only exactly 1 counts as pinned. The
        // current state is passed to stickMsg together with the list position.
        val isTop = data.sticky != null && data.sticky == 1
        fragment.vm.stickMsg(data, position, isTop)

    }


}
