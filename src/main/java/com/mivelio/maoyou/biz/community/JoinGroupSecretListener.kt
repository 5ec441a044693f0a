/*
 * Handles the confirm button in the join-group dialog when the answer is the only credential. An
 * empty answer shows a toast; otherwise the community id and the answer go to the view model for
 * checking, without an invite code.
 */
package com.mivelio.maoyou.biz.community

import android.text.TextUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.framwork.utils.showErrorToast
import java.util.LinkedHashMap

class JoinGroupSecretListener(private val fragment: ChannelListFragment) :
    DialogUtils.OnJoinGroupSureClickListener {
    override fun onSureClick(bottomSheetDialog: BottomSheetDialog, trim: String) {
        // The sheet is stored on the fragment before validation, so the fragment holds this dialog
        // whether or not the request is sent.
        fragment.mBottomSheetDialog = bottomSheetDialog
        if (TextUtils.isEmpty(trim)) {
            showErrorToast("请输入答案")
        } else {
            //请求答案是否正确
            val params: MutableMap<String, Any> = LinkedHashMap()
            params["communityId"] = fragment.communityBean!!.id
            params["secret"] = trim
            fragment.vm.testJoinGroupRule(
                params
            )
        }
    }
}
