package com.mivelio.maoyou.biz.chat

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.freddy.kulakeyboard.library.OnMorePanelClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.DatabaseManagerFactory
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.db.model.Community
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.event.ChannelClearEvent
import com.mivelio.maoyou.base.event.ChannelSelectEvent
import com.mivelio.maoyou.base.event.ChatBackEvent
import com.mivelio.maoyou.base.event.CommunityMsgRecalledNotifyEvent
import com.mivelio.maoyou.base.event.CommunityMsgRemovedNotifyEvent
import com.mivelio.maoyou.base.event.CommunityMsgSendNotifyEvent
import com.mivelio.maoyou.base.event.DrawerOpenEvent
import com.mivelio.maoyou.base.event.ImCmnMsgIllegalEvent
import com.mivelio.maoyou.base.event.ReceiveReactionEvent
import com.mivelio.maoyou.base.event.RefreshCancelUserJinyan
import com.mivelio.maoyou.base.event.RefreshChannelCanSendChange
import com.mivelio.maoyou.base.event.RefreshChannelStickListEvent
import com.mivelio.maoyou.base.event.RefreshCommunityListEvent
import com.mivelio.maoyou.base.event.RefreshUserJinyan
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.base.model.ImCmnMsgReactInfo
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.model.MessageRemindBean
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.base.widgets.CTextButton
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.biz.chat.im.BaseChatItem
import com.mivelio.maoyou.biz.chat.im.CEditText
import com.mivelio.maoyou.biz.chat.im.CInputPanel
import com.mivelio.maoyou.biz.chat.im.CMorePanel
import com.mivelio.maoyou.biz.chat.im.ChatRecyclerView
import com.mivelio.maoyou.biz.chat.im.dialog.CangpinListDialog
import com.mivelio.maoyou.biz.chat.im.protocal.IMSKit
import com.mivelio.maoyou.biz.chat.im.util.MessageUtils
import com.mivelio.maoyou.biz.chat.vm.CommunityChatMainVM
import com.mivelio.maoyou.biz.community.TopMsgListActivity
import com.mivelio.maoyou.biz.community.channelsetting.ChannelMemberSearchActivity
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.BotDialogUtils
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.torvenia.mgs.im.sdk.ImFormat
import com.torvenia.mgs.im.sdk.ImPacket
import com.torvenia.mgs.im.sdk.enums.ImImageInfoType
import com.torvenia.mgs.im.sdk.enums.ImMsgActType
import com.torvenia.mgs.im.sdk.enums.ImMsgCtType
import com.torvenia.mgs.im.sdk.enums.ImMsgMark
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgSendReq
import com.torvenia.mgs.im.sdk.model.cmn.action.req.ImCmnMsgReferActionReq
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgFileElemReq
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgImageElemReq
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgAtMemberElemRsp
import com.torvenia.mgs.im.sdk.model.common.content.ImImageInfo
import com.torvenia.mgs.im.sdk.model.common.content.ImMsgElem
import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile
import com.torvenia.pantheon.commons.base.util.JsonUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadHistoryFailStatus
import com.ralrivo.zl.framwork.http.LoadHistorySuccessStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.extend.NumberUtils
import com.wkq.file.util.FilePickerResult
import com.wkq.file.util.FilePickerUtils
import com.wkq.file.util.FileSelector
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Chat screen for one community channel at a time; the shown channel and every per-channel field
 * below are replaced by ChannelSelectEvent. The message adapter has a header row at adapter
 * position 0, so data index i is adapter position i + 1 in the notify and scroll calls that add 1.
 */
class GroupChatFragment : AbsChatFragment() {

    /**
     * Pinned message currently shown in the sticky bar. Its msgId is what the unpin button sends
     * and what recall and remove events compare against.
     */
    private var latestStickyMsg: ImCommunityMsg? = null

    var mBottomSheetDialog: BottomSheetDialog? = null

