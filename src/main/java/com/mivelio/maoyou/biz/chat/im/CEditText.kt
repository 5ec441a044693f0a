/*
 * Sets up a multi-line chat input box that wraps long text and shows at most five lines. It also
 * fixes the box's gravity, padding, text colour and text size. The constructors pass the platform
 * edit-text style up and then call init, which applies these settings over it. resetInputType can
 * be called again later to restore the multi-line input mode and the five-line cap.
 */
package com.mivelio.maoyou.biz.chat.im

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.freddy.kulakeyboard.library.util.DensityUtil
import com.mivelio.maoyou.R

class CEditText : AppCompatEditText {

    private var mLastActionDownTime: Long = 0

    constructor(context: Context) : this(context, null)

    /**
     * Passing the platform editTextStyle gives the view the usual EditText defaults, which init
     * then partly overrides.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // With this flag the keyboard shows no action button, so Enter inserts a newline instead
        // of sending.
        imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        resetInputType()
        gravity = Gravity.CENTER_VERTICAL
        val padding_right = DensityUtil.dp2px(context, 12f)
        val padding_left = DensityUtil.dp2px(context, 10f)
        val padding_top = DensityUtil.dp2px(context, 12f)
        val padding_bottom = DensityUtil.dp2px(context, 10f)
        setPadding(padding_right, padding_left, padding_top, padding_bottom)
        setTextColor(ContextCompat.getColor(context, R.color.c_b2adc2))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // Turning off horizontal scrolling makes long lines wrap, so the box grows downward until
        // it reaches maxLines.
        setHorizontallyScrolling(false)
        maxLines = 5
    }

    fun resetInputType() {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // maxLines is set after inputType so that the five-line cap holds whatever the inputType
        // change does to the line limit.
        maxLines = 5
    }

}
