/*
 * Builds a dialog that can't be cancelled, holding a centred progress spinner above a white text
 * label on a transparent window background. Callers chain create, setLabel and show, then call
 * dismiss when done.
 */
package com.ralrivo.zl.framwork.utils.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Modal spinner with an optional label: LoadingDialog.create(context).setLabel(text).show().
 */
class LoadingDialog private constructor(context: Context) {
    private val label = TextView(context).apply { setTextColor(Color.WHITE) }
    private val dialog = Dialog(context).apply {
        // The back key can't close it, so callers must call dismiss to remove it.
        setCancelable(false)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            addView(label)
        })
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setLabel(text: String?): LoadingDialog = apply { label.text = text }

    fun show(): LoadingDialog = apply { dialog.show() }

    fun dismiss() {
        // Guarded, so calling dismiss twice, or before show, does nothing.
        if (dialog.isShowing) dialog.dismiss()
    }

    companion object {
        @JvmStatic
        fun create(context: Context) = LoadingDialog(context)
    }
}
