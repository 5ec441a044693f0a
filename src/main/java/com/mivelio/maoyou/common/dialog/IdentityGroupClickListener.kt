/*
 * Forwards a click on an identity-group item to BotDialogUtils.onIdentityGroupClick, along with
 * its bean, dialog and listener and the channelId and channelName holders.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.base.model.IdentityGroupInfoBean
import kotlin.jvm.internal.Ref

/**
 * BotDialogUtils 使用的 View.OnClickListener，转发到 BotDialogUtils.onIdentityGroupClick
 */
class IdentityGroupClickListener(
    private val bean: IdentityGroupInfoBean,
        private val channelId: Ref.ObjectRef<*>,
        private val dialog: BottomSheetDialog,
    private val listener: BotDialogUtils.OnItemClickListener,
        private val channelName: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The two refs are handed over as holders, not as copies, so the handler sees whatever
        // they hold at click time.
        BotDialogUtils.onIdentityGroupClick(bean, channelId, dialog, listener, channelName, view)
    }
}
