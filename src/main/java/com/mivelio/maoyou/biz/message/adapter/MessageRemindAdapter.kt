/*
 * Binds each reminder row through a ChatItemRemind for the message body, then fills in the
 * community and channel names and shows or hides the identity icon. Taps on the row, the jump
 * button or the rich-text content all lead to locatingMsg. That method checks the message's
 * community against the cached community list. If the community is found, it starts HomeActivity
 * with a JSON-encoded CommunityMsgLocatingEvent under the "locating" extra; otherwise it shows an
 * error toast.
 */
package com.mivelio.maoyou.biz.message.adapter

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.CommunityMsgLocatingEvent
import com.mivelio.maoyou.base.listener.OnNoDoubleClickListener
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.model.MessageRemindBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.widgets.xrichtext.RichTextView
import com.mivelio.maoyou.biz.chat.im.BaseChatItem
import com.mivelio.maoyou.biz.chat.im.ChatItemRemind
import com.mivelio.maoyou.biz.home.HomeActivity
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MessageRemindAdapter :
        BaseAdapter<MessageRemindBean, BaseViewHolder>(R.layout.layout_item_msg_remind) {
    override fun convert(helper: BaseViewHolder, item: MessageRemindBean) {
        val chatItem: BaseChatItem = ChatItemRemind()
        chatItem.bindView(context, helper, item.message, null, true)
        helper.setText(R.id.tv_community_name, item.communityName)
            .setText(R.id.tv_channel_name, item.channelName)

        // An identifyType of 1 hides the identity icon; any other value shows it.
        if (item.identifyType == 1) {
            helper.setGone(R.id.iv_identify, true)
        } else {
            helper.setGone(R.id.iv_identify, false)
        }

        // The listener reads the tapped row from data by position rather than from the item
        // captured here, and force-unwraps its message.
        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_jump -> {
                    locatingMsg(data[position].message!!)
                }
                R.id.tv_content -> {
                    locatingMsg(data[position].message!!)
                }
            }
        }
        addChildClickViewIds(R.id.tv_jump)
        bindViewClickListener(helper, helper.itemViewType)

        // Forward taps on the rich text to the item so the whole row stays clickable
        helper.getView<RichTextView>(R.id.tv_content).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Returning false leaves the touch unconsumed, so RichTextView still handles it
                // while ACTION_UP also fires the row's click.
                helper.itemView.performClick()
            }
            false
        }

        helper.itemView.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The row click uses the item captured at bind time and, like the child clicks,
                // requires a non-null message.
                locatingMsg(item.message!!)
            }
        })
    }

    private fun locatingMsg(msg: ImCommunityMsg) {
        var isTakeCommunity = false
        // Scans the whole cached list for a matching id; an empty cache leads to the toast branch.
        CommunityCacheUtils.getCommunityList().forEach {
            if (it.id == msg.communityId) {
                isTakeCommunity = true
            }
        }
        if (isTakeCommunity) {
            // Both ids are force-unwrapped once the community is found, so such messages must
            // carry them; msgId is passed through as is.
            val communityId = msg.communityId!!
            val channelId = msg.channelId!!
            val msgId = msg.msgId
            val locating =
                GsonUtils.toJson(CommunityMsgLocatingEvent(communityId = communityId, channelId = channelId, msgId = msgId))

            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("locating", locating)
            context.startActivity(intent)
        } else {
            "你已不在该社群".showErrorToast()
        }
    }
}
