/*
 * Shows the about screen by inflating user_activity_about and writing a fixed version label into
 * tvVersion. Tapping tvAgreement or tvPrivacy opens the matching agreement page in
 * CommonH5Activity. Each click stream is throttled, and its subscription is handed to
 * addSubscription.
 */
package com.mivelio.maoyou.biz.user.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.profile.vm.ProfileVM
import com.mivelio.maoyou.biz.user.setting.CommonH5Activity

import java.util.concurrent.TimeUnit

class AboutActivity : BaseActivity() {

    val vm: ProfileVM by lazy {
        ViewModelProviders.of(this).get(ProfileVM::class.java)
    }

    companion object {

        /**
         * Starts this screen from the given activity without extras.
         */
        fun startActivity(activity: AppCompatActivity) {
            val intent = Intent(activity, AboutActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.user_activity_about
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvVersion).text = "V 1.7.4"
    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        // throttleFirst passes the first tap and drops any others within the next second, so a
        // quick double tap opens the page once.
        findViewById<TextView>(R.id.tvAgreement).clicks()
            .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                CommonH5Activity.startActivity(this, "https://m.app.example/agreement/user")

            }.apply { addSubscription(this) }
        // Same throttled pattern as the agreement link, opening the privacy page instead.
        findViewById<TextView>(R.id.tvPrivacy).clicks()
            .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                CommonH5Activity.startActivity(this, "https://m.app.example/agreement/privacy")

            }.apply { addSubscription(this) }
    }

    override fun onInitData() {


    }
}
