/*
 * Lets the user submit real-name verification details (a name and an ID card number) and shows the
 * current verification state. onInitData asks ProfileVM for existing identity data. Results
 * arriving on identityCase, and on identityEditCase after a submit, both go to setIdentityInfo.
 * That method copies the status into the current user in UserManager and lays out the form.
 * Statuses 5 and 10 show masked values and lock the form, while any other status clears and
 * unlocks it.
 */
package com.mivelio.maoyou.biz.user.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.model.IdentityBean
import com.mivelio.maoyou.base.utils.StringUtils
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.profile.vm.ProfileVM
import com.ralrivo.zl.component.edittext.EditTextField
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast

import java.util.concurrent.TimeUnit

class AccountAuthActivity : BaseActivity() {

    val vm: ProfileVM by lazy {
        ViewModelProviders.of(this).get(ProfileVM::class.java)
    }


    companion object {

        fun startActivity(activity: AppCompatActivity) {
            val intent = Intent(activity, AccountAuthActivity::class.java)
            activity.startActivity(intent)
        }
    }


    override fun getContentResource(): Int {
        return R.layout.user_activity_account_auth
    }

    override fun onInitView(savedInstanceState: Bundle?) {


    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        findViewById<TextView>(R.id.btnNext).clicks()
            .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                // Both inputs are trimmed first, so text made only of spaces counts as empty; the
                // name is checked before the ID number, so at most one error toast appears per
                // tap.
                val name = findViewById<EditTextField>(R.id.edtName).text.toString().trim()
                val idCardNo = findViewById<EditTextField>(R.id.edtCard).text.toString().trim()

                when {
                    TextUtils.isEmpty(name) -> showErrorToast("请输入姓名")
                    TextUtils.isEmpty(idCardNo) -> showErrorToast("请输入身份证号码")
                    else -> {
                        // The request map uses the keys idCardName and idCardNo.
                        val map = mutableMapOf<String, Any>()
                        map["idCardName"] = name
                        map["idCardNo"] = idCardNo
                        vm.editIdentity(map)
                        // The loading dialog is shown after the request is started and is
                        // dismissed only by the identityEditCase observer.
                        showLoading()
                    }
                }

            }.apply { addSubscription(this) }

        //获取实名认证信息
        vm.identityCase.observe(this) {
            // Cases other than SuccessCase and FailCase are ignored; a SuccessCase with null data
            // or a FailCase with null msg throws from the force-unwrap.
            if (it is SuccessCase) {
                setIdentityInfo(it.data!!)
            } else if (it is FailCase) {
                showErrorToast(it.msg!!)
            }

        }
        //编辑实名认证信息
        vm.identityEditCase.observe(this) {
            // Dismissed before the case is checked, so the dialog closes whether the edit
            // succeeded or failed.
            dismissLoading()
            if (it is SuccessCase) {
                setIdentityInfo(it.data!!)
            } else if (it is FailCase) {
                showErrorToast(it.msg!!)
            }
        }
    }

    override fun onInitData() {
        vm.getIdentity()
    }


    private fun setIdentityInfo(it: IdentityBean) {
        // The status is written back to the stored user before the form changes, so later reads of
        // UserManager's current user carry the new status.
        val user = UserManager.getInstance().currentUser
        user.verifyStatus = it.status
        UserManager.getInstance().setCurrentUser(user)
        when (it.status) {
            // For example, status 5 fills both fields with masked values, labels the button 认证中
            // and disables the two fields and the button.
            5 -> {
                //认证中
                findViewById<EditTextField>(R.id.edtName).setText(StringUtils.replaceWithAsterisk(it.idCardName))
                findViewById<EditTextField>(R.id.edtCard).setText(StringUtils.replaceWithAsterisk(it.idCardNo))
                findViewById<TextView>(R.id.btnNext).text = "认证中"
                findViewById<EditTextField>(R.id.edtName).isEnabled = false
                findViewById<EditTextField>(R.id.edtCard).isEnabled = false
                findViewById<TextView>(R.id.btnNext).isEnabled = false


            }
            // Same locked layout as status 5, with the button labelled 已认证.
            10 -> {
                //已认证
                findViewById<EditTextField>(R.id.edtName).setText(StringUtils.replaceWithAsterisk(it.idCardName))
                findViewById<EditTextField>(R.id.edtCard).setText(StringUtils.replaceWithAsterisk(it.idCardNo))
                findViewById<TextView>(R.id.btnNext).text = "已认证"
                findViewById<EditTextField>(R.id.edtName).isEnabled = false
                findViewById<EditTextField>(R.id.edtCard).isEnabled = false
                findViewById<TextView>(R.id.btnNext).isEnabled = false

            }
            else -> {
                // Any other status, 0 for example, clears both fields and re-enables them and the
                // button labelled 确定, so the user can submit again.
                findViewById<EditTextField>(R.id.edtName).setText("")
                findViewById<EditTextField>(R.id.edtCard).setText("")
                findViewById<TextView>(R.id.btnNext).text = "确定"
                findViewById<EditTextField>(R.id.edtName).isEnabled = true
                findViewById<EditTextField>(R.id.edtCard).isEnabled = true
                findViewById<TextView>(R.id.btnNext).isEnabled = true
            }
        }
    }
}
