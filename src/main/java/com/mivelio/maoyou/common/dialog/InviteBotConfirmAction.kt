/*
 * Runs when the user confirms the bot invite. It closes the bottom sheet, sends the bot id, type
 * and community id in the access request, and hands the result to InviteBotAccessResponse, which
 * dismisses the same sheet again on success.
 */
package com.mivelio.maoyou.common.dialog

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.repository.UserModel

/**
 * 确认邀请BOT并请求接口
 */
internal class InviteBotConfirmAction(
    private val bottomSheetDialog: BottomSheetDialog,
    private val botId: Int,
    private val botType: String,
    private val communityId: Long,
    private val mActivity: BaseActivity,
    private val botName: String,
    private val botAvatar: String
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        bottomSheetDialog.dismiss()
        // The values are boxed as Any, so botId goes in as an Int and communityId as a Long.
        val map = mutableMapOf<String, Any>().apply {
            put("botId", botId)
            put("botType", botType)
            put("communityId", communityId)
        }

        UserModel.BOTAccess(map).subscribeWith(
            InviteBotAccessResponse(
                mActivity,
                bottomSheetDialog,
                botName,
                botType,
                botAvatar,
                communityId
            )
        )
    }
}
