/*
 * Lists the reasons an account cannot be cancelled yet. Three status ints arrive as intent extras
 * set by startActivity, and each nonzero one appends a reason item to list. The list is then
 * handed to an AccountCancellationAdapter shown in the reasonList RecyclerView.
 */
package com.mivelio.maoyou.biz.user.profile

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.AccountCammcellationItemBean
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.profile.adapter.AccountCancellationAdapter
import com.mivelio.maoyou.biz.user.profile.vm.ProfileVM

class AccountCancellationErrorActivity : BaseActivity() {
    override fun getContentResource(): Int {
        return R.layout.user_activity_account_cancellation_error
    }

    /**
     * These defaults of 1 are always overwritten in onInitView, where a missing extra reads as 0,
     * meaning no reason is listed.
     */
    var securityStatus = 1
    var communityStatus = 1
    var thirdPartyStatus = 1
    var list: MutableList<AccountCammcellationItemBean> = mutableListOf()
    override fun onInitView(bundle: Bundle?) {
        securityStatus = intent.getIntExtra("arg_param_item_id", 0)
        communityStatus = intent.getIntExtra("arg_param_item_id2", 0)
        thirdPartyStatus = intent.getIntExtra("arg_param_item_id3", 0)
        if (securityStatus != 0) {
            list.add(AccountCammcellationItemBean().apply {
                // Numbers come from list.size at append time, so they stay consecutive: with only
                // community and third-party nonzero, their titles get 1 and 2.
                title = "${list.size + 1}.账号未处于安全状态"
                content =
                    "请联系猫鼬客服进行处理，再申请注销猫鼬账号。"
            })
        }
        if (communityStatus != 0) {
            list.add(AccountCammcellationItemBean().apply {
                title = "${list.size + 1}.账号是社群所有者"
                content =
                    "请联系猫鼬客服进行处理，再申请注销猫鼬账号。"
            })
        }
        if (thirdPartyStatus != 0) {
            list.add(AccountCammcellationItemBean().apply {
                title = "${list.size + 1}.账号未解除第三方账号绑定"
                content =
                    "请先解除与其他APP、网站的授权或绑定关系，再申请注销猫鼬账号。"
            })
        }
        // The list is filled before the adapter is created, so setNewData receives every
        // applicable reason at once.
        findViewById<RecyclerView>(R.id.reasonList).layoutManager =
            LinearLayoutManager(this)
        mAdapter = AccountCancellationAdapter()
        findViewById<RecyclerView>(R.id.reasonList).adapter = mAdapter
        mAdapter.setNewData(list)
    }

    /**
     * Assigned in onInitView; reading it earlier throws because it is lateinit.
     */
    private lateinit var mAdapter: AccountCancellationAdapter

    override fun onInitData() {
    }

    val vm by lazy { ViewModelProviders.of(this).get(ProfileVM::class.java) }
    override fun setListener() {
    }

    companion object {
        fun startActivity(
            activity: AppCompatActivity,
            securityStatus: Int,
            communityStatus: Int,
            thirdPartyStatus: Int
        ) {
            val intent = Intent(activity, AccountCancellationErrorActivity::class.java)
            // These keys must match the ones read in onInitView, or every status reads as 0 and
            // the list stays empty.
            intent.putExtra("arg_param_item_id", securityStatus)
            intent.putExtra("arg_param_item_id2", communityStatus)
            intent.putExtra("arg_param_item_id3", thirdPartyStatus)
            activity.startActivity(intent)
        }
    }
}
