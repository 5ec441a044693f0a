/*
 * Edits a description of up to 64 characters on the signature layout and retitles the top bar. It
 * prefills the field from the "arg_param_title" extra and, after a 350 ms delay, focuses the field
 * and opens the keyboard. The "完成" menu trims the text, stores it back into the launching intent
 * under the same key and finishes with RESULT_OK.
 */
package com.mivelio.maoyou.biz.bot

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.WelInfoBean
import com.mivelio.maoyou.base.utils.StringUtils
import com.mivelio.maoyou.base.utils.UIUtil
import com.mivelio.maoyou.biz.bot.vm.BotIdentityGroupMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.manager.DelayManager

import kotlinx.android.synthetic.main.user_activity_signature.*

import java.util.concurrent.TimeUnit

class BotIdentityDescSettingActivity : BaseActivity() {
    private var welContent: String = ""
    val vm by lazy {
        ViewModelProviders.of(this).get(BotIdentityGroupMainVM::class.java)
    }
    /**
     * This limit is passed to lengthFilter once, in onInitData; later changes do not affect the
     * filter already installed.
     */
    var num = 64
    override fun getContentResource() = R.layout.user_activity_signature

    override fun onInitView(savedInstanceState: Bundle?) {
        DelayManager.getInstance().startDelay(350, TimeUnit.MILLISECONDS) {
            UIUtil.requestFocus(edtAccount)
            // activity!! depends on the base class still having its activity when this delayed
            // block runs.
            UIUtil.showSoftInput(activity!!, edtAccount)
        }
    }

    override fun onInitData() {
        c_top_bar.setTitleText("描述")
        // A missing extra leaves the field empty.
        welContent = intent.getStringExtra("arg_param_title") ?: ""
        //最大输入长度
        StringUtils.lengthFilter(edtAccount, editTextSize, num)
        edtAccount.setText(this.welContent)
        // Places the cursor after the prefilled text.
        edtAccount.setSelection(welContent.length)
    }

    override fun setListener() {
        c_top_bar.addMenu("完成") {
            // Because of the trim, input made only of spaces comes back as an empty string.
            welContent = edtAccount.text.toString().trim()
            // The result reuses the launching intent, so the caller reads the new description
            // under the same "arg_param_title" key.
            intent.putExtra("arg_param_title", welContent)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        fun startActivity(activity: AppCompatActivity, welInfo: WelInfoBean, pos: Int) {
            val intent = Intent(activity, BotIdentityDescSettingActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
