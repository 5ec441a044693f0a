/*
 * Runs a one-to-one letter chat screen. It reads the contact from the launching intent, asks the
 * view model for history, and shows outgoing text, reply, image and custom-face messages at once
 * as local entries before sending them to the IM connection as JSON packets. Each local entry and
 * its packet share a seq taken from the clock. When a send notification for the current user
 * arrives on the event bus with that seq, the entry is overwritten in place with the delivered
 * message. Incoming notifications are filtered by the contact id and dropped when their msgId is
 * already listed; recall and illegal notices restyle the matching row, and the view model's list
 * states decide whether rows are replaced, appended or prepended.
 */
package com.mivelio.maoyou.biz.chat

import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.bytedance.applog.tracker.Tracker
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.freddy.kulakeyboard.library.OnMorePanelClickListener
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.event.ImLetterMsgIllegalEvent
import com.mivelio.maoyou.base.event.LetterMsgRecalledNotifyEvent
import com.mivelio.maoyou.base.event.LetterMsgSendNotifyEvent
import com.mivelio.maoyou.base.model.CangpinListBean
import com.mivelio.maoyou.base.model.ImLetterMsg
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.mivelio.maoyou.base.utils.ClipBoardUtils
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.biz.chat.im.BaseChatItem
import com.mivelio.maoyou.biz.chat.im.CEditText
import com.mivelio.maoyou.biz.chat.im.CInputPanel
import com.mivelio.maoyou.biz.chat.im.CMorePanel
import com.mivelio.maoyou.biz.chat.im.ChatRecyclerView
import com.mivelio.maoyou.biz.chat.im.dialog.CangpinListDialog
import com.mivelio.maoyou.biz.chat.im.protocal.IMSKit
import com.mivelio.maoyou.biz.chat.im.util.MessageUtils
import com.mivelio.maoyou.biz.chat.vm.LetterChatMainVM
import com.mivelio.maoyou.biz.community.ContactChatSettingActivity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.torvenia.mgs.im.sdk.ImFormat
import com.torvenia.mgs.im.sdk.ImPacket
import com.torvenia.mgs.im.sdk.enums.ImImageInfoType
import com.torvenia.mgs.im.sdk.enums.ImMsgActType
import com.torvenia.mgs.im.sdk.enums.ImMsgMark
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgImageElemReq
import com.torvenia.mgs.im.sdk.model.common.content.ImImageInfo
import com.torvenia.mgs.im.sdk.model.common.content.ImMsgElem
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgRecallReq
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgSendReq
import com.torvenia.mgs.im.sdk.model.letter.action.rsp.ImLetterMsgReferActionRsp
import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile
import com.torvenia.mgs.im.sdk.model.user.ImUserProfile
import com.torvenia.pantheon.commons.base.util.JsonUtils
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import java.util.Date
import java.util.concurrent.TimeUnit
import top.zibin.luban.Luban

/**
 * Hook methods left with empty bodies here (panel switches, emoji delete, custom face add, delete
 * and move-to-top, panel expand and collapse) have no effect for this screen.
 */
class SingleChatActivity : AbstractChatActivity() {
    companion object {
        /**
         * The three extra keys written here are the same keys onInitData reads back, so renaming
         * one side alone makes that value fall back to its default of 0 or an empty title.
         */
        fun startActivity(
            activity: AppCompatActivity,
            contactUid: Long,
            nickname: String,
            userType: Int?
        ) {
            val starter = Intent(activity, SingleChatActivity::class.java)
            starter.putExtra("arg_param_item_id", contactUid)
            starter.putExtra("arg_param_item_id2", userType)
            starter.putExtra("arg_param_title", nickname)
            activity.startActivity(starter)
        }
    }

    /**
     * Stays 0 until onInitData reads the intent; every request, event filter and read receipt in
     * the class uses this id, so it must be set before any of them run.
     */
    private var contactUid: Long = 0
    private var nickname = ""
    /**
     * Compared only with 2, which adds a drawable under the title; any other value leaves the top
     * bar plain.
     */
    private var userType = 0

    /**
     * Query parameters shared by the first load and by paging. limit 10 and contactUid are put
     * once, and onLoadMoreMessage adds ltMsgId to this same map, so that key stays in it for every
     * later request.
     */
    val map: MutableMap<String, Any> = mutableMapOf()

