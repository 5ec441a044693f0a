/*
 * Handles the confirm button in the join-group dialog for invite-code joins. It checks that an
 * answer was typed, then sends the community id, the fragment's invite code and the answer to the
 * view model for checking.
 */
package com.mivelio.maoyou.biz.community

import android.text.TextUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.framwork.utils.showErrorToast
import java.util.LinkedHashMap

class JoinGroupInviteListener(private val fragment: ChannelListFragment) :
    DialogUtils.OnJoinGroupSureClickListener {
    override fun onSureClick(bottomSheetDialog: BottomSheetDialog, trim: String) {
        // The sheet is stored on the fragment before the empty check, so the fragment holds it
        // even when the input is rejected.
        fragment.mBottomSheetDialog = bottomSheetDialog
        if (TextUtils.isEmpty(trim)) {
            showErrorToast("请输入答案")
        } else {
            // `LinkedHashMap` keeps the parameters in the order they are put in.
            val params: MutableMap<String, Any> = LinkedHashMap()
            params["communityId"] = fragment.communityBean!!.id
            params["inviteCode"] = fragment.mInviteCode
            params["secret"] = trim
            fragment.vm.testJoinGroupRule(
                params
            )
        }
    }
}
