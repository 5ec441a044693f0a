/*
 * Lets a member edit their nickname within one community. The community id and current name arrive
 * as intent extras, and a top-bar menu action sends the trimmed text through CommunityMainVM. The
 * observer on editNickNameCase reports the result, and on success it writes the new member name
 * into the cached sender record for that community before closing the screen. An empty entry
 * closes the screen without sending any request.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.utils.StringUtils
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import kotlinx.android.synthetic.main.activity_user_community_nickname.*

class EditCommunityNickNameActivity : BaseActivity() {

    companion object{
        /**
         * The two extra keys must match the ones read in onInitData, where communityId falls back
         * to 0 if its extra is absent.
         */
        fun startActivity(activity: AppCompatActivity, communityId: Long, name: String){
            val intent = Intent(activity, EditCommunityNickNameActivity::class.java)
            intent.putExtra("arg_param_item_id",communityId)
            intent.putExtra("arg_param_item_id2",name)
            activity.startActivity(intent)
        }
    }

    private var communityId :Long =0

     // Passed with the edit field and editTextSize to StringUtils.lengthFilter, and read only in
     // onInitView.
     var num :Int = 24

    private var name :String =""


    // ViewModelProviders scopes this to the activity, so the request made from the menu action and
    // the observer in setListener share one instance and one editNickNameCase.
    val vm by lazy {
        return@lazy ViewModelProviders.of(this).get(
            CommunityMainVM::class.java
        )
    }
    override fun getContentResource(): Int {
        return R.layout.activity_user_community_nickname
    }
    override fun onInitView(savedInstanceState: Bundle?) {
       StringUtils.lengthFilter(edtAccount,editTextSize,num)
    }
    override fun onInitData() {
        communityId =intent.getLongExtra("arg_param_item_id",0)
        name =intent.getStringExtra("arg_param_item_id2").toString()
        edtAccount.setHint("群昵称修改后，会在频道和成员列表展示")
        edtAccount.setText(name)
        // The trimmed field text is what gets sent, not the name from the intent. The request map
        // carries the community id, the current user id converted to Long, and the nickname.
        c_top_bar.addMenu("完成") {
            val name = edtAccount!!.text.toString().trim()
            if (TextUtils.isEmpty(name)){
                showSuccessToast("保存成功")
                finish()

            }else{
                val map = LinkedHashMap<String, Any>()
                map["communityId"]=communityId
                map["userId"]= UserManager.getInstance().userId.toLong()
                map["nickname"]=name
                vm.editCommunityNickName(map)
            }
        }

    }
    override fun setListener() {
        vm.editNickNameCase.observe(this, {
            when (it) {
                is SuccessCase -> {

                    showSuccessToast("保存成功")
                    //将修改后的结果保存到我的组中
                     val sender = CommunityCacheUtils.getSender(communityId)
                      if(sender!=null){
                          sender.memberName=edtAccount.text.toString().trim()
                      }
                    CommunityCacheUtils.saveSender(communityId,sender)
                    finish()
                }
                is FailCase -> {
                    val message = it.msg!!
                    showErrorToast(message)
                }
            }

        })
    }
}
