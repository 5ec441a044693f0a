/*
 * Lets the user rename a community group. The caller passes the group id and current name as
 * intent extras, and the screen pre-fills the input with that name. Tapping the top-bar menu item
 * sends a map with groupId and name to CommunityMainVM.editGroupName. The observer on
 * createChannelTypeCase then either returns the new name to the caller with RESULT_OK or shows the
 * failure message.
 */
package com.mivelio.maoyou.biz.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import kotlinx.android.synthetic.main.activity_edit_group_name.*

class EditCommunityGroupNameActivity: BaseActivity() {

    companion object {
        /**
         * Starts this screen for a result with request code 888. The caller matches that code and
         * reads the "arg_param_title" extra to get the new name.
         */
        fun startActivity(activity: AppCompatActivity,groupId:Long,name:String) {
            val intent = Intent(activity, EditCommunityGroupNameActivity::class.java)
            intent.putExtra("arg_param_item_id", groupId)
            intent.putExtra("arg_param_title", name)
            activity.startActivityForResult(intent, 888)
        }
    }

    // Falls back to 0 when the extra is missing, and is sent unchanged under "groupId".
    private var groupId = 0L
    var num = 24
    // Holds the name that was submitted, so the success observer can send it back. It is only
    // updated when non-empty text is submitted.
    private var name=""


    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this)[CommunityMainVM::class.java]
    }

    override fun getContentResource(): Int {
        return R.layout.activity_edit_group_name
    }

    override fun onInitView(bundle: Bundle?) {
        groupId = intent.getLongExtra("arg_param_item_id", 0)
        name = intent.getStringExtra("arg_param_title") ?: ""
        // num (24) goes to StringUtils.lengthFilter together with the input field and the
        // editTextSize view.
        StringUtils.lengthFilter(edtAccount, editTextSize, num)

        edtAccount.setText(name)
        //点击完成
        c_top_bar.addMenu("完成") {
            // Only an empty string is rejected here; text made only of spaces passes and is sent.
            if(edtAccount.text.toString().isNotEmpty()){
                val map = mutableMapOf<String, Any>()
                name = edtAccount.text.toString()
                map["groupId"] = groupId
                map["name"] = name
                vm.editGroupName(map)
            }else{
                "频道分类不能为空".showErrorToast()
            }
        }
    }

    override fun onInitData() {

    }

    override fun setListener() {
        vm.createChannelTypeCase.observe(this) {
            if (it is SuccessCase) {
                "修改成功".showSuccessToast()
                // The launching intent is reused as the result data, with its title extra
                // overwritten by the submitted name.
                intent.putExtra("arg_param_title", name)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (it is FailCase) {
                it.msg!!.showErrorToast()
            }
        }
    }
}
