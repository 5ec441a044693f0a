package com.mivelio.maoyou.biz.user.setting

import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.applog.tracker.Tracker
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import kotlinx.android.synthetic.main.user_activity_path.*

/**
 * Debug page that picks the server environment. The choice is stored under "base_url", which
 * H5URLUtils (maoyou.h5.<choice>) and BaseUrlUtils (maoyou.server.<choice>) read, "vptest" the
 * default.
 */
class DevPathActivity : BaseActivity() {

    companion object {

        fun startActivity(activity: AppCompatActivity) {
            val intent = Intent(activity, DevPathActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private val paths: Map<RadioButton, String> by lazy {
        mapOf(rbDev to "debug", rbTest to "vptest", rbRelease to "release", rbLocal to "local")
    }

    override fun getContentResource(): Int = R.layout.user_activity_path

    override fun onInitView(savedInstanceState: Bundle?) {
        check(SPFactory.getFixSp().getString("base_url", "vptest"))
    }

    override fun onInitData() {
    }

    // Buttons are checked here rather than through rgPath, so each keeps working wherever it sits.
    private fun check(path: String?) {
        paths.forEach { (rb, value) -> rb.isChecked = value == path }
    }

    override fun setListener() {
        paths.forEach { (rb, value) ->
            rb.setOnClickListener {
                Tracker.onClick(it)
                check(value)
                SPFactory.getFixSp().edit().putString("base_url", value).apply()
                showCenterToast("切换成功")
            }
        }
    }
}
