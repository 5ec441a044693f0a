/*
 * Sends one picked image as a chat message. The Long argument selects an entry in items, and the
 * image is compressed when needed. An UploadImageRsp is filled from that entry and passed to
 * fragment.sendImageMessage.
 */
package com.mivelio.maoyou.biz.chat

import com.mivelio.maoyou.base.model.UploadImageRsp
import com.torvenia.mgs.im.sdk.model.common.content.ImMsgElem
import com.ypx.imagepicker.bean.ImageItem
import top.zibin.luban.Luban
import java.util.ArrayList

// 选择图片进行发送时，选择其中某一张图的回调函数
class GroupChatPhotoSendLambda(
    private val items: ArrayList<ImageItem>,
    private val fragment: GroupChatFragment
) : Function1<Long, Unit> {

    override fun invoke(it: Long) {

        // The Long index is narrowed to Int. An index outside items throws.
        val item = items[it.toInt()]
        val contents = ArrayList<ImMsgElem>()
        // The current time in milliseconds is used as the seq of the message.
        val seq = System.currentTimeMillis()

        val uploadImageRsp = UploadImageRsp()
        // 对图片进行压缩
        val path = if (!item.isOriginalImage && !item.isGif) {
            Luban.with(fragment.mActivity)
                .ignoreBy(500)
                .get(item.path).path
        } else item.path
        uploadImageRsp.path = path
        // url is set to the same local path as path.
        uploadImageRsp.url = path
        uploadImageRsp.isOriginalImage = item.isOriginalImage
        uploadImageRsp.isGif = item.isGif
        uploadImageRsp.height = item.height
        uploadImageRsp.width = item.width

        // 发送图片消息
        fragment.sendImageMessage(uploadImageRsp, contents, seq, 1)
    }
}
