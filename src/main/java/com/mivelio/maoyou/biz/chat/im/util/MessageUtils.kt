/*
 * Turns an IM message's JSON element array into display text: either a styled
 * SpannableStringBuilder for rendering or a plain String for previews. There are separate
 * community and private-letter variants, and the element types each one handles differ. Each
 * converter walks the array in order, reads the integer "type" field of every object element and
 * takes the first ImMsgCtType branch whose code equals it. When the branch needs the element's
 * fields, JsonUtils converts the node to the matching response class. getTextByUrl goes the other
 * way, splitting outgoing text into text and URL elements, and the send methods each wrap one
 * request in an ImPacket and hand it to the IMSKit singleton, with no state shared between calls.
 */
package com.mivelio.maoyou.biz.chat.im.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan

import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.utils.RegexUtils
import com.mivelio.maoyou.base.widgets.xrichtext.RichTextView
import com.mivelio.maoyou.biz.chat.im.face.FaceManager
import com.mivelio.maoyou.biz.chat.im.protocal.IMSKit
import com.mivelio.maoyou.biz.main.App
import com.torvenia.mgs.im.sdk.ImFormat
import com.torvenia.mgs.im.sdk.ImPacket
import com.torvenia.mgs.im.sdk.enums.ImMsgCtType
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgReactReq
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgReadReq
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgRecallReq
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgRemindReadReq
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgRemoveReq
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgSendReq
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgAtMemberElemRsp
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgFaceElemRsp
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgLinkChannelElemRsp
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgTextElemRsp
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgUrlElemRsp
import com.torvenia.mgs.im.sdk.model.common.content.ImMsgElem
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgReadReq
import com.torvenia.mgs.im.sdk.model.letter.content.rsp.ImLetterMsgFaceElemRsp
import com.torvenia.mgs.im.sdk.model.letter.content.rsp.ImLetterMsgTextElemRsp
import com.torvenia.mgs.im.sdk.model.letter.content.rsp.ImLetterMsgUrlElemRsp
import com.torvenia.pantheon.commons.base.util.JsonUtils
import com.ralrivo.zl.framwork.utils.Utils

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan
import uk.co.chrisjenx.calligraphy.TypefaceUtils

/**
 * 消息工具方法
 */
object MessageUtils {

