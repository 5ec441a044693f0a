/*
 * Edits a role group name under a length cap and returns the trimmed text to the caller. The
 * launcher starts it for a result with request code 222 and passes the current name, which
 * onInitData puts into the field. The confirm menu rejects blank input with an error toast.
 * Otherwise it sends the trimmed text back under the "name" extra with RESULT_OK.
 */
package com.mivelio.maoyou.biz.community.communitysetting.createidgroup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.utils.StringUtils
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.activity_group_nickname_create.*

//创建身份组名称设置
class CreateEditIdGroupNameActivity : BaseActivity() {

    companion object {
        fun startActivity(
            activity: AppCompatActivity, name: String
        ) {
            val intent = Intent(activity, CreateEditIdGroupNameActivity::class.java)
            intent.putExtra("arg_param_item_id3", name)
            activity.startActivityForResult(intent, 222)
        }
    }

    val vm by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }
    var num = 24//限制输入最大字数
    private var name: String = ""

    override fun getContentResource() = R.layout.activity_group_nickname_create

    override fun onInitView(savedInstanceState: Bundle?) {
        StringUtils.lengthFilter(edtAccount, editTextSize, num)
    }

    override fun onInitData() {
        // A missing extra becomes the text "null" through toString() and is shown as is.
        name = intent.getStringExtra("arg_param_item_id3").toString()
        edtAccount.setText(name)
        c_top_bar.addMenu("确认") {
            // Whitespace-only input such as "   " trims to empty and is rejected, so the screen
            // stays open.
            if (edtAccount.text.toString().trim().isEmpty()) {
                showErrorToast("请输入身份组名称")
            } else {
                // This local shadows the name field, which keeps the value that was passed in.
                val name: String = edtAccount.text.toString().trim()
                intent.putExtra("name", name)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun setListener() {

    }

}
