/*
 * Checks the answer typed into the join-group dialog and, when it is not empty, sends it with the
 * community id to vm.testJoinGroupRule for verification.
 */
package com.mivelio.maoyou.biz.chat

import android.text.TextUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.framwork.utils.showErrorToast

// 加群的回调
class GroupChatJoinGroupSureListener(
    private val fragment: GroupChatFragment
) : DialogUtils.OnJoinGroupSureClickListener {

    override fun onSureClick(
        bottomSheetDialog: BottomSheetDialog,
        trim: String
    ) {

        // The dialog is stored on the fragment before validation, even when the answer turns out
        // to be empty.
        fragment.mBottomSheetDialog = bottomSheetDialog

        // TextUtils.isEmpty treats both null and "" as empty. In that case only a toast is shown
        // and no request is made.
        if (TextUtils.isEmpty(trim)) {
            showErrorToast("请输入答案")
        } else {
            val map = linkedMapOf<String, Any>()
            map["communityId"] = fragment.communityId
            map["secret"] = trim
            //验证答案是否正确
            fragment.vm.testJoinGroupRule(map)
        }

    }

}
