/*
 * A screen for editing a channel description. It loads the current text from the launching intent
 * and caps its length through StringUtils.lengthFilter. On save it returns the trimmed text under
 * "desc" with RESULT_OK to the caller, which started it with request code 222.
 */
package com.mivelio.maoyou.biz.community.createchannel.voicechannel

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.utils.StringUtils
import com.mivelio.maoyou.biz.community.vm.ChannelSettingVM
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.showSuccessToast
import kotlinx.android.synthetic.main.activity_group_desc.*

class CreateChannelDescActivity : BaseActivity() {


    // Length limit passed to StringUtils.lengthFilter together with the input view and
    // editTextSize.
    var num = 64
    private var desc: String = ""

    companion object {
        fun startActivity(activity: AppCompatActivity, desc: String) {
            val intent = Intent(activity, CreateChannelDescActivity::class.java)
            intent.putExtra("arg_param_item_id3",desc)
            // Callers match request code 222 in onActivityResult to read the "desc" extra.
            activity.startActivityForResult(intent,222)
        }
    }

    val vm: ChannelSettingVM by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }

    override fun getContentResource() = R.layout.activity_group_desc

    override fun onInitView(bundle: Bundle?) {
        desc=intent.getStringExtra("arg_param_item_id3").toString()
        StringUtils.lengthFilter(edtAccount, editTextSize, num)
        edtAccount.setText(desc)
        c_top_bar.addMenu("保存") {
            showSuccessToast ("保存成功")
            // Reuses the launching intent as the result, so the original description extra goes
            // back along with the edited "desc".
            val intent = intent
            intent.putExtra("desc",edtAccount.text.toString().trim())
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onInitData() {
        c_top_bar.setTitleText ("修改频道简介")

    }

    override fun setListener() {
    }
}
