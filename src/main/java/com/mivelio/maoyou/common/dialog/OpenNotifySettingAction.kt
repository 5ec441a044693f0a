/*
 * A click action that opens the notification settings for the given community and then dismisses
 * the bottom sheet.
 */
package com.mivelio.maoyou.common.dialog

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.biz.community.communitysetting.CommunityNotifySettingActivity
import com.ralrivo.zl.framwork.base.ui.BaseActivity

class OpenNotifySettingAction(private val activity: BaseActivity, private val communityId: Long,
                              private val bottomSheetDialog: BottomSheetDialog) : (Unit) -> Unit{
    override fun invoke(p1: Unit) {
        // Only the community id is passed on; the screen receives nothing else from the sheet.
        CommunityNotifySettingActivity.startActivity(activity as AppCompatActivity, communityId)
        // Dismissing here keeps the sheet from being visible when the user returns.
        bottomSheetDialog.dismiss()
    }
}
