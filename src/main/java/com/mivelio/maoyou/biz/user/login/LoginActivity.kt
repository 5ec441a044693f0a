/*
 * Runs the phone-number sign-in screen: the user enters a phone number, requests an SMS code,
 * types the code, ticks the agreement box and submits, with an optional invite code. Text and
 * checkbox streams set three flags that decide whether the submit button is enabled, and LoginVM
 * reports send-code and login results back through LiveData observers. A 60-second countdown locks
 * the code button after a code is sent. When the keyboard opens, the logo and form slide up by an
 * offset computed from the keyboard height, and tapping outside the form hides the keyboard.
 */
package com.mivelio.maoyou.biz.user.login

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.transition.TransitionInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.DecelerateInterpolator
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.freddy.kulakeyboard.library.KeyboardStatePopupWindow
import com.freddy.kulakeyboard.library.util.DensityUtil
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import com.mivelio.maoyou.BuildConfig
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.config.AppConfig
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.utils.UIUtil
import com.mivelio.maoyou.base.utils.login
import com.mivelio.maoyou.biz.home.HomeActivity
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.login.vm.LoginVM
import com.mivelio.maoyou.biz.user.setting.CommonH5Activity
import com.mivelio.maoyou.biz.user.setting.DevPathActivity
import com.mivelio.maoyou.manager.DelayManager
import com.ralrivo.zl.component.edittext.EditTextField
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.base.ui.CActivityManager
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import me.yokeyword.fragmentation.SupportHelper

class LoginActivity : BaseActivity() {

    /**
     * Transparent status bar with light status-bar text and light navigation-bar icons, drawn over
     * the screen content rather than fitted below it.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false, 0.2f)      //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .navigationBarDarkIcon(false, 0.2f) //原理：如果当前设备支持导航栏图标变色，会设置导航栏图标为深色，如果当前设备不支持导航栏图标变色，会使当前导航栏加上透明度，否则不执行透明度
                .init()
    }

    override fun getContentResource(): Int {
        return R.layout.user_activity_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestFeature must run before any content is added to the window, so it comes ahead of
        // super.onCreate, which may set the layout.
        if (Build.VERSION.SDK_INT >= 21) {
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            window.enterTransition = TransitionInflater.from(this).inflateTransition(android.R.transition.slide_bottom)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Created on first access, so the observers in setListener are what first obtain the
     * ViewModel.
     */
    val vm: LoginVM by lazy {
        ViewModelProviders.of(this).get(LoginVM::class.java)
    }

