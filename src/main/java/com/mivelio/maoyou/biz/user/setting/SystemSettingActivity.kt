/*
 * Settings hub that shows the current cache size and lets the user clear the cache. It also opens
 * the permission and notification screens, plus a developer path screen in debug builds only.
 * onInitView fills in the cache size once and passes the debug flag for the path row, while
 * setListener wires each row to its action. Every click stream keeps only the first tap per
 * second, and its disposable is passed to addSubscription.
 */
package com.mivelio.maoyou.biz.user.setting

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.BuildConfig
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.setting.vm.SettingVM
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.utils.CacheUtils
import java.util.concurrent.TimeUnit

class SystemSettingActivity : BaseActivity() {

    companion object {

        fun startActivity(activity: AppCompatActivity) {
            val intent = Intent(activity, SystemSettingActivity::class.java)
            activity.startActivity(intent)
        }
    }

    val vm: SettingVM by lazy {
        ViewModelProviders.of(this).get(SettingVM::class.java)
    }

    override fun getContentResource(): Int = R.layout.activity_setting_system

    override fun onInitView(savedInstanceState: Bundle?) {
        // The size is read once here and not refreshed on resume, so it only changes when the
        // clear action below rewrites it.
        findViewById<TextView>(R.id.tvClearCache).text = CacheUtils.getCacheSize(this)
        // BuildConfig.DEBUG is false in release builds, so the path row's visibility follows the
        // build type.
        findViewById<LinearLayout>(R.id.clPath).setVisibleOrGone(BuildConfig.DEBUG)
    }

    override fun onInitData() {

    }

    override fun setListener() {

        findViewById<LinearLayout>(R.id.layoutPermissionSetting)
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    PermissionSettingActivity.startActivity(this)
                }
                .let { addSubscription(it) }

        findViewById<LinearLayout>(R.id.layoutNotifySetting)
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    NotifySettingActivity.startActivity(this)
                }
                .let { addSubscription(it) }

        findViewById<TextView>(R.id.tvClearCache)
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    CacheUtils.cleanApplicationCache(this)
                    // The label is set to a fixed 0KB rather than re-measured with getCacheSize
                    // after cleaning.
                    findViewById<TextView>(R.id.tvClearCache).text = "0KB"
                }
                .let { addSubscription(it) }

        findViewById<LinearLayout>(R.id.clPath)
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    DevPathActivity.startActivity(this)

                }
                .let { addSubscription(it) }


    }
}
