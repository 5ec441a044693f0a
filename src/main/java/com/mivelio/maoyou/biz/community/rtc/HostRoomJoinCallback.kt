/*
 * Handles the server's reply to a request to join the community behind the host room, with
 * RTCManager as the shared state it updates. On success it clears isVisitor and refreshes the host
 * layout. A reply of type 2 opens an answer dialog whose input goes to
 * UserModel.testJoinGroupRule, and SureClickCallback handles that reply. Type 3 only shows a
 * refusal toast, and failures show the exception message.
 */
package com.mivelio.maoyou.biz.community.rtc

import android.text.TextUtils
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.mivelio.maoyou.base.model.JoinGroupBackBean
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.singleToast
import java.util.LinkedHashMap
import com.ralrivo.zl.framwork.http.ApiException

class HostRoomJoinCallback(private val rtcManager: RTCManager) :
    ApiResponse<DataEntity<JoinGroupBackBean>>() {
    override fun onFail(throwable: ApiException) {
        singleToast(throwable.msg)
    }

    override fun onSuccess(t: DataEntity<JoinGroupBackBean>?) {
        // The success flag is checked before type, so a successful reply is never handled by type.
        // A null body or null data matches no branch and does nothing.
        if (t?.data != null && t.data!!.isIsSuccess) {
            rtcManager.isVisitor = false
            // isVisitor is cleared first, so the share icon is made visible.
            setVisibleOrGone(rtcManager.mHostLayout.findViewById(R.id.ivShare), !rtcManager.isVisitor)
            rtcManager.mHostLayout.findViewById<TextView>(R.id.tvJoin).text = "加入语音频道"
            singleToast("加入社群成功")
        } else if (t?.data != null && t.data!!.type == 2) {
            DialogUtils.showJoinGroupDialog(
                rtcManager.mActivity!!,
                rtcManager.communityBean,
                t.data!!.key,
                object : DialogUtils.OnJoinGroupSureClickListener {
                    override fun onSureClick(bottomSheetDialog: BottomSheetDialog, trim: String) {
                        // An empty answer only shows a toast. No request is sent, and the dialog
                        // stays open.
                        if (TextUtils.isEmpty(trim)) {
                            showErrorToast("请输入答案")
                            return
                        }
                        val map: MutableMap<String, Any> =
                            LinkedHashMap()
                        map["communityId"] = rtcManager.communityBean.id
                        map["secret"] = trim
                        // This listener never closes the dialog itself. The dialog is handed to
                        // SureClickCallback along with the manager.
                        UserModel.testJoinGroupRule(map)
                            .subscribeWith(
                                SureClickCallback(bottomSheetDialog, rtcManager)
                            )
                    }
                })
        } else if (t?.data != null && t.data!!.type == 3) {
            // A failed reply whose type is neither 2 nor 3 shows nothing.
            showErrorToast("该社群不允许任何人加入")
        }
    }
}