    /**
     * 将消息内容拼接为富文本
     * content 消息内容
     * sb 拼接到的目标
     *
     * When sb is given, elements are appended after its existing text and that same instance is
     * returned. With a null content the builder comes back unchanged: sb if given, otherwise a new
     * empty one.
     */
    @JvmStatic
    fun getMessageSBuilder(content: ArrayNode?, sb: SpannableStringBuilder? = null): SpannableStringBuilder {
        // Reusing the caller's builder keeps any text and spans it already holds in front of the
        // appended elements.
        val messageStr = sb ?: SpannableStringBuilder()
        val objectNode = content?.elements() ?: return messageStr
        // Elements are visited in array order, so the output keeps the order of the message
        // pieces.
        while (objectNode.hasNext()) {
            val curObject = objectNode.next()
            // Array entries that are not JSON objects, such as bare strings or numbers, are
            // skipped and add no text.
            if (curObject is ObjectNode) {
                // Jackson's asInt() yields 0 for a value that is not numeric, so such an element
                // is treated as type 0 and matches only a branch whose code is 0.
                val curType: Int = curObject["type"].asInt()
                when {
                    // code is nullable. The safe call with == true makes a type whose code is null
                    // simply not match, instead of throwing, and evaluation moves on to the next
                    // branch.
                    ImMsgCtType.Text.code?.equals(curType) == true -> {
                        val textMsg = JsonUtils.convertValue(curObject, ImCmnMsgTextElemRsp::class.java)
                        messageStr.append(textMsg.text)
                    }
                    ImMsgCtType.Url.code?.equals(curType) == true -> {
                        val textMsg = JsonUtils.convertValue(curObject, ImCmnMsgUrlElemRsp::class.java)
                        messageStr.append(textMsg.url)
                    }
                    ImMsgCtType.Face.code?.equals(curType) == true -> {
                        val textMsg = JsonUtils.convertValue(curObject, ImCmnMsgFaceElemRsp::class.java)
                        // The face name stays as the underlying text, so the result still has
                        // characters even when no image is found. If the cache has no drawable
                        // under that name, the raw name is shown as plain text.
                        val msgSB = SpannableStringBuilder(textMsg.name)
                        val resource = FaceManager.drawableCache[textMsg.name]
                        if (resource != null) {
                            // The image span covers exactly the name. A 4-character name gets a
                            // span over indices 0 to 4. INCLUSIVE_EXCLUSIVE means text inserted at
                            // the span's start joins it, but text added at its end does not.
                            msgSB.setSpan(ImageSpan(App.instance, resource), 0, textMsg.name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        // Appending a Spanned copies its spans into messageStr at the new offset,
                        // so the image span lands over the name's final position.
                        messageStr.append(msgSB)
                    }
                    ImMsgCtType.Image.code?.equals(curType) == true -> {
                        // Media and collectible elements carry no text to show, so a fixed
                        // bracketed placeholder stands in for each.
                        messageStr.append("[图片]")
                    }
                    ImMsgCtType.File.code?.equals(curType) == true -> {
                        messageStr.append("[文件]")
                    }
                    ImMsgCtType.AtAll.code?.equals(curType) == true -> {
                        // Mentions end with a trailing space, which separates the name from
                        // whatever element follows.
                        messageStr.append("@全体成员 ")
                    }
                    ImMsgCtType.Digital.code?.equals(curType) == true -> {
                        messageStr.append("[藏品]")
                    }
                    ImMsgCtType.AtMember.code?.equals(curType) == true -> {
                        val atMsg = JsonUtils.convertValue(curObject, ImCmnMsgAtMemberElemRsp::class.java)
                        messageStr.append("@${atMsg.nickname} ")
                    }
                    ImMsgCtType.LinkChannel.code?.equals(curType) == true -> {
                        val atMsg = JsonUtils.convertValue(curObject, ImCmnMsgLinkChannelElemRsp::class.java)
                        // A channel link whose channelId is null appends nothing here, while
                        // getMessageStr still prints its name.
                        if (atMsg.channelId != null) {
                            val builder = SpannableStringBuilder("#${atMsg.channelName} ")
                            // The typeface is loaded from the app's assets for each channel
                            // element and applied over the whole "#name " text, trailing space
                            // included.
                            val typeface = TypefaceUtils.load(Utils.app.getAssets(), "fonts/Alibaba-PuHuiTi-Heavy.otf")
                            val typefaceSpan =  CalligraphyTypefaceSpan(typeface)
                            builder.setSpan(typefaceSpan, 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // Both spans cover the same range with EXCLUSIVE_EXCLUSIVE, so text
                            // appended after this element inherits neither the font nor the
                            // ChannelClickSpan built with the channelId.
                            builder.setSpan(RichTextView.ChannelClickSpan(Utils.app, atMsg.channelId), 0, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            messageStr.append(builder)
                        }
                    }
                }
            }
        }
        return messageStr
    }

    /**
     * 将消息内容转换为文本
     *
     * Builds a plain-text preview of a message's element array. A null array gives "". Elements that
     * are not JSON objects add nothing, and neither do objects whose type matches no branch.
     */
    @JvmStatic
    fun getMessageStr(content: ArrayNode?): String {
        val objectNode = content?.elements() ?: return ""
        val messageStr = StringBuilder()
        while (objectNode.hasNext()) {
            val curObject = objectNode.next()
            if (curObject is ObjectNode) {
                // Same type read as the spannable builder. A non-numeric type also becomes 0 here.
                val curType: Int = curObject["type"].asInt()
                when {
                    ImMsgCtType.Text.code?.equals(curType) == true -> {
                        val textMsg = JsonUtils.convertValue(curObject, ImCmnMsgTextElemRsp::class.java)
                        messageStr.append(textMsg.text)
                    }
                    ImMsgCtType.Url.code?.equals(curType) == true -> {
                        val textMsg = JsonUtils.convertValue(curObject, ImCmnMsgUrlElemRsp::class.java)
                        messageStr.append(textMsg.url)
                    }
                    // Unlike getMessageSBuilder, a face becomes a fixed placeholder instead of its
                    // name, since a plain string cannot carry the image.
                    ImMsgCtType.Face.code?.equals(curType) == true -> {
                        messageStr.append("[表情]")
                    }
                    ImMsgCtType.Image.code?.equals(curType) == true -> {
                        messageStr.append("[图片]")
                    }
                    ImMsgCtType.File.code?.equals(curType) == true -> {
                        messageStr.append("[文件]")
                    }
                    ImMsgCtType.AtAll.code?.equals(curType) == true -> {
                        messageStr.append("@全体成员 ")
                    }
                    ImMsgCtType.Digital.code?.equals(curType) == true -> {
                        messageStr.append("[藏品]")
                    }
                    ImMsgCtType.AtMember.code?.equals(curType) == true -> {
                        val atMsg = JsonUtils.convertValue(curObject, ImCmnMsgAtMemberElemRsp::class.java)
                        messageStr.append("@${atMsg.nickname} ")
                    }
                    // Channel links are printed even when channelId is null, which
                    // getMessageSBuilder skips.
                    ImMsgCtType.LinkChannel.code?.equals(curType) == true -> {
                        val atMsg = JsonUtils.convertValue(curObject, ImCmnMsgLinkChannelElemRsp::class.java)
                        messageStr.append("#${atMsg.channelName} ")
                    }
                }
            }
        }
        return messageStr.toString()
    }

    /**
     * 将私信消息内容拼接为富文本
     *
     * Letter variant of getMessageSBuilder that always starts from a new builder. Besides the At and
     * channel types, it has no Digital branch, so collectible elements add nothing here, unlike in
     * getLetterMessageStr.
     */
    @JvmStatic
    fun getLetterMessageSBuilder(content: ArrayNode?): SpannableStringBuilder {
        val messageStr = SpannableStringBuilder()
        val objectNode = content?.elements() ?: return messageStr
        while (objectNode.hasNext()) {
            val curObject = objectNode.next()
            if (curObject is ObjectNode) {
                val curType: Int = curObject["type"].asInt()
                when {
                    ImMsgCtType.Text.code?.equals(curType) == true -> {
                        // Text and face elements use the letter response classes, but the URL
                        // branch below reuses the community ImCmnMsgUrlElemRsp class, read here
                        // only for its url field.
                        val textMsg = JsonUtils.convertValue(curObject, ImLetterMsgTextElemRsp::class.java)
                        messageStr.append(textMsg.text)
                    }
                    ImMsgCtType.Url.code?.equals(curType) == true -> {
                        val textMsg = JsonUtils.convertValue(curObject, ImCmnMsgUrlElemRsp::class.java)
                        messageStr.append(textMsg.url)
                    }
                    ImMsgCtType.Face.code?.equals(curType) == true -> {
                        val textMsg = JsonUtils.convertValue(curObject, ImLetterMsgFaceElemRsp::class.java)
                        val msgSB = SpannableStringBuilder(textMsg.name)
                        val resource = FaceManager.drawableCache[textMsg.name]
                        if (resource != null) {
                            // Same image-span rule as the community builder: the span covers the
                            // face name only when the cache holds a drawable for it.
                            msgSB.setSpan(ImageSpan(App.instance, resource), 0, textMsg.name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        messageStr.append(msgSB)
                    }
                    ImMsgCtType.Image.code?.equals(curType) == true -> {
                        messageStr.append("[图片]")
                    }
                    ImMsgCtType.File.code?.equals(curType) == true -> {
                        messageStr.append("[文件]")
                    }
                }
            }
        }
        return messageStr
    }

    /**
     * 将私信消息内容转换为文本
     *
     * Variant for private letters. It has no AtAll, AtMember or LinkChannel branch, so those elements
     * add nothing here.
     */
    @JvmStatic
    fun getLetterMessageStr(content: ArrayNode?): String {
        val objectNode = content?.elements() ?: return ""
        val messageStr = StringBuilder()
        while (objectNode.hasNext()) {
            val curObject = objectNode.next()
            if (curObject is ObjectNode) {
                val curType: Int = curObject["type"].asInt()
                when {
                    ImMsgCtType.Text.code?.equals(curType) == true -> {
                        // Text uses the letter class, while URL again uses the community class for
                        // its url field.
                        val textMsg = JsonUtils.convertValue(curObject, ImLetterMsgTextElemRsp::class.java)
                        messageStr.append(textMsg.text)
                    }
                    ImMsgCtType.Url.code?.equals(curType) == true -> {
                        val textMsg = JsonUtils.convertValue(curObject, ImCmnMsgUrlElemRsp::class.java)
                        messageStr.append(textMsg.url)
                    }
                    ImMsgCtType.Face.code?.equals(curType) == true -> {
                        messageStr.append("[表情]")
                    }
                    ImMsgCtType.Image.code?.equals(curType) == true -> {
                        messageStr.append("[图片]")
                    }
                    ImMsgCtType.File.code?.equals(curType) == true -> {
                        messageStr.append("[文件]")
                    }
                    // This branch is what makes a collectible show a placeholder in the letter
                    // preview string.
                    ImMsgCtType.Digital.code?.equals(curType) == true -> {
                        messageStr.append("[藏品]")
                    }
                }
            }
        }
        return messageStr.toString()
    }

    /**
     * 按链接拆分文本为消息元素
     * text 文本
     * isCommunity 是否为社群消息
     */
    @JvmStatic
    fun getTextByUrl(text: String, isCommunity: Boolean): List<ImMsgElem> {
        // For a 20-character text whose only match spans 5 to 12, the result is a text element for
        // 0..5, a URL element for the match, then a text element for 12..20.
        val content: MutableList<ImMsgElem> = arrayListOf()
        val startStr = text
        var endIndex: Int
        val m = RegexUtils.UrlPattern.matcher(text)
        // index marks the first character not yet emitted. Each match moves it to m.end(), so any
        // text between two matches becomes its own element.
        var index = 0
        while (m.find()) {
            endIndex = m.start()
            val url = m.group()
            if (isCommunity) {
                // This check drops empty text elements when a URL sits at the very start or
                // directly follows another URL.
                if (endIndex > index) {
                    val msgText = ImCmnMsgTextElemRsp()
                    msgText.text = startStr.substring(index, endIndex)
                    content.add(msgText)
                }

                val msgUrl = ImCmnMsgUrlElemRsp()
                // The URL element holds m.group(), the exact matched substring, unchanged.
                msgUrl.url = url
                content.add(msgUrl)
            } else {
                if (endIndex > index) {
                    val msgText = ImLetterMsgTextElemRsp()
                    msgText.text = startStr.substring(index, endIndex)
                    content.add(msgText)
                }

                val msgUrl = ImLetterMsgUrlElemRsp()
                msgUrl.url = url
                content.add(msgUrl)
            }
            index = m.end()
        }
        // Text after the last match, or the whole text when nothing matched, becomes a final text
        // element. An empty input gives an empty list.
        if (index < startStr.length) {
            if (isCommunity) {
                val msgText = ImCmnMsgTextElemRsp()
                msgText.text = startStr.substring(index, startStr.length)
                content.add(msgText)
            } else {
                val msgText = ImLetterMsgTextElemRsp()
                msgText.text = startStr.substring(index, startStr.length)
                content.add(msgText)
            }
        }
        return content
    }


    /**
     * 发送消息已读命令
     * communityId社群Id 或 房间Id
     * channelId 频道Id
     */
    @JvmStatic
    fun sendCommunityMessageRead(communityId: Long, channelId: Long) {
        val sendRequest = ImCmnMsgReadReq()
        sendRequest.communityId = communityId
        sendRequest.channelId = channelId
        val packet = ImPacket()
        // seq is the current epoch millisecond, so two packets built within the same millisecond
        // get the same seq.
        packet.seq = System.currentTimeMillis()
        // The format field records JSON, and the payload below is serialized by the same
        // ImFormat.JSON, so the two stay consistent.
        packet.format = ImFormat.JSON.code
        // Every sender in this object pairs its own request class with a distinct fixed cmd value.
        // Changing one without the other would send a payload that does not match the command.
        packet.cmd = 1322
        packet.payload = ImFormat.JSON.toDataBytes(sendRequest)
        // The result of sendMessage is not checked, so this method cannot report whether the
        // packet was delivered.
        IMSKit.getInstance().sendMessage(packet)
    }

    /**
     * 发送提示消息已读命令
     */
    @JvmStatic
    fun sendRemindMessageRead() {
        // The request is sent without setting any fields, so it carries only its default values.
        val sendRequest = ImCmnMsgRemindReadReq()
        val packet = ImPacket()
        packet.seq = System.currentTimeMillis()
        packet.format = ImFormat.JSON.code
        packet.cmd = 1330
        packet.payload = ImFormat.JSON.toDataBytes(sendRequest)
        IMSKit.getInstance().sendMessage(packet)
    }

    /**
     * 发送私信消息已读命令
     */
    @JvmStatic
    fun sendLetterReadMessage(contactUid: Long) {
        val sendRequest = ImLetterMsgReadReq()
        // Only the target field "to" is set, taken from contactUid.
        sendRequest.to = contactUid

        // The packet is built the same way as the community read command, differing only in cmd
        // and request class.
        val packet = ImPacket()
        packet.seq = System.currentTimeMillis()
        packet.format = ImFormat.JSON.code
        packet.cmd = 1222
        packet.payload = ImFormat.JSON.toDataBytes(sendRequest)
        IMSKit.getInstance().sendMessage(packet)
    }

    /**
     * 确认撤回消息
     * content 要撤回的消息
     * channelId 频道Id
     * communityId 社群ID
     *
     * Only msgId is read from content. The result is always true once the packet is handed to IMSKit,
     * so it does not report whether the server accepted the recall.
     */
    @JvmStatic
    fun sendRecallMessage(content: ImCommunityMsg, communityId: Long, channelId: Long): Boolean {
        val sendRequest = ImCmnMsgRecallReq()
        sendRequest.communityId = communityId
        sendRequest.channelId = channelId
        sendRequest.msgId = content.msgId

        val packet = ImPacket()
        packet.seq = System.currentTimeMillis()
        packet.format = ImFormat.JSON.code
        packet.cmd = 1313
        packet.payload = ImFormat.JSON.toDataBytes(sendRequest)
        IMSKit.getInstance().sendMessage(packet)
        return true
    }

    /**
     * 确认删除消息
     * content 要删除的消息
     * channelId 频道Id
     * communityId 社群ID
     *
     * Always returns true, whatever happens to the packet after sendMessage.
     */
    @JvmStatic
    fun sendRemoveMessage(content: ImCommunityMsg, communityId: Long, channelId: Long): Boolean {
        val sendRequest = ImCmnMsgRemoveReq()
        sendRequest.communityId = communityId
        sendRequest.channelId = channelId
        // As with recall, only content.msgId is taken from the message. The request differs from
        // recall only in its class and cmd.
        sendRequest.msgId = content.msgId

        val packet = ImPacket()
        packet.seq = System.currentTimeMillis()
        packet.format = ImFormat.JSON.code
        // The remove command number differs from the recall one, 1313, even though the request
        // fields are identical.
        packet.cmd = 1316
        packet.payload = ImFormat.JSON.toDataBytes(sendRequest)
        IMSKit.getInstance().sendMessage(packet)
        return true
    }

    /**
     * 发送Message
     * content:消息内容
     * communityId 社群ID
     * channelId 频道Id
     *
     * Despite the name, any element list is sent. It is converted to a JSON array in list order, each
     * element serialized from its own fields.
     */
    @JvmStatic
    fun sendTextMessage(content: List<ImMsgElem>, communityId: Long, channelId: Long): Boolean {
        val sendRequest = ImCmnMsgSendReq()
        sendRequest.communityId = communityId
        sendRequest.channelId = channelId
        // The resulting ArrayNode has the same element-array shape that getMessageStr and
        // getMessageSBuilder read back, so a list built by getTextByUrl with isCommunity true fits
        // here.
        sendRequest.content = JsonUtils.convertValue(content, ArrayNode::class.java)

        // 发送文字消息
        val packet = ImPacket()
        // Like the other senders, seq comes from the clock, not from a counter.
        packet.seq = System.currentTimeMillis()
        packet.format = ImFormat.JSON.code
        packet.cmd = 1310
        packet.payload = ImFormat.JSON.toDataBytes(sendRequest)
        IMSKit.getInstance().sendMessage(packet)
        // true only means the packet was handed to IMSKit, not that the server accepted the
        // message.
        return true
    }

    /**
     * 发送Reaction消息
     * sendRequest Reaction请求
     *
     * The caller builds the whole reaction request, and it is serialized exactly as given.
     */
    @JvmStatic
    fun sendCommunityMessageRection(sendRequest: ImCmnMsgReactReq) {
        // Nothing in sendRequest is checked or filled here. seq, format and cmd are set the same
        // way as in the other senders.
        val packet = ImPacket()
        packet.seq = System.currentTimeMillis()
        packet.format = ImFormat.JSON.code
        packet.cmd = 1345
        packet.payload = ImFormat.JSON.toDataBytes(sendRequest)
        // As elsewhere, the send is fire-and-forget, and no value comes back to the caller.
        IMSKit.getInstance().sendMessage(packet)
    }
}
