/*
 * Shows the storage and camera rows according to whether those permissions are currently granted,
 * and opens the system permission page when the setting text is tapped. The RxPermissions instance
 * created in onInitData is what onResume reads, so it must exist before the first resume. The rows
 * are recomputed on every resume, which picks up grants the user changed in the system page after
 * coming back.
 */
package com.mivelio.maoyou.biz.user.setting

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.setting.vm.SettingVM
import com.tbruyelle.rxpermissions3.RxPermissions
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ypx.imagepicker.utils.PPermissionUtils
import java.util.concurrent.TimeUnit

class PermissionSettingActivity : BaseActivity() {

    companion object {

        fun startActivity(activity: AppCompatActivity) {
            val intent = Intent(activity, PermissionSettingActivity::class.java)
            activity.startActivity(intent)
        }
    }

    val REQ_LOCATION = 1431

    val REQ_STORAGE = 1432

    val REQ_CAMERA = 1433

    /**
     * Built only on first access through the lazy delegate, and scoped to this activity by
     * ViewModelProviders.
     */
    val vm: SettingVM by lazy {
        ViewModelProviders.of(this).get(SettingVM::class.java)
    }

    /**
     * Reading it before onInitData assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var rxPermissions: RxPermissions

    override fun getContentResource(): Int = R.layout.activity_setting_permission

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun onInitData() {
        rxPermissions = RxPermissions(this)

    }

    override fun onResume() {
        super.onResume()
        // Each row gets the live grant state through setVisibleOrGone.
        findViewById<LinearLayout>(R.id.layoutStorage).setVisibleOrGone(checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
        findViewById<LinearLayout>(R.id.layoutCamera).setVisibleOrGone(checkPermission(Manifest.permission.CAMERA))
    }

    private fun checkPermission(permission: String): Boolean {
        return rxPermissions.isGranted(permission)
    }

    override fun setListener() {
        // throttleFirst lets the first tap through and drops further taps within one second, so a
        // burst of taps opens the settings page once; the resulting disposable is handed to
        // addSubscription.
        findViewById<TextView>(R.id.tvSetting)
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    PPermissionUtils.create(this@PermissionSettingActivity).gotoPermissionSet()
                }
                .let { addSubscription(it) }
    }
}
