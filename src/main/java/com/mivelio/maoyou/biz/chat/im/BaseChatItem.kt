/*
 * Binds one chat message into a recycled list row: the rich text body, an optional quoted-message
 * line and, for community messages, a wrapping strip of emoji reactions. bindView is the entry
 * point; it splits community messages from letter messages, shows a fixed placeholder for
 * recalled, removed or (community only) illegal marks, and otherwise passes the content array
 * through bindContent to dealWithContent, which rebuilds the RichTextView. Tapping a reaction
 * builds a react request and sends it, except that for a bot-role sender an identity group is
 * claimed first and the reaction is sent only when that call succeeds. The host receives long
 * presses and image taps through OnLongClickListener, keyed by the holder's adapter position.
 */
package com.mivelio.maoyou.biz.chat.im

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ImCmnMsgReactInfo
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.model.ImLetterMsg
import com.mivelio.maoyou.base.widgets.xrichtext.RichTextView
import com.mivelio.maoyou.biz.chat.adapter.ChatReactionItemAdapter
import com.mivelio.maoyou.biz.chat.im.dialog.ReactListDialog
import com.mivelio.maoyou.biz.chat.im.util.MessageUtils
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.mivelio.maoyou.common.dialog.BotDialogUtils
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.torvenia.mgs.im.sdk.enums.ImMsgActType
import com.torvenia.mgs.im.sdk.enums.ImMsgCtType
import com.torvenia.mgs.im.sdk.enums.ImMsgMark
import com.torvenia.mgs.im.sdk.enums.ImMsgReactOp
import com.torvenia.mgs.im.sdk.model.ImCmdMsg
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgReactReq
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgBotRoleElemRsp
import com.torvenia.mgs.im.sdk.model.common.content.ImImageInfo
import com.torvenia.pantheon.commons.base.util.JsonUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast

/**
 * Holds no fields; all state lives in the view holder and message passed to bindView, so one
 * instance can bind any number of rows.
 */
open class BaseChatItem {

    companion object {
        const val ITEM_TYPE_UNKNOWN = 0
        const val ITEM_TYPE_TEXT_IN = 101

        const val ITEM_TYPE_TEXT_OUT = 102

        //已经撤回
        const val ITEM_TYPE_RECALLED = 103

        //已经删除
        const val ITEM_TYPE_REMOVED = 104

        //违规
        const val ITEM_TYPE_ILLEGAL = 105
    }