    val vm: CommunityChatMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityChatMainVM::class.java)
    }

    override fun onInitData() {
        super.onInitData()
    }


    override fun setListeners() {
        super.setListeners()
        requireView().findViewById<CTopBar>(R.id.c_top_bar).addMenu(
            R.mipmap.icon_community_more,
            R.mipmap.icon_community_more
        ) {
            communityBean?.let {
                ChannelMemberSearchActivity.startActivity(
                    mActivity as Activity,
                    it,
                    channelId,
                    name, icon, channelBean?.type ?: 0
                )
            }
        }
        // Hidden until a channel is selected; ChannelSelectEvent shows it for non-visitors.
        requireView().findViewById<CTopBar>(R.id.c_top_bar).setMenuVisible(false)
        requireView().findViewById<CTopBar>(R.id.c_top_bar).setOnBackBtnClickListener {
            onBackPressedSupport()
        }
        // throttleFirst keeps repeated taps within one second from sending more than one join
        // request.
        addSubscription(
            (requireView().findViewById<CInputPanel>(R.id.chat_input_panel)
                    .findViewById<CTextButton>(R.id.btn_join)).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                vm.joinCommunity(communityId, communityName)
            })
        requireView().findViewById<TextView>(R.id.iv_bottom).setOnClickListener {
            goBottom()
        }
        addSubscription(
            (requireView().findViewById<TextView>(R.id.tv_unread)).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                // Jumps to the first unread message by loading 10 messages of history around it,
                // then clears the unread count and both badges.
                locatingMsgId = channelBean?.unreadMsgId ?: ""
                map["msgId"] = locatingMsgId
                map["limit"] = 10
                vm.doLoadHistory(map)
                setVisibleOrGone(requireView().findViewById<TextView>(R.id.tv_unread), false)
                setVisibleOrGone(requireView().findViewById<TextView>(R.id.tv_unremind), false)
                unread = 0
                channelBean?.unreadMsgId = ""
            }
        )
        addSubscription(
            (requireView().findViewById<TextView>(R.id.tv_unremind)).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                // Remind messages are visited from the head of the list, one per tap, and each
                // jump removes the head. When the list runs out and the last jump target was the
                // first unread message, the unread state is cleared too, since that message is now
                // shown.
                if (unreadRemindMsgList.isNotEmpty()) {
                    locatingMsgId = unreadRemindMsgList[0].msgId
                    map["msgId"] = locatingMsgId
                    map["limit"] = 10
                    vm.doLoadHistory(map)
                    unreadRemindMsgList.removeAt(0)
                }
                if (unreadRemindMsgList.isEmpty()) {
                    setVisibleOrGone(requireView().findViewById<TextView>(R.id.tv_unremind), false)
                    if (locatingMsgId == channelBean?.unreadMsgId) {
                        setVisibleOrGone(requireView().findViewById<TextView>(R.id.tv_unread), false)
                        unread = 0
                        channelBean?.unreadMsgId = ""
                    }
                }
            }
        )
        addSubscription(
            (requireView().findViewById<LinearLayout>(R.id.ll_sticky)).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
                TopMsgListActivity.startActivity(mActivity as AppCompatActivity, channelId)
            }
        )
        // The sticky bar hides at once; a failed unpin only shows a toast through resetTopMsgCase.
        addSubscription(
            (requireView().findViewById<ImageView>(R.id.iv_sticky_reset)).clicks().subscribe {
                //取消置顶
                setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.ll_sticky), false)
                vm.resetTopMsg(channelId, latestStickyMsg?.msgId ?: "")
            }
        )
        requireView().findViewById<CMorePanel>(R.id.more_panel).setShowMoreListener(
            object : OnMorePanelClickListener {
                override fun onPhotoClick() {
                    PhotoUtils.doSelectPhotoOrCamera(
                        mActivity!!,
                        true,
                        9
                    ) { items ->
                        Log.e("upload", "start " + items.size)
                        // Selected images (up to 9) are added one per 200 ms tick, starting at
                        // once. For example, 3 images land at 0, 200 and 400 ms, so each gets its
                        // own millisecond seq and selection order is kept.
                        Observable.intervalRange(
                            0,
                            items.size.toLong(),
                            0,
                            200,
                            TimeUnit.MILLISECONDS
                        )
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { index ->
                                val item = items[index.toInt()]
                                // url is set to the local file path. Only a list entry with
                                // uploadState 1 is created here; no packet is sent.
                                val uploadImageResp = UploadImageRsp()
                                uploadImageResp.path = item.path
                                uploadImageResp.url = item.path
                                sendImageMessage(
                                    uploadImageResp,
                                    mutableListOf(),
                                    System.currentTimeMillis(),
                                    1
                                )
                            }
                    }
                }

                override fun onCangpinClick() {
                    goBottom()
                    val dialog = CangpinListDialog(
                        mActivity as Activity,
                        GroupChatCangpinClickListener(this@GroupChatFragment)
                    )
                    dialog.show(mActivity!!.supportFragmentManager)
                }

                override fun onFileClick() {
                    val filePicker = FileSelector.builder().bulid()
                    filePicker.startActivity(mActivity!! as Activity, REQUEST_CODE_CHOOSE)
                }

            }
        )


        //长按添加到@框中
        mMessageListAdapter.setOnItemChildLongClickListener { _, view, position ->
            if (view.id == R.id.tv_id) {
                val bean = mMessageListAdapter.data[position]
                // Mentions are skipped for visitors, for any chat restriction (chatStatus not 0),
                // for a missing sender and for bots. Returning true consumes the long press in
                // every case.
                if (isVisitor || chatStatus != 0) return@setOnItemChildLongClickListener true
                //判空
                val sender = bean.sender ?: return@setOnItemChildLongClickListener true
                if (BotDialogUtils.isBot(sender.getType())) return@setOnItemChildLongClickListener true
                // A user already mentioned in the draft is not inserted again; the editor is just
                // opened.
                for (item in aitManager!!.msgElements) {
                    if (item.type == ImMsgCtType.AtMember.getCode()) {
                        if ((item as ImCmnMsgAtMemberElemRsp).getUserId() == sender.getUserId()) {
                            //已经存在该@
                            requireView().findViewById<CInputPanel>(R.id.chat_input_panel)
                                .openEditText()
                            // Keeps the parent from taking over the ongoing touch gesture after
                            // the long press.
                            view.parent.requestDisallowInterceptTouchEvent(true)
                            return@setOnItemChildLongClickListener true
                        }
                    }
                }
                aitManager!!.insertAitMemberOuter(
                    sender.getUserId().toString(),
                    "@" + sender.getMemberName() + " ",
                    ImMsgCtType.AtMember.getCode(),
                    requireView().findViewById<CInputPanel>(R.id.chat_input_panel)
                        .findViewById<CEditText>(R.id.et_content).selectionStart,
                    1
                )
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            true
        }
        mMessageListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_id -> {
                    // Visitors cannot open profiles. Bots get the bot dialog, keyed by the
                    // message's from id, instead of the user dialog.
                    if (isVisitor) return@setOnItemChildClickListener
                    val sender =
                        (mMessageListAdapter.data[position] as ImCommunityMsg).sender
                    if (BotDialogUtils.isBot(sender?.getType())) {
                        BotDialogUtils.showBOTInfoDialog(
                            mActivity as BaseActivity,
                            communityId,
                            (mMessageListAdapter.data[position] as ImCommunityMsg).from
                        )
                        return@setOnItemChildClickListener
                    }
                    DialogUtils.showUserInfoDialog(mActivity!!, sender!!, communityId)
                }

                R.id.tv_source -> {//引用消息的定位
                    val appMessage = mMessageListAdapter.data[position] as ImCommunityMsg
                    // The quoted message is stored whole as this message's action, so it is read
                    // back as ImCommunityMsg to get msgId. If that message is not loaded, 10
                    // messages of history around it are fetched.
                    val action = JsonUtils.convertValue(
                        appMessage.action,
                        ImCommunityMsg::class.java
                    )
                    locatingMsgId = action.msgId
                    if (!scrollToLocatingMsg(locatingMsgId)) {
                        map["msgId"] = locatingMsgId
                        map["limit"] = 10
                        vm.doLoadHistory(map)
                    }
                }
            }
        }
        mMessageListAdapter.setOnLongClickListener(object : BaseChatItem.OnLongClickListener {
            override fun onItemClick(imageInfo: ImImageInfo) {
                //查看大图
                PhotoUtils.doImagePreview(mActivity!!, imageInfo.url)
            }

            override fun onItemResendClick(position: Int) {//重发
                // position here counts the header, so the data index is position - 1.
                val fromPosition = position - 1
                Logger.d("onItemResendClick  fromPosition $fromPosition")
                val appMessage = mMessageListAdapter.data[fromPosition] as ImCommunityMsg
                mMessageListAdapter.notifyMoveData(fromPosition, appMessage)
            }

            override fun onLongClick(position: Int) { //长按
                val appMessage =
                    mMessageListAdapter.data[position - 1] as ImCommunityMsg  //去除header
                // Options are offered only for sent messages (sendStatus 1) and never to visitors.
                if (isVisitor) return
                if (appMessage.sendStatus != 1) return
                val showStr = MessageUtils.getMessageSBuilder(appMessage.content)
                val sb = MessageUtils.getMessageStr(appMessage.content)
                DialogUtils.showMoreOptionDialog(
                    mActivity!!, appMessage,
                    ChatLongClickMoreOptionListener(this@GroupChatFragment, appMessage, showStr, sb, position - 1)
                )
            }
        })
        //打开
        addRxBusEvent(DrawerOpenEvent::class.java) {
            // Opening the drawer dims the chat and drops unread state. isOpen also makes live
            // messages, permission changes and back presses below skip their work.
            if (it.isDrawerOpen) {
                requireView().findViewById<CTopBar>(R.id.c_top_bar)
                    .setBackgroundResource(R.drawable.shape_radius_1c1b21)
                requireView().findViewById<ConstraintLayout>(R.id.layout_main).alpha = 0.5f
                unread = 0
                channelBean?.unreadMsgId = ""
                setVisibleOrGone(requireView().findViewById<TextView>(R.id.tv_unread), false)
                setVisibleOrGone(requireView().findViewById<TextView>(R.id.tv_unremind), false)
            } else {
                requireView().findViewById<CTopBar>(R.id.c_top_bar)
                    .setBackgroundResource(R.color.c_app_main_color)
                requireView().findViewById<ConstraintLayout>(R.id.layout_main).alpha = 1f
            }
            isOpen = it.isDrawerOpen
        }

        addRxBusEvent(ChannelClearEvent::class.java) {
            // Clearing the channel sets channelId to 0, so the channel checks in the handlers
            // below stop matching incoming events.
            if (it.channelBean == null) {
                channelId = 0
                requireView().findViewById<CTopBar>(R.id.c_top_bar).visibility = View.INVISIBLE
                requireView().findViewById<CInputPanel>(R.id.chat_input_panel).visibility =
                    View.INVISIBLE
                setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.ll_sticky), false)
                mMessageListAdapter.setNewData(null)
            }
        }
        addRxBusEvent(ChannelSelectEvent::class.java) { channelSelectEvent ->

            if (channelSelectEvent.channelBean == null) {
                requireView().findViewById<CTopBar>(R.id.c_top_bar).visibility = View.INVISIBLE
                requireView().findViewById<CInputPanel>(R.id.chat_input_panel).visibility =
                    View.INVISIBLE
                setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.ll_sticky), false)
                mMessageListAdapter.setNewData(null)
                return@addRxBusEvent
            }
            // From here on the per-channel fields are replaced, but channelId changes only in the
            // branches below, so the comparison there still sees the channel that was on screen
            // before.
            setVisibleOrGone(requireView().findViewById<CTopBar>(R.id.c_top_bar), true)
            setVisibleOrGone(requireView().findViewById<CInputPanel>(R.id.chat_input_panel), true)
            unread = channelSelectEvent.unread
            isVisitor = channelSelectEvent.isVisitor
            channelBean = channelSelectEvent.channelBean
            chatStatus = channelSelectEvent.channelBean!!.chatStatus
            communityId = channelSelectEvent.channelBean!!.communityId
            communityName = channelSelectEvent.channelBean!!.communityName
            communityBean = channelSelectEvent.communityBean
            onwerId = channelSelectEvent.channelBean!!.ownerUid
            name = channelSelectEvent.channelBean!!.name
            icon = channelSelectEvent.channelBean!!.icon ?: ""
            val title = "#" + channelSelectEvent.channelBean!!.name
            val titleText = channelSelectEvent.channelBean!!.title
            if (!isOpen) {
                //关闭的情况才需要统计
                val map: MutableMap<String, Any> = mutableMapOf()
                map["taskCode"] = "channel_view"
                vm.taskDone(channelSelectEvent.channelBean!!.communityId, map)
            }
            requireView().findViewById<CTopBar>(R.id.c_top_bar)
                .setMenuVisible(!isVisitor)
            requireView().findViewById<CTopBar>(R.id.c_top_bar)
                .setTitleText(title)
            // Tapping the top bar shows this channel's title text in a dialog only when that text
            // is non-empty; title and text are captured for this selection.
            (requireView().findViewById<CTopBar>(R.id.c_top_bar)).clicks().throttleFirst(
                1,
                TimeUnit.SECONDS
            )
                .subscribe {
                    if (!titleText.isNullOrEmpty()) {
                        AlertDialog.Builder(mActivity!!)
                            .setTitle(title)
                            .setMessage(titleText)
                            .show()
                    }
                }
            // Mentions, the draft text and any quoted message from the previous channel are
            // dropped.
            if (aitManager != null) {
                aitManager!!.reset()
                aitManager!!.setCommunityId(communityId)
                aitManager!!.setChannelId(channelSelectEvent.channelBean!!.id)
            }
            requireView().findViewById<CInputPanel>(R.id.chat_input_panel)
                .findViewById<CEditText>(R.id.et_content).setText("")
            requireView().findViewById<CInputPanel>(R.id.chat_input_panel).closeRefer()
            if (isVisitor) {
                requireView().findViewById<CInputPanel>(R.id.chat_input_panel)
                    .setVisitorMode(isVisitor)
            } else {
                requireView().findViewById<CInputPanel>(R.id.chat_input_panel)
                    .setChatMode(chatStatus)
            }

            //同一个频道并且消息没有更新
            if (channelId == channelSelectEvent.channelBean!!.id && channelSelectEvent.unread == 0 && channelBean?.locatingMsgId?.let { it.isNotEmpty()  } != true) {
                // Same channel, no unread messages and nothing to locate: the current list is
                // kept, and the return also skips the sticky and remind refresh at the end.
                channelId = channelSelectEvent.channelBean!!.id
                map["channelId"] = channelId
                channelBean?.locatingMsgId = ""
                return@addRxBusEvent
            } else if (channelBean?.locatingMsgId?.let { it.isNotEmpty() } == true) {
                // A message to locate that is already loaded is scrolled to without reloading.
                if (this.scrollToLocatingMsg(channelBean?.locatingMsgId!!)) {
                    channelId = channelSelectEvent.channelBean!!.id
                    map["channelId"] = channelId
                    channelBean?.locatingMsgId = ""
                    return@addRxBusEvent
                } else {
                    // Otherwise the list is cleared and 10 messages of history around that message
                    // are loaded; locatingMsgId is kept so the LoadHistory result can find its
                    // row.
                    mMessageListAdapter.setNewData(null)
                    channelId = channelSelectEvent.channelBean!!.id
                    map["channelId"] = channelId
                    locatingMsgId = channelBean?.locatingMsgId!!
                    map["msgId"] = locatingMsgId
                    map["limit"] = 10
                    vm.doLoadHistory(map)
                    channelBean?.locatingMsgId = ""
                }
            } else {
                mMessageListAdapter.setNewData(null)
                channelId = channelSelectEvent.channelBean!!.id
                map["channelId"] = channelId
                map["limit"] = 20
                vm.getMessageList(map, communityBean!!.id)
                requireView().findViewById<ChatRecyclerView>(R.id.recycler_view).setIsFirstInit(true)
            }
            // Every path that did not return early refreshes the sticky bar; visitors get no
            // remind list.
            vm.getTopMsgLatest(channelId)
            if (!isVisitor) {
                vm.getUnRemindList(channelId)
            }
            Logger.d("onScrollToTop unreadMsgId =" + channelBean?.unreadMsgId)
        }
        //接受到消息撤销的通知
        addRxBusEvent(CommunityMsgRecalledNotifyEvent::class.java)
        {
            val newMsg = it.communityMsg
            // Events for another community or channel are ignored; the same guard opens the other
            // message handlers below.
            if (communityId != newMsg.communityId) return@addRxBusEvent
            if (channelId != newMsg.channelId) return@addRxBusEvent
            mMessageListAdapter.data.forEachIndexed { index, imCommunityMsg ->
                if (imCommunityMsg.msgId == newMsg.msgId) {
                    if (imCommunityMsg.msgId == latestStickyMsg?.msgId) {
                        //刷新置顶栏
                        vm.getTopMsgLatest(channelId)
                    }
                    // Recalled, removed and illegal messages keep their row; only mark and
                    // itemTypes change and that row is redrawn.
                    imCommunityMsg.mark = newMsg.mark
                    imCommunityMsg.itemTypes = 103
                    //刷新
                    mMessageListAdapter.notifyItemChanged(index + 1)
                    return@addRxBusEvent
                }
            }
        }
        //接受到消息非法的通知
        addRxBusEvent(ImCmnMsgIllegalEvent::class.java)
        {
            val newMsg = it.msg
            if (communityId != newMsg.communityId) return@addRxBusEvent
            if (channelId != newMsg.channelId) return@addRxBusEvent
            mMessageListAdapter.data.forEachIndexed { index, imCommunityMsg ->
                if (imCommunityMsg.msgId == newMsg.msgId) {
                    //已经在消息列表
                    imCommunityMsg.mark = ImMsgMark.Illegal.getCode()
                    imCommunityMsg.itemTypes = 105
                    //刷新
                    mMessageListAdapter.notifyItemChanged(index + 1)
                    return@addRxBusEvent
                }
            }
        }

        //接受到消息删除的通知
        addRxBusEvent(CommunityMsgRemovedNotifyEvent::class.java)
        {
            val newMsg = it.communityMsg
            if (communityId != newMsg.communityId) return@addRxBusEvent
            if (channelId != newMsg.channelId) return@addRxBusEvent
            mMessageListAdapter.data.forEachIndexed { index, imCommunityMsg ->
                if (imCommunityMsg.msgId == newMsg.msgId) {
                    if (imCommunityMsg.msgId == latestStickyMsg?.msgId) {
                        //刷新置顶栏
                        vm.getTopMsgLatest(channelId)
                    }
                    //已经在消息列表
                    imCommunityMsg.mark = newMsg.mark
                    imCommunityMsg.itemTypes = 104
                    //刷新
                    mMessageListAdapter.notifyItemChanged(index + 1)
                    return@addRxBusEvent
                }
            }
        }

        addRxBusEvent(ReceiveReactionEvent::class.java)
        {
            val newMsg = it.bean
            if (communityId != newMsg.communityId) return@addRxBusEvent
            if (channelId != newMsg.channelId) return@addRxBusEvent
            mMessageListAdapter.data.forEachIndexed { index, imCommunityMsg ->
                if (imCommunityMsg.msgId == newMsg.msgId) {
                    //消息体内已经有的话
                    if (imCommunityMsg.reactions?.isNotEmpty() == true) {
                        var isInsert = true //是否要插入
                        // The run label lets the return below stop the forEachIndexed at the first
                        // reaction with the same faceId; isInsert stays true only if none matched.
                        run loop@{
                            imCommunityMsg.reactions.forEachIndexed { posInner, reaction ->
                                if (reaction.faceId != newMsg.faceId) return@forEachIndexed
                                //1=点赞，2=取消点赞
                                when (newMsg?.op) {
                                    // op 1 adds one to the count and op 2 subtracts one. reacted
                                    // changes only when the reactor is the signed-in user, because
                                    // it marks that user's own choice.
                                    1 -> {
                                        //点赞数＋1
                                        reaction.count = reaction.count!!.plus(1)
                                        //是否登录自己
                                        if (UserManager.getInstance().userId == newMsg.reactor.userId) {
                                            reaction.reacted = 1//=选中
                                        }
                                    }
                                    2 -> { //取消点赞
                                        //点赞数－1
                                        reaction.count = reaction.count!!.minus(1)
                                        //是否登录自己
                                        if (UserManager.getInstance().userId == newMsg.reactor.userId) {
                                            reaction.reacted = 0//=未选中
                                        }
                                        if (reaction.count!! <= 0) {
                                            //点赞数为0删除
                                            imCommunityMsg.reactions.removeAt(posInner)
                                        }
                                    }
                                }
                                isInsert = false
                                return@loop
                            }
                        }
                        // No entry for this faceId yet, so a new one starts at count 1.
                        if (isInsert) {
                            //新增对应的表情
                            val reaction = ImCmnMsgReactInfo()
                            reaction.msgId = newMsg.msgId
                            reaction.faceId = newMsg.faceId
                            reaction.count = 1
                            reaction.reacted =
                                if (UserManager.getInstance().userId == newMsg.reactor.userId) {
                                    1
                                } else {
                                    0
                                }
                            imCommunityMsg.reactions?.add(reaction)
                        }
                    } else {
                        //消息体内没有，新增
                        val list: MutableList<ImCmnMsgReactInfo> = mutableListOf()
                        val reaction = ImCmnMsgReactInfo()
                        reaction.msgId = newMsg.msgId
                        reaction.faceId = newMsg.faceId
                        reaction.count = 1
                        reaction.reacted =
                            if (UserManager.getInstance().userId == newMsg.reactor.userId) {
                                1
                            } else {
                                0
                            }
                        list.add(reaction)
                        imCommunityMsg.reactions = list
                    }
                    //已经在消息列表
                    //刷新
                    mMessageListAdapter.notifyItemChanged(index + 1)
                    return@addRxBusEvent
                }
            }
        }

        addRxBusEvent(RefreshChannelStickListEvent::class.java)
        {
            val newMsg = it.imMsg
            if (communityId != newMsg.communityId) return@addRxBusEvent
            if (channelId != newMsg.channelId) return@addRxBusEvent
            mMessageListAdapter.data.forEachIndexed { index, imCommunityMsg ->
                if (imCommunityMsg.msgId == newMsg.msgId) {
                    //已经在消息列表
                    imCommunityMsg.sticky = newMsg.stickied
                    //刷新
                    mMessageListAdapter.notifyItemChanged(index + 1)
                    // The pin state changed on a loaded message, so the sticky bar is reloaded
                    // because the latest pin may differ.
                    vm.getTopMsgLatest(channelId)
                    return@addRxBusEvent
                }
            }
        }
        addRxBusEvent(CommunityMsgSendNotifyEvent::class.java) {
            if (isOpen) return@addRxBusEvent
            val newMsg = it.communityMsg
            if (communityId != newMsg.communityId) return@addRxBusEvent
            if (channelId != newMsg.channelId) return@addRxBusEvent
            // When newer pages are still unloaded, the list does not end at the latest message,
            // and appending here would place the message after a gap; it is left to paging
            // instead.
            if (requireView().findViewById<ChatRecyclerView>(R.id.recycler_view).canNewLoadMore) return@addRxBusEvent
            //判断自己是否之前有发过
            if (newMsg.sender.userId == UserManager.getInstance().userId) {
                //通过seq判断
                mMessageListAdapter.data.forEachIndexed { index, imCommunityMsg ->
                    if (newMsg.seq != null && imCommunityMsg.seq == newMsg.seq) {
                        //在消息集合内,更新消息，确保消息完整
                        (mMessageListAdapter.data[index] as ImCommunityMsg).apply {
                            // Own messages are matched by seq, the send time in ms that was also
                            // put on the outgoing packet. The local entry (sendStatus 0) is
                            // overwritten in place with the server copy rather than added twice.
                            this.setMsg(newMsg)
                        }
                        //刷新
                        mMessageListAdapter.notifyItemChanged(index + 1)
                        return@addRxBusEvent
                    }
                }
            }
            // Any other message already loaded with the same msgId is not added again.
            mMessageListAdapter.data.forEachIndexed { index, imCommunityMsg ->
                if (imCommunityMsg.msgId == newMsg.msgId) {
                    //通过msgId判断
                    return@addRxBusEvent
                }
            }
            //在最底部才滚动到底部
            if (requireView().findViewById<ChatRecyclerView>(R.id.recycler_view).isAtBottom) {
                mMessageListAdapter.notifyAddData(newMsg)
                requireView().findViewById<ChatRecyclerView>(R.id.recycler_view).scrollToBottom()
            } else {
                mMessageListAdapter.notifyAddData(newMsg)
            }
            // Each live message taken into the list marks the channel read.
            MessageUtils.sendCommunityMessageRead(communityId, channelId)
        }
        addRxBusEvent(RefreshChannelCanSendChange::class.java)
        {
            //禁言
            if (chatStatus == 2) return@addRxBusEvent
            // The mute check above outranks channel rules, and the update is skipped while the
            // drawer is open. The community owner always gets chat mode 0.
            if (isOpen) return@addRxBusEvent
            //如果用户是当前群主
            if (onwerId == UserManager.getInstance().userId) {
                //可以聊天
                requireView().findViewById<CInputPanel>(R.id.chat_input_panel)
                    .setChatMode(0)
                return@addRxBusEvent
            }
            if (communityId == it.data.communityId &&
                channelId == it.data.channelId
            ) {

                //计算可聊天状态
                var isInUserList: Boolean = false//用户
                var isInRoleList: Boolean = false//角色

                val roleIdList = arrayListOf<Any>()//当前用户的角色
                // With chatAssign 1, the user and role lists form a whitelist. If both are empty,
                // nobody may chat (1). Otherwise the user may chat (0) when listed by user id or
                // when any cached role of theirs is in roleIdList. For example, own roles [3, 5]
                // against channel roles [5] share 5, so chatStatus becomes 0.
                if (null != it.data.chatAssign && it.data.chatAssign == 1) {
                    //权限视为白名单
                    val curRoleLists = CommunityCacheUtils.getSender(communityId)?.roleList
                    if (curRoleLists != null && curRoleLists.isNotEmpty()) {
                        CommunityCacheUtils.getSender(communityId)?.roleList?.forEach {
                            roleIdList.add(it.id)
                        }
                    }
                    if (it.data.userList.size <= 0 && it.data.roleIdList.size <= 0) {
                        chatStatus = 1
                    } else {
                        //判断是否在用户或角色列表内
                        if (it.data.userList.size > 0 && it.data.roleIdList.size <= 0) {
                            isInUserList =
                                it.data.userList.contains(UserManager.getInstance().userId)
                        } else if (it.data.userList.size <= 0 && it.data.roleIdList.size > 0) {
                            isInRoleList = if (roleIdList.size > 0) {
                                !Collections.disjoint(roleIdList, it.data.roleIdList)
                            } else {
                                false
                            }
                        } else {
                            isInUserList =
                                it.data.userList.contains(UserManager.getInstance().userId)
                            isInRoleList = if (roleIdList.size > 0) {
                                !Collections.disjoint(roleIdList, it.data.roleIdList)
                            } else {
                                false
                            }
                        }
                        //是白名单内或者还是禁言中
                        chatStatus = if (isInUserList || isInRoleList) {
                            0
                        } else {
                            1
                        }
                    }
                } else {
                    // Without a whitelist, the community MESSAGE_SEND permission decides: 0 with
                    // it, 1 without.
                    chatStatus = if (CommunityCacheUtils
                            .hasPermission(
                                communityId,
                                PermissionCode.MESSAGE_SEND.type
                            )
                    ) 0 else 1
                }
                // Visitor mode takes precedence over the computed chat mode.
                if (isVisitor) {
                    requireView().findViewById<CInputPanel>(R.id.chat_input_panel)
                        .setVisitorMode(isVisitor)
                } else {
                    requireView().findViewById<CInputPanel>(R.id.chat_input_panel)
                        .setChatMode(chatStatus)
                }
            }
        }

        addRxBusEvent(RefreshUserJinyan::class.java)
        {
            //禁言
            if (isOpen) return@addRxBusEvent
            // A mute applies to the whole community, so the input panel shows mode 2 whatever
            // channel is selected.
            if (communityId == it.data.communityId) {
                requireView().findViewById<CInputPanel>(R.id.chat_input_panel)
                    .setChatMode(2)
                chatStatus = 2
            }
        }
        addRxBusEvent(RefreshCancelUserJinyan::class.java)
        {
            //取消禁言
            //只处理当前社群
            if (communityId == it.data.communityId) {
                // Unmuting restores this channel's own mode from channelChatStatus when there is
                // an entry; chatStatus goes back to 0 either way.
                if (null != it.data.channelChatStatus[channelId]) {
                    requireView().findViewById<CInputPanel>(R.id.chat_input_panel)
                        .setChatMode(it.data.channelChatStatus[channelId]!!)
                }
                chatStatus = 0
            }
        }
        // type 2 asks for a join key in a dialog and checks it with testJoinGroupRule, and type 3
        // refuses all joins. On success the membership is saved locally and a community list
        // refresh is broadcast.
        vm.joinCase.observe(this@GroupChatFragment, Observer {
            when (it) {
                is SuccessCase -> {
                    if (it.data != null && it.data!!.isIsSuccess) {
                        showCenterToast("加入社群成功")
                        val community = Community()
                        community.userId = UserManager.getInstance().userId
                        community.communityId = communityId
                        DatabaseManagerFactory.getDatabaseManager().saveCommunity(community)
                        RxBus.getDefault().post(RefreshCommunityListEvent())
                    } else if (it.data != null && it.data!!.type == 2) {
                        DialogUtils.showJoinGroupDialog(
                            mActivity!!,
                            communityBean!!,
                            it.data!!.key,
                            GroupChatJoinGroupSureListener(this@GroupChatFragment)
                        )
                    } else if (it.data != null && it.data!!.type == 3) {
                        showErrorToast("该社群不允许任何人加入")
                    }
                }
                is ErrorCodeCase -> showErrorToast(it.msg)
            }
        })

        vm.testJoinGroupCase.observe(this@GroupChatFragment, Observer {
            when (it) {
                is SuccessCase -> {//加入成功
                    if (it.data != null && it.data!!.isIsSuccess) {
                        mBottomSheetDialog?.dismiss()
                        showCenterToast("加入社群成功")
                        val community = Community()
                        community.userId = UserManager.getInstance().userId
                        community.communityId = communityId
                        DatabaseManagerFactory.getDatabaseManager().saveCommunity(community)
                        RxBus.getDefault().post(RefreshCommunityListEvent())
                    } else {
                        showErrorToast(it.data?.message)
                    }
                }
                is FailCase -> showErrorToast(it.msg)
            }
        })
        vm.topMsgCase
            .observe(this@GroupChatFragment, Observer {
                when (it) {
                    is SuccessCase -> {
                        val latestSticky = it.data
                        // No latest pinned message hides the bar.
                        if (latestSticky != null) {
                            latestStickyMsg = latestSticky
                            setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.ll_sticky), true)
                            requireView().findViewById<TextView>(R.id.tv_top)
                                .text =
                                MessageUtils.getMessageSBuilder(
                                    latestSticky.content
                                )
                        } else {
                            setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.ll_sticky), false)
                        }
                    }
                    is FailCase -> {
                        setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.ll_sticky), false)
                        showErrorToast(it.msg)
                    }
                }
            })
        // The remind list is replaced only on success, but the badges are re-evaluated and the
        // channel marked read on any result.
        vm.unRemindCase.observe(this@GroupChatFragment, Observer {
            when (it) {
                is SuccessCase -> {
                    unreadRemindMsgList.clear()
                    if (it.data != null) {
                        unreadRemindMsgList.addAll(it.data!!)
                    }
                }
            }
            val layoutManager =
                requireView().findViewById<ChatRecyclerView>(R.id.recycler_view).layoutManager as LinearLayoutManager
            val firstvisiablePos = layoutManager.findFirstVisibleItemPosition()
            bindUnread(firstvisiablePos)
            //会话已读
            MessageUtils.sendCommunityMessageRead(communityId, channelId)
        })
        vm.stickCase.observe(this@GroupChatFragment, Observer {
            when (it) {
                is SuccessCase -> {
                    // data.first is the adapter position to redraw; data.second true means the pin
                    // was removed.
                    if (it.data!!.second) {
                        showCenterToast("取消置顶成功")
                    } else {
                        showCenterToast("设置置顶成功")
                    }
                    mMessageListAdapter.notifyItemChanged(it.data!!.first)
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        })
        vm.addEmojiCase.observe(this@GroupChatFragment, Observer {
            when (it) {
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        })
        vm.resetTopMsgCase.observe(this@GroupChatFragment, Observer {
            when (it) {
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        })

        vm.uplaodCase.observe(this@GroupChatFragment, Observer {
            when (it) {
                is SuccessCase -> {
                    it.data?.let { it1 ->
                        mMessageListAdapter.data.forEachIndexed { index, imCommunityMsg ->
                            if (imCommunityMsg.seq == it1.seq) {
                                mMessageListAdapter.notifyItemChanged(index, it1)
                                return@Observer
                            }
                        }
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        })
        vm.listCase.observe(this@GroupChatFragment, Observer {
            when (it) {
                //初始化最后20条数据
                is LoadSuccessStatus -> {
                    // Results carry the channel id they were requested for; a result for a channel
                    // that is no longer selected is dropped.
                    if (it.data == null || (channelId != it.data?.first)) return@Observer
                    // The first page is reversed before display, and so are older pages. Newer
                    // pages and history around a message are added in the order received. After
                    // this page the list ends at the latest message, so newer paging is turned
                    // off.
                    val list = it.data!!.second.reversed()
                    mMessageListAdapter.setNewData((list.toMutableList()))
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .setCanHistoryLoadMore(true)
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .setCanNewLoadMore(false)
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .scrollToBottom()
                }
                is LoadEmptyStatus -> {
                    //清空
                    mMessageListAdapter.setNewData(null)
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .setCanHistoryLoadMore(false)
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .scrollToBottom()
                }
                is LoadEndStatus -> {
                    //没有更多的之前的消息
                    if (it.data == null || (channelId != it.data?.first)) return@Observer
                    val list = it.data!!.second
                    mMessageListAdapter.setNewData((list.reversed().toMutableList()))
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .setCanHistoryLoadMore(false)
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .scrollToBottom()
                }
                is LoadFailStatus -> {
                    mMessageListAdapter.setNewData(null)
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .setCanHistoryLoadMore(false)
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .scrollToBottom()
                    showCenterToast(it.msg!!)
                }
                is RefreshSuccessStatus -> {
                    //下滑刷新成功,
                    if (it.data == null || (channelId != it.data?.first)) return@Observer
                    // Newer messages are appended in received order; more may follow, so newer
                    // paging stays on.
                    mMessageListAdapter.addData(it.data!!.second.toMutableList())
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .setCanNewLoadMore(
                            true,
                            false
                        )
                }
                is RefreshEndStatus -> {
                    //下滑刷新到最后一条
                    if (it.data == null || (channelId != it.data?.first)) return@Observer
                    mMessageListAdapter.addData(it.data!!.second.toMutableList())
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .setCanNewLoadMore(false)
                }
                is RefreshEmptyStatus -> {
                    //下滑刷新后没有更多消息
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .setCanNewLoadMore(false)
                }
                is RefreshFailStatus -> {
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .setCanNewLoadMore(false)
                }

                is LoadHistorySuccessStatus -> {
                    // History around locatingMsgId replaces the list. position stays 0 when the
                    // target is not in it, so the view then lands on the first row.
                    if (it.data == null || (channelId != it.data?.first)) return@Observer
                    val list = it.data!!.second.toMutableList()
                    var position = 0
                    list.forEachIndexed { index, imCommunityMsg ->
                        if (imCommunityMsg.msgId == locatingMsgId) {
                            position = index
                        }
                    }
                    mMessageListAdapter.setNewData(list)
                    // More than 8 rows above the target means older pages may exist; for example,
                    // 15 rows with the target at index 3 turn older paging off.
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .setCanHistoryLoadMore(position > 8)
                    // Rows from the target to the end: 15 rows with the target at 3 give 12 > 9,
                    // so newer pages load on scroll. Fewer rows leave only pull refresh to fetch
                    // them.
                    if (list.size - position > 9) {
                        //如果有10条，就允许刷新
                        requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                            .setCanNewLoadMore(
                                true,
                                false
                            )
                    } else {
                        //如果小于10条，则只允许下拉刷新拿新数据，不允许滑动拉出数据
                        requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                            .setCanNewLoadMore(
                                false,
                                true
                            )
                    }
                    //0为head，故加1
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .scrollToPos(position + 1)
                }

                is LoadHistoryFailStatus -> {
                    mMessageListAdapter.setNewData(null)
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .setCanHistoryLoadMore(false)
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .setCanNewLoadMore(false)
                }

                //滑动加载更多
                is LoadMoreSuccessStatus -> {
                    //进行加载更多
                    if (it.data == null || (channelId != it.data?.first)) return@Observer
                    // Older messages are reversed and inserted before the current first row.
                    val list = it.data!!.second.reversed().toMutableList()
                    mMessageListAdapter.notifyInsertData(0, list)
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .setCanHistoryLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    //没有更多的消息
                    if (it.data == null || (channelId != it.data?.first)) return@Observer
                    val list = it.data!!.second.reversed().toMutableList()
                    mMessageListAdapter.notifyInsertData(0, list)
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .setCanHistoryLoadMore(false)
                }
                is LoadMoreFailStatus -> {
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .setCanHistoryLoadMore(true)
                }
                else -> {
                    //其他
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .setCanHistoryLoadMore(true)
                }
            }
        })
    }

    /**
     * Scrolls to a loaded message by msgId and returns true. Returns false on an empty list or
     * when the message is not loaded, which leaves the caller to fetch history. The scroll target
     * is the data index + 1 for the header.
     */
    private fun scrollToLocatingMsg(locatingMsgId: String): Boolean {
        var position = 0
        if (mMessageListAdapter.data.isNotEmpty()) {
            mMessageListAdapter.data.forEach {
                if (it.msgId == locatingMsgId) {
                    //已经在消息列表
                    requireView().findViewById<ChatRecyclerView>(R.id.recycler_view)
                        .scrollToPos(position + 1)
                    return true
                }
                position++
            }
        }
        return false
    }

    override fun onKeyboardOpen() {
        goBottom()
    }

    /**
     * While newer pages are still unloaded, the latest 20 are reloaded instead of scrolling, since
     * the end of the current list is not the newest message. The jump-to-bottom button hides
     * either way.
     */
    private fun goBottom() {
        if (requireView().findViewById<ChatRecyclerView>(R.id.recycler_view).canNewLoadMore) {
            map["limit"] = 20
            vm.getMessageList(map, communityBean!!.id)
        } else {
            requireView().findViewById<ChatRecyclerView>(R.id.recycler_view).scrollToBottom()
        }
        setVisibleOrGone(requireView().findViewById<TextView>(R.id.iv_bottom), false)
    }

    override fun sendTextMessage(): Boolean {
        val content = aitManager!!.sendElements
        if (requireView().findViewById<CInputPanel>(R.id.chat_input_panel).imMsg != null) {
            sendReferMessage(content)
        } else {
            sendMessage(content)
        }
        requireView().findViewById<CInputPanel>(R.id.chat_input_panel)
            .findViewById<CEditText>(R.id.et_content).setText("")
        if (aitManager != null) {
            aitManager!!.reset()
        }
        return true
    }

    /**
     * Sends a quote reply. The wire action holds only the quoted msgId, while the local entry
     * stores the whole quoted message as its action, which the tv_source click reads msgId back
     * from.
     */
    private fun sendReferMessage(content: MutableList<ImMsgElem>): Boolean {
        val pkt = ImCmnMsgSendReq()
        // seq is the send time in ms. The same value goes on the local entry and the packet, and
        // the send notification uses it to match the server copy to the local entry.
        val seq = System.currentTimeMillis()
        pkt.communityId = communityId
        pkt.channelId = channelId
        pkt.setActType(ImMsgActType.Refer.getCode())

        val action = ImCmnMsgReferActionReq()
        action.msgId =
            (requireView().findViewById<CInputPanel>(R.id.chat_input_panel).imMsg as ImCommunityMsg).msgId
        pkt.action = JsonUtils.convertValue(
            action,
            ObjectNode::class.java
        )
        pkt.content = JsonUtils.convertValue(content, ArrayNode::class.java)


        val appMessage = ImCommunityMsg()
        appMessage.seq = seq
        appMessage.from = UserManager.getInstance().userId
        val cmnMember = ImCommunityMemberProfile()
        val sender = CommunityCacheUtils.getSender(
            communityId
        )
        cmnMember.setAvatar(sender?.avatar)
        cmnMember.userId = sender?.userId
        cmnMember.setNickname(sender?.nickname)
        cmnMember.setMemberName(sender?.memberName)
        cmnMember.setRoles(sender?.roleList)
        cmnMember.setLevelColor(sender?.levelColor)
        cmnMember.setLevel(sender?.level)
        appMessage.sender = cmnMember
        appMessage.createTime = Date(seq)
        appMessage.communityId = communityId
        appMessage.channelId = channelId
        appMessage.mark = ImMsgMark.Normal.getCode()
        appMessage.setActType(ImMsgActType.Refer.getCode())
        appMessage.action = JsonUtils.convertValue(
            requireView().findViewById<CInputPanel>(R.id.chat_input_panel).imMsg,
            ObjectNode::class.java
        )
        appMessage.content = JsonUtils.convertValue(content, ArrayNode::class.java)
        appMessage.sendStatus = 0 //消息状态为发送中
        mMessageListAdapter.notifyAddData(appMessage)
        requireView().findViewById<ChatRecyclerView>(R.id.recycler_view).scrollToBottom()

        // imMsg is read above for both the packet and the local entry before the quote panel is
        // closed.
        requireView().findViewById<CInputPanel>(R.id.chat_input_panel).closeRefer()
        val packet = ImPacket()
        packet.seq = seq
        packet.setFormat(ImFormat.JSON.getCode())
        packet.cmd = 1310
        packet.payload = (ImFormat.JSON.toDataBytes(pkt))

        IMSKit.getInstance().sendMessage(packet)
        return true
    }

    /**
     * 构造图片消息体ui
     */
    fun sendImageMessage(
        uploadImageRsp: UploadImageRsp,
        content: MutableList<ImMsgElem>,
        seq: Long,
        uploadState: Int = 0
    ): ImCommunityMsg {
        // Adds a pending (sendStatus 0) image entry to the list and returns it; no packet is sent
        // here. The image element is appended to the caller's content list, which stays changed
        // for the caller.
        val ImCmnMsgImageElemReq = ImCmnMsgImageElemReq()
        ImCmnMsgImageElemReq.format = uploadImageRsp.format
        ImCmnMsgImageElemReq.uuid = uploadImageRsp.uuid
        val infos: MutableList<ImImageInfo> = mutableListOf()
        val substr = ImImageInfo()
        substr.type = if (uploadImageRsp.isOriginalImage) {
            ImImageInfoType.Original.getCode() //原图
        } else {
            ImImageInfoType.Thumbnail.getCode() //缩略图
        }
        substr.url = uploadImageRsp.url
        substr.size = uploadImageRsp.size
        substr.width = uploadImageRsp.width
        substr.height = uploadImageRsp.height
        infos.add(substr)
        ImCmnMsgImageElemReq.infos = infos

        content.add(ImCmnMsgImageElemReq)

        val appMessage = ImCommunityMsg()
        appMessage.seq = seq
        appMessage.from = UserManager.getInstance().userId
        val cmnMember = ImCommunityMemberProfile()
        val sender = CommunityCacheUtils.getSender(
            communityId
        )
        cmnMember.setAvatar(sender?.avatar)
        cmnMember.userId = sender?.userId
        cmnMember.setNickname(sender?.nickname)
        cmnMember.setMemberName(sender?.memberName)
        cmnMember.setRoles(sender?.roleList)
        cmnMember.setLevelColor(sender?.levelColor)
        cmnMember.setLevel(sender?.level)
        appMessage.sender = cmnMember
        appMessage.createTime = Date(System.currentTimeMillis())
        appMessage.communityId = communityId
        appMessage.channelId = channelId
        appMessage.content = JsonUtils.convertValue(content, ArrayNode::class.java)
        appMessage.sendStatus = 0 //消息状态为发送中
        appMessage.uploadState = uploadState
        mMessageListAdapter.notifyAddData(appMessage)
        requireView().findViewById<ChatRecyclerView>(R.id.recycler_view).scrollToBottom()
        return appMessage
    }

    /**
     * 构造文件消息体ui
     */
    private fun sendFileMessage(
        fileElem: ImCmnMsgFileElemReq,
        content: MutableList<ImMsgElem>,
        seq: Long,
        uploadState: Int = 0
    ): ImCommunityMsg {
        // Same as sendImageMessage for a file element: appends to the caller's content, adds a
        // pending entry marked isFile and sends no packet.
        content.add(fileElem)

        val appMessage = ImCommunityMsg()
        appMessage.seq = seq
        appMessage.from = UserManager.getInstance().userId
        val cmnMember = ImCommunityMemberProfile()
        val sender = CommunityCacheUtils.getSender(
            communityId
        )
        cmnMember.setAvatar(sender?.avatar)
        cmnMember.userId = sender?.userId
        cmnMember.setNickname(sender?.nickname)
        cmnMember.setMemberName(sender?.memberName)
        cmnMember.setRoles(sender?.roleList)
        cmnMember.setLevelColor(sender?.levelColor)
        cmnMember.setLevel(sender?.level)
        appMessage.sender = cmnMember
        appMessage.createTime = Date(System.currentTimeMillis())
        appMessage.communityId = communityId
        appMessage.channelId = channelId
        appMessage.content = JsonUtils.convertValue(content, ArrayNode::class.java)
        appMessage.sendStatus = 0 //消息状态为发送中
        appMessage.uploadState = uploadState
        appMessage.isFile = true
        mMessageListAdapter.notifyAddData(appMessage)
        requireView().findViewById<ChatRecyclerView>(R.id.recycler_view).scrollToBottom()
        return appMessage
    }


    private fun sendMessage(
        content: MutableList<ImMsgElem>
    ) {
        val ImCmnMsgSendReq = ImCmnMsgSendReq()
        ImCmnMsgSendReq.communityId = communityId
        ImCmnMsgSendReq.channelId = channelId
        ImCmnMsgSendReq.content = JsonUtils.convertValue(content, ArrayNode::class.java)
        //发送消息
        val seq = System.currentTimeMillis()
        val packet = ImPacket()
        packet.seq = seq
        packet.setFormat(ImFormat.JSON.getCode())
        packet.cmd = 1310
        packet.payload = (ImFormat.JSON.toDataBytes(ImCmnMsgSendReq))

        //添加到消息列表
        addToMessageList(content, seq)
        // The local entry is added before the packet goes out, so a send notification carrying
        // this seq finds it in the list.
        IMSKit.getInstance().sendMessage(packet)
    }

    private fun addToMessageList(
        content: MutableList<ImMsgElem>,
        seq: Long
    ): ImCommunityMsg {
        val appMessage = ImCommunityMsg()
        appMessage.seq = seq
        appMessage.from = UserManager.getInstance().userId
        val cmnMember = ImCommunityMemberProfile()
        val sender = CommunityCacheUtils.getSender(
            communityId
        )
        cmnMember.setAvatar(sender?.avatar)
        cmnMember.userId = sender?.userId
        cmnMember.setNickname(sender?.nickname)
        cmnMember.setMemberName(sender?.memberName)
        cmnMember.setRoles(sender?.roleList)
        cmnMember.setLevelColor(sender?.levelColor)
        cmnMember.setLevel(sender?.level)
        appMessage.sender = cmnMember
        appMessage.createTime = Date(System.currentTimeMillis())
        appMessage.communityId = communityId
        appMessage.channelId = channelId
        appMessage.content = JsonUtils.convertValue(content, ArrayNode::class.java)
        appMessage.sendStatus = 0 //消息状态为发送中
        mMessageListAdapter.notifyAddData(appMessage)
        requireView().findViewById<ChatRecyclerView>(R.id.recycler_view).scrollToBottom()
        return appMessage
    }

    override fun onShowMorePanel() {
    }

    override fun onEmojiDelete() {
    }

    override fun onCustomFaceAdd(item: UploadImageRsp) {
    }

    override fun onCustomFaceClick(item: UploadImageRsp) {
        //构建消息
        val content = mutableListOf<ImMsgElem>()
        val seq = System.currentTimeMillis()
        // sendImageMessage appends the image element to content, and that list is then serialized
        // as the packet content, so this call has to come first.
        sendImageMessage(
            item,
            content,
            seq
        )

        val ImCmnMsgSendReq = ImCmnMsgSendReq()
        ImCmnMsgSendReq.communityId = communityId
        ImCmnMsgSendReq.channelId = channelId
        ImCmnMsgSendReq.content = JsonUtils.convertValue(content, ArrayNode::class.java)
        val packet = ImPacket()
        packet.seq = seq
        packet.setFormat(ImFormat.JSON.getCode())
        packet.cmd = 1310
        packet.payload = (ImFormat.JSON.toDataBytes(ImCmnMsgSendReq))
        IMSKit.getInstance().sendMessage(packet)
    }

    override fun onCustomFaceMoveToTop(item: UploadImageRsp) {
    }

    override fun onCustomFaceDeleteClick(item: UploadImageRsp) {
    }

    override fun onInputPanelExpand() {
    }

    override fun shouldCollapseInputPanel() {
    }

    override fun onShowVoicePanel() {
    }

    override fun onShowInputMethodPanel() {
    }

    override fun onShowExpressionPanel() {
        goBottom()
    }

    /**
     * Shared request parameters for every list load. Entries are only overwritten, never removed,
     * so each request also carries keys such as msgId, ltMsgId or gtMsgId set by earlier ones.
     * Loads around one message use a limit of 10; plain and paging loads use 20.
     */
    val map: MutableMap<String, Any> = mutableMapOf()
    /**
     * Older page: the oldest loaded msgId (index 0) becomes ltMsgId. Nothing is requested while
     * the list is empty or that id is null.
     */
    override fun onLoadMoreMessage() {
        if (mMessageListAdapter.data != null && mMessageListAdapter.data.size > 0 && mMessageListAdapter.data[0]?.msgId != null) {
            //队例的第一个
            val msgId = (mMessageListAdapter.data[0] as ImCommunityMsg).msgId
            map["ltMsgId"] = msgId
            map["limit"] = 20
            vm.doLoadMore(map)
        }
    }

    /**
     * Newer page: the newest loaded msgId (last index) becomes gtMsgId, with the same empty and
     * null guard.
     */
    override fun onRefreshMoreMessage() {
        if (mMessageListAdapter.data != null && mMessageListAdapter.data.size > 0 && mMessageListAdapter.data[
                mMessageListAdapter.data.size - 1
            ]?.msgId != null
        ) {
            //队例的最后一个
            val msgId = (mMessageListAdapter.data[mMessageListAdapter.data.size - 1] as ImCommunityMsg).msgId
            map["gtMsgId"] = msgId
            map["limit"] = 20
            vm.doRefreshMore(map)
        }
    }

    /**
     * Message being jumped to; LoadHistorySuccessStatus uses it to find the scroll position.
     */
    private var locatingMsgId: String = ""
    /**
     * Pending remind messages, visited from the head by the remind badge.
     */
    private val unreadRemindMsgList: MutableList<MessageRemindBean> = mutableListOf()
    private var unread: Int = 0
    var chatStatus = 0 //频道禁言状态，0=无限制
    private var isVisitor = false//是游客
    var communityId = 0L //社群id
    var channelId = 0L //频道id
    private var communityBean: CommunityBean? = null
    private var channelBean: ChannelBean? = null
    /**
     * True while the drawer is open, as set by DrawerOpenEvent.
     */
    private var isOpen = false
    private var onwerId: Long = 0
    private var communityName: String = ""//社群名称
    private var visibleStatus: Int = 0
    override fun onScrollToTop(curVisiblePos: Int, dy: Int) {
        //游客隐藏未读
        if (isVisitor) {
            return
        }
        bindUnread(curVisiblePos, dy)
    }

    private var name: String = ""//获取频道名称
    private var icon: String = ""//获取频道图标
    /**
     * Decides whether the unread and remind badges show, given the adapter position of the first
     * visible row (the header is 0, so the data index is position - 1). dy is the scroll delta and
     * is 0 when the caller leaves it out.
     */
    private fun bindUnread(firstvisiablePos: Int, dy: Int = 0) { //获取首个展示的消息position
        // With an empty list the badges are left as they are.
        if (mMessageListAdapter.data.isEmpty()) return
        // With the header row (position 0) in view, the first visible message is data[0].
        val firstVisibleMsgId =
            (mMessageListAdapter.data[maxOf(firstvisiablePos - 1, 0)] as ImCommunityMsg).msgId
        Logger.d("onScrollToTop firstVisiblePos =$firstvisiablePos firstVisibleMsgId = $firstVisibleMsgId")
        if (firstVisibleMsgId != null && null != channelBean?.unreadMsgId && (channelBean?.unreadMsgId?.length!!) > 0 && unread > 0) {
            // Message ids are compared as strings. A first-unread id that sorts before the first
            // visible id means the first unread message is above the viewport, so the unread badge
            // shows the count.
            if (channelBean?.unreadMsgId!!.compareTo(firstVisibleMsgId) < 0) {
                setVisibleOrGone(requireView().findViewById<TextView>(R.id.tv_unread), true)
                requireView().findViewById<TextView>(R.id.tv_unread)
                    .text =
                    NumberUtils.format99Number(unread) + "条未读消息"
                if (unreadRemindMsgList.isNotEmpty()) {
                    // The remind badge stays while any remind message sorts before the first
                    // visible one; when none does, the list is cleared and the badge hidden.
                    var isAllRead = true
                    unreadRemindMsgList.forEachIndexed { index, list ->
                        if (list.msgId.compareTo(firstVisibleMsgId) < 0) {
                            Logger.d("onScrollToTop msgId = ${list.msgId} ; firstVisibleMsgId = $firstVisibleMsgId")
                            isAllRead = false
                            unreadRemindMsgList.subList(index, unreadRemindMsgList.size)
                            setVisibleOrGone(
                                requireView().findViewById<TextView>(R.id.tv_unremind),
                                true
                            )
                        }
                    }
                    if (isAllRead) {
                        unreadRemindMsgList.clear()
                        setVisibleOrGone(
                            requireView().findViewById<TextView>(R.id.tv_unremind),
                            false
                        )
                    }
                } else {
                    setVisibleOrGone(requireView().findViewById<TextView>(R.id.tv_unremind), false)
                }
            } else {
                setVisibleOrGone(requireView().findViewById<TextView>(R.id.tv_unread), false)
                setVisibleOrGone(requireView().findViewById<TextView>(R.id.tv_unremind), false)
                // With the first unread message in view both badges hide. While dy >= 0 and at
                // least 5 messages are unread, the count and unreadMsgId are kept; otherwise both
                // are cleared.
                if (dy >= 0 && unread >= 5) {
                    return
                }
                unread = 0
                if (channelBean == null) return
                channelBean?.unreadMsgId = ""
            }
        } else {
            setVisibleOrGone(requireView().findViewById<TextView>(R.id.tv_unread), false)
            setVisibleOrGone(requireView().findViewById<TextView>(R.id.tv_unremind), false)
        }
    }

    companion object {

        private const val REQUEST_CODE_CHOOSE = 1

        /**
         * Arguments start empty; the channel arrives later through ChannelSelectEvent.
         */
        fun newInstance(): GroupChatFragment {
            val fragment = GroupChatFragment()
            fragment.arguments = Bundle()
            return fragment
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE) {
            // Only this result code from the file picker is handled; other results are ignored.
            if (resultCode == 10011) {
                val uris: List<File> = (data!!.getSerializableExtra("result") as FilePickerResult).fileList
                if (uris.size > 0) {
                    for (file in uris) { // 处理你的文件
                        //构建消息
                        val content = mutableListOf<ImMsgElem>()
                        val seq = System.currentTimeMillis()
                        // The limit is 20 * 1024 * 1024 = 20,971,520 bytes. An oversized file
                        // returns from the whole handler, so files after it are skipped, while
                        // earlier ones have already been added.
                        if(file.length() > 20*1024*1024){
                            showCenterToast("文件大小不能超过20M")
                            return
                        }
                        //根据文件类型用不同的msg记录
                        if (FilePickerUtils.isImage(file.path)) {
                            //构建UploadImageResp
                            val uploadImageResp = UploadImageRsp()
                            uploadImageResp.path = file.path
                            uploadImageResp.url = file.path
                            sendImageMessage(
                                uploadImageResp,
                                content,
                                seq,
                                1
                            )
                        } else {
                            val fileElem = ImCmnMsgFileElemReq()
                            fileElem.setUrl(file.path)
                            fileElem.setFileName(file.name)
                            // file.length() fits in Int here because of the 20 MB check above.
                            fileElem.setFileSize(file.length().toInt())

                            sendFileMessage(
                                fileElem,
                                content,
                                seq,
                                1
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The keyboard reset and ChatBackEvent happen only while the drawer is closed; the base
     * handler runs either way.
     */
    override fun onBackPressedSupport(): Boolean {
        if (!isOpen) {
            keyboardHelper.reset()//重置kula键盘
            RxBus.getDefault().post(ChatBackEvent(true))
        }
        return super.onBackPressedSupport()
    }

}
