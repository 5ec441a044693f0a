package com.ralrivo.zl.component.edittext

import android.content.Context
import android.util.AttributeSet

/**
 * Text field of the bot welcome setting screen.
 */
class SelectEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditTextField(context, attrs, defStyleAttr)
