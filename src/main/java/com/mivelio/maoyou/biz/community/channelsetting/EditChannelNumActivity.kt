/*
 * Edits a voice channel's member limit. The channel id, name and current limit come in as intent
 * extras, and the screen asks ChannelSettingVM for the allowed maximum. Save parses the field and
 * checks it against that maximum. When the value is in range, Save sends id, name and memberLimit
 * together. A successful edit returns RESULT_OK with the saved number under num. A failure of
 * either request shows its message and leaves the screen open.
 */
package com.mivelio.maoyou.biz.community.channelsetting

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
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

class EditChannelNumActivity : BaseActivity() {
    private var channelId = 0L
    /**
     * Holds the incoming limit at first and is overwritten on each Save tap with the parsed input,
     * which is also the value the success branch returns.
     */
    var num = 0
    private var channelName = ""
    /**
     * Upper bound used by the Save check. It stays 10 until the member-limit request succeeds, so
     * a Save tapped before then is checked against 10.
     */
    private var limit: Int = 10

    val vm: ChannelSettingVM by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.activity_set_channel_num
    }

    override fun onInitView(bundle: Bundle?) {
    }

    override fun onInitData() {
        channelId = intent.getLongExtra("arg_param_item_id", 0L)
        channelName = intent.getStringExtra("arg_param_item_id2").toString()
        num = intent.getIntExtra("arg_param_item_id3", 0)

        vm.getChannelMemberLimit()

        findViewById<EditTextField>(R.id.edtAccount).setText(num.toString())
        findViewById<CTopBar>(R.id.c_top_bar).addMenu("保存") { view ->
            Tracker.onClick(view)
            // Empty or non-numeric input counts as 0 and gets the "enter a limit" prompt
            num = findViewById<EditTextField>(R.id.edtAccount).text.toString().toIntOrNull() ?: 0
            if (num != 0) {
                // Only negative numbers reach this branch, since 0 was handled above. With limit
                // 10, an input of -3 lands here, 12 lands in the next branch, and 5 is sent.
                if (num < 1) {
                    showErrorToast("语音频道人数范围 1～${limit} 人")
                } else if (num > limit) {
                    showErrorToast("语音频道人数范围 1～${limit} 人")
                } else {
                    val map = mutableMapOf<String, Any>()
                    map["id"] = channelId
                    // The current name is sent back unchanged alongside the new limit.
                    map["name"] = channelName
                    map["memberLimit"] = num
                    vm.editChannelSettingInfo(map)
                }
            } else {
                showErrorToast("请输入频道限制人数")
            }
        }

    }

    override fun setListener() {
        vm.editChannelInfoCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("保存成功")
                    val intent = intent
                    intent.putExtra("num", num)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }

        vm.getChannelMemberLimitCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // A null payload falls back to 10. The label is rewritten so the range shown
                    // matches the bound Save checks against.
                    this.limit = it.data?.toInt() ?: 10
                    findViewById<TextView>(R.id.editTextSize).setText("语音频道人数范围 1～${limit} 人")
                }
                
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }
    }

    companion object {

        fun startActivity(activity: AppCompatActivity, channelId: Long, channelName: String, num: Int) {
            val intent = Intent(activity, EditChannelNumActivity::class.java)
            intent.putExtra("arg_param_item_id", channelId)
            intent.putExtra("arg_param_item_id2", channelName)
            intent.putExtra("arg_param_item_id3", num)
            // Request code 777 identifies this screen's result to the caller, which can read the
            // new limit from the num extra.
            activity.startActivityForResult(intent, 777)
        }

    }
}
