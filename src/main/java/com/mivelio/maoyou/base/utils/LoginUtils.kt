/*
 * Reads login state from the "user_token" entry of the fixed shared preferences and opens the
 * one-key login screen. The shorter login overloads hand false, and the first one also a null
 * listener, to the three-argument version. That version treats BaseApplication.canLogin as a gate
 * and clears it before starting the screen.
 */
package com.mivelio.maoyou.base.utils

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.mivelio.maoyou.biz.user.login.OneKeyLoginActivity
import com.ralrivo.zl.framwork.base.ui.AbsActivity
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.utils.sp.SPFactory

var usertoken: String = ""

/**
 * 是否登录
 * @return true 已登录，false 未登录
 */
fun isLogin(): Boolean {
    // A missing key returns the "" default, so an absent token and an empty one both count as
    // logged out.
    return !TextUtils.isEmpty(SPFactory.getFixSp().getString("user_token", ""))
}

fun getToken(): String = SPFactory.getFixSp().getString("user_token", "")

fun login(activity: Activity) {
    login(activity, false, null)
}

fun login(activity: Activity, listener: LoginSuccessListener?) {
    login(activity, false, listener)
}

/**
 * 执行登录的公共方法
 * @param activity Activity
 * @param isOpenGift 是否要进行开启礼物流
 * @param listener 登录成功回调
 */
 fun login(activity: Activity, isOpenGift: Boolean, listener: LoginSuccessListener?) {
    val currentActivity = activity as AbsActivity?
    if (!BaseApplication.canLogin) {
        return
    }
    // The flag is cleared before the screen starts, so later calls return early while it stays
    // false, and rapid taps open only one login screen.
    BaseApplication.canLogin = false
    val intent = Intent(activity, OneKeyLoginActivity::class.java)
    activity.startActivity(intent)
    Log.e("OneKeyLoginActivity","startActivity OneKeyLoginActivity")
}

/**
 * 登录成功后回调
 * @param activity Activity
 * @param listener 登录成功回调
 */
fun doLoginAfter(activity: Activity, listener: LoginSuccessListener?, isOpenGift: Boolean) {
    listener?.onLoginSuccess()
}
