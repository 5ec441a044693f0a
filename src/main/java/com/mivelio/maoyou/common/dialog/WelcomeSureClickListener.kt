package com.mivelio.maoyou.common.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.base.model.WelInfoBean
import kotlin.jvm.internal.Ref

/**
 * BotDialogUtils 使用的 View.OnClickListener，转发到 BotDialogUtils.onWelcomeSureClick
 */
class WelcomeSureClickListener(
    private val bean: WelInfoBean,
    private val tvWelcome: Ref.ObjectRef<*>,
    private val tvActive: Ref.ObjectRef<*>,
    private val tvAnnouncement: Ref.ObjectRef<*>,
    private val tvWish: Ref.ObjectRef<*>,
    private val dialog: BottomSheetDialog,
    private val listener: BotDialogUtils.OnSureClickListener
) : View.OnClickListener {
    /**
     * The four text refs are forwarded as holders, so the handler sees whatever they hold when the
     * click happens, not at construction.
     */
    override fun onClick(view: View) {
        BotDialogUtils.onWelcomeSureClick(bean, tvWelcome, tvActive, tvAnnouncement, tvWish, dialog, listener, view)
    }
}
