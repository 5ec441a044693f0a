/*
 * Edits the link of a channel. The flow matches the description editor, except the request code is
 * 555 and the input starts with the current link. Saving rejects a value that is empty after
 * trimming. Otherwise it sends the id and name, the passed-in description as "title", an empty
 * "memberLimit" and the new link as "linkUrl" through ChannelSettingVM.editChannelSettingInfo. On
 * success, the link comes back under "link" with RESULT_OK and the screen finishes. On failure,
 * the message is shown as a toast.
 */
package com.mivelio.maoyou.biz.community.channelsetting

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.bytedance.applog.tracker.Tracker
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.biz.community.vm.ChannelSettingVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.component.edittext.EditTextField
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

class EditChannelLinkActivity : BaseActivity() {
    override fun getContentResource(): Int {
        return R.layout.activity_edit_channel_link
    }

    companion object{
        fun startActivity(activity: AppCompatActivity, channelId : Long, channelName : String, desc : String, link : String){
            val intent = Intent(activity, EditChannelLinkActivity::class.java)
            intent.putExtra("arg_param_item_id", channelId)
            intent.putExtra("arg_param_item_id2", channelName)
            intent.putExtra("arg_param_item_id3", desc)
            intent.putExtra("arg_param_item_id4", link)
            // The caller has to match request code 555 in its result handling to read the "link"
            // extra.
            activity.startActivityForResult(intent, 555)
        }
    }

    val vm: ChannelSettingVM by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }

    private var channelId = 0L
    var num = 64
    private var channelName = ""

    private var desc = ""
    private var link = ""

    override fun onInitView(savedInstanceState: Bundle?) {
        channelId = intent.getLongExtra("arg_param_item_id", 0)
        channelName = intent.getStringExtra("arg_param_item_id2").toString()
        // desc is never shown on this screen. It is kept only so the same text can be sent back as
        // "title" when saving.
        desc = intent.getStringExtra("arg_param_item_id3").toString()
        link = intent.getStringExtra("arg_param_item_id4").toString()
        findViewById<EditTextField>(R.id.edtAccount).setText(link)

        findViewById<CTopBar>(R.id.c_top_bar).apply {
            addMenu("保存") { view ->
                Tracker.onClick(view)
                // Despite its name, title holds the trimmed link typed by the user.
                val title = this@EditChannelLinkActivity.findViewById<EditTextField>(R.id.edtAccount).getText().toString().trim()
                // For example, input made only of spaces trims to "", so an error toast appears
                // and no request is made.
                if (title.isEmpty()){
                    "链接地址不能为空".showErrorToast()
                    return@addMenu
                }

                // The map carries the description and an empty memberLimit along with the new
                // linkUrl.
                val mapInfo: MutableMap<String, Any> = mutableMapOf(
                    "id" to channelId,
                    "name" to channelName,
                    "title" to desc,
                    "memberLimit" to "",
                    "linkUrl" to title,
                )
                vm.editChannelSettingInfo(mapInfo)
            }
        }
    }

    override fun onInitData() {
    }

    override fun setListener() {
        vm.editChannelInfoCase.observe(this){
            if (it is SuccessCase){
                "保存成功".showSuccessToast()
                // The launching Intent becomes the result data, so it keeps the original extras
                // and gains "link".
                val intent = getIntent()
                // The input is read again here, trimmed the same way as on save.
                intent.putExtra("link", findViewById<EditTextField>(R.id.edtAccount).getText().toString().trim())
                setResult(RESULT_OK, intent)
                finish()
            } else if (it is FailCase) {
                it.msg!!.showErrorToast()
            }
        }
    }
}
