/*
 * A click action that opens the member search screen with the community id and name. It also
 * passes the task-enabled flag saved in shared preferences, then dismisses the bottom sheet.
 */
package com.mivelio.maoyou.common.dialog

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.biz.community.communitysetting.CommunityMemberSearchActivity
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.sp.SPFactory

class SearchCommunityMemberAction(private val activity: BaseActivity, private val communityId: Long, private val name: String, private val bottomSheetDialog: BottomSheetDialog) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        CommunityMemberSearchActivity.startActivity(activity, communityId, name,
                SPFactory.fixSp.getBoolean("KEY_ENABLE_TASK", false))
        bottomSheetDialog.dismiss()
    }

}
