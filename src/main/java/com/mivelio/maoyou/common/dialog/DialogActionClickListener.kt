/*
 * Click listener that forwards the dialog, behavior, activity, id, ref and clicked view to
 * DialogUtils.handleDialogClick.
 */
package com.mivelio.maoyou.common.dialog

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import kotlin.jvm.internal.Ref

class DialogActionClickListener(
    val dialog: BottomSheetDialog,
        val behavior: BottomSheetBehavior<*>,
        val activity: BaseActivity,
        val id: Long,
        val ref: Ref.ObjectRef<*>
): View.OnClickListener {
    override fun onClick(view: View) {
        // The arguments go over in the order the handler expects, with the view last.
        DialogUtils.handleDialogClick(dialog,behavior,activity,id,ref,view)
    }


}
