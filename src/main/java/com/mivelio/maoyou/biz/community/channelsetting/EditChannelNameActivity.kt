/*
 * Lets the user rename a channel. The channel id and current name arrive as intent extras, and the
 * edit field is prefilled and length-limited. The Save menu sends the trimmed name through
 * ChannelSettingVM. When the view model's edit result reports success, the activity returns
 * RESULT_OK with the new name to the caller that used startActivity. A failure only shows its
 * message and keeps the screen open.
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
import com.mivelio.maoyou.base.utils.StringUtils
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.biz.community.vm.ChannelSettingVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.component.edittext.EditTextField
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

class EditChannelNameActivity : BaseActivity() {
    private var channelId = 0L
    /**
     * Maximum name length passed to StringUtils.lengthFilter, together with the editTextSize
     * counter view.
     */
    var num = 24
    private var channelName = ""

    val vm: ChannelSettingVM by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.activity_group_nickname
    }

    override fun onInitView(bundle: Bundle?) {
        channelId = intent.getLongExtra("arg_param_item_id", 0L)
        channelName = intent.getStringExtra("arg_param_item_id2").toString()

        StringUtils.lengthFilter(findViewById<EditTextField>(R.id.edtAccount), findViewById<TextView>(R.id.editTextSize), num)
        findViewById<EditTextField>(R.id.edtAccount).setText(channelName)
    }

    override fun onInitData() {
        findViewById<CTopBar>(R.id.c_top_bar).setTitleText("修改频道名称")
        findViewById<CTopBar>(R.id.c_top_bar).addMenu("保存") { view ->
            Tracker.onClick(view)
            // Input made only of whitespace trims to empty and takes the error branch, so no
            // request is sent for it.
            val name = findViewById<EditTextField>(R.id.edtAccount).text.toString().trim()
            if (name.isNotEmpty()) {
                // The request carries only id and name, and the id is 0 if the launching intent
                // had no id extra.
                val map = mutableMapOf<String, Any>()
                map["id"] = channelId
                map["name"] = name
                vm.editChannelSettingInfo(map)
            } else {
                showErrorToast("请输入频道名称")
            }
        }
        findViewById<EditTextField>(R.id.edtAccount).setHint("请输入频道名称")
        findViewById<EditTextField>(R.id.edtAccount).setText(channelName)
    }

    override fun setListener() {
        vm.editChannelInfoCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("保存成功")
                    val intent = intent
                    // The returned name is read again from the field when the result arrives. It
                    // reflects the field at that moment, not the map that was sent.
                    intent.putExtra("name", findViewById<EditTextField>(R.id.edtAccount).text.toString().trim())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }
    }

    companion object {

        fun startActivity(activity: AppCompatActivity, channelId: Long, channelName: String) {
            val intent = Intent(activity, EditChannelNameActivity::class.java)
            intent.putExtra("arg_param_item_id", channelId)
            intent.putExtra("arg_param_item_id2", channelName)
            // Request code 333 lets the caller's onActivityResult tell this screen's result apart
            // and read its name extra.
            activity.startActivityForResult(intent, 333)
        }
    }
}
