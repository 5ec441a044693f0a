/*
 * Shows and changes the notification setting of one community. When data loads, the community id
 * is read from the launching intent and the current setting is requested through the shared view
 * model. The reply checks one of three radio buttons, mapping setting 0, 1 and 2 to radioButton3,
 * radioButton2 and radioButton. When the user picks a button, a request body holding communityId
 * and the new type is sent. Success posts a UserNotifySetType event on RxBus, and failure shows
 * the error message as a toast.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.bytedance.applog.tracker.Tracker
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.UserNotifySetType
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.showErrorToast

class CommunityNotifySettingActivity : BaseActivity() {

    /**
     * Stays 0 when the intent carries no id extra.
     */
    private var communityId: Long = 0
    /**
     * Last known setting, as received from the server or picked by the user.
     */
    private var type = 0

    /**
     * Created on first access and scoped to this activity, so both observers and the listener
     * share one instance.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.activity_setting_community_notify
    }

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun onInitData() {
        //获取社区id
        communityId = intent.getLongExtra(ARG_PARAM_ITEM_ID, 0)
        // Runs after communityId is read, because requesting earlier would send the default id 0.
        vm.getCommunityNotify(communityId)
    }

    override fun setListener() {
        vm.communityNotify.observe(this,  {
            when (it) {
                is SuccessCase -> {
                    // A missing payload falls back to 0, which checks radioButton3. Values outside
                    // 0 to 2 leave the current selection unchanged.
                    type = it.data?.type ?: 0
                    when (type) {
                        0 -> findViewById<RadioButton>(R.id.radioButton3).isChecked = true
                        1 -> findViewById<RadioButton>(R.id.radioButton2).isChecked = true
                        2 -> findViewById<RadioButton>(R.id.radioButton).isChecked = true
                    }

                }
                is FailCase -> {
                }
            }
        })
        vm.settingNotify.observe(this, {
            when (it) {
                is SuccessCase -> {
                    // Notifies other RxBus subscribers that the setting changed. No toast is shown
                    // here.
                    RxBus.getDefault().post(UserNotifySetType())
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        })
        findViewById<RadioGroup>(R.id.radiogroup).setOnCheckedChangeListener { group, checkedId ->
            Tracker.onCheckedChanged(group, checkedId)
            val radio: RadioButton = findViewById(checkedId)
            // only react to changes made by the user, not to setChecked from the observer
            if (radio.isPressed) {
                // Each branch sends the same body and differs only in type. For example, tapping
                // radioButton2 sends communityId and type 1.
                when (checkedId) {
                    R.id.radioButton3 -> {
                        type = 0
                        val bodyParams = mutableMapOf<String, Any>()
                        bodyParams["communityId"] = communityId
                        bodyParams["type"] = type
                        vm.settingNotify(bodyParams)
                    }
                    R.id.radioButton2 -> {
                        type = 1
                        val bodyParams = mutableMapOf<String, Any>()
                        bodyParams["communityId"] = communityId
                        bodyParams["type"] = type
                        vm.settingNotify(bodyParams)
                    }
                    R.id.radioButton -> {
                        type = 2
                        val bodyParams = mutableMapOf<String, Any>()
                        bodyParams["communityId"] = communityId
                        bodyParams["type"] = type
                        vm.settingNotify(bodyParams)
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_PARAM_ITEM_ID = "arg_param_item_id"
        /**
         * Writes the id under the same key that onInitData reads.
         */
        fun startActivity(activity: AppCompatActivity, communityId: Long) {
            val intent = Intent(activity, CommunityNotifySettingActivity::class.java)
            intent.putExtra(ARG_PARAM_ITEM_ID, communityId)
            activity.startActivity(intent)
        }
    }

}
