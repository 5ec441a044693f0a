/*
 * A chat input bar that switches among the soft keyboard, an expression panel and a more panel,
 * and reports each switch as a pair of vertical offsets so a host can animate the layout. Button
 * clicks, touches on the text field and the keyboard-closed callback all lead to handleAnimator.
 * It compares the requested panel with lastPanelType, takes from and to offsets from
 * KeyboardHelper heights, notifies the listener and then records the new panel. Sending goes
 * through the ModuleProxy set by addModuleProxy. Mention and channel text arrives through
 * onTextAdd and onTextDelete, and a quoted message is held in imMsg while the refer bar is open.
 */
package com.mivelio.maoyou.biz.chat.im

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.freddy.kulakeyboard.library.IInputPanel
import com.freddy.kulakeyboard.library.KeyboardHelper
import com.freddy.kulakeyboard.library.OnInputPanelStateChangedListener
import com.freddy.kulakeyboard.library.PanelType
import com.freddy.kulakeyboard.library.util.UIUtil
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.chat.im.ait.AitTextChangeListener
import com.torvenia.mgs.im.sdk.enums.ImMsgCtType
import com.torvenia.mgs.im.sdk.model.ImCmdMsg
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import kotlinx.android.synthetic.main.layout_input_panel.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CInputPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IInputPanel, AitTextChangeListener {
    /**
     * Panel currently shown; handleAnimator reads it to pick the start offset and to skip repeated
     * requests, and it is updated only at the end of handleAnimator.
     */
    private var lastPanelType: PanelType = PanelType.NONE
    /**
     * Requested panel, written by handleAnimator and not read anywhere in this class.
     */
    private var panelType: PanelType = PanelType.NONE
    private var onInputPanelStateChangedListener: OnInputPanelStateChangedListener? = null
    /**
     * Set by handleAnimator whenever the panel actually changes; reset() does nothing while it is
     * false and clears it.
     */
    private var isActive = false
    protected var proxy: ModuleProxy? = null
    private var isKeyboardOpened = false
    /**
     * Called with (new panel, previous panel, from offset, to offset), in that order.
     */
    private var onLayoutAnimatorHandleListener:((PanelType, PanelType, Float, Float) -> Unit)? = null
    private var aitTextWatcher:TextWatcher? = null
    /**
     * Message being quoted; non-null only between openRefer and closeRefer.
     */
    var imMsg: ImCmdMsg? = null

    init {
        // Inflating must come before init() and setListeners(), because both use the inflated
        // child views through synthetic accessors.
        LayoutInflater.from(context).inflate(R.layout.layout_input_panel, this, true)
        init()
        setListeners()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Log.d(TAG, "onMeasure")
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        Log.d(TAG, "onLayout l= ${l}\t t = ${t}")
    }

    private fun init() {
        orientation = VERTICAL
        gravity = Gravity.BOTTOM
        setBackgroundColor(ContextCompat.getColor(context, R.color.c_34333e))
        // The field starts with TYPE_NULL, so the keyboard is brought up only by the touch and
        // button paths below. These call resetInputType before or while opening it.
        et_content.inputType = InputType.TYPE_NULL
        // Returning false lets the EditText still handle the touch itself (cursor placement and so
        // on). Keyboard opening runs only on ACTION_UP and only while no keyboard is reported
        // open.
        et_content.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (!isKeyboardOpened) {
                    openEditText()
                    onInputPanelStateChangedListener?.onShowInputMethodPanel()
                }
            }
            false
        }
        // Every callback is forwarded to the single aitTextWatcher, so mention tracking sees the
        // same edits as this panel.
        et_content.addTextChangedListener(object :TextWatcher{
            private var start = 0
            private var count = 0
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this.start = start
                this.count = count
                aitTextWatcher?.onTextChanged(s,start, before, count)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                aitTextWatcher?.beforeTextChanged(s,start,count,after)
            }

            override fun afterTextChanged(s: Editable) {
                // Any character, including only spaces, swaps the more button for the send button.
                // The send handlers still ignore text that trims to empty.
                if (s.toString().isNotEmpty()) {
                    btn_more.visibility = View.GONE
                    btn_send.visibility = View.VISIBLE
                } else {
                    btn_more.visibility = View.VISIBLE
                    btn_send.visibility = View.GONE
                }
                aitTextWatcher?.afterTextChanged(s)
            }

        })
    }


    /**
     * Stores one watcher and replaces any earlier one rather than adding to a list.
     */
    fun addAitTextWatcher(watcher: TextWatcher) {
        this.aitTextWatcher = watcher
    }

    fun addModuleProxy(proxy: ModuleProxy) {
        this.proxy = proxy
    }
    private fun setListeners(){
        // Acts as a toggle. When the expression panel is already shown it returns to the keyboard;
        // otherwise it hides the keyboard and opens the expression panel. The icon shows a
        // keyboard while the expression panel is open.
        btn_expression.setOnClickListener {
            et_content.visibility = View.VISIBLE
            if (lastPanelType == PanelType.EXPRESSION) {//表情担保板展开

                btn_expression.setNormalImageResId(R.mipmap.ic_chat_expression_normal)
                btn_expression.setPressedImageResId(R.mipmap.ic_chat_expression_normal)
                UIUtil.requestFocus(et_content)
                UIUtil.showSoftInput(context, et_content)
                // Moves lastPanelType to INPUT_MOTHOD, so the next click of this button takes the
                // else branch again.
                handleAnimator(PanelType.INPUT_MOTHOD)
                et_content.resetInputType()

            } else {
                btn_expression.setNormalImageResId(R.mipmap.ic_chat_keyboard_normal)
                btn_expression.setPressedImageResId(R.mipmap.ic_chat_keyboard_pressed)
                UIUtil.hideSoftInput(context, et_content)
                handleAnimator(PanelType.EXPRESSION)
                onInputPanelStateChangedListener?.onShowExpressionPanel()
            }

        }
        // Same toggle as the expression button, but for the more panel. The expression icon is
        // reset first because opening either side leaves the expression panel closed.
        btn_more.setOnClickListener {
            btn_expression.setNormalImageResId(R.mipmap.ic_chat_expression_normal)
            btn_expression.setPressedImageResId(R.mipmap.ic_chat_expression_normal)

            et_content.visibility = View.VISIBLE
            if (lastPanelType == PanelType.MORE) {//更多担保板展开

                UIUtil.requestFocus(et_content)
                UIUtil.showSoftInput(context, et_content)
                handleAnimator(PanelType.INPUT_MOTHOD)
                et_content.resetInputType()

            } else {
                // Focus is dropped here, unlike the expression branch, so the cursor does not stay
                // in the field while the more panel is open.
                UIUtil.loseFocus(et_content)
                UIUtil.hideSoftInput(context, et_content)
                handleAnimator(PanelType.MORE)
                onInputPanelStateChangedListener?.onShowMorePanel()

            }

        }
        btn_send.setOnClickListener {
            // Text that is blank after trimming is not sent; the field is left as it is.
            if(TextUtils.isEmpty(et_content.text.toString().trim())){
                return@setOnClickListener
            }
            proxy?.sendTextMessage() }
        // IME_ACTION_SEND is consumed (returns true) even when the text is blank, so the keyboard
        // does not run its own default action. Other actions return false and pass through.
        et_content.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if(TextUtils.isEmpty(et_content.text.toString().trim())){
                    return@setOnEditorActionListener true
                }
                proxy?.sendTextMessage()
                return@setOnEditorActionListener true
            }
            false
        }

        ivReferClose.setOnClickListener { closeRefer() }
    }

    //根据前后面板类型计算位移并通知布局动画
    private fun handleAnimator(panelType: PanelType) {
        Log.d(TAG, "lastPanelType = $lastPanelType\tpanelType = $panelType")
        // A request for the panel already shown returns early, without a listener call or any
        // state change.
        if (lastPanelType == panelType){
            return
        }
        isActive = true
        Log.d(TAG, "isActive = $isActive")
        this.panelType = panelType
        var fromValue = 0f
        var toValue = 0f
        when (panelType) {
            PanelType.EXPRESSION -> {
                when (lastPanelType) {
                    PanelType.MORE -> {
                        fromValue = -KeyboardHelper.morePanelHeight.toFloat()
                        toValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                    }
                    // VOICE, like NONE, starts from offset 0, meaning no panel height is added
                    // below the bar.
                    PanelType.VOICE -> {
                        fromValue = 0f
                        toValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                    }
                    PanelType.NONE -> {
                        fromValue = 0f
                        toValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                    }
                    PanelType.INPUT_MOTHOD -> {
                        fromValue = -KeyboardHelper.inputPanelHeight.toFloat()
                        toValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                    }
                    else -> {
                    }
                }

            }
            PanelType.MORE -> {
                when (lastPanelType) {
                    PanelType.EXPRESSION -> {
                        fromValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                        toValue = -KeyboardHelper.morePanelHeight.toFloat()
                    }
                    PanelType.VOICE -> {
                        fromValue = 0f
                        toValue = -KeyboardHelper.morePanelHeight.toFloat()
                    }
                    PanelType.NONE -> {
                        fromValue = 0f
                        toValue = -KeyboardHelper.morePanelHeight.toFloat()
                    }
                    PanelType.INPUT_MOTHOD -> {
                        fromValue = -KeyboardHelper.inputPanelHeight.toFloat()
                        toValue = -KeyboardHelper.morePanelHeight.toFloat()
                    }
                    else -> {
                    }
                }
            }
            // Collapsing always ends at 0; only the start depends on which panel was open.
            PanelType.NONE -> {
                when (lastPanelType) {
                    PanelType.MORE ->
                    {
                        fromValue = -KeyboardHelper.morePanelHeight.toFloat()
                        toValue = 0f
                    }
                    PanelType.EXPRESSION -> {
                        fromValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                        toValue = 0f
                    }
                    PanelType.INPUT_MOTHOD -> {
                        fromValue = -KeyboardHelper.inputPanelHeight.toFloat()
                        toValue = 0f
                    }
                    else -> {
                    }
                }
            }
            PanelType.INPUT_MOTHOD -> {
                when (lastPanelType) {
                    PanelType.EXPRESSION -> {
                        fromValue = -KeyboardHelper.expressionPanelHeight.toFloat()
                        toValue = -KeyboardHelper.inputPanelHeight.toFloat()
                    }
                    PanelType.MORE -> {
                        fromValue = -KeyboardHelper.morePanelHeight.toFloat()
                        toValue = -KeyboardHelper.inputPanelHeight.toFloat()
                    }
                    PanelType.VOICE -> {
                        fromValue = 0f
                        toValue = -KeyboardHelper.inputPanelHeight.toFloat()
                    }
                    PanelType.NONE -> {
                        fromValue = 0f
                        toValue = -KeyboardHelper.inputPanelHeight.toFloat()
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
        Log.d(TAG, "fromValue = $fromValue\ttoValue = $toValue")
        // The listener receives the old lastPanelType before it is overwritten on the next line.
        onLayoutAnimatorHandleListener?.invoke(panelType,lastPanelType,fromValue,toValue)
        lastPanelType = panelType
    }

    override fun onSoftKeyboardOpened() {
        // This flag gates the touch listener in init(), so repeated taps while the keyboard is up
        // do not call openEditText again.
        isKeyboardOpened = true
        et_content.resetInputType()
        if (et_content.text?.isEmpty() == true) {
            et_content.setText("")
        }
    }

    override fun onSoftKeyboardClosed() {
        isKeyboardOpened = false
        // Only a keyboard that was the active panel collapses the bar. If a button handler has
        // already moved lastPanelType to EXPRESSION or MORE when the close is reported, nothing is
        // animated here.
        if (lastPanelType == PanelType.INPUT_MOTHOD) {
            // Returns the field to TYPE_NULL, so the next keyboard opening again goes through the
            // touch path.
            et_content.inputType = InputType.TYPE_NULL
            UIUtil.loseFocus(et_content)
            UIUtil.hideSoftInput(context, et_content)
            handleAnimator(PanelType.NONE)
        }
    }

    override fun setOnLayoutAnimatorHandleListener(listener: ((PanelType, PanelType, Float, Float) -> Unit)?) {
        onLayoutAnimatorHandleListener = listener
    }

    override fun setOnInputStateChangedListener(listener: OnInputPanelStateChangedListener?) {
        this.onInputPanelStateChangedListener = listener
    }

    /**
     * Opens the keyboard, then shows the quoted sender and content as "name:" followed by the
     * styled content in the refer bar, keeping the message for the caller to read from imMsg.
     */
    fun openRefer(message: ImCmdMsg, name: String, content: SpannableStringBuilder) {
        Log.d(TAG, "open()")
        openEditText()

        imMsg = message
        val sb = SpannableStringBuilder()
        sb.append("$name:")
        sb.append(content)
        tvReferContent.text = sb
        clReferContent.setVisibleOrGone(true)

    }

    /**
     * Focus and showSoftInput run on the main thread after a 100 ms delay, while the input type,
     * icon and animator changes run right away. So resetInputType has already run when focus is
     * requested.
     */
    fun openEditText() {
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            UIUtil.requestFocus(et_content)
            UIUtil.showSoftInput(context, et_content)
        }
        et_content.resetInputType()
        btn_expression.setNormalImageResId(R.mipmap.ic_chat_expression_normal)
        btn_expression.setPressedImageResId(R.mipmap.ic_chat_expression_pressed)
        handleAnimator(PanelType.INPUT_MOTHOD)

    }

    /**
     * Hides the refer bar and clears both its text and imMsg; the close icon in setListeners calls
     * this.
     */
    fun closeRefer() {
        clReferContent.setVisibleOrGone(false)
        tvReferContent.text = ""
        imMsg = null
    }

    /**
     * Visitor mode disables the field and shows btn_join in place of the expression and more
     * buttons; leaving it restores them. The send button is not touched here.
     */
    fun setVisitorMode(isVisitor: Boolean) {
        if (isVisitor) {
            et_content.hint = "加入社群，畅所欲言"
            et_content.isEnabled = false
            btn_join.setVisibleOrGone(true)
            btn_expression.setVisibleOrGone(false)
            btn_more.setVisibleOrGone(false)
        } else {
            et_content.hint = "说点什么"
            et_content.isEnabled = true
            btn_join.setVisibleOrGone(false)
            btn_expression.setVisibleOrGone(true)
            btn_more.setVisibleOrGone(true)
        }
    }

    /**
     * Example: 0 enables input with the default hint. 1 and 2 disable the field with their own
     * hints and hide the expression, more and join buttons. Any other value, such as 3, keeps the
     * default hint but also disables the field.
     */
    fun setChatMode(chatStatus: Int) {
        when (chatStatus) {
            0 -> {
                et_content.hint = "说点什么"
                et_content.isEnabled = true
                btn_join.setVisibleOrGone(false)
                btn_expression.setVisibleOrGone(true)
                btn_more.setVisibleOrGone(true)
            }
            1 -> {
                et_content.hint = "此频道只有特定用户可以发言"
                et_content.isEnabled = false
                btn_join.setVisibleOrGone(false)
                btn_expression.setVisibleOrGone(false)
                btn_more.setVisibleOrGone(false)
            }
            2 -> {
                et_content.hint = "您已被管理员禁言，待解禁后可进行发言"
                et_content.isEnabled = false
                btn_join.setVisibleOrGone(false)
                btn_expression.setVisibleOrGone(false)
                btn_more.setVisibleOrGone(false)
            }
            else -> {
                et_content.hint = "说点什么"
                et_content.isEnabled = false
                btn_join.setVisibleOrGone(false)
                btn_expression.setVisibleOrGone(false)
                btn_more.setVisibleOrGone(false)
            }
        }
    }

    override fun reset() {
        // Returns at once unless a panel change has happened since the last reset.
        if (!isActive) return
        Log.d(TAG, "reset()")
        // Collapse to NONE runs 100 ms later on the main thread. The icon reset and isActive =
        // false happen immediately, before that delayed work.
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            UIUtil.loseFocus(et_content)
            UIUtil.hideSoftInput(context, et_content)
            handleAnimator(PanelType.NONE)
        }
        btn_expression.setNormalImageResId(R.mipmap.ic_chat_expression_normal)
        btn_expression.setPressedImageResId(R.mipmap.ic_chat_expression_pressed)
        isActive = false
    }

    /**
     * The reported panel height is the stored keyboard height, whichever panel is shown.
     */
    override fun getPanelHeight(): Int {
        return KeyboardHelper.keyboardHeight
    }

    companion object{
        const val TAG = "CInputPanel"
    }

    /**
     * Every @ and # branch first opens the keyboard after 100 ms, the same way openEditText does,
     * and then edits the text inside that delayed block. In the edits, start is the offset just
     * after a character already in the field.
     */
    override fun onTextAdd(content: String, type: Int, start: Int, length: Int) {
        when (type) {
            ImMsgCtType.AtAll.code -> {
                GlobalScope.launch(Dispatchers.Main) {
                    delay(100)
                    UIUtil.requestFocus(et_content)
                    UIUtil.showSoftInput(context, et_content)
                    handleAnimator(PanelType.INPUT_MOTHOD)
                    et_content.resetInputType()
                    val builder = SpannableStringBuilder("@$content")
                    // The span covers the leading @ plus length characters; with content "Tom" and
                    // length 3 that is offsets 0 to 4, the whole "@Tom".
                    builder.setSpan(ForegroundColorSpan(Color.parseColor("#7859FF")), 0, length + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Inserting at start - 1 pushes the typed character at that offset to start +
                    // builder.length - 1, and the next line deletes it. Example: start 4 and
                    // "@Tom" (length 4) insert at 3, the old character moves to 7 and is removed,
                    // and the cursor ends at 7 right after "@Tom".
                    et_content.editableText.insert(start - 1, builder)
                    et_content.editableText.delete(start + builder.length - 1, start + builder.length)
                    et_content.setSelection(start + builder.length - 1)
                }
            }
            ImMsgCtType.AtMember.code -> {
                GlobalScope.launch(Dispatchers.Main) {
                    delay(100)
                    UIUtil.requestFocus(et_content)
                    UIUtil.showSoftInput(context, et_content)
                    handleAnimator(PanelType.INPUT_MOTHOD)
                    et_content.resetInputType()
                    // Content that already begins with @ is inserted at start as it is, with no
                    // character replaced, and the cursor is placed right after it.
                    if (content.startsWith("@")) {
                        val builder = SpannableStringBuilder(content)
                        builder.setSpan(ForegroundColorSpan(Color.parseColor("#7859FF")), 0, length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        et_content.editableText.insert(start, builder)
                        et_content.setSelection(start + builder.length)
                    } else {
                        val builder = SpannableStringBuilder("@$content")
                        builder.setSpan(ForegroundColorSpan(Color.parseColor("#7859FF")), 0, length + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        et_content.editableText.insert(start - 1, builder)
                        et_content.editableText.delete(start + builder.length - 1, start + builder.length)
                        et_content.setSelection(start + builder.length - 1)
                    }
                }
            }
            ImMsgCtType.LinkChannel.code -> {
                GlobalScope.launch(Dispatchers.Main) {
                    delay(100)
                    UIUtil.requestFocus(et_content)
                    UIUtil.showSoftInput(context, et_content)
                    handleAnimator(PanelType.INPUT_MOTHOD)
                    et_content.resetInputType()
                    // Same replace-the-typed-character step as the @ branches, but with a # prefix
                    // and no color span.
                    val builder = SpannableStringBuilder("#$content")
                    et_content.editableText.insert(start - 1, builder)
                    et_content.editableText.delete(start + builder.length - 1, start + builder.length)
                    et_content.setSelection(start + builder.length - 1)
                }
            }
            // Face content is ignored here.
            ImMsgCtType.Face.code -> {
            }
            else -> {
                // Unknown types insert the plain content at start right away, with no delay, focus
                // or keyboard change.
                et_content.editableText.insert(start, content)
            }
        }
    }

    override fun onTextDelete(start: Int, length: Int) {
        // Example: start 3 and length 4 give end 6, so characters at offsets 3 to 5 are replaced
        // with an empty string.
        val end = start + length - 1
        et_content.editableText.replace(start, end, "")
    }

}
