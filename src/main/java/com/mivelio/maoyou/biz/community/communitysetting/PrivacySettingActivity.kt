/*
 * Lets a user switch a community's open value between 1 and 0 through two pairs of checkable
 * views. Loading starts a getCommunityGaikuang request. Its gaikuangCase result sets open and
 * name, then checks either radioButton with gongkai or siyou with radioButton2. A click on gongkai
 * or siyou sends id, name and the new open value through editCommunityInfo. A successful editCase
 * reloads the overview, so the views change only after the server has taken the edit.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.activity_setting_privacy.*
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * 隐私设置界面
 */
class PrivacySettingActivity : BaseActivity() {
    private var communityId: Long = 0

    /**
     * The value 1 checks gongkai and radioButton; any other value checks siyou and radioButton2.
     */
    private var open = 1
    private var name = ""

    val vm: CommunityMainVM by lazy { ViewModelProviders.of(this).get(CommunityMainVM::class.java) }

    override fun getContentResource(): Int = R.layout.activity_setting_privacy
    override fun onInitView(savedInstanceState: Bundle?) {}
    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0L)
        // If the extra is absent, toString on null gives the text "null", which is sent as the
        // name until the overview loads and its name replaces it.
        name = intent.getStringExtra("arg_param_item_id2").toString()
        // The overview result arrives through gaikuangCase, which is observed in setListener.
        vm.getCommunityGaikuang(communityId)
    }

    companion object {
        fun startActivity(activity: AppCompatActivity, communityId: Long, name: String) {
            val intent = Intent(activity, PrivacySettingActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", name)
            activity.startActivity(intent)
        }
    }

    override fun setListener() {
        vm.gaikuangCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // A result with no data, or no open value, falls back to 1.
                    open = it.data?.open ?: 1
                    // When the result has no name, the one already held is kept, so the next edit
                    // still sends a name.
                    name = it.data?.name ?: name
                    if (open == 1) {
                        radioButton.isChecked = true
                        gongkai.isChecked = true
                        siyou.isChecked = false
                        radioButton2.isChecked = false
                    } else {
                        radioButton.isChecked = false
                        gongkai.isChecked = false
                        siyou.isChecked = true
                        radioButton2.isChecked = true
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }
        vm.editCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // Reloading after a successful edit is what moves the checks to the new state.
                    vm.getCommunityGaikuang(communityId)
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }

        // open changes here, before any reply; the checks follow only after a successful reload.
        addSubscription(gongkai.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            open = 1
            // LinkedHashMap keeps the keys in the order they are put: id, name, open.
            val hashMap = LinkedHashMap<String, Any>().apply {
                put("id", communityId)
                put("name", name)
                put("open", open)
            }
            vm.editCommunityInfo(hashMap)
        })

        // This is the same request as the gongkai click, with open set to 0.
        addSubscription(siyou.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            open = 0
            val hashMap = LinkedHashMap<String, Any>().apply {
                put("id", communityId)
                put("name", name)
                put("open", open)
            }
            vm.editCommunityInfo(hashMap)
        })
    }
}
