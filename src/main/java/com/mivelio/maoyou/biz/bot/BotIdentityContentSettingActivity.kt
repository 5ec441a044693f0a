/*
 * Edits a single line of text of up to 200 characters. It prefills the field from the
 * "arg_param_title" extra and, after a 350 ms delay, focuses the field and opens the keyboard. The
 * "完成" menu trims the text, writes it back into the launching intent under the same key, sets
 * RESULT_OK with that intent and finishes.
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

import kotlinx.android.synthetic.main.activity_bot_identity_setting.*

import java.util.concurrent.TimeUnit

class BotIdentityContentSettingActivity : BaseActivity() {
    private var welContent: String = ""
    val vm by lazy {
        ViewModelProviders.of(this).get(BotIdentityGroupMainVM::class.java)
    }
    override fun getContentResource() = R.layout.activity_bot_identity_setting

    override fun onInitView(savedInstanceState: Bundle?) {
        DelayManager.getInstance().startDelay(350, TimeUnit.MILLISECONDS) {
            UIUtil.requestFocus(edtAccount)
            // activity!! depends on the base class still having its activity when the delayed
            // block runs.
            UIUtil.showSoftInput(activity!!, edtAccount)
        }
    }

    /**
     * This value is passed to lengthFilter once, in onInitData; changing it afterwards does not
     * change the filter that is already installed.
     */
    var num = 200

    override fun onInitData() {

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
            // Because the text is trimmed, input made only of whitespace is returned as an empty
            // string.
            welContent = edtAccount.text.toString().trim()
            // The caller's own intent is reused as the result, so the edited text comes back under
            // the same key the caller supplied.
            intent.putExtra("arg_param_title", welContent)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        fun startActivity(activity: AppCompatActivity, welInfo: WelInfoBean, pos: Int) {
            val intent = Intent(activity, BotIdentityContentSettingActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
