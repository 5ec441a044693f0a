/*
 * Shows the user's identity status and phone number. The identityCase observer maps the status
 * code returned by getIdentity() to a label. The phone number is read from UserManager's current
 * user. Two throttled rows open the verification and cancellation screens.
 */
package com.mivelio.maoyou.biz.user.profile

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.profile.vm.ProfileVM
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import java.util.concurrent.TimeUnit

/**
 * Shows the identity-verification state and phone number, and links to real-name verification and
 * account cancellation.
 */
class AccountSecurityActivity : BaseActivity() {
    override fun getContentResource(): Int {
        return R.layout.user_activity_account_security
    }

    override fun onInitView(bundle: Bundle?) {
    }

    override fun onInitData() {
        // Identity status is fetched here and again on each return (onRestart), so a verification
        // made meanwhile shows; the phone number is refreshed on every resume.
        vm.getIdentity()
    }

    override fun onRestart() {
        super.onRestart()
        vm.getIdentity()
    }

    val vm by lazy { ViewModelProviders.of(this).get(ProfileVM::class.java) }

    override fun setListener() {
        // throttleFirst ignores taps within one second of the first, so a quick double tap cannot
        // open two screens.
        addSubscription(findViewById<LinearLayout>(R.id.layout_tvCancellation).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            AccountCancellationActivity.startActivity(this)
        })
        addSubscription(findViewById<LinearLayout>(R.id.layoutTvAuth).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            AccountAuthActivity.startActivity(this)
        })
        vm.identityCase.observe(this) {
            if (it is FailCase) {
                showErrorToast(it.msg!!)
            } else if (it is SuccessCase) {
                // Status 10 and 5 each get their own label; any other value, including null data
                // or a null status, falls to the else label.
                when (it.data?.status) {
                    10 -> findViewById<TextView>(R.id.tvAuth).text = "已实名"
                    5 -> findViewById<TextView>(R.id.tvAuth).text = "认证中"
                    else -> findViewById<TextView>(R.id.tvAuth).text = "未认证"
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setUserInfo()
    }

    private fun setUserInfo() {
        val user = UserManager.getInstance().currentUser
        // With no current user the phone field is left unchanged rather than cleared.
        if (user != null) {
            findViewById<TextView>(R.id.tvPhotoNo).text = user.phoneNo
        }
    }

    companion object {
        /**
         * Opens the screen with no extras; identity and phone come from the view model and
         * UserManager.
         */
        fun startActivity(activity: AppCompatActivity) {
            val intent = Intent(activity, AccountSecurityActivity::class.java)
            activity.startActivity(intent)

        }
    }
}
