package com.mivelio.maoyou.biz.user.login.config

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.biz.user.login.LoginActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * Page configuration of the one-key sign-in screen (layout custom_full_port): the title bar and
 * the switch to SMS-code login.
 */
open class BaseUIConfig(
    protected val mActivity: Activity,
    protected val mAuthHelper: PhoneNumberAuthHelper
) {

    companion object {
        /** [uiType] is the page theme the caller asked for; every theme uses the full-screen page. */
        fun init(uiType: Int, activity: Activity, authHelper: PhoneNumberAuthHelper): BaseUIConfig {
            return BaseUIConfig(activity, authHelper)
        }
    }

    /** Puts the page on the sign-in activity; called before each token request. */
    open fun configAuthPage() {
        val content = mActivity.findViewById<ViewGroup>(android.R.id.content)
        content.findViewById<ViewGroup>(R.id.flyContainer)?.let { content.removeView(it) }
        val page = LayoutInflater.from(mActivity).inflate(R.layout.custom_full_port, content, false)
        page.findViewById<CTopBar>(R.id.cTopBar).setTitleText("一键登录")
        page.findViewById<TextView>(R.id.tv_switch).setOnClickListener {
            Tracker.onClick(it)
            switchToSmsLogin()
        }
        page.findViewById<ImageView>(R.id.iv_switch).setOnClickListener {
            Tracker.onClick(it)
            switchToSmsLogin()
        }
        content.addView(page)
    }

    /** Leaves one-key sign-in for the SMS-code login screen. */
    protected fun switchToSmsLogin() {
        val intent = Intent(mActivity, LoginActivity::class.java)
        intent.putExtra("isOneKeyLogin", false)
        mActivity.startActivity(intent)
        mAuthHelper.quitLoginPage()
        mActivity.finish()
    }

    open fun onResume() {
    }
}