    /**
     * isRemindMsg stops binding after the body, so no quote line or reactions are configured;
     * isTopMsg hides the reaction strip. Letter messages never show reactions.
     */
    open fun bindView(
        mContext: Context, viewHolder: BaseViewHolder, message: ImCmdMsg,
        onLongClickListener: OnLongClickListener?, isRemindMsg: Boolean = false,
        isTopMsg: Boolean = false
    ) {
        val contentView = viewHolder.getView<RichTextView>(R.id.tv_content)
        // Any message that is not an ImCommunityMsg is cast to ImLetterMsg in the else branch, so
        // a third message type would throw ClassCastException there.
        if (message is ImCommunityMsg) {
            contentView.setMsg(message, true)
            // A null mark counts as Normal, so only an explicit recalled, removed or illegal code
            // replaces the body with a placeholder.
            val mark = message.mark ?: ImMsgMark.Normal.code
            if (mark == ImMsgMark.Recalled.code) {
                // The layout, the quote line and the reactions are cleared first so a recycled
                // holder does not keep the previous message's elements under the placeholder.
                contentView.clearAllLayout()
                viewHolder.setGone(R.id.tv_source, true).setGone(R.id.rv_emoji, true)
                contentView.addTextViewAtIndex(
                    0,
                    message.sender.memberName + "撤回了一条消息"
                )
                return
            }
            if (mark == ImMsgMark.Removed.code) {
                contentView.clearAllLayout()
                viewHolder.setGone(R.id.tv_source, true).setGone(R.id.rv_emoji, true)
                contentView.addTextViewAtIndex(0, "该条内容已被管理员删除")
                return
            }
            if (mark == ImMsgMark.Illegal.code) {
                contentView.clearAllLayout()
                viewHolder.setGone(R.id.tv_source, true).setGone(R.id.rv_emoji, true)
                contentView.addTextViewAtIndex(0, "该内容涉嫌违规")
                return
            }
            // Rebuilds the body from the content array and installs the long-press handler on it.
            bindContent(
                message,
                message.content,
                contentView,
                viewHolder,
                onLongClickListener,
                isRemindMsg
            )
            // For reminder rendering the quote line and reaction strip are left untouched, keeping
            // whatever visibility the holder last had.
            if (isRemindMsg) return

            // A Refer action means this message quotes another one: action holds the quoted
            // message, which is converted back into an ImCommunityMsg so its sender name and
            // content can be shown as "name:" followed by the rendered elements.
            if ((message.actType
                    ?: ImMsgActType.None.code) == ImMsgActType.Refer.code
            ) {
                val actionRsp = JsonUtils.convertValue(
                    message.action,
                    ImCommunityMsg::class.java
                )
                val jsons = JsonUtils.convertValue(
                    actionRsp.content,
                    ArrayNode::class.java
                )
                val builder = SpannableStringBuilder()
                builder.append(actionRsp?.sender?.memberName + ":")
                builder.append(
                    MessageUtils.getMessageSBuilder(
                        jsons
                    )
                )
                viewHolder.setGone(R.id.tv_source, false)
                    .setText(R.id.tv_source, builder)

            } else {
                viewHolder.setGone(R.id.tv_source, true)
            }

            val rvTags = viewHolder.getView<RecyclerView>(R.id.rv_emoji)
            // Pinned-message rendering never shows reactions, even when the message has some.
            if (isTopMsg) {
                setVisibleOrGone(rvTags, false)
                return
            }
            val tagList = message.reactions
            // Null or empty reactions hide the strip, so no add button is offered until at least
            // one reaction exists.
            if (tagList == null || tagList.isEmpty()) {
                setVisibleOrGone(rvTags, false)
                return
            }
            setVisibleOrGone(rvTags, true)

            // The sender's bot role decides two things below: whether an add entry is appended,
            // and whether tapping a reaction claims an identity group before reacting.
            var isBotRole = BotDialogUtils.isBotRole(message.sender.type)
            // A new layout manager and adapter are attached on every bind, so a recycled holder
            // never keeps the previous message's reactions; items wrap onto new rows aligned to
            // the start.
            val layoutManager = FlexboxLayoutManager(mContext)
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager.alignItems = AlignItems.FLEX_START
            rvTags.layoutManager = layoutManager
            (rvTags.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            val adapter = ChatReactionItemAdapter()
            rvTags.adapter = adapter
            // Copying into a new list lets the add entry be appended without modifying
            // message.reactions. For three reactions a normal sender yields four entries and a bot
            // sender three.
            val datas = ArrayList<ImCmnMsgReactInfo>()
            datas.addAll(message.reactions)
            if (!isBotRole) {
                // The type-1 entry carries no face and always sits after the real reactions.
                val info = ImCmnMsgReactInfo()
                info.setType(1)
                datas.add(info)
            }
            adapter.setNewData(datas)

            adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_add -> {
                        // mContext must be a BaseActivity; any other context throws on this cast,
                        // as it does in the long-click dialog below.
                        DialogUtils.showReactionMoreDialog(
                            mContext as BaseActivity,
                            message
                        )
                    }
                    R.id.llEmoji -> {
                        // position indexes datas, the same list handed to the adapter, so it
                        // matches the tapped entry, including the appended add entry.
                        val item: ImCmnMsgReactInfo = datas[position]
                        // A bot role reaction that is already set cannot be toggled
                        if (!isBotRole || (item.reacted != 1)) {
                            val request = ImCmnMsgReactReq()
                            request.setCommunityId(message.communityId)
                            request.setChannelId(message.channelId)
                            request.setMsgId(message.msgId)
                            request.setFaceId(item.faceId)
                            // The op follows the current state: an entry with reacted equal to 1
                            // is recalled, any other value sends it.
                            request.setOp(if ((item.reacted == 1)) ImMsgReactOp.Recall.code else ImMsgReactOp.Send.code)
                            if (isBotRole) {
                                // isSelected becomes true when the user has set any reaction on
                                // this message, not only the tapped one.
                                var isSelected = false
                                var id = 0L
                                datas.forEach {
                                    if (it.reacted == 1) {
                                        isSelected = true
                                    }
                                }
                                // Every BotRole element in the content is examined; each element
                                // must carry a numeric type field, since a missing one makes get
                                // return null and asInt throw.
                                for (content in message.content.elements()) {
                                    val type = content.get("type").asInt()
                                    if (type == ImMsgCtType.BotRole.code) {
                                        val rsp = JsonUtils.convertValue(
                                            content,
                                            ImCmnMsgBotRoleElemRsp::class.java
                                        )
                                        rsp?.let {
                                            val isMultiPle =
                                                it.multipleIdentityFlag == 1 //是否支持多个身份
                                            // A single-identity element allows one claim per
                                            // message, so once any reaction is set further taps do
                                            // nothing.
                                            if (!isMultiPle && isSelected) return@setOnItemChildClickListener
                                            if (isMultiPle && item.reacted == 1) {
                                                return@setOnItemChildClickListener
                                            }
                                            val activityId = it.activityId
                                            val botId = it.botcId
                                            // id becomes the identityId of the role whose emjoId
                                            // equals the tapped face; if several match, the last
                                            // one wins.
                                            it.identityList.forEach { role ->
                                                if (item.faceId == role.emjoId) {
                                                    id = role.identityId
                                                }
                                            }
                                            // Zero means no role is tied to this face, so nothing
                                            // is claimed or sent.
                                            if (id == 0L) return@setOnItemChildClickListener
                                            // LinkedHashMap keeps the body keys in insertion
                                            // order.
                                            val hashMap = LinkedHashMap<String, Any>()
                                            hashMap["emjoId"] = item.faceId
                                            hashMap["activityId"] = activityId
                                            hashMap["botcId"] = botId
                                            hashMap["roleId"] = id
                                            hashMap["communityId"] = message.communityId
                                            // The reaction is sent only after the claim succeeds;
                                            // on failure the server's message is shown and no
                                            // reaction is sent.
                                            UserModel.claimIdentityGroup(
                                                hashMap
                                            )
                                                .subscribeWith(object :
                                                    ApiResponse<DataEntity<Any>>() {
                                                    override fun onSuccess(t: DataEntity<Any>?) {
                                                        showCenterToast("身份组认领成功")
                                                        MessageUtils.sendCommunityMessageRection(
                                                            request
                                                        )
                                                    }

                                                    override fun onFail(throwable: ApiException) {
                                                        showErrorToast(throwable.msg)
                                                    }
                                                })
                                        }
                                    }
                                }
                                // The bot path ends here whether or not a claim was made, so it
                                // never reaches the direct send below.
                                return@setOnItemChildClickListener
                            }
                            MessageUtils.sendCommunityMessageRection(request)
                        }
                    }
                }
            }
            // Long-pressing any entry, including the add entry, opens the list of who reacted,
            // starting at that position; returning true consumes the press.
            adapter.setOnItemChildLongClickListener { _, _, position ->
                val dialog = ReactListDialog(
                    mContext as BaseActivity,
                    message,
                    position
                )
                dialog.show((mContext as BaseActivity).supportFragmentManager)
                true
            }
        } else {
            // Letter messages have no illegal placeholder and use the sender's nickname rather
            // than a member name.
            contentView.setMsg(message, false)
            message as ImLetterMsg
            val mark = message.mark ?: ImMsgMark.Normal.code
            if (mark == ImMsgMark.Recalled.code) {
                contentView.clearAllLayout()
                viewHolder.setGone(R.id.tv_source, true)
                contentView.addTextViewAtIndex(
                    0,
                    message.sender.nickname + "撤回了一条消息"
                )
            } else if (mark == ImMsgMark.Removed.code) {
                contentView.clearAllLayout()
                viewHolder.setGone(R.id.tv_source, true)
                contentView.addTextViewAtIndex(0, "该条内容已被管理员删除")
            } else {
                bindContent(
                    message,
                    message.content,
                    contentView,
                    viewHolder,
                    onLongClickListener,
                    isRemindMsg
                )
                // Same quote handling as for community messages, but the quoted message is read as
                // an ImLetterMsg and rendered with the letter builder.
                if ((message.actType
                        ?: ImMsgActType.None.code) == ImMsgActType.Refer.code
                ) {
                    val actionRsp = JsonUtils.convertValue(
                        message.action,
                        ImLetterMsg::class.java
                    )
                    val jsons = JsonUtils.convertValue(
                        actionRsp.content,
                        ArrayNode::class.java
                    )
                    val builder = SpannableStringBuilder()
                    builder.append(actionRsp?.sender?.nickname + ":")
                    builder.append(
                        MessageUtils.getLetterMessageSBuilder(
                            jsons
                        )
                    )
                    viewHolder.setGone(R.id.tv_source, false)
                        .setText(R.id.tv_source, builder)
                } else {
                    viewHolder.setGone(R.id.tv_source, true)
                }
            }
            val rvTags = viewHolder.getView<RecyclerView>(R.id.rv_emoji)
            // Reactions are hidden for every letter message, whatever its mark.
            setVisibleOrGone(rvTags, false)
        }

    }

    /**
     * Only ObjectNode entries of the content array are kept; other JSON values are dropped
     * silently. When content is null, dealWithContent is skipped, so the body is not rebuilt, but
     * the long-press handler is still installed.
     */
    private fun bindContent(
        message: ImCmdMsg,
        content: ArrayNode?,
        contentView: RichTextView,
        viewHolder: BaseViewHolder,
        onLongClickListener: OnLongClickListener?,
        isRemindMsg: Boolean
    ) {
        val elementList = ArrayList<ObjectNode>()
        val iterator = content?.elements()
        while (iterator?.hasNext() == true) {
            val next = iterator.next()
            if (next is ObjectNode) elementList.add(next)
        }
        if (iterator != null) {
            dealWithContent(
                message,
                viewHolder,
                contentView,
                elementList,
                onLongClickListener,
                isRemindMsg
            )
        }
        // The position is read when the press happens, not at bind time, so it stays right after
        // items shift; it is RecyclerView.NO_POSITION if the holder has been removed.
        viewHolder.getView<View>(R.id.tv_content).setOnLongClickListener {
            onLongClickListener?.onLongClick(viewHolder.adapterPosition)
            return@setOnLongClickListener true
        }
    }

    /**
     * Clearing before adding keeps a recycled holder from stacking new elements on the old ones.
     * Any exception from addElements is printed and swallowed, leaving a partly built body without
     * the height reset or image listener.
     */
    private fun dealWithContent(
        message: ImCmdMsg,
        viewHolder: BaseViewHolder,
        contentView: RichTextView,
        elements: List<ObjectNode>,
        onLongClickListener: OnLongClickListener?,
        isRemindMsg: Boolean,
    ) {
        contentView.clearAllLayout()
        try {
            contentView.addElements(
                elements,
                message,
                isRemindMsg = isRemindMsg
            )

            // Resetting the height to wrap_content lets the row resize to the new body even if an
            // earlier bind had fixed it.
            contentView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // An image tap reports its image info to the host, while an image long press triggers
            // the same row long press as the text.
            contentView.setOnRtImageClickListener(object : RichTextView.OnRtImageClickListener {
                override fun onRtImageClick(view: View, imageInfo: ImImageInfo) {
                    onLongClickListener?.onItemClick(imageInfo)
                }

                override fun onRtImageLongClick() {
                    onLongClickListener?.onLongClick(viewHolder.adapterPosition)
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Callbacks the host supplies to each bind; onItemResendClick has an empty default body, so
     * implementers need not override it.
     */
    interface OnLongClickListener {
        fun onLongClick(position: Int)
        fun onItemClick(imagePath: ImImageInfo)
        fun onItemResendClick(position: Int) {

        }

    }

}