    /**
     * Created on first access through ViewModelProviders, so it is scoped to this activity; its
     * LiveData cases are observed in setListener.
     */
    val vm: LetterChatMainVM by lazy {
        ViewModelProviders.of(this).get(LetterChatMainVM::class.java)
    }

    /**
     * Fills the fields from the intent before super.onInitData runs, then requests the first page
     * and sends a read receipt for the contact.
     */
    override fun onInitData() {
        contactUid = intent?.getLongExtra("arg_param_item_id", 0)!!
        userType =
            intent?.getIntExtra("arg_param_item_id2", 0)!!
        nickname = intent.getStringExtra("arg_param_title") ?: ""
        findViewById<CTopBar>(R.id.c_top_bar).setTitleText(nickname)

        if (userType == 2) {
            findViewById<CTopBar>(R.id.c_top_bar).setTitleBotDrawable()
        }

        super.onInitData()

        map["limit"] = 10
        map["contactUid"] = contactUid
        vm.getMessageList(map)

        // A read receipt goes out on opening, again for each incoming message that gets appended,
        // and again on back press.
        MessageUtils.sendLetterReadMessage(contactUid)
    }

    /**
     * Calls super first, then wires the top-bar menu, the more-panel actions, row click handlers,
     * three event-bus listeners and the three view model observers.
     */
    override fun setListener() {
        super.setListener()

        // The menu icon opens the chat settings screen for this contact.
        findViewById<CTopBar>(R.id.c_top_bar).addMenu(R.mipmap.icon_community_more, R.mipmap.icon_community_more) { view ->
            Tracker.onClick(view)
            ContactChatSettingActivity.startActivity(
                this,
                contactUid
            )
        }
        findViewById<CInputPanel>(R.id.chat_input_panel).setChatMode(0)

        findViewById<CMorePanel>(R.id.more_panel).setShowMoreListener(object : OnMorePanelClickListener {
            override fun onPhotoClick() {
                PhotoUtils.doSelectPhotoOrCamera(this@SingleChatActivity, true, 9) {
                    Log.e("upload", "start ${it.size}")
                    // Emits indexes 0 to size-1, the first at once and each next one 200 ms later,
                    // all on the main thread. With three images, indexes 0, 1 and 2 arrive at 0,
                    // 200 and 400 ms, which also keeps the clock-based seq of each image distinct.
                    Observable.intervalRange(0, it.size.toLong(), 0, 200, TimeUnit.MILLISECONDS)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { index ->
                            val imageItem = it[index.toInt()]

                            // A fresh element list per image, so every picked image becomes its
                            // own message rather than one message with several images.
                            val concurrentMessages: MutableList<ImMsgElem> = ArrayList()
                            val seq = System.currentTimeMillis()
                            val data = UploadImageRsp()

                            // Images neither marked original nor GIF are compressed by Luban
                            // first, which leaves files of at most 500 KB untouched; originals and
                            // GIFs keep their picked path.
                            val path = if (!imageItem.isOriginalImage && !imageItem.isGif) {
                                val file = Luban.with(this@SingleChatActivity)
                                    .ignoreBy(500).get(imageItem.path)
                                file.path
                            } else {
                                imageItem.path
                            }

                            // Both path and url point at the local file, so the placeholder row
                            // displays the picture from disk.
                            data.path = path
                            data.url = path
                            data.isOriginalImage = imageItem.isOriginalImage
                            data.isGif = imageItem.isGif
                            data.height = imageItem.height
                            data.width = imageItem.width

                            // upload state 1: still uploading
                            sendImageMessage(
                                data,
                                concurrentMessages,
                                seq,
                                1
                            )
                        }
                }
            }

            override fun onFileClick() {
            }

            // Opens the collectible list dialog; choosing an item closes the keyboard panel and
            // asks the view model to send it.
            override fun onCangpinClick() {
                val onItemClickListener =
                    object : CangpinListDialog.OnCangpinClickListener {
                        override fun onCangpinClick(
                            bean: CangpinListBean,
                            isWy: Boolean
                        ) {
                            keyboardHelper?.reset()

                            val data = mutableMapOf<String, Any>()
                            // Two payload shapes chosen by isWy. With isWy, the item's number,
                            // name and cover url are sent; otherwise its contract address and its
                            // number as sort. Both carry letter 1 and the contact id under
                            // contractUserId.
                            if (isWy) {
                                data["number"] = bean.number
                                data["name"] = bean.name
                                data["cover"] = bean.url
                                data["letter"] = 1
                                data["contractUserId"] = contactUid
                            } else {
                                data["contractAddress"] = bean.contractAddress
                                data["sort"] = bean.number
                                data["letter"] = 1
                                data["contractUserId"] = contactUid
                            }
                            vm.sendDigital(data, isWy)
                        }
                    }
                CangpinListDialog(
                    this@SingleChatActivity,
                    onItemClickListener
                ).show(
                    this@SingleChatActivity.supportFragmentManager
                )
            }
        }, false)

        // Handles image taps, long presses and resend taps coming from message rows.
        mMessageListAdapter.setOnLongClickListener(object :
            BaseChatItem.OnLongClickListener {
            override fun onItemClick(imageInfo: ImImageInfo) {
                PhotoUtils.doImagePreview(this@SingleChatActivity, imageInfo.url)
            }

            override fun onLongClick(position: Int) {
                // Adapter position 5 reads data[4]; the same one-off shift is used when rows are
                // notified as changed further below.
                val data = mMessageListAdapter.data[position - 1]
                // Only rows with sendStatus 1 open the option menu; local entries are created with
                // sendStatus 0, so they open nothing while still at that value.
                if (data.sendStatus != 1) return
                // The styled builder feeds the reply preview, while the plain string is what the
                // copy action puts on the clipboard.
                val contentSBuilder =
                    MessageUtils.getLetterMessageSBuilder(data.content)
                val content =
                    MessageUtils.getLetterMessageStr(data.content)
                DialogUtils.showSingleMoreOptionDialog(
                    this@SingleChatActivity,
                    data,
                    object : DialogUtils.OnMoreOptionClickListener {
                        override fun onRecallClick() {
                            // Sends only the recall request; the row is restyled later, when the
                            // recall notification arrives on the event bus.
                            sendRecallMessage(data)
                        }

                        override fun onCopyClick() {
                            ClipBoardUtils.copy(content)
                            showCenterToast("已复制")
                        }

                        // Opens a reply preview with the sender's nickname; while the input panel
                        // holds this message, sendTextMessage routes the next send through
                        // sendReferMessage.
                        override fun onReplyClick() {
                            findViewById<CInputPanel>(R.id.chat_input_panel)
                                .openRefer(data, data.sender.nickname, contentSBuilder)
                        }

                        override fun onTopClick() {
                        }

                        override fun onCollectionClick() {
                            // The result comes back through addEmojiCase, which shows a success or
                            // error toast.
                            vm.addEmoji(data)
                        }
                    })
            }

            // Turns the adapter position into a data index and hands the item to notifyMoveData;
            // no packet is sent here.
            override fun onItemResendClick(position: Int) {
                val fromPosition = position - 1
                Logger.d("onItemResendClick  fromPosition $fromPosition")
                val item =
                    mMessageListAdapter.data[fromPosition] as ImLetterMsg
                mMessageListAdapter.notifyMoveData(fromPosition, item)
            }

        })

        addRxBusEvent(LetterMsgRecalledNotifyEvent::class.java) { t ->
            val newMsg = t.msg
            // Notices outside this conversation are ignored: either the sender or the receiver
            // must be the contact.
            if (this.contactUid != newMsg.sender.userId && this.contactUid != newMsg.to) {
                return@addRxBusEvent
            }
            // Only the first row with the same msgId is updated: it takes the notice's mark and
            // item type 103, and the search stops there.
            for ((index, msg) in mMessageListAdapter.data.withIndex()) {
                if (msg.msgId == newMsg.msgId) {
                    msg.mark = newMsg.mark
                    msg.itemTypes = 103
                    // adapter positions are shifted by one against the data list
                    mMessageListAdapter.notifyItemChanged(index + 1)
                    return@addRxBusEvent
                }
            }
        }

        addRxBusEvent(ImLetterMsgIllegalEvent::class.java) { t ->
            val newMsg = t.msg
            // Same search as for recalls, but the contact is matched against from rather than
            // sender.userId, and the row gets the Illegal mark and item type 105.
            if (this.contactUid != newMsg.from && this.contactUid != newMsg.to) {
                return@addRxBusEvent
            }
            for ((index, msg) in mMessageListAdapter.data.withIndex()) {
                if (msg.msgId == newMsg.msgId) {
                    msg.mark = ImMsgMark.Illegal.code
                    msg.itemTypes = 105
                    mMessageListAdapter.notifyItemChanged(index + 1)
                    return@addRxBusEvent
                }
            }
        }

        addRxBusEvent(LetterMsgSendNotifyEvent::class.java) { t ->
            val newMsg = t.msg
            if (this.contactUid != newMsg.sender.userId && this.contactUid != newMsg.to) {
                return@addRxBusEvent
            }
            // The current user's own messages are first matched by seq against local entries. An
            // entry added with seq S is overwritten via setMsg when the notice carries S. A notice
            // with a null seq skips this match.
            if (newMsg.sender.userId == UserManager.getInstance().userId) {
                for ((index, msg) in mMessageListAdapter.data.withIndex()) {
                    if (newMsg.seq != null && msg.seq == newMsg.seq) {
                        mMessageListAdapter.data[index].setMsg(newMsg)
                        mMessageListAdapter.notifyItemChanged(index + 1)
                        return@addRxBusEvent
                    }
                }
            }
            // Anything already listed by msgId is dropped, so a notice arriving twice is not
            // appended a second time.
            for (msg in mMessageListAdapter.data) {
                if (msg.msgId == newMsg.msgId) {
                    return@addRxBusEvent
                }
            }
            // Scrolls only when the list was already at the bottom, so reading older messages is
            // not interrupted; the message is appended either way.
            if (findViewById<ChatRecyclerView>(R.id.recycler_view).isAtBottom) {
                mMessageListAdapter.notifyAddData(newMsg)
                findViewById<ChatRecyclerView>(R.id.recycler_view).scrollToBottom()
            } else {
                mMessageListAdapter.notifyAddData(newMsg)
            }
            MessageUtils.sendLetterReadMessage(contactUid)
        }

        vm.addEmojiCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    showCenterToast("表情收藏成功")
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }

