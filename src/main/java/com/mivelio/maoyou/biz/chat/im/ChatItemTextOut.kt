/*
 * Renders an outgoing chat row for either a community channel message or a private letter message,
 * and drives that message's send and media-upload lifecycle. bindView fills the header from the
 * current user and the sender. It then reads the message's uploadState, sendStatus, file flag and
 * first content element and hands them to checkUploadState, which chooses the spinner or resend UI
 * and the click actions for that state. A message in uploadState 1 is uploaded through uploadUrl.
 * On success its content is replaced with the server's element and sent by sendCmnMsg or
 * sendLetterMsg; on failure it moves to uploadState 3. All state lives on the message objects and
 * in a shared identity set of in-flight uploads, so rebinding a recycled row reads the latest
 * state instead of restarting work.
 */
package com.mivelio.maoyou.biz.chat.im

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.cardview.widget.CardView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.model.ImLetterMsg
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.mivelio.maoyou.base.widgets.xrichtext.RichTextView
import com.mivelio.maoyou.biz.chat.im.protocal.IMSKit
import com.mivelio.maoyou.biz.community.CommunityLevelActivity
import com.mivelio.maoyou.common.dialog.BotDialogUtils
import com.mivelio.maoyou.manager.DelayManager
import com.othershe.dutil.DUtil
import com.othershe.dutil.callback.UploadCallback
import com.torvenia.mgs.im.sdk.ImFormat
import com.torvenia.mgs.im.sdk.ImPacket
import com.torvenia.mgs.im.sdk.enums.ImImageInfoType
import com.torvenia.mgs.im.sdk.model.ImCmdMsg
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgSendReq
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgFileElemReq
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgImageElemReq
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgFileElemRsp
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgImageElemRsp
import com.torvenia.mgs.im.sdk.model.common.content.ImImageInfo
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgSendReq
import com.torvenia.pantheon.commons.base.util.JsonUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.OkHttpProvider
import com.ralrivo.zl.framwork.utils.BaseUrlUtils
import com.ralrivo.zl.framwork.utils.TimeUtils
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.framwork.wrapper.ImageLoad

import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The class holds no per-row fields. The views of each row are passed explicitly into
 * checkUploadState and captured by the upload callbacks and timers.
 */
