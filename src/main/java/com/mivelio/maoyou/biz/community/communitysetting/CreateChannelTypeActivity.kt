/*
 * Lets the user name a new channel category for one community and submits it through
 * CommunityMainVM. The community id arrives as a Long extra set by startActivity. Tapping the Done
 * menu builds a request map from that id and the field text. The observer on createChannelTypeCase
 * then handles the outcome: on success it posts RefreshCommunityListEvent on RxBus and closes the
 * screen, and on failure it shows the message in a toast.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.RefreshCommunityListEvent
import com.mivelio.maoyou.base.utils.StringUtils
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import kotlinx.android.synthetic.main.activity_create_channel_type.*

class CreateChannelTypeActivity : BaseActivity() {

    // Read from the intent in onInitData and stays 0 if the extra is absent.
    private var communityId: Long = 0L
    // Character limit passed to StringUtils.lengthFilter together with the edtAccount and
    // editTextSize views.
    var num = 24
    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }

    companion object {
        fun startActivity(activity: AppCompatActivity, communityId: Long) {
            val intent = Intent(activity, CreateChannelTypeActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            activity.startActivity(intent)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_create_channel_type
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        StringUtils.lengthFilter(edtAccount, editTextSize, num)
    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0)

        c_top_bar.addMenu("完成") {
            // Only a completely empty field is rejected; whitespace-only text passes and is sent
            // untrimmed.
            if (edtAccount.text.toString().length > 0){
                val query = mutableMapOf<String, Any>()
                query["communityId"] = communityId
                query["name"] = edtAccount.text.toString()
                vm.createChannelType(query)
            }else{
                showErrorToast("频道分类不能为空")
            }
        }
    }

    override fun setListener() {
        vm.createChannelTypeCase.observe(this) {
            // The refresh event is posted before finish, so anything listening on RxBus can reload
            // while this screen closes.
            if (it is SuccessCase) {
                showSuccessToast("创建成功")
                RxBus.getDefault().post(RefreshCommunityListEvent())
                finish()
            } else if (it is FailCase) {
                // Assumes a FailCase always carries a non-null msg.
                showErrorToast(it.msg!!)
            }
        }
    }
}