        // Success carries a pair: first the elements to send, second the seq to put on the packet.
        // This lets the later send notification find the local entry with that seq. All other
        // cases are ignored.
        vm.uplaodCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    val req = ImLetterMsgSendReq()
                    req.to = contactUid
                    req.actType = ImMsgActType.None.code
                    val data = it.data
                    if (data != null) {
                        req.content = JsonUtils.convertValue(data.first, ArrayNode::class.java)
                        val cmd = ImPacket()
                        cmd.seq = data.second
                        cmd.format = ImFormat.JSON.code
                        // Command 1210 is the one every letter send in this class uses (here,
                        // sendMessage, sendReferMessage and onCustomFaceClick); recalls use 1213
                        // instead.
                        cmd.cmd = 1210
                        cmd.payload = ImFormat.JSON.toDataBytes(req)
                        IMSKit.getInstance().sendMessage(cmd)
                        findViewById<ChatRecyclerView>(R.id.recycler_view).scrollToBottom()
                    }
                }
                else -> {
                }
            }
        }

        // Every branch that shows data reverses the delivered page first, so the first element
        // delivered ends up last, next to the bottom where scrollToBottom lands.
        vm.listCase.observe(this) {
            when (it) {
                is LoadSuccessStatus -> {
                    val list: MutableList<ImLetterMsg> =
                        it.data!!.reversed().toMutableList()
                    // A first page replaces the whole adapter list. Success keeps history paging
                    // on, while End turns it off.
                    mMessageListAdapter.setNewData(list)
                    findViewById<ChatRecyclerView>(R.id.recycler_view).setCanHistoryLoadMore(true)
                    findViewById<ChatRecyclerView>(R.id.recycler_view).scrollToBottom()
                }

                is LoadEmptyStatus -> {
                    // Empty and failed first loads both clear the list and stop history paging.
                    mMessageListAdapter.setNewData(null)
                    findViewById<ChatRecyclerView>(R.id.recycler_view).setCanHistoryLoadMore(false)
                    findViewById<ChatRecyclerView>(R.id.recycler_view).scrollToBottom()
                }

                is LoadEndStatus -> {
                    val list: MutableList<ImLetterMsg> =
                        it.data!!.reversed().toMutableList()
                    mMessageListAdapter.setNewData(list)
                    findViewById<ChatRecyclerView>(R.id.recycler_view).setCanHistoryLoadMore(false)
                    findViewById<ChatRecyclerView>(R.id.recycler_view).scrollToBottom()
                }

                is LoadFailStatus -> {
                    mMessageListAdapter.setNewData(null)
                    findViewById<ChatRecyclerView>(R.id.recycler_view).setCanHistoryLoadMore(false)
                    findViewById<ChatRecyclerView>(R.id.recycler_view).scrollToBottom()
                }

                // 刷新
                is RefreshSuccessStatus -> {
                    // Refresh pages are appended with addData and only toggle loading of newer
                    // messages; the Empty and Fail refresh states turn that off without touching
                    // the list.
                    val list: MutableList<ImLetterMsg> =
                        it.data!!.reversed().toMutableList()
                    mMessageListAdapter.addData(list)
                    findViewById<ChatRecyclerView>(R.id.recycler_view).setCanNewLoadMore(true)
                }

                is RefreshEndStatus -> {
                    val list: MutableList<ImLetterMsg> =
                        it.data!!.reversed().toMutableList()
                    mMessageListAdapter.addData(list)
                    findViewById<ChatRecyclerView>(R.id.recycler_view).setCanNewLoadMore(false)
                }

                is RefreshEmptyStatus -> {
                    findViewById<ChatRecyclerView>(R.id.recycler_view).setCanNewLoadMore(false)
                }

                is RefreshFailStatus -> {
                    findViewById<ChatRecyclerView>(R.id.recycler_view).setCanNewLoadMore(false)
                }

                // 分页
                is LoadMoreSuccessStatus -> {
                    // Older pages are inserted through notifyInsertData. A failed load-more and
                    // any unmatched state leave history paging on, so paging can be triggered
                    // again.
                    val list: MutableList<ImLetterMsg> =
                        it.data!!.reversed().toMutableList()
                    mMessageListAdapter.notifyInsertData(list)
                    findViewById<ChatRecyclerView>(R.id.recycler_view).setCanHistoryLoadMore(true)
                }

                is LoadMoreEndStatus -> {
                    val list: MutableList<ImLetterMsg> =
                        it.data!!.reversed().toMutableList()
                    mMessageListAdapter.notifyInsertData(list)
                    findViewById<ChatRecyclerView>(R.id.recycler_view).setCanHistoryLoadMore(false)
                }

                is LoadMoreFailStatus -> {
                    findViewById<ChatRecyclerView>(R.id.recycler_view).setCanHistoryLoadMore(true)
                }

                else -> findViewById<ChatRecyclerView>(R.id.recycler_view).setCanHistoryLoadMore(true)
            }
        }
    }

    /**
     * Sends a recall packet for the given message with a fresh clock seq; it never changes the
     * list and always returns true.
     */
    private fun sendRecallMessage(content: ImLetterMsg): Boolean {
        val req = ImLetterMsgRecallReq()
        req.to = contactUid
        req.msgId = content.msgId

        val cmd = ImPacket()
        cmd.seq = System.currentTimeMillis()
        cmd.format = ImFormat.JSON.code
        cmd.cmd = 1213
        cmd.payload = ImFormat.JSON.toDataBytes(req)
        IMSKit.getInstance().sendMessage(cmd)
        return true
    }

    /**
     * Sends the elements as a reply to the message held by the input panel. The packet's action
     * carries only the referred msgId, while the local entry's action holds the whole referred
     * message converted to JSON.
     */
    private fun sendReferMessage(content: List<ImMsgElem>): Boolean {
        val req = ImLetterMsgSendReq()
        val seq = System.currentTimeMillis()
        req.to = contactUid
        req.actType = ImMsgActType.Refer.code
        val action = ImLetterMsgReferActionRsp()
        // Called only when the input panel's imMsg is set, because sendTextMessage checks that
        // before choosing this path.
        val imMsg = findViewById<CInputPanel>(R.id.chat_input_panel).imMsg
        action.msgId = (imMsg as ImLetterMsg).msgId
        req.action = JsonUtils.convertValue(action, ObjectNode::class.java)
        req.content = JsonUtils.convertValue(content, ArrayNode::class.java)

        // The local entry gets sendStatus 0 and the same seq as the packet, so the later send
        // notification for the current user overwrites it.
        val appMessage =
            ImLetterMsg()
        appMessage.from = UserManager.getInstance().userId
        val profile =
            ImUserProfile()
        profile.avatar = UserManager.getInstance().currentUser.avatar
        profile.userId = UserManager.getInstance().currentUser.userId
        profile.nickname = UserManager.getInstance().currentUser.nickname
        appMessage.sender = profile
        appMessage.seq = seq
        appMessage.setCreateTime(Date(seq))
        appMessage.mark = ImMsgMark.Normal.code
        appMessage.actType = ImMsgActType.Refer.code
        appMessage.action =
            JsonUtils.convertValue(findViewById<CInputPanel>(R.id.chat_input_panel).imMsg, ObjectNode::class.java)
        appMessage.content = JsonUtils.convertValue(content, ArrayNode::class.java)
        appMessage.sendStatus = 0
        mMessageListAdapter.notifyAddData(appMessage)
        findViewById<ChatRecyclerView>(R.id.recycler_view).scrollToBottom()
        // The reply preview is closed after the entry is added and before the packet goes out.
        findViewById<CInputPanel>(R.id.chat_input_panel).closeRefer()
        val cmd = ImPacket()
        cmd.seq = seq
        cmd.format = ImFormat.JSON.code
        cmd.cmd = 1210
        cmd.payload = ImFormat.JSON.toDataBytes(req)
        IMSKit.getInstance().sendMessage(cmd)


        return true
    }

    override fun onShowMorePanel() {

    }

    override fun onShowExpressionPanel() {
    }

    override fun onShowInputMethodPanel() {
    }

    override fun onShowVoicePanel() {
    }

    /**
     * Takes the composed elements from aitManager and picks a reply or plain send depending on
     * whether the input panel holds a referred message. It then empties the text field, resets
     * aitManager and always returns true.
     */
    override fun sendTextMessage(): Boolean {
        val content = aitManager!!.getSendElements()
        if (findViewById<CInputPanel>(R.id.chat_input_panel).imMsg != null) {
            sendReferMessage(content)
        } else {
            sendMessage(content)
        }
        findViewById<CInputPanel>(R.id.chat_input_panel).findViewById<CEditText>(R.id.et_content).setText("")
        if (aitManager != null) {
            aitManager!!.reset()
        }
        return true
    }

    /**
     * Builds an image element from data, appends it to concurrentMessages and adds a local entry
     * whose content is the whole list; it sends nothing itself. Example: onCustomFaceClick passes
     * an empty list, which afterwards holds one element used for both the entry and its request.
     */
    fun sendImageMessage(data: UploadImageRsp,
                         concurrentMessages: MutableList<ImMsgElem>, seq: Long, uploadState: Int = 0): Boolean {
        val msg = ImCmnMsgImageElemReq()
        msg.format = data.format
        msg.uuid = data.uuid
        val infos: MutableList<ImImageInfo> = ArrayList()
        val info = ImImageInfo()
        // Original images are tagged Original and everything else Thumbnail. The url is whatever
        // data carries, which is a local path for picked photos.
        info.type = if (data.isOriginalImage) {
            ImImageInfoType.Original.code
        } else {
            ImImageInfoType.Thumbnail.code
        }
        info.url = data.url
        info.size = data.size
        info.width = data.width
        info.height = data.height
        infos.add(info)
        msg.infos = infos
        concurrentMessages.add(msg)

        val appMessage =
            ImLetterMsg()
        appMessage.from = UserManager.getInstance().userId
        appMessage.to = contactUid
        appMessage.seq = seq
        appMessage.setCreateTime(Date(seq))
        appMessage.mark = ImMsgMark.Normal.code
        appMessage.actType = ImMsgActType.None.code

        val profile = ImCommunityMemberProfile()
        profile.avatar = UserManager.getInstance().currentUser.avatar
        profile.userId = UserManager.getInstance().currentUser.userId
        profile.nickname = UserManager.getInstance().currentUser.nickname

        appMessage.sender = profile
        appMessage.content = JsonUtils.convertValue(concurrentMessages, ArrayNode::class.java)
        appMessage.sendStatus = 0
        // 0 by default; the photo picker passes 1.
        appMessage.uploadState = uploadState
        mMessageListAdapter.notifyAddData(appMessage)
        findViewById<ChatRecyclerView>(R.id.recycler_view).scrollToBottom()
        return true
    }

    /**
     * Plain send: the local entry is added before the packet goes out, and both share the same
     * clock seq.
     */
    private fun sendMessage(content: List<ImMsgElem>) {
        val req = ImLetterMsgSendReq()
        val seq = System.currentTimeMillis()
        req.to = contactUid
        req.actType = ImMsgActType.None.code

        req.content = JsonUtils.convertValue(content, ArrayNode::class.java)
        addToMessageList(content, seq)

        val cmd = ImPacket()
        cmd.seq = seq
        cmd.format = ImFormat.JSON.code
        cmd.cmd = 1210
        cmd.payload = ImFormat.JSON.toDataBytes(req)
        IMSKit.getInstance().sendMessage(cmd)
    }

    /**
     * Appends an own message at the bottom with sendStatus 0 and the given seq; the send
     * notification matches that seq to overwrite it.
     */
    private fun addToMessageList(content: List<ImMsgElem>, seq: Long) {

        val appMessage =
            ImLetterMsg()
        appMessage.from = UserManager.getInstance().userId
        appMessage.to = contactUid
        appMessage.seq = seq
        appMessage.setCreateTime(Date(seq))
        appMessage.mark = ImMsgMark.Normal.code
        appMessage.actType = ImMsgActType.None.code

        val profile = ImCommunityMemberProfile()
        profile.avatar = UserManager.getInstance().currentUser.avatar
        profile.userId = UserManager.getInstance().currentUser.userId
        profile.nickname = UserManager.getInstance().currentUser.nickname

        appMessage.sender = profile
        appMessage.content = JsonUtils.convertValue(content, ArrayNode::class.java)
        appMessage.sendStatus = 0
        mMessageListAdapter.notifyAddData(appMessage)
        findViewById<ChatRecyclerView>(R.id.recycler_view).scrollToBottom()
    }

    override fun onEmojiDelete() {
    }

    override fun onCustomFaceDeleteClick(emoticonDetail: UploadImageRsp) {
    }

    override fun onCustomFaceAdd(emoticonDetail: UploadImageRsp) {
    }

    /**
     * Sends a stored custom face. The shared list first receives the image element through
     * sendImageMessage, then that same list becomes the request content under the same seq.
     */
    override fun onCustomFaceClick(emoticonDetail: UploadImageRsp) {
        val concurrentMessages: MutableList<ImMsgElem> = ArrayList()
        val seq = System.currentTimeMillis()
        //发送一条游标信息，用户替换掉
        sendImageMessage(emoticonDetail, concurrentMessages, seq)
        val req = ImLetterMsgSendReq()

        req.to = contactUid
        req.actType = ImMsgActType.None.code

        req.content = JsonUtils.convertValue(concurrentMessages, ArrayNode::class.java)
        val cmd = ImPacket()
        cmd.seq = seq
        cmd.format = ImFormat.JSON.code
        cmd.cmd = 1210
        cmd.payload = ImFormat.JSON.toDataBytes(req)
        IMSKit.getInstance().sendMessage(cmd)
    }

    override fun onCustomFaceMoveToTop(emoticonDetail: UploadImageRsp) {
    }

    /**
     * Pages history backwards from the oldest listed message: data[0] is the top row, and its
     * msgId goes into map as ltMsgId. An empty list, or a first row without a msgId, requests
     * nothing.
     */
    override fun onLoadMoreMessage() {
        val list = mMessageListAdapter.data
        if (list != null && list.size > 0 && list[0] != null && list[0].msgId != null) {
            val msgId = mMessageListAdapter.data[0].msgId
            map["ltMsgId"] = msgId
            vm.doLoadMore(map)
        }
    }

    /**
     * Marks the conversation read once more before the screen closes.
     */
    override fun onBackPressedSupport() {
        MessageUtils.sendLetterReadMessage(contactUid)
        super.onBackPressedSupport()
    }

    override fun onInputPanelExpand() {
    }

    override fun shouldCollapseInputPanel() {
    }
}
