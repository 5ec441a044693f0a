/*
 * Lets the user set a voice channel's member count and returns it to the launching activity. The
 * companion helper starts it with request code 777 and the current count as an extra. onInitData
 * asks the view model for the member limit, prefills the field and adds a save menu. The observer
 * registered in setListener stores the limit that arrives and shows the allowed range. Saving
 * checks the text against 1..limit and returns it under "num" with RESULT_OK.
 */
package com.mivelio.maoyou.biz.community.createchannel.voicechannel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.bytedance.applog.tracker.Tracker
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.biz.community.vm.ChannelSettingVM
import com.ralrivo.zl.component.edittext.EditTextField
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.framwork.utils.showErrorToast

class CreateChannelNumActivity : BaseActivity() {
    val vm: ChannelSettingVM by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }
    private var num:String = ""

    companion object {
        fun startActivity(activity: AppCompatActivity, num: String?) {
            val intent = Intent(activity, CreateChannelNumActivity::class.java)
            intent.putExtra("arg_param_item_id", num)
            // The caller's onActivityResult must match request code 777 and read the count from
            // the "num" extra, which is returned as a String.
            activity.startActivityForResult(intent, 777)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_set_channel_num
    }

    override fun onInitView(bundle: Bundle?) {
    }

    override fun onInitData() {
        vm.getChannelMemberLimit()
        num = intent.getStringExtra("arg_param_item_id").toString()
        findViewById<EditTextField>(R.id.edtAccount).setText(num)
        findViewById<CTopBar>(R.id.c_top_bar).addMenu("保存") {
            Tracker.onClick(it)
            // This local shadows the num field, so the check uses what is in the field when save
            // is tapped, not the prefilled value.
            val num = findViewById<EditTextField>(R.id.edtAccount).text.toString().trim()
            // Accept only a number within 1..limit
            if (num.length > 0) {
                if (StringUtils.isNumeric(num)) {
                    // With limit 10, "0" fails here and "15" fails the next branch, while "7" is
                    // returned.
                    if (num.toInt() < 1) {
                        showErrorToast("语音频道人数范围 1～${limit} 人")
                    } else if (num.toInt() >limit) {
                        showErrorToast("语音频道人数范围 1～${limit} 人")
                    } else {
                        // Reuses the launching intent, so the original "arg_param_item_id" extra
                        // travels back with "num".
                        val intent = intent
                        intent.putExtra("num", num)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                } else {
                    showErrorToast("只能输入数字")
                }
            } else {
                showErrorToast("请输入频道限制人数")
            }
        }
    }

    /**
     * Stays 10 until a SuccessCase arrives, so a save tapped before then is checked against 1..10.
     */
    private var limit:Int = 10
    override fun setListener() {
        vm.getChannelMemberLimitCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // A null payload falls back to 10. The hint is rewritten so the range shown
                    // matches the value the save check uses.
                    limit = it.data?.toInt()?: 10
                    findViewById<TextView>(R.id.editTextSize).text = "语音频道人数范围 1～${limit} 人"
                }
                is FailCase -> {
                    // On failure, limit keeps its previous value and only the server message is
                    // shown.
                    showErrorToast(it.msg!!)
                }
            }
        }
    }
}
