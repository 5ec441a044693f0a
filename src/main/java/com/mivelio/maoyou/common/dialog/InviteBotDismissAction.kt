/*
 * Closes the bot invite bottom sheet whenever it is invoked, ignoring its Unit argument.
 */
package com.mivelio.maoyou.common.dialog

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 关闭邀请BOT弹窗
 */
internal class InviteBotDismissAction(private val bottomSheetDialog: BottomSheetDialog) :
    Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        bottomSheetDialog.dismiss()
    }
}
