/*
 * Runs the account-cancellation flow from a ticked agreement through a server check to logout. The
 * next button is enabled only while the agreement checkbox is ticked. A click shows loading and
 * asks ProfileVM for a cancellation check. The check result either opens a confirmation dialog or
 * passes the three status values to AccountCancellationErrorActivity. Three LiveData observers
 * chain the later steps: confirming calls cancellation(), its success calls loginOut(), and logout
 * success clears the local user and opens login, so each request starts only after the previous
 * one succeeded.
 */
package com.mivelio.maoyou.biz.user.profile

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.utils.login
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.profile.vm.ProfileVM
import com.mivelio.maoyou.biz.user.setting.CommonH5Activity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import java.util.concurrent.TimeUnit

class AccountCancellationActivity : BaseActivity() {
    override fun getContentResource(): Int {
        return R.layout.user_activity_account_cancellation
    }

    override fun onInitView(bundle: Bundle?) {
    }

    override fun onInitData() {
    }

    /**
     * Created lazily on first use; ViewModelProviders scopes it to this activity, so every
     * observer and click here shares one instance.
     */
    val vm by lazy { ViewModelProviders.of(this).get(ProfileVM::class.java) }

    override fun setListener() {
        // RxBinding's checkedChanges emits the current checked state on subscribe, so the button
        // starts disabled when the box is unticked.
        addSubscription(findViewById<CheckBox>(R.id.cbAgreement).checkedChanges().subscribe {
            findViewById<TextView>(R.id.btnNext).isEnabled = it
        })
        // throttleFirst drops any further click within one second of the first, so a double tap
        // sends only one check request.
        addSubscription(findViewById<TextView>(R.id.btnNext).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            showLoading("注销检测中…")
            vm.cancellationCheck()
        })
        addSubscription(findViewById<TextView>(R.id.cbPs).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            CommonH5Activity.startActivity(
                this,
                "https://m.maker.example/agreement/logout"
            )
        })
        vm.accountCancellationCheckCase.observe(this) {
            // If data is null, no status equals 0, so the error screen opens with all three values
            // passed as 0 and lists no reasons.
            if (it is SuccessCase) {
                dismissLoading()
                // Only an account passing every check may be cancelled; otherwise list the blocking reasons
                if (it.data?.securityStatus == 0 && it.data?.communityStatus == 0 && it.data?.thirdPartyStatus == 0)
                    DialogUtils.showAccountCancellationDialog(
                        this as BaseActivity,
                        object : DialogUtils.OnSureClickListener {
                            override fun onSureClick() {
                                vm.cancellation()
                            }
                        })
                else
                    AccountCancellationErrorActivity.startActivity(
                        this,
                        it.data?.securityStatus ?: 0,
                        it.data?.communityStatus ?: 0,
                        it.data?.thirdPartyStatus ?: 0
                    )
            } else if (it is FailCase) {
                // Loading is dismissed on failure as well as on success, so the spinner never
                // outlives the check request.
                dismissLoading()
                showErrorToast(it.msg!!)
            }
        }
        vm.accountCancellationCase.observe(this) {
            if (it is SuccessCase) {
                // A successful cancellation does not end the local session by itself; logging out
                // is a separate request handled by the loginOutCase observer.
                vm.loginOut()
            } else if (it is FailCase) {
                showErrorToast(it.msg!!)
            }
        }
        vm.loginOutCase.observe(this) {
            if (it is SuccessCase) {
                // Only a successful logout clears the stored user and opens login.
                UserManager.getInstance().onUserLogout()
                login(this)
            }
        }
    }

    companion object {
        /**
         * Starts the screen with no extras; all the state it needs comes from the check request.
         */
        fun startActivity(activity: AppCompatActivity) {
            val intent = Intent(activity, AccountCancellationActivity::class.java)
            activity.startActivity(intent)

        }
    }
}
