/*
 * Binds the header of an incoming text message after the base binding has run. Community messages
 * show an avatar, a name coloured by the sender's first role, a role icon tag, a bot or userType
 * tag, and a level badge. Letter messages show only the avatar, the nickname, that same tag and
 * the time. Any other message type gets only the base binding.
 */
package com.mivelio.maoyou.biz.chat.im

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.model.ImLetterMsg
import com.mivelio.maoyou.biz.community.CommunityLevelActivity
import com.mivelio.maoyou.common.dialog.BotDialogUtils
import com.torvenia.mgs.im.sdk.model.ImCmdMsg
import com.ralrivo.zl.framwork.utils.TimeUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class ChatItemTextIn : BaseChatItem() {

    override fun bindView(mContext: Context, viewHolder: BaseViewHolder, message: ImCmdMsg, onLongClickListener: OnLongClickListener?, isRemindMsg: Boolean, isTopMsg: Boolean) {
        super.bindView(mContext, viewHolder, message, onLongClickListener, isRemindMsg, isTopMsg)
        // The is check smart-casts message, so each branch reads the sender fields of its own
        // type.
        if (message is ImCommunityMsg) {
            ImageLoad.displaySuperElipseImage(mContext, message.sender?.avatar,
                viewHolder.getView<ImageView>(R.id.avatar), message.sender?.avatarType)
            viewHolder.setText(R.id.author, message.sender?.memberName)
                    .setGone(R.id.iv_tag2, BotDialogUtils.isBot(message.sender?.type) || TextUtils.isEmpty(message.sender?.roles?.get(0)?.icon))
                    .setGone(R.id.cv_level, BotDialogUtils.isBot(message.sender?.type) || message.sender?.level == null)
                    .setGone(R.id.iv_tag3, !BotDialogUtils.isBot(message.sender?.type) && message.sender.userType != 2)
                    .setTextColor(R.id.author, Color.parseColor(message.sender?.roles?.get(0)?.colour ?: "#b2adc2"))
            val timestamp = message.createTime.time
            val timeString = TimeUtils.getFriendlyTimeSpanByNow(timestamp)
            viewHolder.setText(R.id.time, timeString)
            // This null check lets an empty icon string through, but the tag was already hidden
            // above by the TextUtils.isEmpty check.
            if (message.sender?.roles?.get(0)?.icon != null) {
                ImageLoad.displayImage(mContext, message.sender?.roles?.get(0)?.icon, viewHolder.getView(R.id.iv_tag2))
            }
            // A sender with userType 2 never shows the level badge. Other senders show it only if
            // they have a level colour and a level, and the stored KEY_ENABLE_TASK flag is true,
            // which defaults to false.
            if (message.sender.userType != 2) {
                if (message.sender?.levelColor != null && message.sender?.level != null && SPFactory.getFixSp().getBoolean("KEY_ENABLE_TASK", false)) {
                    // These calls override the earlier setGone on cv_level, which only checked for
                    // a bot sender and a null level.
                    viewHolder.setGone(R.id.cv_level, false)
                    viewHolder.setGone(R.id.tv_level, false)
                    viewHolder.getView<CardView>(R.id.cv_level).setCardBackgroundColor(Color.parseColor(message.sender?.levelColor))
                    viewHolder.getView<CardView>(R.id.cv_level).setOnClickListener {
                        // Both communityId and userId must be non-null when the badge is tapped,
                        // because of the non-null assertions.
                        CommunityLevelActivity.startActivity(mContext, message.communityId!!, message.sender?.userId!!)
                    }
                    // A sender with level 7 shows as "Lv 7".
                    viewHolder.setText(R.id.tv_level, "Lv ${message.sender?.level}")
                } else {
                    viewHolder.setGone(R.id.cv_level, true)
                    viewHolder.setGone(R.id.tv_level, true)
                }
            } else {
                viewHolder.setGone(R.id.cv_level, true)
            }
        } else if (message is ImLetterMsg) {
            ImageLoad.displaySuperElipseImage(mContext, message.sender?.avatar,
                viewHolder.getView<ImageView>(R.id.avatar), message.sender?.avatarType)
            viewHolder.setText(R.id.author, message.sender?.nickname)
                    .setGone(R.id.iv_tag3, !BotDialogUtils.isBot(message.sender?.type) && message.sender.userType != 2)
            val timestamp = message.createTime.time
            val timeString = TimeUtils.getFriendlyTimeSpanByNow(timestamp)
            viewHolder.setText(R.id.time, timeString)
        }

    }

}