    override fun onInitView(bundle: Bundle?) {
        val tvPath = findViewById<TextView>(R.id.tvPath)
        tvPath.setVisibleOrGone(BuildConfig.DEBUG)
        val rootView = findViewById<ConstraintLayout>(R.id.rootView)
        // setListener attaches its keyboard listener through a safe call, so this window must
        // exist by then or keyboard open/close events go unheard.
        keyboardStatePopupWindow = KeyboardStatePopupWindow(this, rootView)

        // Focusing the account field and raising the keyboard after 350 ms triggers the keyboard
        // listener, which slides the form up.
        DelayManager.getInstance().startDelay(350, TimeUnit.MILLISECONDS) {
            UIUtil.requestFocus(findViewById<EditTextField>(R.id.edtAccount))
            UIUtil.showSoftInput(activity!!, findViewById<EditTextField>(R.id.edtAccount))
        }
        val strProtocol = "《服务协议》、"
        val strProtocolSpan = SpannableString(strProtocol)
        // Each clickable span opens its agreement page in CommonH5Activity, and its draw state
        // drops the link underline and tints the text half-transparent white.
        val clickableSpanProtocol = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonH5Activity.startActivity(this@LoginActivity, "https://m.app.example/agreement/user")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#80FFFFFF")
            }
        }
        strProtocolSpan.setSpan(clickableSpanProtocol, 0, strProtocolSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val strPrivacy = "《隐私政策》"
        val strPrivacySpan = SpannableString(strPrivacy)
        val clickableSpanPrivacy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonH5Activity.startActivity(this@LoginActivity, "https://m.app.example/agreement/privacy")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#80FFFFFF")
            }

        }
        strPrivacySpan.setSpan(clickableSpanPrivacy, 0, strPrivacySpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.tvAgreement).append("我已阅读并同意")
        findViewById<TextView>(R.id.tvAgreement).append(strProtocolSpan)
        findViewById<TextView>(R.id.tvAgreement).append(strPrivacySpan)
        // Without LinkMovementMethod the spans would draw but would not receive clicks.
        findViewById<TextView>(R.id.tvAgreement).movementMethod = LinkMovementMethod.getInstance()
        // The one-key sign-in panel is shown only when the launching intent sets this extra to
        // true.
        var isOnekeyLogin = intent.getBooleanExtra("isOneKeyLogin", false)
        val clOneKey = findViewById<ConstraintLayout>(R.id.clOneKey)
        clOneKey.setVisibleOrGone(isOnekeyLogin)
    }

    /**
     * Holds the trimmed phone number taken when the submit button is pressed.
     */
    var account: String = ""
    /**
     * Cleared while the resend countdown runs, so edits to the phone field cannot re-enable the
     * code button.
     */
    var isSetEnable: Boolean = true


    override fun onDestroy() {
        keyboardStatePopupWindow?.dismiss()
        // Sets the app-wide canLogin flag back to true when this screen goes away.
        BaseApplication.canLogin = true


        super.onDestroy()
    }

    override fun setListener() {
        val tvPath = findViewById<TextView>(R.id.tvPath)
        // Only reachable in debug builds, since onInitView hides tvPath otherwise.
        addSubscription(tvPath.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            DevPathActivity.startActivity(this)
        })

        addSubscription(findViewById<ImageView>(R.id.ivOnekey).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // The activity is finished 100 ms after login(this) is called.
            login(this)
            DelayManager.getInstance().startDelay(100, TimeUnit.MILLISECONDS) {
                CActivityManager.getInstance().finishActivity(this)
            }
        })

        keyboardStatePopupWindow?.setOnKeyboardStateListener(object : KeyboardStatePopupWindow.OnKeyboardStateListener {
            override fun onOpened(keyboardHeight: Int) {
                AppConfig.saveKeyboardHeight(keyboardHeight)
                mKeyboardHeight = keyboardHeight
                // Offset the form must rise by. Example: keyboard 800, screen 2000, agreement
                // bottom 900, body top 600 gives 800 - 2000 + 900 + 600 = 300, so both views move
                // up 300 px.
                mBodyTranslateY = (mKeyboardHeight - mScreenHeight
                        + findViewById<LinearLayout>(R.id.llAgreement).bottom
                        + findViewById<LinearLayout>(R.id.layout_body).top).toFloat()
                // Logo and body use the same offset, so they move together.
                mLogoTranslateY = mBodyTranslateY
                startAnimator(true)
            }

            override fun onClosed() {
                // Clearing focus from both fields first lets the form slide back 100 ms later
                // without a focused field.
                UIUtil.loseFocus(findViewById<EditTextField>(R.id.edtAccount))
                UIUtil.loseFocus(findViewById<EditTextField>(R.id.edtCode))
                DelayManager.getInstance().startDelay(100, TimeUnit.MILLISECONDS) {
                    startAnimator(false)
                }
            }
        })

        // 手机号输入框：倒计时期间不改变获取验证码按钮状态
        addSubscription(findViewById<EditTextField>(R.id.edtAccount).textChanges().subscribe {
            // Only non-empty text is checked here, so a phone number of any length enables the
            // code button.
            if (isSetEnable) {
                if (it.toString().isNotEmpty()) {
                    isHasPhone = true
                    findViewById<TextView>(R.id.tvCode).setTextColor(Color.parseColor("#ffffff"))
                    findViewById<TextView>(R.id.tvCode).isEnabled = true
                } else {
                    isHasPhone = false
                    findViewById<TextView>(R.id.tvCode).setTextColor(Color.parseColor("#80FFFFFF"))
                    findViewById<TextView>(R.id.tvCode).isEnabled = false
                }
                setAccountButtonColor()
            }
        })

        addSubscription(findViewById<EditTextField>(R.id.edtCode).textChanges().subscribe {
            // Each input stream updates its own flag and then rechecks the submit button, so the
            // order of edits does not matter.
            isHasCode = it.toString().isNotEmpty()
            setAccountButtonColor()
        })

        addSubscription(findViewById<CheckBox>(R.id.cbAgreement).checkedChanges().subscribe {
            isHasRead = it
            setAccountButtonColor()
        })

        addSubscription(findViewById<TextView>(R.id.tvCode).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The untrimmed field text is sent, while the submit handler trims it.
            vm.mobileCode(findViewById<EditTextField>(R.id.edtAccount).text.toString())
        })

        addSubscription(findViewById<TextView>(R.id.btnNext).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            account = findViewById<EditTextField>(R.id.edtAccount).text.toString().trim()
            // Fields are checked in order: first the code, then the agreement. The phone number is
            // not checked here because the button stays disabled without one.
            if (TextUtils.isEmpty(findViewById<EditTextField>(R.id.edtCode).text.toString())) {
                showErrorToast("请输入验证码")
            } else if (!findViewById<CheckBox>(R.id.cbAgreement).isChecked) {
                showErrorToast(getString(R.string.user_login_toast_agreement))
            } else {
                // Both branches send the invite code text, which is the empty string when the
                // field is empty.
                if (findViewById<EditTextField>(R.id.InviteCode).text.toString().isEmpty()) {
                    vm.login(account, findViewById<EditTextField>(R.id.edtCode).text.toString(), "")
                } else {
                    vm.login(account, findViewById<EditTextField>(R.id.edtCode).text.toString(),
                            findViewById<EditTextField>(R.id.InviteCode).text.toString())
                }
                // The loading indicator stays up until the loginCase observer receives a result.
                showLoading()
            }
        })

        // On success, the face data is refreshed, a toast is shown and HomeActivity opens, and
        // this screen finishes 500 ms later. On failure, the message is toasted and the form stays
        // editable.
        vm.loginCase.observe(this, Observer {
            dismissLoading()
            if (it is SuccessCase) {
                vm.refreshCustomFace()
                showSuccessToast("登录成功")
                startActivity(Intent(this, HomeActivity::class.java))
                DelayManager.getInstance().startDelay(500, TimeUnit.MILLISECONDS) {
                    CActivityManager.getInstance().finishActivity(this)
                }
            } else if (it is FailCase) {
                showErrorToast(it.msg!!)
            }
        })

        vm.sendCodeState.observe(this, Observer {
            if (it is SuccessCase) {
                if (BuildConfig.DEBUG) {
                    // Debug builds fill in the code field from the response data.
                    findViewById<EditTextField>(R.id.edtCode).setText(it.data)
                }
                showSuccessToast(getString(R.string.user_login_toast_code_sent_success))
                // The countdown starts only after the server reports the code as sent.
                countDown()
            } else if (it is FailCase) {
                showErrorToast(it.msg!!)
            }
        })
    }


    override fun onInitData() {

        // The screen height is cached here for the slide offset computed when the keyboard opens.
        mScreenHeight = DensityUtil.getScreenHeight(this)


        // Setting flags replaces the paint's existing flags, which is why anti-aliasing is
        // switched back on just after.
        findViewById<TextView>(R.id.tvCode).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextView>(R.id.tvCode).paint.isAntiAlias = true

        //设置验证码默认文字颜色
        findViewById<TextView>(R.id.tvCode).setTextColor(Color.parseColor("#ffffff"))

    }

    private fun countDown() {
        // 60 秒重发倒计时
        val subscribe = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs on subscribe, before the first tick, to lock the code button and move
                    // focus to the code field.
                    isSetEnable = false
                    findViewById<TextView>(R.id.tvCode).isEnabled = false
                    findViewById<EditTextField>(R.id.edtCode).isFocusable = true
                    findViewById<EditTextField>(R.id.edtCode).requestFocus()
                }
                .subscribe({
                    // The dim colour is set again on every tick, which overrides any colour set by
                    // the phone-field stream.
                    findViewById<TextView>(R.id.tvCode).setTextColor(Color.parseColor("#80FFFFFF"))
                    if (it != 0L) {
                        findViewById<TextView>(R.id.tvCode).text =
                                String.format(getString(R.string.user_login_format_after_resend2), 60 - it)
                    }
                }, {
                    // On error only the lock flag is released, and the button keeps its countdown
                    // state.
                    isSetEnable = true
                }, {
                    isSetEnable = true
                    // Phone edits were ignored during the countdown, so isHasPhone is recomputed
                    // from the current text before the button is restored.
                    isHasPhone = findViewById<EditTextField>(R.id.edtAccount).text.toString().isNotEmpty()
                    findViewById<TextView>(R.id.tvCode).setTextColor(Color.parseColor(if (isHasPhone) "#ffffff" else "#80FFFFFF"))
                    findViewById<TextView>(R.id.tvCode).isEnabled = isHasPhone
                    findViewById<TextView>(R.id.tvCode).text = getString(R.string.user_login_get_code)
                    setAccountButtonColor()
                })
        // Stored with addSubscription like the UI streams above.
        addSubscription(subscribe)
    }

    private var keyboardStatePopupWindow: KeyboardStatePopupWindow? = null
    /**
     * Set by the keyboard listener and read by startAnimator. Closing the keyboard reuses the
     * value from the last opening.
     */
    private var mLogoTranslateY = 0f
    private var mBodyTranslateY = 0f
    /**
     * Tracks whether the form is currently shifted up, so repeated open or close events do not
     * animate twice.
     */
    private var isAnimatorDisplayed = false
    private var mKeyboardHeight: Int = 0
    private var mScreenHeight: Int = 0


    var isHasPhone: Boolean = false
    var isHasCode: Boolean = false
    var isHasRead: Boolean = false

    private fun setAccountButtonColor() {
        // Submit is enabled only while a phone number, a code and agreement acceptance are all
        // present.
        findViewById<TextView>(R.id.btnNext).isEnabled = isHasPhone && isHasCode && isHasRead
    }

    private fun startAnimator(isShow: Boolean) {
        // Returns early if the form is already in the requested position.
        if (isAnimatorDisplayed == isShow) {
            return
        }
        isAnimatorDisplayed = isShow

        // Opening animates from 0 to -offset and closing reverses it. Logo and body use identical
        // values.
        val logoLayoutFromTranslationYValue = if (isShow) {
            0f
        } else {
            -mBodyTranslateY
        }
        val logoLayoutToTranslationYValue = if (isShow) {
            -mBodyTranslateY
        } else {
            0f
        }
        val bodyLayoutFromTranslationYValue = if (isShow) {
            0f
        } else {
            -mBodyTranslateY
        }
        val bodyLayoutToTranslationYValue = if (isShow) {
            -mBodyTranslateY
        } else {
            0f
        }

        val logoLayoutTranslationYAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_logo), "translationY",
                logoLayoutFromTranslationYValue, logoLayoutToTranslationYValue)
        val bodyLayoutTranslationYAnimator = ObjectAnimator.ofFloat(findViewById<LinearLayout>(R.id.layout_body), "translationY",
                bodyLayoutFromTranslationYValue, bodyLayoutToTranslationYValue)
        val animatorSet = AnimatorSet()
        animatorSet.play(bodyLayoutTranslationYAnimator)
                .with(logoLayoutTranslationYAnimator)
        animatorSet.interpolator = DecelerateInterpolator()
        // Both views move together over 250 ms with deceleration.
        animatorSet.duration = 250
        animatorSet.start()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked. When the tap falls outside the form while the keyboard is
        // up, the keyboard is hidden, focus moves to the focused view's parent, and the event is
        // consumed so no child view receives it.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(ev)) {
                SupportHelper.hideSoftInput(window.decorView)
                (v?.parent as ViewGroup).isFocusable = true;
                (v.parent as ViewGroup).isFocusableInTouchMode = true
                (v.parent as ViewGroup).requestFocus();
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    private fun isShouldHideInput(event: MotionEvent): Boolean {

        // Only taps made while the keyboard is showing count. Otherwise every touch passes through
        // unchanged.
        val isSoft = isSoftShowing
        if (isSoft) {
            val leftTop = intArrayOf(0, 0)
            val leftTop2 = intArrayOf(0, 0)
            //获取输入框当前的location位置
            findViewById<LinearLayout>(R.id.layout_body).getLocationInWindow(leftTop)
            findViewById<TextView>(R.id.tvPath).getLocationInWindow(leftTop2)

            // Window y-coordinates of the form's top and bottom edges.
            val top = leftTop[1]
            val bottom = top + findViewById<LinearLayout>(R.id.layout_body).height


            //保留点击EditText的事件
            return event.y <= leftTop2[1] || event.y <= top &&
                    event.y >= leftTop2[1] + findViewById<TextView>(R.id.tvPath).height
                    || event.y >= bottom
        }
        return false
    }

    companion object {
        /**
         * Entry goes through login(activity, null) rather than an explicit intent to this
         * class.
         */
        fun startActivity(activity: AppCompatActivity) {
            login(activity, null)
        }
    }

    override fun onBackPressedSupport() {
        // Back hands off to UserManager.gotoDesk instead of finishing this screen.
        UserManager.getInstance().gotoDesk(this)
    }
}
