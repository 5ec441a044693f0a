/*
 * Shows the chat anti-harassment level passed in the "arg_param_item" extra as one of four radio
 * buttons, saves each choice the user taps, and returns the edited bean on back press. onInitData
 * maps the stored level to a button. The RadioGroup listener in setListener maps a tapped button
 * back to a level and writes it through SettingVM. onBackPressedSupport puts the same bean into
 * the intent as the result, so all three steps share that one bean.
 */
package com.mivelio.maoyou.biz.user.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.bytedance.applog.tracker.Tracker
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.LetterSettingBean
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.setting.vm.SettingVM

/**
 * 消息设置页面-防打扰设置
 */
class ChatAntiHarassmentActivity : BaseActivity() {
    /**
     * Edited in place by the radio listener; when the extra is missing it stays null, so the level
     * assignments do nothing.
     */
    private var letterSettingBean: LetterSettingBean? = null

    val vm by lazy { ViewModelProviders.of(this).get(SettingVM::class.java) }

    override fun getContentResource(): Int {
        return R.layout.activity_setting_chat_anti_harassment
    }

    override fun onInitView(savedInstanceState: Bundle?) {

    }

    override fun onInitData() {
        letterSettingBean = intent.getSerializableExtra("arg_param_item") as LetterSettingBean?
        when (letterSettingBean?.antiHarassment) {
            0 -> {
                findViewById<RadioButton>(R.id.rb_option1).isChecked = true
            }
            5 -> {
                findViewById<RadioButton>(R.id.rb_option2).isChecked = true
            }
            10 -> {
                findViewById<RadioButton>(R.id.rb_option3).isChecked = true
            }
            15 -> {
                findViewById<RadioButton>(R.id.rb_option4).isChecked = true
            }
            else -> {
                findViewById<RadioButton>(R.id.rb_option1).isChecked = true
            }
        }
    }

    override fun setListener() {
        findViewById<RadioGroup>(R.id.radiogroup_text).setOnCheckedChangeListener { radioGroup, i ->
            Tracker.onCheckedChanged(radioGroup, i)
            var radioButton = findViewById<RadioButton>(i)
            // only react to changes made by the user
            if (!radioButton.isPressed) {
                return@setOnCheckedChangeListener
            }
            // An id outside the four options leaves the level unchanged, but the bean is still
            // saved below.
            when (i) {
                R.id.rb_option1 -> {
                    letterSettingBean?.antiHarassment = 0
                }
                R.id.rb_option2 -> {
                    letterSettingBean?.antiHarassment = 5
                }
                R.id.rb_option3 -> {
                    letterSettingBean?.antiHarassment = 10
                }
                R.id.rb_option4 -> {
                    letterSettingBean?.antiHarassment = 15
                }
            }
            vm.saveChatSetting(letterSettingBean)
        }
    }


    override fun onBackPressedSupport() {
        // The bean goes back under the same key, so the caller can read the edited level from the
        // result intent.
        intent.putExtra("arg_param_item", letterSettingBean)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressedSupport()
    }

    companion object {
        fun startActivity(activity: AppCompatActivity, letterSettingBean: LetterSettingBean?) {
            var intent = Intent(activity, ChatAntiHarassmentActivity::class.java)
            intent.putExtra("arg_param_item", letterSettingBean)
            activity.startActivity(intent)
        }
    }


}
