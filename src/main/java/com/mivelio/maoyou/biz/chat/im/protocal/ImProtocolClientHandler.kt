/*
 * Decodes each inbound IM packet's payload to a JSON string, routes it by command code, and turns
 * it into app actions: marking the client authenticated, logging the user out, showing toasts, or
 * posting an event on RxBus for screens to consume. Every callback logs its channel or packet and
 * then hands off to the superclass, so later handlers in the pipeline still receive the message,
 * write, user event or exception. Logout and toast work is scheduled through DelayManager 50 ms
 * later rather than run inside the read callback. Notification handlers parse the payload into an
 * SDK or app model and wrap it in a matching event.
 */
package com.mivelio.maoyou.biz.chat.im.protocal

import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.event.CommunityMsgRecalledNotifyEvent
import com.mivelio.maoyou.base.event.CommunityMsgRemovedNotifyEvent
import com.mivelio.maoyou.base.event.CommunityMsgSendNotifyEvent
import com.mivelio.maoyou.base.event.ImCmnMsgIllegalEvent
import com.mivelio.maoyou.base.event.ImLetterMsgIllegalEvent
import com.mivelio.maoyou.base.event.LeaveCommunityEvent
import com.mivelio.maoyou.base.event.LetterMsgRecalledNotifyEvent
import com.mivelio.maoyou.base.event.LetterMsgSendNotifyEvent
import com.mivelio.maoyou.base.event.ReceiveReactionEvent
import com.mivelio.maoyou.base.event.ReceiveRemindEvent
import com.mivelio.maoyou.base.event.RefreshCancelUserJinyan
import com.mivelio.maoyou.base.event.RefreshChannelCanLinkChange
import com.mivelio.maoyou.base.event.RefreshChannelCanSeeChange
import com.mivelio.maoyou.base.event.RefreshChannelCanSendChange
import com.mivelio.maoyou.base.event.RefreshChannelCanVoiceChange
import com.mivelio.maoyou.base.event.RefreshChannelCreate
import com.mivelio.maoyou.base.event.RefreshChannelEmojiNotify
import com.mivelio.maoyou.base.event.RefreshChannelGroupCreate
import com.mivelio.maoyou.base.event.RefreshChannelGroupInfo
import com.mivelio.maoyou.base.event.RefreshChannelGroupRemove
import com.mivelio.maoyou.base.event.RefreshChannelGroupSort
import com.mivelio.maoyou.base.event.RefreshChannelInfo
import com.mivelio.maoyou.base.event.RefreshChannelRemove
import com.mivelio.maoyou.base.event.RefreshChannelSort
import com.mivelio.maoyou.base.event.RefreshChannelStickListEvent
import com.mivelio.maoyou.base.event.RefreshCommunityInfo
import com.mivelio.maoyou.base.event.RefreshCommunityListEvent
import com.mivelio.maoyou.base.event.RefreshRtcChannelAllowApplyMicNotify
import com.mivelio.maoyou.base.event.RefreshRtcChannelApplyMicNotify
import com.mivelio.maoyou.base.event.RefreshRtcChannelInviteNotify
import com.mivelio.maoyou.base.event.RefreshRtcChannelInviteResultNotify
import com.mivelio.maoyou.base.event.RefreshRtcChannelModeNotify
import com.mivelio.maoyou.base.event.RefreshRtcChannelNotify
import com.mivelio.maoyou.base.event.RefreshUserFengjin
import com.mivelio.maoyou.base.event.RefreshUserJinyan
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.model.ImLetterMsg
import com.mivelio.maoyou.base.model.RTCMemberInfoBean
import com.mivelio.maoyou.manager.DelayManager
import com.torvenia.mgs.im.sdk.ImCmd
import com.torvenia.mgs.im.sdk.ImPacket
import com.torvenia.mgs.im.sdk.model.ImAuthRsp
import com.torvenia.mgs.im.sdk.model.ImErrorRsp
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnKickOutNotify
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnLeaveNotify
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgAtNotify
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgIllegalNotify
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgReactNotify
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgReactRsp
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgStickNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelChatNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelCreateNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelGroupCreateNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelGroupInfoNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelGroupRemoveNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelGroupSortNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelInfoNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelLinkNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelRemoveNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelSortNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelVisibleNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelVoiceNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImCmnInfoNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImCmnUserBanNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImCmnUserMuteNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImCmnUserUnMuteNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcApplyMicNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcApplyResultNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcChangeModeNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcInviteMicNotify
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcInviteResultNotify
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgIllegalNotify
import com.torvenia.pantheon.commons.base.util.JsonUtils
import com.torvenia.pantheon.commons.base.util.ObjectExUtils
import com.ralrivo.zl.framwork.http.model.ErrorCode
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast

