/*
 * Edits the description of a channel. startActivity passes the channel id, the channel name and
 * the current description, then starts this screen for a result with request code 222. onInitView
 * fills the input and adds a top-bar menu item. Tapping that item sends the id, name and trimmed
 * text through ChannelSettingVM.editChannelSettingInfo. On success, the editChannelInfoCase
 * observer returns the text under "desc" with RESULT_OK and finishes. On failure it shows the
 * message as a toast.
 */
package com.mivelio.maoyou.biz.community.channelsetting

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

class EditChannelDescActivity : BaseActivity() {
    override fun getContentResource(): Int {
        return R.layout.activity_group_desc
    }

    companion object{
        fun startActivity(activity: AppCompatActivity, channelId : Long, channelName : String, title : String){
            val intent = Intent(activity, EditChannelDescActivity::class.java)
            intent.putExtra("arg_param_item_id", channelId)
            intent.putExtra("arg_param_item_id2", channelName)
            intent.putExtra("arg_param_item_id3", title)
            // The caller has to match request code 222 in its result handling to pick up the
            // "desc" extra.
            activity.startActivityForResult(intent, 222)
        }
    }

    val vm: ChannelSettingVM by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }

    private var channelId = 0L
    /**
     * This limit is handed to StringUtils.lengthFilter together with the input and the counter
     * TextView.
     */
    var num = 64
    private var channelName = ""

    private var title = ""

    override fun onInitView(savedInstanceState: Bundle?) {
        channelId = intent.getLongExtra("arg_param_item_id", 0)
        channelName = intent.getStringExtra("arg_param_item_id2").toString()
        // title holds the current description, which is placed in the input as its starting text.
        title = intent.getStringExtra("arg_param_item_id3").toString()
        StringUtils.lengthFilter(findViewById<EditTextField>(R.id.edtAccount), findViewById<TextView>(R.id.editTextSize), num)
        findViewById<EditTextField>(R.id.edtAccount).setText(title)

        findViewById<CTopBar>(R.id.c_top_bar).apply {
            addMenu("保存") { view ->
                Tracker.onClick(view)
                // This local title shadows the field and is read at tap time after trimming.
                // Nothing checks for empty text, so an empty description is sent as is.
                val title = this@EditChannelDescActivity.findViewById<EditTextField>(R.id.edtAccount).getText().toString().trim()

                // The name is sent back unchanged alongside the new description.
                val mapInfo: MutableMap<String, Any> = mutableMapOf(
                    "id" to channelId,
                    "name" to channelName,
                    "title" to title
                )
                vm.editChannelSettingInfo(mapInfo)
            }
        }
    }

    override fun onInitData() {
        findViewById<CTopBar>(R.id.c_top_bar).setTitleText("修改频道简介")
    }

    override fun setListener() {
        vm.editChannelInfoCase.observe(this){
            if (it is SuccessCase){
                "保存成功".showSuccessToast()
                // The launching Intent is reused as the result data, so it carries the original
                // extras as well as "desc".
                val intent = getIntent()
                // The input is read again at this point rather than reusing the value that was
                // sent. It is trimmed the same way.
                intent.putExtra("desc", findViewById<EditTextField>(R.id.edtAccount).getText().toString().trim())
                setResult(RESULT_OK, intent)
                finish()
            } else if (it is FailCase) {
                it.msg!!.showErrorToast()
            }
        }
    }
}
