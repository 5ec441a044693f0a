/*
 * Edits a community's description and reports the saved text back to the caller as an activity
 * result. The caller passes the id, the current name and the current description as extras. The
 * Done menu sends the id, the unchanged name and the trimmed new text to editCommunityInfo, so the
 * name given to startActivity is resent exactly as it was passed. The editCase observer then
 * returns the text under the "desc" extra with RESULT_OK and finishes, or shows the failure
 * message in a toast.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.model.User
import com.mivelio.maoyou.base.utils.StringUtils
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import kotlinx.android.synthetic.main.activity_group_desc.*

class EditCommunityDescActivity : BaseActivity() {

    private var communityId: Long = 0L
    // Description limit of 64 characters, handed to StringUtils.lengthFilter.
    var num = 64
    private var name = ""
    private var desc = ""
    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }
    private var user: User? = null

    companion object {
        fun startActivity(activity: AppCompatActivity, communityId: Long, name: String, desc: String) {
            val intent = Intent(activity, EditCommunityDescActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", name)
            intent.putExtra("arg_param_item_id3", desc)
            // Request code 999 lets the caller's onActivityResult recognise this result; the new
            // text comes back under "desc".
            activity.startActivityForResult(intent, 999)

        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_group_desc
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        c_top_bar.setTitleText("修改社群简介")
        c_top_bar.addMenu("完成") {
            // Unlike the name screen, there is no emptiness check here, so a blank description is
            // trimmed to an empty string and sent.
            val newDescription = edtAccount.text.toString().trim()
            val req = mutableMapOf<String, Any>()
            req["id"] = communityId
            req["name"] = name
            req["description"] = newDescription
            vm.editCommunityInfo(req)
        }
        StringUtils.lengthFilter(edtAccount, editTextSize, num)
    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        // Calling toString on a missing extra yields the text "null" rather than failing, and that
        // text would then be sent as the name.
        name = intent.getStringExtra("arg_param_item_id2").toString()
        desc = intent.getStringExtra("arg_param_item_id3").toString()
        edtAccount.setText(desc)
    }

    override fun setListener() {
        vm.editCase.observe(this) {
            if (it is SuccessCase) {
                showSuccessToast("保存成功")
                // Reuses the launching intent, so the result also carries the original id, name
                // and old description extras alongside "desc".
                val intent = getIntent()
                intent.putExtra("desc", edtAccount.text.toString().trim())
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (it is FailCase) {
                showErrorToast(it.msg!!)
            }
        }
    }
}
