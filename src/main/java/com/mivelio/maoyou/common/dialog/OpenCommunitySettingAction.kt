/*
 * A click action that opens community settings with the id, owner value and name. It also passes
 * two feature flags read from the CommunityBean, then dismisses the bottom sheet.
 */
package com.mivelio.maoyou.common.dialog

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.biz.community.communitysetting.CommunitySettingActivity
import com.ralrivo.zl.framwork.base.ui.BaseActivity

class OpenCommunitySettingAction(private val activity: BaseActivity, private val communityId: Long, private val isOwner: Long,
                                 private val name: String, private val communityBean: CommunityBean, private val bottomSheetDialog: BottomSheetDialog) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // The flags are read from the bean when the action runs, so values written into it
        // earlier, for example by CommunityInfoCallback, are the ones passed; isOwner is passed on
        // as a Long.
        CommunitySettingActivity.startActivity(activity as AppCompatActivity, communityId, isOwner, name,
                communityBean.isEnableConfigRoleIcon, communityBean.isEnableTask)
        // The sheet is dismissed only after the launch call returns.
        bottomSheetDialog.dismiss()
    }
}
