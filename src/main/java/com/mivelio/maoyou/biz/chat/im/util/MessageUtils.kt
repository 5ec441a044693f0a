@file:JvmName("MessageUtils")
@file:JvmMultifileClass

package com.mivelio.maoyou.biz.chat.im.util

import android.text.SpannableStringBuilder

import com.blankj.utilcode.util.LogUtils
import com.fasterxml.jackson.databind.node.ArrayNode
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.biz.chat.im.manager.LetterManager
import com.torvenia.mgs.im.sdk.ImMsgSender
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgReactReq
import com.torvenia.mgs.im.sdk.model.common.content.ImMsgElem
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgReadInfo
import java.util.Date

/**
 * 消息工具方法
 */

/**
 * 将消息内容拼接为富文本
 * content 消息内容
 * sb 拼接到的目标
 */
fun getMessageSBuilder(
    content: ArrayNode,
    sb: SpannableStringBuilder = SpannableStringBuilder()
): SpannableStringBuilder {
    // Nodes without a "text" field append nothing, because path() yields a missing node whose text
    // is empty rather than null. An empty array leaves sb unchanged.
    for (node in content) {
        // A caller-supplied sb keeps its existing content, and the text is appended after it.
        sb.append(node.path("text").asText())
    }
    return sb
}

/**
 * 将消息内容转换为文本
 */
fun getMessageStr(content: ArrayNode): String {
    return getMessageSBuilder(content).toString()
}

/**
 * 将私信消息内容拼接为富文本
 */
fun getLetterMessageSBuilder(content: ArrayNode): SpannableStringBuilder {
    return getMessageSBuilder(content)
}

/**
 * 将私信消息内容转换为文本
 */
fun getLetterMessageStr(content: ArrayNode): String {
    return getLetterMessageSBuilder(content).toString()
}

/**
 * 按链接拆分文本为消息元素
 * text 文本
 * isCommunity 是否为社群消息
 */
fun getTextByUrl(text: String, isCommunity: Boolean): List<ImMsgElem> {
    val elems = mutableListOf<ImMsgElem>()
    return elems
}

/**
 * 发送消息已读命令
 * communityId社群Id 或 房间Id
 * channelId 频道Id
 */
fun sendCommunityMessageRead(communityId: Long, channelId: Long) {
    val sendChannelIds = mutableListOf<Long>()
    sendChannelIds.add(channelId)
}

/**
 * 发送提示消息已读，不发给服务器，本地将未读消息标记已读即可
 */
fun sendRemindMessageRead() {
}

/**
 * 发送私信消息已读命令
 */
fun sendLetterReadMessage(contactUid: Long) {
    val readInfos = mutableListOf<ImLetterMsgReadInfo>()
    val letters = LetterManager.requestUnreadLetterList(contactUid)
    // With no unread letters, no read report is sent.
    if (letters.isNullOrEmpty())
        return
    val readInfo = ImLetterMsgReadInfo()
    // A single entry stamped with the current time in epoch milliseconds stands for all unread
    // letters of this contact.
    readInfo.timestamp = Date().time
    readInfos.add(readInfo)

    // The result is only logged. A failed report is not retried here.
    val result = ImMsgSender.instance.sendLetterMsgReadReportCmd(readInfos)
    LogUtils.d("privateCommand", "sendPrivateMessageRead success=$result")
}

/**
 * 确认撤回消息
 * content 要撤回的消息
 * channelId 频道Id
 * communityId 社群ID
 */
fun sendRecallMessage(
    content: ImCommunityMsg, communityId: Long, channelId: Long
): Boolean {
    return true
}

/**
 * 确认删除消息
 * content 要删除的消息
 * channelId 频道Id
 * communityId 社群ID
 */
fun sendRemoveMessage(content: ImCommunityMsg, communityId: Long, channelId: Long): Boolean {
    return true
}

/**
 * 发送Message
 * content:消息内容
 * communityId 社群ID
 * channelId 频道Id
 */
fun sendTextMessage(content: List<ImMsgElem>, communityId: Long, channelId: Long): Boolean {
    return true
}

/**
 * 发送Reaction消息
 * sendRequest Reaction请求
 */
fun sendCommunityMessageRection(sendRequest: ImCmnMsgReactReq) {
}
