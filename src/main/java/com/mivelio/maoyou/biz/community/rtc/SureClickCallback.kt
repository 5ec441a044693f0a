/*
 * Handles the reply to a join-community test: when the response has ok and data and the test
 * succeeded, it closes the sheet, turns the visitor into a member, shows the share icon and
 * relabels the join button; a failed test or failed request shows an error toast.
 */
package com.mivelio.maoyou.biz.community.rtc

import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.JoinGroupTestBean
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.singleToast

class SureClickCallback(
    private val bottomSheetDialog: BottomSheetDialog,
    private val manager: RTCManager
) : ApiResponse<DataEntity<JoinGroupTestBean>>() {
    override fun onSuccess(t: DataEntity<JoinGroupTestBean>?) {
        t?.let {
            // A missing ok or data ends here silently, with no toast and no state change.
            if (it.ok != null && it.data != null) {
                t.data?.let { joinGroupTestBean ->
                    if (joinGroupTestBean.isIsSuccess) {
                        bottomSheetDialog.dismiss()
                        manager.isVisitor = false
                        // isVisitor was just set to false, so this always makes the share icon
                        // visible.
                        manager.mHostLayout.findViewById<ImageView>(R.id.ivShare)
                            .setVisibleOrGone(manager.isVisitor.not())
                        manager.mHostLayout.findViewById<TextView>(R.id.tvJoin)
                            .setText("加入语音频道")
                        singleToast("加入社群成功")
                    } else {
                        showErrorToast(joinGroupTestBean.message)
                    }
                }
            }
        }

    }

    override fun onFail(throwable: ApiException) {
        showErrorToast(throwable.msg)
    }

}
