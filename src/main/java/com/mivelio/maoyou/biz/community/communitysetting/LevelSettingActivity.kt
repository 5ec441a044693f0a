/*
 * Shows a community's task switch and keeps it in step with the server and a locally stored flag.
 * When data loads, the stored flag sets the switch and the task-manager row. A toggle by the user
 * sends 1 or 0 through the view model. The levelSwitchCase result then either confirms and stores
 * the returned value or puts the switch back.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.manager.DelayManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import kotlinx.android.synthetic.main.activity_level_setting.*
import java.util.concurrent.TimeUnit

/**
 *等级设置界面
 */
class LevelSettingActivity : BaseActivity() {
    /**
     * The last value the user asked for; a failed request redraws the UI as its opposite.
     */
    private var enableTask = false
    private var communityId: Long = 0
    val vm: CommunityMainVM by lazy { ViewModelProviders.of(this).get(CommunityMainVM::class.java) }
    override fun getContentResource(): Int = R.layout.activity_level_setting
    override fun onInitView(savedInstanceState: Bundle?) {}
    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0L)

        // The switch starts from the value saved after the last successful request, or false if
        // nothing was saved.
        enableTask = SPFactory.fixSp.getBoolean("KEY_ENABLE_TASK", false)

        btnCloseSwitch.isChecked = enableTask
        layout_taskManager.setVisibleOrGone(enableTask)

    }

    override fun setListener() {
        // The change listener is attached only after DelayManager's 100 ms delay has passed.
        DelayManager.getInstance().startDelay(100, TimeUnit.MILLISECONDS) {
            btnCloseSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                // only react to changes made by the user, not programmatic ones
                if (!btnCloseSwitch.isPressed) return@setOnCheckedChangeListener
                enableTask = isChecked
                if (isChecked) {
                    // The server gets 1 for on and 0 for off; the UI changes only when
                    // levelSwitchCase reports back.
                    vm.getLevelSwitch(communityId, 1)
                } else {
                    vm.getLevelSwitch(communityId, 0)
                }
            }
        }
        // throttleFirst lets one click through per second, so a quick double tap opens the task
        // screen once.
        addSubscription(layout_taskManager.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            TaskSettingActivity.startActivity(this, communityId)

        })

        vm.levelSwitchCase.observe(this) {
            if (it is SuccessCase) {
                // Setting isChecked here fires the change listener, but the isPressed guard stops
                // it from sending another request.
                btnCloseSwitch.isChecked = it.data == 1
                layout_taskManager.setVisibleOrGone(it.data == 1)

                // Any returned value other than 1 is stored as false.
                if (it.data == 1) {
                    SPFactory.fixSp.edit {
                        putBoolean("KEY_ENABLE_TASK", true)
                    }
                } else {
                    SPFactory.fixSp.edit {
                        putBoolean("KEY_ENABLE_TASK", false)
                    }
                }
            } else if (it is FailCase) {
                showErrorToast(it.msg)
                // Example: the user turns the switch on, so enableTask becomes true; if the
                // request fails, both the row and the switch go back to off.
                layout_taskManager.setVisibleOrGone(!enableTask)
                btnCloseSwitch.isChecked = !enableTask
            }
        }
    }

    companion object {
        fun startActivity(activity: AppCompatActivity, communityId: Long) {
            val intent = Intent(activity, LevelSettingActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            activity.startActivity(intent)
        }
    }

}
