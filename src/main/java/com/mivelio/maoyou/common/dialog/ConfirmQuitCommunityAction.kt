/*
 * A click action that takes Unit and shows a confirmation dialog. The quit request is sent only if
 * the main button is pressed. QuitCommunityCallback then receives the result and closes the bottom
 * sheet on success.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.framwork.base.ui.BaseActivity

class ConfirmQuitCommunityAction(private val activity: BaseActivity, private val name: String?, private val communityId: Long,
                                 private val bottomSheetDialog: BottomSheetDialog, private val dialogBehavior: BottomSheetBehavior<View>) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // The subtitle warns that leaving clears the user's level and role-group data; a null name
        // is written into the text as "null".
        VDialog.Builder(activity).subTitle("确定退出$name？退出后将清空你的等级和身份组信息").mainButton("确定").onMainButtonClick {
            val params = mutableMapOf<String, Any>()
            // The request body holds only the community id, under the key communityId.
            params["communityId"] = communityId
            // The sheet and its behavior are handed on so the success handler can close and reset
            // them.
            UserModel.quitCommunity(params).subscribeWith(QuitCommunityCallback(bottomSheetDialog, dialogBehavior))
        }.cancelButton("取消").build().show()
    }

}
