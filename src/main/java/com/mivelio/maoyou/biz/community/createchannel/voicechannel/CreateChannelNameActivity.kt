/*
 * Lets the user edit a channel name and returns it to the launching activity as a result. The
 * companion helper passes the current name as an extra, which onInitView copies into the edit
 * field. The save menu added in onInitData sends the trimmed text back under "channelName" with
 * RESULT_OK and closes the screen.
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
import com.mivelio.maoyou.base.utils.StringUtils
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.biz.community.vm.ChannelSettingVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.component.edittext.EditTextField

class CreateChannelNameActivity : BaseActivity() {
    private var channelName: String = ""
    /**
     * Length limit handed to StringUtils.lengthFilter together with the edit field and the
     * editTextSize counter view.
     */
    var num = 24

    val vm: ChannelSettingVM by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }

    companion object {
        fun startActivity(activity: AppCompatActivity, channelName: String?) {
            val intent = Intent(activity, CreateChannelNameActivity::class.java)
            intent.putExtra("arg_param_item_id2", channelName)
            // The caller's onActivityResult must match request code 333 and read the "channelName"
            // extra from the returned intent.
            activity.startActivityForResult(intent, 333)
        }

    }

    override fun getContentResource(): Int {
        return R.layout.activity_group_nickname
    }

    override fun onInitView(bundle: Bundle?) {
        channelName = intent.getStringExtra("arg_param_item_id2").toString()
        StringUtils.lengthFilter(
            findViewById<EditTextField>(R.id.edtAccount),
            findViewById<TextView>(R.id.editTextSize),
            num
        )
        findViewById<EditTextField>(R.id.edtAccount).setText(channelName)
    }

    override fun onInitData() {
        findViewById<CTopBar>(R.id.c_top_bar).setTitleText("频道名称")
        findViewById<CTopBar>(R.id.c_top_bar).addMenu("保存") {
            Tracker.onClick(it)
            // Return the trimmed name to the caller
            val intent = intent
            intent.putExtra("channelName", findViewById<EditTextField>(R.id.edtAccount).text.toString().trim())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        findViewById<EditTextField>(R.id.edtAccount).setHint("请输入频道名称")
    }

    override fun setListener() {
    }

}
