/*
 * Lets the user rename an identity group. Callers launch it through startActivity with the group's
 * color, roleId and current name, and onInitData reads those extras back and prefills the field.
 * The "完成" menu sends the trimmed name with the same roleId and color to CommunityMainVM.
 * setListener observes editRoleCase: on success it returns the new name with RESULT_OK, and on
 * failure it shows the message.
 */
package com.mivelio.maoyou.biz.community.communitysetting.editidgroup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.utils.StringUtils
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import kotlinx.android.synthetic.main.activity_group_nickname.*

class EditIdGroupNameActivity : BaseActivity() {
    // Character cap passed to StringUtils.lengthFilter, together with the editTextSize counter
    // view.
    var num: Int = 24//总字符数
    private var roleId: Int = 0
    private var color: String = ""
    private var name: String = ""

    // Obtained from ViewModelProviders.of(this), so it is scoped to this activity.
    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }

    companion object {
        fun startActivity(
            activity: AppCompatActivity,
            color: String,
            roleId: Int,
            name: String) {
            val intent = Intent(activity, EditIdGroupNameActivity::class.java)
            intent.putExtra(
                "arg_param_item_id",
                color
            )
            intent.putExtra(
                "arg_param_item_id2",
                roleId
            )

            intent.putExtra(
                "arg_param_item_id3",
                name
            )
            // The caller must handle request code 222 and read the "name" extra that is set on
            // success.
            activity.startActivityForResult(intent, 222)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_group_nickname
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        StringUtils.lengthFilter(edtAccount, findViewById<TextView>(R.id.editTextSize), num)
    }

    override fun onInitData() {
        // getStringExtra may return null, and toString() turns a missing extra into the text
        // "null".
        color = intent.getStringExtra("arg_param_item_id").toString()
        roleId = intent.getIntExtra("arg_param_item_id2", 0)
        name = intent.getStringExtra("arg_param_item_id3").toString()

        edtAccount.hint = "请输入身份组名称"
        edtAccount.setText(name)
        c_top_bar.setTitleText("修改身份组名称")


        c_top_bar.addMenu("完成") {
            val inputContent = "${edtAccount.text}".trim()
            // Whitespace-only input trims to empty and is rejected before any request is sent.
            if (inputContent.isEmpty()) {
                showErrorToast("请输入身份组名称")
            } else {
                val params = mutableMapOf<String, Any>()
                params["roleId"] = roleId
                params["name"] = inputContent
                // The color is sent back unchanged, because this screen only edits the name.
                params["colour"] = color
                vm.editCommunityRoleInfo(params)
            }
        }

        edtAccount.setText(name)
    }


    override fun setListener() {
        vm.editRoleCase.observe(this, {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("保存成功")
                    // The field is read again when the response arrives, and the activity's own
                    // launch intent is reused as the result, so the original extras go back as
                    // well.
                    intent.putExtra("name", "${edtAccount.text}".trim())
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                is FailCase -> {
                    // The !! throws if a failure carries no message.
                    showErrorToast(it.msg!!)
                }
            }
        })
    }
}
