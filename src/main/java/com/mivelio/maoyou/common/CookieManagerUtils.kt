/*
 * Writes cookies into the shared WebView CookieManager for the host of a URL, then persists them
 * with CookieSyncManager.sync below Lollipop and flush from Lollipop on. setCookies sends client
 * details and a raw token. setExpiresCookies sends client details, a Bearer-prefixed VAToken from
 * preferences and one caller-given cookie. removeCookies blanks VAToken on the tournament page
 * host.
 */
package com.mivelio.maoyou.common

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.mivelio.maoyou.base.model.ExpireCookieBean
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.utils.ScreenUtil
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.sp.SPFactory

object CookieManagerUtils {
    fun setCookies(urlPath: String, token: String) {
        //拼接cookie的值，自定义
        val uri = Uri.parse(urlPath)
        // Only the host is kept, so the cookies apply to the whole host, not just the given path.
        val domain = uri.host
        // createInstance must run before CookieSyncManager.getInstance() further down, which
        // throws if no instance was created.
        CookieSyncManager.createInstance(Utils.app)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(domain, "source=android")
        val unsafeHeight: Int =
            ScreenUtil.getStatusBarHeightToDp(Utils.app)
        cookieManager.setCookie(domain, "unsafeHeight=$unsafeHeight")
        val VAShowSQDisplay: Boolean = BaseApplication.isCommunityDisplayShow
        cookieManager.setCookie(domain, "VAShowSQDisplay=$VAShowSQDisplay")
        cookieManager.setCookie(domain, "version=1.7.4")
        cookieManager.setCookie(domain, "device-id=" + BaseApplication.deviceId)
        // An empty token writes no token cookie, so a token set earlier stays in place.
        if (!TextUtils.isEmpty(token)) {
            cookieManager.setCookie(domain, "token=$token")
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync()
        } else {
            cookieManager.flush()
        }
    }

    /**
     * 设置 cookie
     *@param urlPath
     */
    fun setExpiresCookies(urlPath: String, bean: ExpireCookieBean) {
        // Read from the fixed preferences store; a missing token yields an empty string, and then
        // no VAToken cookie is written.
        val token = SPFactory.getFixSp().getString("user_token", "");
        //拼接cookie的值，自定义
        val uri = Uri.parse(urlPath)
        val domain = uri.host
        CookieSyncManager.createInstance(Utils.app)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(domain, "source=android")
        cookieManager.setCookie(domain, "version=1.7.4")
        cookieManager.setCookie(domain, "device-id=" + BaseApplication.deviceId)
        if (!TextUtils.isEmpty(token)) {
            cookieManager.setCookie(domain, "VAToken=Bearer+$token")
        }
        // endTime is in ms; the cookie keeps for the seconds left until then.
        val endTime = bean.endTime?.toLongOrNull()
        // For example, an endTime 90,000 ms ahead gives max-age=90. A past endTime gives a
        // negative max-age, which expires the cookie at once. A null or non-numeric endTime writes
        // a session cookie.
        if (endTime != null) {
            cookieManager.setCookie(domain, bean.key + "=" + bean.value + "; max-age=" + (endTime - System.currentTimeMillis()) / 1000)
        } else {
            cookieManager.setCookie(domain, bean.key + "=" + bean.value)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync() // 同步cookie
        } else {
            cookieManager.flush()
        }
    }

    /**
     * 清空 VAToken cookie
     */
    fun removeCookies() {
        val domain = Uri.parse(H5URLUtils.getH5TournamentWebUrl()).host
        CookieSyncManager.createInstance(Utils.app)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Writes an empty value rather than expiring the cookie, and only for the tournament host,
        // not for hosts set by the other methods.
        cookieManager.setCookie(domain, "VAToken=")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync() // 同步cookie
        } else {
            cookieManager.flush()
        }
    }
}
