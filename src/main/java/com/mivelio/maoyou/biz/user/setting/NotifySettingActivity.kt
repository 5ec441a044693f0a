package com.mivelio.maoyou.biz.user.setting

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.main.BaseActivity
import kotlinx.android.synthetic.main.activity_setting_notify.*
import java.util.concurrent.TimeUnit

/**
 * Shows whether the system lets the app post new-message notifications, and opens the system
 * page that changes it.
 */
class NotifySettingActivity : BaseActivity() {

    companion object {

        fun startActivity(activity: AppCompatActivity) {
            val intent = Intent(activity, NotifySettingActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getContentResource(): Int = R.layout.activity_setting_notify

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun onInitData() {
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so a change made in the system page shows on return.
        tvNewMsg.text =
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) "已开启" else "已关闭"
    }

    override fun setListener() {
        layoutSystemNotify.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                startActivity(intent)
            }
            .let { addSubscription(it) }
    }
}
