package com.mivelio.maoyou.biz.community.adapter

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ContactInfo
import com.mivelio.maoyou.biz.chat.im.util.MessageUtils
import com.mivelio.maoyou.common.dialog.BotDialogUtils
import com.torvenia.mgs.im.sdk.enums.ImMsgMark
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.framwork.utils.TimeUtils
import com.ralrivo.zl.framwork.utils.extend.NumberUtils
import com.ralrivo.zl.framwork.wrapper.ImageLoad

class ContactListAdapter :
    BaseAdapter<ContactInfo, BaseViewHolder>(R.layout.layout_item_conversation) {

    private var mOnSwipeListener: onSwipeListener? = null


    override fun convert(helper: BaseViewHolder, item: ContactInfo) {
        // The avatar type defaults to 0 when contacter is null.
        ImageLoad.displaySuperElipseImage(context, item.contacter?.avatar, helper.getView(R.id.conversation_icon), item.contacter?.avatarType ?: 0)

        // Type 1 and type 2 pick different badge images. Any other value, including a null
        // contacter, takes the else branch.
        if (item.contacter?.identifyType == 1) {  //个人认证标志
            helper.setGone(R.id.ivAuth , true)
            helper.setImageResource(R.id.ivAuth ,R.mipmap.icon_singel_auth)
        } else if(item.contacter?.identifyType == 2) {  //社群认证标志
            helper.setGone(R.id.ivAuth , true)
            helper.setImageResource(R.id.ivAuth ,R.mipmap.icon_community_auth)
        } else {
            helper.setGone(R.id.ivAuth , false)
        }

        val lastMsg = if (item.letter?.mark == ImMsgMark.Recalled.code) {
            "${item.letter?.sender?.nickname}撤回了一条消息"
        } else {
            MessageUtils.getLetterMessageStr(item.letter?.content)
        }
        helper.setText(R.id.conversation_title, item.contacter?.nickname ?: "")
            .setText(R.id.conversation_digest, lastMsg)
            .setText(R.id.conversation_unread, NumberUtils.format99Number(item.unread))
            .setGone(R.id.conversation_unread, item.unread > 0)
            .setGone(
                R.id.iv_tag3, BotDialogUtils.isBot(item.letter?.sender?.type)
                        || item.contacter!!.userType == 2
            )
            .setText(
                R.id.conversation_time, TimeUtils.getFriendlyTimeSpanByNow(
                    item.letter?.createTime?.time ?: 0
                )
            )
        // Click handlers are attached only if a listener exists when the row binds. Setting one
        // later reaches only rows bound afterwards.
        if (mOnSwipeListener != null) {

            helper.getView<View>(R.id.item_left).setOnClickListener {
                // adapterPosition is read at click time, so it reflects moves since binding and
                // can be NO_POSITION once the row is removed.
                mOnSwipeListener!!.onItemClick(
                    helper.adapterPosition,item
                )
            }
            helper.getView<View>(R.id.tv_del).setOnClickListener {
                mOnSwipeListener!!.onDel(
                    helper.adapterPosition, item
                )
            }

        }
    }



    fun getOnDelListener(): onSwipeListener? {
        return mOnSwipeListener
    }

    fun setOnItemSwipeListener(onDelListener: onSwipeListener?) {
        mOnSwipeListener = onDelListener
    }

    /**
     * Callbacks for a row's left area and its delete button.
     */
    interface onSwipeListener {
        fun onDel(pos: Int, contactInfo: ContactInfo)
        fun onItemClick(pos:Int, contactInfo: ContactInfo)
        fun onTop(pos: Int)

    }
}
