/*
 * A click action that opens the community level screen for the given community and user ids, then
 * closes the bottom sheet.
 */
package com.mivelio.maoyou.common.dialog

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.biz.community.CommunityLevelActivity
import com.ralrivo.zl.framwork.base.ui.BaseActivity

class OpenCommunityLevelAction(private val activity: BaseActivity, private val communityId: Long, private val userId: Long, private val bottomSheetDialog: BottomSheetDialog) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        CommunityLevelActivity.startActivity(activity, communityId, userId)
        // Closing the sheet after launching means it is not left open behind the new screen.
        bottomSheetDialog.dismiss()
    }

}