class ChatItemTextOut : BaseChatItem() {
    companion object {
        /**
         * The set is shared by every row and keyed by object identity, not equals. While an upload
         * is in flight, the same ImCmdMsg instance is uploaded at most once even if its row
         * rebinds. Entries are removed in onFinish and onError.
         */
        private val uploadingMsgs: MutableSet<ImCmdMsg> = Collections.newSetFromMap(IdentityHashMap<ImCmdMsg, Boolean>())
    }
    override fun bindView(mContext: Context, viewHolder: BaseViewHolder, message: ImCmdMsg, onLongClickListener: OnLongClickListener?, isRemindMsg: Boolean, isTopMsg: Boolean) {
        super.bindView(mContext, viewHolder, message, onLongClickListener, isRemindMsg, isTopMsg)
        // Tags the progress bar with the bound message. The 5-second timeout in checkUploadState
        // compares this tag by reference to tell whether the view still shows the same message
        // after recycling.
        viewHolder.getView<ProgressBar>(R.id.progressBar).setTag(R.id.progressBar, message)

        // Avatar and name default to the current user. For community and letter messages the name
        // is overwritten below with the sender's name.
        ImageLoad.displaySuperElipseImage(mContext, UserManager.getInstance().currentUser.avatar, viewHolder.getView(R.id.iv_head), UserManager.getInstance().currentUser.avatarType)
        viewHolder.setText(R.id.tv_name, UserManager.getInstance().currentUser.nickname)
        // These defaults remain when the message is neither ImCommunityMsg nor ImLetterMsg. With
        // 0/0, checkUploadState shows the spinner and starts a timeout whose callback changes
        // nothing for such a message.
        var sendStatus = 0
        var uploadState = 0
        var isFile: Boolean = false
        var element: JsonNode? = null
        if (message is ImCommunityMsg) {
            sendStatus = message.sendStatus
            uploadState = message.uploadState
            // Only the first element of the content array is used. Empty content returns early,
            // leaving the row's status views as they were last bound.
            if (!message.content.isEmpty) {
                element = message.content.elements().next()
                if (element == null) {
                    return
                }
                isFile = message.isFile
            } else {
                return
            }
            // iv_tag2 is hidden for bots or when the first role has no icon. iv_tag3 is hidden
            // unless the sender is a bot or has userType 2. The name colour comes from the first
            // role's colour, with a fixed fallback.
            viewHolder.setText(R.id.tv_name, message.sender?.memberName)
                    .setGone(R.id.iv_tag2, BotDialogUtils.isBot(message.sender?.type) || TextUtils.isEmpty(message.sender?.roles?.get(0)?.icon))
                    .setGone(R.id.iv_tag3, !BotDialogUtils.isBot(message.sender?.type) && message.sender!!.userType != 2)
                    .setTextColor(R.id.tv_name, Color.parseColor(message.sender?.roles?.get(0)?.colour ?: "#b2adc2"))
                    .setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(message.createTime.time))
            message.sender?.roles?.get(0)?.icon?.let {
                ImageLoad.displayImage(mContext, it, viewHolder.getView(R.id.iv_tag2))
            }
            // The level badge is shown only when all of these hold: the sender's userType is not
            // 2, both levelColor and level are present, and the KEY_ENABLE_TASK flag is true in
            // fixSp.
            val isBot = message.sender?.userType == 2
            if (!isBot) {
                if (message.sender?.levelColor == null || message.sender?.level == null || SPFactory.fixSp.getBoolean("KEY_ENABLE_TASK", false) == false) {
                    viewHolder.setGone(R.id.cv_level, true)
                    viewHolder.setGone(R.id.tv_level, true)
                } else {
                    viewHolder.setGone(R.id.cv_level, false)
                    viewHolder.setGone(R.id.tv_level, false)
                    viewHolder.getView<CardView>(R.id.cv_level).setCardBackgroundColor(Color.parseColor(message.sender?.levelColor))
                    // Tapping the badge opens CommunityLevelActivity for this community and
                    // sender. Both ids are forced non-null here.
                    viewHolder.getView<CardView>(R.id.cv_level).setOnClickListener {
                        Tracker.onClick(it)
                        CommunityLevelActivity.startActivity(mContext, message.communityId!!, message.sender?.userId!!)
                    }
                    viewHolder.setText(R.id.tv_level, "Lv ${message.sender?.level}")
                }
            } else {
                viewHolder.setGone(R.id.cv_level, true)
            }
        } else if (message is ImLetterMsg) {
            sendStatus = message.sendStatus
            uploadState = message.uploadState
            // Unlike the community branch, there is no null check on element. Letter rows set only
            // name, iv_tag3 and time; they get no role icon, name colour or level badge.
            if (!message.content.isEmpty) {
                element = message.content.elements().next()
                isFile = message.isFile
            } else {
                return
            }
            viewHolder.setText(R.id.tv_name, message.sender?.nickname)
                    .setGone(R.id.iv_tag3, !BotDialogUtils.isBot(message.sender?.type) && message.sender!!.userType != 2)
                    .setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(message.createTime.time))
        }
        val progressBar = viewHolder.getView<ProgressBar>(R.id.progressBar)
        val ivResend = viewHolder.getView<ImageView>(R.id.ivResend)
        val tv_content = viewHolder.getView<RichTextView>(R.id.tv_content)

        checkUploadState(viewHolder, uploadState, progressBar, ivResend, isFile, element, message, tv_content, sendStatus, onLongClickListener)
    }

    /**
     * Maps uploadState and sendStatus to the spinner, the resend button and its click action. It
     * is also called from the upload callbacks with explicit states 2/0 or 3/0 to refresh the row
     * without a rebind.
     */
    private fun checkUploadState(viewHolder: BaseViewHolder, uploadState: Int, progressBar: ProgressBar, ivResend: ImageView, isFile: Boolean, element: JsonNode?, message: ImCmdMsg, tv_content: RichTextView, sendStatus: Int, onLongClickListener: OnLongClickListener?) {
        when (uploadState) {//0:未上传,1:上传中,2:成功,3:失败
            0, 2 -> {
                when (sendStatus) {
                    // A pending send shows the spinner and starts a 5-second timeout. If
                    // sendStatus has not become 1 by then, the message is marked failed (2) with
                    // uploadState 0, so the next bind shows resend. The views change only if the
                    // tag shows this row still holds the same message. Every bind in this state
                    // starts a new timer.
                    0 -> {
                        progressBar.setVisibleOrGone(true)
                        ivResend.setVisibleOrGone(false)

                        DelayManager.getInstance().startDelay(5, TimeUnit.SECONDS) {
                            val sameRow = progressBar.getTag(R.id.progressBar) === message
                            if (message is ImCommunityMsg) {
                                if (message.sendStatus != 1) {
                                    if (sameRow) {
                                        progressBar.setVisibleOrGone(false)
                                        ivResend.setVisibleOrGone(true)
                                    }
                                    message.sendStatus = 2
                                    message.uploadState = 0
                                }
                            } else if (message is ImLetterMsg) {
                                if (message.sendStatus != 1) {
                                    if (sameRow) {
                                        progressBar.setVisibleOrGone(false)
                                        ivResend.setVisibleOrGone(true)
                                    }
                                    message.sendStatus = 2
                                    message.uploadState = 0
                                }
                            }
                        }
                    }
                    1 -> {
                        progressBar.setVisibleOrGone(false)
                        ivResend.setVisibleOrGone(false)
                    }
                    2 -> {
                        progressBar.setVisibleOrGone(false)
                        ivResend.setVisibleOrGone(true)
                    }
                }
                // This handler is attached in all 0/2 cases but acts only when sendStatus is 2. It
                // flips back to pending and resends the current content with the same seq. Because
                // uploadState is 0 or 2, content is resent as is and nothing is re-uploaded. The
                // listener then refreshes the row by adapter position.
                ivResend.setOnClickListener {
                    Tracker.onClick(it)
                    if (message is ImCommunityMsg) {
                        if (message.sendStatus == 2) {
                            progressBar.setVisibleOrGone(true)
                            ivResend.setVisibleOrGone(false)
                            message.sendStatus = 0
                            sendCmnMsg(message)
                            onLongClickListener?.onItemResendClick(viewHolder.adapterPosition)
                        }
                    } else if (message is ImLetterMsg) {
                        if (message.sendStatus == 2) {
                            progressBar.setVisibleOrGone(true)
                            ivResend.setVisibleOrGone(false)
                            message.sendStatus = 0
                            sendLetterMsg(message)
                            onLongClickListener?.onItemResendClick(viewHolder.adapterPosition)
                        }
                    }
                }
            }
            1 -> {
                progressBar.setVisibleOrGone(true)
                ivResend.setVisibleOrGone(false)
                // add returns false when this message object is already uploading, so a rebind
                // only shows the spinner. The running upload keeps updating the views of the row
                // that started it.
                if (uploadingMsgs.add(message)) {
                    uploadUrl(viewHolder, progressBar, ivResend, isFile, element, message, tv_content, onLongClickListener)
                }
            }
            3 -> {
                progressBar.setVisibleOrGone(false)
                ivResend.setVisibleOrGone(true)
                // Retry only sets uploadState back to 1 and sendStatus to 0, then asks the
                // listener to refresh. The upload itself restarts when the rebind reaches the
                // uploading branch.
                ivResend.setOnClickListener {
                    Tracker.onClick(it)
                    if (message is ImCommunityMsg) {
                        message.sendStatus = 0
                        message.uploadState = 1
                    } else if (message is ImLetterMsg) {
                        message.sendStatus = 0
                        message.uploadState = 1
                    }
                    onLongClickListener?.onItemResendClick(viewHolder.adapterPosition)
                }
            }
        }
    }


    /**
     * Stamps createTime with the current time and wraps the recipient and current content into a
     * letter send request. It then JSON-encodes the request into a packet with cmd 1210 and the
     * message's own seq, which must be non-null.
     */
    private fun sendLetterMsg(message: ImLetterMsg) {
        message.createTime = Date(System.currentTimeMillis())
        val sendRequest = ImLetterMsgSendReq()
        sendRequest.to = message.to
        sendRequest.content = message.content
        val packet = ImPacket()
        packet.seq = message.seq!!
        packet.format = ImFormat.JSON.code
        packet.cmd = 1210
        packet.payload = ImFormat.JSON.toDataBytes(sendRequest)

        // The packet, including its payload bytes, is fully built before the delay. Changes to the
        // message during the 50 ms do not reach what IMSKit sends.
        DelayManager.getInstance().startDelay(50, TimeUnit.MILLISECONDS) {
            IMSKit.getInstance().sendMessage(packet)
        }
    }

    /**
     * Mirrors sendLetterMsg for community messages. It carries communityId and channelId, uses cmd
     * 1310 and reuses the message's seq, so a resend keeps the same seq.
     */
    private fun sendCmnMsg(message: ImCommunityMsg) {
        message.createTime = Date(System.currentTimeMillis())
        val sendRequest = ImCmnMsgSendReq()
        sendRequest.communityId = message.communityId
        sendRequest.channelId = message.channelId
        sendRequest.content = message.content
        val packet = ImPacket()
        packet.seq = message.seq!!
        packet.format = ImFormat.JSON.code
        packet.cmd = 1310
        packet.payload = ImFormat.JSON.toDataBytes(sendRequest)

        DelayManager.getInstance().startDelay(50, TimeUnit.MILLISECONDS) {
            IMSKit.getInstance().sendMessage(packet)
        }
    }

    /**
     * The element's url is treated as a local file path: the file element's url, or the first
     * image info's url. Both are forced non-null. The file is sent as a multipart form to the base
     * URL plus api/user/upload/file or image.
     */
    private fun uploadUrl(viewHolder: BaseViewHolder, progressBar: ProgressBar, ivResend: ImageView, isFile: Boolean, element: JsonNode?, message: ImCmdMsg, tv_content: RichTextView, onLongClickListener: OnLongClickListener?) {
        val file = if (isFile) {
            File(JsonUtils.convertValue(element, ImCmnMsgFileElemRsp::class.java).url!!)
        } else {
            File(JsonUtils.convertValue(element, ImCmnMsgImageElemRsp::class.java).infos.get(0).url!!)
        }
        // Sends the user's bearer token, app version, channel, device id and a fixed device type
        // as headers. The module parameter is fixed at "10".
        DUtil.initFormUpload()
                .addHeader("Authorization", "Bearer " + UserManager.getInstance().token)
                .addHeader("version", OkHttpProvider.getVersionName(Utils.getApp()))
                .addHeader("channel", BaseApplication.channel)
                .addHeader("device-id", BaseApplication.deviceId)
                .addHeader("device-type", "Android")
                .url(BaseUrlUtils.getBaseUrl(null) + "api/user/upload/" + if (isFile) "file" else "image")
                .addType(if (isFile) "*/*" else "image/*")
                .addParam("module", "10")
                .addParam("fileName", file.name)
                .addFile("file", file.name, file)
                .fileUploadBuild()
                .upload(object : UploadCallback {
                    // Only images show progress, drawn by the RichTextView starting at 0. File
                    // uploads show just the row spinner.
                    override fun onStart() {
                        Log.e("upload", "start");
                        if (!isFile) {
                            tv_content.setUploadProgress(0)
                        }
                    }

                    override fun onProgress(currentSize: Long, totalSize: Long, progress: Float) {
                        // Progress is reduced by 0.1 and then truncated toward zero. For example,
                        // 50.0 gives 49, 100.0 gives 99, and 0.05 gives 0 because -0.05 truncates
                        // to 0. The value is also stored on the message as percent.
                        val percent = (progress - 0.1f).toInt()
                        if (message is ImCommunityMsg) {
                            message.percent = percent
                        } else if (message is ImLetterMsg) {
                            message.percent = percent
                        }
                        if (!isFile) {
                            tv_content.setUploadProgress(percent)
                        }
                    }

                    override fun onFinish(response: String) {
                        Log.e("upload", "finish###" + response);
                        // The message is removed before parsing, so a rejected reply still allows
                        // a later retry to start a fresh upload.
                        uploadingMsgs.remove(message)
                        val map = JsonUtils.parseAsMap(response)
                        // An "ok" of false is routed through onError with the server's message,
                        // giving the same failure state as a transport error.
                        if (map["ok"] as Boolean == false) {
                            onError(map["message"] as String)
                            return
                        }
                        val data = JsonUtils.convertValue(map["data"], UploadImageRsp::class.java)
                        // The single server-side element built here replaces the local-path
                        // element in the message content. Any later resend therefore sends the
                        // uploaded url without uploading again.
                        val content = ArrayList<Any?>()
                        if (isFile) {
                            val fileElem = ImCmnMsgFileElemReq()
                            fileElem.uuid = data.uuid
                            fileElem.fileName = data.fileName
                            fileElem.fileSize = data.size
                            fileElem.url = data.url
                            content.add(fileElem)
                            val seq = if (message is ImLetterMsg) message.seq else (message as ImCommunityMsg).seq
                            // For files, the local path is stored in fixSp under uuid, underscore,
                            // seq. For example, uuid "ab" with seq 7 gives key "ab_7".
                            SPFactory.fixSp.edit().putString(data.uuid + "_" + seq, file.path).commit()
                        } else {
                            val imageElem = ImCmnMsgImageElemReq()
                            imageElem.format = data.format;
                            imageElem.uuid = data.uuid;
                            val infos = ArrayList<ImImageInfo>()
                            val info = ImImageInfo()
                            // Only one info entry is sent. Its type is Original or Thumbnail
                            // according to data.isOriginalImage.
                            info.type = if (data.isOriginalImage) ImImageInfoType.Original.code else ImImageInfoType.Thumbnail.code
                            info.url = data.url
                            info.size = data.size
                            info.width = data.width
                            info.height = data.height
                            infos.add(info)
                            imageElem.infos = infos
                            content.add(imageElem)
                            tv_content.setUploadUrl(imageElem)
                        }
                        if (message is ImCommunityMsg) {
                            message.sendStatus = 0
                            message.uploadState = 2
                            message.content = JsonUtils.convertValue(content, ArrayNode::class.java)
                            sendCmnMsg(message)
                        } else if (message is ImLetterMsg) {
                            message.sendStatus = 0
                            message.uploadState = 2
                            message.content = JsonUtils.convertValue(content, ArrayNode::class.java)
                            sendLetterMsg(message)
                        }
                        // Refreshes this row as uploaded and pending. This shows the spinner,
                        // starts the 5-second timeout for the send just queued, and wires the
                        // resend button.
                        checkUploadState(viewHolder, 2, progressBar, ivResend, isFile, element, message, tv_content, 0, onLongClickListener)
                    }

                    override fun onError(error: String) {
                        Log.e("upload", "error " + error);
                        // This also runs from onFinish when the reply is not ok, so the removal
                        // may repeat with no effect. The message moves to uploadState 3, the
                        // progress is reset, and the row is refreshed to show the resend button.
                        uploadingMsgs.remove(message)
                        showCenterToast(error)
                        if (message is ImCommunityMsg) {
                            message.sendStatus = 0
                            message.uploadState = 3
                        } else if (message is ImLetterMsg) {
                            message.sendStatus = 0
                            message.uploadState = 3
                        }
                        tv_content.setUploadProgress(0)
                        checkUploadState(viewHolder, 3, progressBar, ivResend, isFile, element, message, tv_content, 0, onLongClickListener)
                    }
                })
    }

}
