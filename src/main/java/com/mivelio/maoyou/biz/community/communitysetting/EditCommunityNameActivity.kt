/*
 * Renames a community and hands the new name back to the caller as an activity result.
 * startActivity passes the id and the current name with request code 888. onInitData prefills the
 * field and sets up the Done menu, which either rejects a blank trimmed name with a toast or sends
 * the id and the new name to editCommunityInfo. The editCase observer returns the trimmed field
 * text under "name" with RESULT_OK and closes, or shows the failure message in a toast.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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

class EditCommunityNameActivity : BaseActivity(){

    private var communityId: Long = 0L
    private var name = ""
    // Name limit of 24 characters, given to StringUtils.lengthFilter.
    var num = 24
    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }

    companion object {
        fun startActivity(activity: AppCompatActivity, communityId: Long, name: String) {
            val intent = Intent(activity, EditCommunityNameActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", name)
            activity.startActivityForResult(intent, 888)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_group_nickname
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        StringUtils.lengthFilter(edtAccount, editTextSize, num)
    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        // A missing extra becomes the text "null" through toString, and the field is prefilled
        // with it.
        name = intent.getStringExtra("arg_param_item_id2").toString()
        c_top_bar.setTitleText("修改社群名称")
        edtAccount.setText(name)
        edtAccount.setHint("请输入社群名称")
        c_top_bar.addMenu("完成") {
            val newName = edtAccount.text.toString().trim()
            // The check runs after trimming, so whitespace-only input counts as empty; for example
            // "  " becomes "" and triggers the error toast instead of a request.
            if (!TextUtils.isEmpty(newName)) {
                val req = mutableMapOf<String, Any>()
                // Only the id and the name are sent; the description is not part of this request.
                req["id"] = communityId
                req["name"] = newName
                vm.editCommunityInfo(req)
            } else {
                showErrorToast("社群名称不能为空")
            }

        }

        edtAccount.setText(name)
    }

    override fun setListener() {
        vm.editCase.observe(this) {
            if (it is SuccessCase) {
                showSuccessToast("保存成功")
                // The launching intent is returned, so the caller also receives the original id
                // and the old name, which sits under a different key than "name".
                val intent = getIntent()
                intent.putExtra("name", edtAccount.text.toString().trim())
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (it is FailCase) {
                showErrorToast(it.msg!!)
            }
        }
    }
}
