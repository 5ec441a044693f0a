/*
 * A click action that opens the community nickname editor for this community with the current
 * nickname, then dismisses the bottom sheet it was launched from.
 */
package com.mivelio.maoyou.common.dialog

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.biz.community.communitysetting.EditCommunityNickNameActivity
import com.ralrivo.zl.framwork.base.ui.BaseActivity

class EditCommunityNickNameAction(private val activity: BaseActivity, private val communityId: Long, private val userNickName: String, private val bottomSheetDialog: BottomSheetDialog) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // The cast throws ClassCastException if the given BaseActivity is not an
        // AppCompatActivity.
        EditCommunityNickNameActivity.startActivity(activity as AppCompatActivity, communityId, userNickName)
        // The sheet is dismissed after the start call.
        bottomSheetDialog.dismiss()
    }
}
