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
    private val channelId: Ref.ObjectRef<*>,
    private val channelName: Ref.ObjectRef<*>,
    private val partitionId: Ref.ObjectRef<*>,
    private val partitionName: Ref.ObjectRef<*>,
    private val dialog: BottomSheetDialog,
    private val listener: BotDialogUtils.OnSureClickListener
) : View.OnClickListener {
    /**
     * The four refs are forwarded as holders, so the handler sees whatever they hold when the
     * click happens, not at construction.
     */
    override fun onClick(view: View) {
        BotDialogUtils.onWelcomeSureClick(bean, channelId, channelName, partitionId, partitionName, dialog, listener, view)
    }
}
