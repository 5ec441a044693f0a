/*
 * Click listener that passes the clicked view, with the community bean, activity, id, dialog and
 * behavior it was built with, to DialogUtils.handleCommunityActionClick.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.maoyou.base.model.CommunityBean
import com.ralrivo.zl.framwork.base.ui.BaseActivity

class CommunityActionClickListener(
    val bean: CommunityBean,
    val activity: BaseActivity,
    val id: Long,
    val dialog: BottomSheetDialog,
    val behavior: BottomSheetBehavior<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        // All decisions about the clicked view are made in DialogUtils; this class only carries
        // the arguments.
        DialogUtils.handleCommunityActionClick(bean, activity, id, dialog, behavior, view)
    }
}
