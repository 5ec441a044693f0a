/*
 * Lets the user edit a channel link and returns it to the screen that started this one. The link
 * passed in pre-fills the text field when the view is set up. Tapping the top-bar "完成" menu
 * returns the trimmed text with RESULT_OK and closes the screen. It starts for a result with
 * request code 444, which CreateLinkChannelActivity checks for.
 */
package com.mivelio.maoyou.biz.community.createchannel.linkchannel

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.biz.community.vm.ChannelSettingVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.component.edittext.EditTextField

class SetChannelLinkAddressActivity : BaseActivity() {

    var num: Int = 24
    private var channelLink: String = ""

    val vm by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.activity_create_channel_link
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        channelLink = intent.getStringExtra("arg_param_item_id2").toString()
        findViewById<EditTextField>(R.id.edtAccount).setText(channelLink)
    }

    override fun onInitData() {

        findViewById<CTopBar>(R.id.c_top_bar).addMenu("完成") {

            // The launching intent is reused as the result, so it still holds the original extra;
            // the caller reads only "channelLink".
            setResult(Activity.RESULT_OK, intent.also {
                it.putExtra("channelLink", findViewById<EditTextField>(R.id.edtAccount).text.toString().trim())
            })
            finish()
        }

    }

    override fun setListener() {

    }

    companion object {
        fun startActivity(activity: AppCompatActivity, channelLink: String?) {
            val intent = Intent(activity, SetChannelLinkAddressActivity::class.java)
            intent.putExtra("arg_param_item_id2", channelLink)
            // Request code 444 has to match the check in
            // CreateLinkChannelActivity.onActivityResult, or the returned link is ignored.
            activity.startActivityForResult(intent, 444)
        }
    }
}
