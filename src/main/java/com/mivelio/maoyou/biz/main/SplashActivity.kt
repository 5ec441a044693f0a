/*
 * Launch screen that gates the app behind a privacy consent panel and then routes the user onward.
 * A boolean stored under "privacy_dialog_open" links launches. While it is false the panel is
 * shown, and agreeing sets it and continues. Once it is true the panel is hidden and the flow
 * continues at once. Continuing means waiting 100 ms, then opening HomeActivity for a locally
 * logged-in user or the login flow otherwise. A further 100 ms later the splash finishes itself.
 */
package com.mivelio.maoyou.biz.main

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.bytedance.applog.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.utils.login
import com.mivelio.maoyou.biz.home.HomeActivity
import com.mivelio.maoyou.biz.main.vm.SplashVM
import com.mivelio.maoyou.biz.user.setting.CommonH5Activity
import com.mivelio.maoyou.common.CookieManagerUtils
import com.mivelio.maoyou.common.H5URLUtils
import com.mivelio.maoyou.manager.DelayManager
import com.tbruyelle.rxpermissions3.RxPermissions
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.base.ui.CActivityManager
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import java.util.concurrent.TimeUnit

class SplashActivity : BaseActivity() {

    override fun getContentResource(): Int {
        return R.layout.activity_splash
    }

    var rxPermissions: RxPermissions? = null
    val vm by lazy { ViewModelProviders.of(this).get(SplashVM::class.java) }

    /**
     * 沉浸式状态栏
     */
    override fun setStatusBar() {
        // Lets content draw under the system bars and keeps light status-bar text and navigation
        // icons.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarDarkIcon(false, 0.2f)
            .init()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // A non-root instance started by a launcher MAIN intent means the task already exists, so
        // this copy finishes and skips all setup below.
        if (!this.isTaskRoot) {
            val mainIntent: Intent = intent
            val action: String? = intent.action
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        // The flag defaults to false, so a first launch or cleared storage shows the panel. Only
        // the agree button below sets it to true.
        val privacyDialogOpen = SPFactory.fixSp.getBoolean("privacy_dialog_open", false)
        if (privacyDialogOpen) {
            findViewById<RelativeLayout>(R.id.privacy_dialog).visibility = View.GONE
            rxPermissions = RxPermissions(this)
            checkPermission()
        } else {
            findViewById<RelativeLayout>(R.id.privacy_dialog).visibility = View.VISIBLE
            //用户协议
            val strProtocol = SpannableString("《用户协议》")
            // Tapping the protocol text opens the user agreement page inside CommonH5Activity.
            val protocolClick = object : ClickableSpan() {
                override fun onClick(view: View) {
                    CommonH5Activity.startActivity(
                        this@SplashActivity,
                        "https://m.app.example/agreement/user"
                    )
                }

                // Drops the default link underline and uses the app's accent colour instead.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = resources.getColor(R.color.c_7f51ff)
                }
            }
            // The span covers the whole string from 0 to its length. Being exclusive at both ends,
            // text appended next to it is not part of the link.
            strProtocol.setSpan(protocolClick, 0, strProtocol.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            //隐私政策
            val strPrivacy = SpannableString("《隐私政策》")
            val privacyClick = object : ClickableSpan() {
                override fun onClick(view: View) {
                    CommonH5Activity.startActivity(
                        this@SplashActivity,
                        "https://m.app.example/agreement/privacy"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = resources.getColor(R.color.c_7f51ff)
                }
            }
            strPrivacy.setSpan(privacyClick, 0, strPrivacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The content is built by appending in order, so the two span strings keep their click
            // handlers inside the plain sentences around them.
            findViewById<TextView>(R.id.tv_privacy_content).append("欢迎使用猫鼬社群！我们将通过 ")
            findViewById<TextView>(R.id.tv_privacy_content).append(strProtocol)
            findViewById<TextView>(R.id.tv_privacy_content).append("和")
            findViewById<TextView>(R.id.tv_privacy_content).append(strPrivacy)
            findViewById<TextView>(R.id.tv_privacy_content).append("，帮助您了解我们为您提供的服务、我们如何处理个人信息以及您享有的权利。我们将会严格安装相关法律法规要求，采取各种安全措施来保护您的个人信息。\n")
            findViewById<TextView>(R.id.tv_privacy_content).append("点击“同意”按钮，表示您已知情并同意以上协议和以下约定。\n")
            findViewById<TextView>(R.id.tv_privacy_content).append("1. 为了保障软件的安全运行和账户安全，我们将会申请收集您的设备相关信息（包括设备型号、操作系统、设备设置、唯一设备标识符（MEI码）、网络设备硬件地址（MAC）、设备环境等软硬件特征信息\n")
            findViewById<TextView>(R.id.tv_privacy_content).append("2. 上传或拍摄图片，需要使用您的存储、相机权限，同时，为了信息推送和安全风控所需，我们会申请系统权限手机设备信息，日志信息\n")
            findViewById<TextView>(R.id.tv_privacy_content).append("3. 我们会采取业界先进的安全措施来保护您的信息安全\n")
            findViewById<TextView>(R.id.tv_privacy_content).append("4. 未经您同意，我们不会从第三方处获取、共享或向其提供您的信息，同时我们也为您提供注销和投诉渠道")

            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan
            // handlers above.
            findViewById<TextView>(R.id.tv_privacy_content).movementMethod =
                LinkMovementMethod.getInstance()
            findViewById<TextView>(R.id.btn_custom_privacy_sure).setOnClickListener {
                Tracker.onClick(it)
                findViewById<RelativeLayout>(R.id.privacy_dialog).visibility = View.GONE
                // Saving the consent makes later launches skip the panel and go straight to
                // checkPermission.
                SPFactory.fixSp.edit().putBoolean("privacy_dialog_open", true).apply()
                rxPermissions = RxPermissions(this)
                checkPermission()
            }
            findViewById<TextView>(R.id.btn_custom_privacy_cancel).setOnClickListener {
                Tracker.onClick(it)
                // Declining writes nothing and ends the process after one second, so the panel
                // appears again on the next launch.
                DelayManager.getInstance().startDelay(
                    1,
                    TimeUnit.SECONDS
                ) { System.exit(0) }
            }
        }
    }

    /**
     * Only schedules initPage after 100 ms and requests no permissions itself.
     */
    private fun checkPermission() {
        DelayManager.getInstance().startDelay(100, TimeUnit.MILLISECONDS) {
            initPage()
        }
    }

    /**
     * Shows the missing-permission toast, then ends the process three seconds later.
     */
    private fun exitApp() {
        showErrorToast("缺少必须权限，程序即将关闭")
        DelayManager.getInstance().startDelay(
            3,
            TimeUnit.SECONDS
        ) {
            System.exit(0)
        }
    }

    private fun initPage() {
        // The login state comes from local data only. A logged-in user gets the stored token set
        // as a cookie for the tournament web URL before HomeActivity opens.
        if (UserManager.getInstance().checkUserLoginStateFromLocal()) {
            //如果用户已经登录过
            CookieManagerUtils.setCookies(
                H5URLUtils.getH5TournamentWebUrl(),
                UserManager.getInstance().getToken()
            )
            startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
        } else {
            // Without a local login, the shared login helper decides where to go next.
            login(
                this@SplashActivity
            )
        }

        // The splash is finished through CActivityManager 100 ms after the next screen is started,
        // not immediately.
        DelayManager.getInstance().startDelay(100, TimeUnit.MILLISECONDS) { CActivityManager.getInstance().finishActivity(this@SplashActivity) }
    }

    override fun onInitData() {
    }

    override fun setListener() {
    }
}
