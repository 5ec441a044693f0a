/*
 * Lets the user submit an invite code for one community: the "完成" menu checks the trimmed input
 * and asks CommunityMainVM to send it, and fillInviteCodeCase reports the result. On success, the
 * cached sender for this community is marked as no longer able to fill in a code, saved back, and
 * the screen closes. On failure, the server's message is shown.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

import kotlinx.android.synthetic.main.activity_community_invitecode.*

class CommunityInviteCodeActivity : BaseActivity() {
    val vm by lazy { ViewModelProviders.of(this).get(CommunityMainVM::class.java) }

    override fun getContentResource() = R.layout.activity_community_invitecode

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    // Taken from the "arg_param_item_id" extra, with 0 when the extra is missing.
    private var communityId: Long = 0L

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0L)
        c_top_bar.addMenu("完成") {
            // Whitespace is trimmed first, so input made only of spaces counts as empty and is
            // rejected before any request is sent.
            val invitecode = edtAccount.getText().toString().trim()
            if (TextUtils.isEmpty(invitecode)) {
                showErrorToast("请输入正确的邀请码")
                return@addMenu
            }
            val param = mutableMapOf<String, Any>()
            param["communityId"] = communityId
            param["code"] = invitecode
            // The result arrives later through fillInviteCodeCase, observed in setListener.
            vm.fillCommunityInviteCode(param)
        }
    }

    override fun setListener() {
        vm.fillInviteCodeCase.observe(this, Observer {
            if (it is SuccessCase) {
                showSuccessToast("邀请码填写成功")
                // Updates the local cache so other screens see canFillInviteCode as false without
                // fetching again; if no sender is cached, the flag change is skipped.
                val sender = CommunityCacheUtils.getSender(communityId)
                sender?.canFillInviteCode = false
                CommunityCacheUtils.saveSender(communityId, sender)
                finish()
            } else if (it is FailCase) {
                showErrorToast(it.msg!!)
            }
        })
    }

    companion object {
        /**
         * The key must match the one onInitData reads.
         */
        fun startActivity(activity: AppCompatActivity, communityId: Long) {
            val intent = Intent(activity, CommunityInviteCodeActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            activity.startActivity(intent)
        }
    }
}