import io.netty.channel.ChannelDuplexHandler
import io.netty.channel.ChannelHandler
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelPromise

import java.util.concurrent.TimeUnit

/**
 * Marked sharable, so one instance may be added to several pipelines. Its only field is the client
 * reference, and all per-packet values stay local to channelRead.
 */
@ChannelHandler.Sharable
class ImProtocolClientHandler(private val client: ImProtocolNettyClient) : ChannelDuplexHandler() {

    /**
     * Only logs the channel and forwards the activation. No login or setup is sent from this
     * handler.
     */
    override fun channelActive(ctx: ChannelHandlerContext) {
        Logger.d("<channelActive>channel: ${ctx.channel()}")
        super.channelActive(ctx)
    }

    /**
     * Only logs and forwards. The authenticated flag on the client is not reset here.
     */
    override fun channelInactive(ctx: ChannelHandlerContext) {
        Logger.d("<channelInactive>channel: ${ctx.channel()}")
        super.channelInactive(ctx)
    }

    /**
     * Forwards the message to the next inbound handler first, then dispatches on it. Any exception
     * thrown while parsing or dispatching, including a failed `!!` below, is passed by Netty to
     * exceptionCaught on this handler.
     */
    override fun channelRead(ctx: ChannelHandlerContext, msg: Any) {
        super.channelRead(ctx, msg)
        // Messages that are not ImPacket were already forwarded above and get no dispatch.
        // Kotlin's String(ByteArray) decodes the payload as UTF-8.
        if(msg is ImPacket){
            val json = String(msg.payload)
            Logger.d("<channelRead> channel: ${ctx.channel()} cmd = ${msg.cmd} ${ImCmd.fromCmd(msg.cmd)} $json")

            // There is no else branch, so a command code not listed here is only logged by the
            // line above and otherwise ignored.
            when(msg.cmd){
                // A code of 0 marks the client authenticated. Any other code schedules a full
                // logout. A failed response never sets the flag back to false.
                ImCmd.CMD_ImAuthRsp.cmd -> {//登录的回调
                    val authRsp = JsonUtils.parseObject(json, ImAuthRsp::class.java)
                    if(authRsp.code == 0){
                        client.setAuthenticated(true)
                    }else{
                        // The logout is deferred by 50 ms instead of running in the read callback.
                        // onUserLogout runs before gotoLogin inside the same task, so the login
                        // screen opens after the user state is cleared.
                        DelayManager.getInstance().startDelay(50, TimeUnit.MILLISECONDS) {
                            //直接走登出
                            UserManager.getInstance().onUserLogout()
                            UserManager.getInstance().gotoLogin()
                        }
                    }
                }

                // Every kick-out push leads to logout, whatever its payload says. Here the JSON is
                // parsed inside the delayed task, so a malformed payload fails later in that task
                // and not in channelRead.
                ImCmd.CMD_ImKickOutNotify.cmd -> {//各种登出
                    // Order inside the task: toast the server's message, clear the user, then open
                    // login.
                    DelayManager.getInstance().startDelay(50, TimeUnit.MILLISECONDS) {
                        val errorRsp = JsonUtils.parseObject(json, ImErrorRsp::class.java)
                        errorRsp.message.showErrorToast()
                        UserManager.getInstance().onUserLogout()
                        UserManager.getInstance().gotoLogin()
                    }
                }

                // Error responses are split into session errors, which force logout, and all
                // others, which only show the message.
                ImCmd.CMD_ImErrorRsp.cmd -> {//错误弹窗

                    val errorRsp = JsonUtils.parseObject(json, ImErrorRsp::class.java)
                    // These three codes are treated as a lost or invalid login. For example, an
                    // error whose code equals ErrorCode.LoginTokenExpired.code takes the logout
                    // path and shows no toast.
                    if(errorRsp.code == ErrorCode.LoginRequired.code || errorRsp.code == ErrorCode.LoginTokenExpired.code || errorRsp.code == ErrorCode.IllegalAuthToken.code){
                        DelayManager.getInstance().startDelay(50, TimeUnit.MILLISECONDS) {
                            //直接走登出
                            UserManager.getInstance().onUserLogout()
                            UserManager.getInstance().gotoLogin()
                        }
                    }else{
                        DelayManager.getInstance().startDelay(50, TimeUnit.MILLISECONDS) {
                            // The delayed task parses its own ImErrorRsp from the captured json
                            // string before toasting its message.
                            val errorRsp = JsonUtils.parseObject(json, ImErrorRsp::class.java)
                            errorRsp.message.showErrorToast()
                        }
                    }
                }

                ImCmd.CMD_ImCmnMsgNotify.cmd -> {//社群消息
                    // A pushed community message gets sendStatus set to 1 before it is posted, the
                    // same value set for pushed private letters below.
                    val imMsg = JsonUtils.parseObject(json, ImCommunityMsg::class.java)
                    imMsg.sendStatus = 1
                    RxBus.getDefault().post(CommunityMsgSendNotifyEvent(imMsg))

                }

                // Recall and remove pushes carry a full community message. Each is posted as-is
                // under its own event type, with no change to sendStatus.
                ImCmd.CMD_ImCmnMsgRecallNotify.cmd -> {//撤回消息通知
                    val imMsg = JsonUtils.parseObject(json, ImCommunityMsg::class.java)
                    RxBus.getDefault().post(CommunityMsgRecalledNotifyEvent(imMsg))
                }

                ImCmd.CMD_ImCmnMsgRemoveNotify.cmd -> {//删除消息
                    val imMsg = JsonUtils.parseObject(json, ImCommunityMsg::class.java)
                    RxBus.getDefault().post(CommunityMsgRemovedNotifyEvent(imMsg))
                }

                ImCmd.CMD_ImLetterMsgSendNotify.cmd -> {//私信消息
                    // Private letter pushes mirror the community message path: parse, set
                    // sendStatus to 1, post.
                    val imMsg = JsonUtils.parseObject(json, ImLetterMsg::class.java)
                    imMsg.sendStatus = 1
                    RxBus.getDefault().post(LetterMsgSendNotifyEvent(imMsg))
                }

                ImCmd.CMD_ImLetterMsgRecallNotify.cmd -> {//私信撤回通知
                    val imMsg = JsonUtils.parseObject(json, ImLetterMsg::class.java)
                    RxBus.getDefault().post(LetterMsgRecalledNotifyEvent(imMsg))
                }

                // The join push's payload is not read. Subscribers are only told to reload the
                // community list.
                ImCmd.CMD_ImCmnJoinNotify.cmd -> {//进房推送
                    RxBus.getDefault().post(RefreshCommunityListEvent())
                }

                // The `!!` throws if communityId is missing, and the conversion throws if it
                // cannot be turned into a Long. In either case no event is posted.
                ImCmd.CMD_ImCmnLeaveNotify.cmd -> {//退房推送
                    val notify = JsonUtils.parseObject(json, ImCmnLeaveNotify::class.java)
                    RxBus.getDefault().post(LeaveCommunityEvent(notify.communityId!!.toLong()))
                }

                // A kick from a community is posted as the same LeaveCommunityEvent as a voluntary
                // leave, so subscribers cannot tell the two apart from the event alone.
                ImCmd.CMD_ImCmnKickOutNotify.cmd -> { //踢出社群
                    val notify = JsonUtils.parseObject(json, ImCmnKickOutNotify::class.java)
                    RxBus.getDefault().post(LeaveCommunityEvent(notify.communityId!!.toLong()))
                }

                ImCmd.CMD_ImCmnMsgStickNotify.cmd -> { //置顶消息
                    RxBus.getDefault().post(RefreshChannelStickListEvent(JsonUtils.parseObject(json, ImCmnMsgStickNotify::class.java)))
                }

                // The reminder is dropped when the sender's userId equals the current user's, so
                // mentions in one's own messages raise no remind event.
                ImCmd.CMD_ImCmnMsgAtNotify.cmd -> { //@提醒，自己发的不提醒
                    val imMsg = JsonUtils.parseObject(json, ImCmnMsgAtNotify::class.java)
                    if(imMsg.sender.userId != UserManager.getInstance().userId)
                        RxBus.getDefault().post(ReceiveRemindEvent(imMsg))
                }

                ImCmd.CMD_ImCmnMsgReactNotify.cmd -> { //消息表态推送
                    val imMsg = JsonUtils.parseObject(json, ImCmnMsgReactNotify::class.java)
                    RxBus.getDefault().post(ReceiveReactionEvent(imMsg))
                }

                // Unlike most error paths, the response is parsed right away in the read callback.
                // Only the center toast of its message is deferred by 50 ms.
                ImCmd.CMD_ImCmnMsgReactRsp.cmd -> { //消息表态返回
                    val reactRsp = JsonUtils.parseObject(json, ImCmnMsgReactRsp::class.java)
                    DelayManager.getInstance().startDelay(50, TimeUnit.MILLISECONDS) {
                        reactRsp.message.showCenterToast()
                    }
                }

                // Illegal-content pushes for letters and community messages are forwarded
                // unchanged, each under its own event type.
                ImCmd.CMD_ImLetterMsgIllegalNotify.cmd -> { //私信非法推送
                    val characterMsg = JsonUtils.parseObject(json, ImLetterMsgIllegalNotify::class.java)
                    RxBus.getDefault().post(ImLetterMsgIllegalEvent(characterMsg))
                }

                ImCmd.CMD_ImCmnMsgIllegalNotify.cmd -> { //社群消息非法推送
                    val characterMsg = JsonUtils.parseObject(json, ImCmnMsgIllegalNotify::class.java)
                    RxBus.getDefault().post(ImCmnMsgIllegalEvent(characterMsg))
                }

                // Community info, mute and unmute pushes are posted with their whole parsed notify
                // object.
                ImCmd.CMD_ImCmnInfoModify.cmd -> { //社群信息推送通知
                    RxBus.getDefault().post(RefreshCommunityInfo(JsonUtils.parseObject(json, ImCmnInfoNotify::class.java)))
                }

                ImCmd.CMD_ImCmnUserMuteModify.cmd -> {//用户禁言通知
                    RxBus.getDefault().post(RefreshUserJinyan(JsonUtils.parseObject(json, ImCmnUserMuteNotify::class.java)))
                }

                // Only the community id from the ban notify reaches subscribers. The same `!!` and
                // Long conversion rules as the leave push apply.
                ImCmd.CMD_ImCmnUserBanModify.cmd -> {//用户封禁通知
                    val data = JsonUtils.parseObject(json, ImCmnUserBanNotify::class.java)
                    RxBus.getDefault().post(RefreshUserFengjin(data.communityId!!.toLong()))
                }

                ImCmd.CMD_ImCmnUserUnMuteModify.cmd -> {//取消用户禁言通知
                    RxBus.getDefault().post(RefreshCancelUserJinyan(JsonUtils.parseObject(json, ImCmnUserUnMuteNotify::class.java)))
                }

                // The channel-group and channel notifications below follow one pattern: parse into
                // the SDK notify type named after the command, then post the matching Refresh
                // event holding that object.
                ImCmd.CMD_ImChannelGroupInfoNotify.cmd -> {//板块模块修改
                    val data = JsonUtils.parseObject(json, ImChannelGroupInfoNotify::class.java)
                    RxBus.getDefault().post(RefreshChannelGroupInfo(data))
                }

                ImCmd.CMD_ImChannelGroupSortNotify.cmd -> {//板块模块排序
                    val data = JsonUtils.parseObject(json, ImChannelGroupSortNotify::class.java)
                    RxBus.getDefault().post(RefreshChannelGroupSort(data))
                }

                ImCmd.CMD_ImChannelGroupCreateNotify.cmd -> {//板块模块创建
                    val data = JsonUtils.parseObject(json, ImChannelGroupCreateNotify::class.java)
                    RxBus.getDefault().post(RefreshChannelGroupCreate(data))
                }

                ImCmd.CMD_ImChannelGroupRemoveNotify.cmd -> {//板块模块移除
                    val data = JsonUtils.parseObject(json, ImChannelGroupRemoveNotify::class.java)
                    RxBus.getDefault().post(RefreshChannelGroupRemove(data))
                }

                ImCmd.CMD_ImChannelInfoNotify.cmd -> {//频道信息修改
                    val data = JsonUtils.parseObject(json, ImChannelInfoNotify::class.java)
                    RxBus.getDefault().post(RefreshChannelInfo(data))
                }

                ImCmd.CMD_ImChannelSortNotify.cmd -> {//频道信息排序
                    val data = JsonUtils.parseObject(json, ImChannelSortNotify::class.java)
                    RxBus.getDefault().post(RefreshChannelSort(data))
                }

                ImCmd.CMD_ImChannelCreateNotify.cmd -> {//频道新建
                    val data = JsonUtils.parseObject(json, ImChannelCreateNotify::class.java)
                    RxBus.getDefault().post(RefreshChannelCreate(data))
                }

                ImCmd.CMD_ImChannelRemoveNotify.cmd -> {//频道删除
                    val data = JsonUtils.parseObject(json, ImChannelRemoveNotify::class.java)
                    RxBus.getDefault().post(RefreshChannelRemove(data))
                }

                // The visible, chat, link and voice pushes each change one permission of a channel
                // and map to the CanSee, CanSend, CanLink and CanVoice events respectively.
                ImCmd.CMD_ImChannelVisibleNotify.cmd -> {//频道可见修改
                    val data = JsonUtils.parseObject(json, ImChannelVisibleNotify::class.java)
                    RxBus.getDefault().post(RefreshChannelCanSeeChange(data))
                }

                ImCmd.CMD_ImChannelChatNotify.cmd -> {//频道可聊天修改
                    val data = JsonUtils.parseObject(json, ImChannelChatNotify::class.java)
                    RxBus.getDefault().post(RefreshChannelCanSendChange(data))
                }

                ImCmd.CMD_ImChannelLinkNotify.cmd -> {//频道可连麦修改
                    val data = JsonUtils.parseObject(json, ImChannelLinkNotify::class.java)
                    RxBus.getDefault().post(RefreshChannelCanLinkChange(data))
                }

                ImCmd.CMD_ImChannelVoiceNotify.cmd -> {//频道可语音修改
                    val data = JsonUtils.parseObject(json, ImChannelVoiceNotify::class.java)
                    RxBus.getDefault().post(RefreshChannelCanVoiceChange(data))
                }

                // The emoji change push is posted with no data, so subscribers must reload emoji
                // state themselves.
                ImCmd.CMD_ImChannelEmojiNotify.cmd -> {//表情修改
                   RxBus.getDefault().post(RefreshChannelEmojiNotify())
                }

                // RTC member updates are parsed into the app's own RTCMemberInfoBean rather than
                // an SDK notify type.
                ImCmd.CMD_ImChannelRtcNotify.cmd -> {//房内成员信息更新
                    val data = JsonUtils.parseObject(json, RTCMemberInfoBean::class.java)
                    RxBus.getDefault().post(RefreshRtcChannelNotify(data))
                }

                // The mode, invite, apply, apply-result and invite-result pushes are each posted
                // with their parsed SDK notify. This handler keeps no RTC state between them.
                ImCmd.CMD_ImRtcChangeModeNotify.cmd -> {//切换模式修改
                    val data = JsonUtils.parseObject(json, ImRtcChangeModeNotify::class.java)
                    RxBus.getDefault().post(RefreshRtcChannelModeNotify(data))
                }

                ImCmd.CMD_ImRtcInviteMicNotify.cmd -> {//邀请上麦
                    val data = JsonUtils.parseObject(json, ImRtcInviteMicNotify::class.java)
                    RxBus.getDefault().post(RefreshRtcChannelInviteNotify(data))
                }

                ImCmd.CMD_ImRtcApplyMicNotify.cmd -> {//申请上麦
                    val data = JsonUtils.parseObject(json, ImRtcApplyMicNotify::class.java)
                    RxBus.getDefault().post(RefreshRtcChannelApplyMicNotify(data))
                }

                ImCmd.CMD_ImRtcAllowApplyMicNotify.cmd -> {//上麦申请结果
                    val data = JsonUtils.parseObject(json, ImRtcApplyResultNotify::class.java)
                    RxBus.getDefault().post(RefreshRtcChannelAllowApplyMicNotify(data))
                }

                ImCmd.CMD_ImRtcInviteResultNotify.cmd -> {//邀请结果通知
                    val data = JsonUtils.parseObject(json, ImRtcInviteResultNotify::class.java)
                    RxBus.getDefault().post(RefreshRtcChannelInviteResultNotify(data))
                }
            }
        }
    }

    /**
     * Logs every outbound ImPacket with its payload decoded as UTF-8, then passes the write and
     * its promise on unchanged. Other message types pass through without logging.
     */
    override fun write(ctx: ChannelHandlerContext, msg: Any, promise: ChannelPromise) {
        if (msg is ImPacket) {
            Logger.d("<write> cmd = ${msg.cmd} ${String(msg.payload)}")
        }
        super.write(ctx, msg, promise)
    }

    /**
     * Logs the event by identity string and forwards it, so handlers after this one still see user
     * events such as those fired by other pipeline components.
     */
    override fun userEventTriggered(ctx: ChannelHandlerContext, evt: Any) {
        Logger.d("<userEventTriggered>channel: ${ctx.channel()}, evt: ${ObjectExUtils.toIdentityString(evt)}")
        super.userEventTriggered(ctx, evt)
    }

    /**
     * Only logs and forwards the exception. This handler neither closes the channel nor changes
     * authentication or user state.
     */
    override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
        Logger.d("<exceptionCaught>channel: ${ctx.channel()}", cause)
        super.exceptionCaught(ctx, cause)
    }
}
