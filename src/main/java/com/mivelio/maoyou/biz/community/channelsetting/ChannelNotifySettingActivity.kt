/*
 * Lets the user choose the notification level for one channel of a community. onInitData reads the
 * community and channel ids from the Intent built by startActivity and asks CommunityMainVM for
 * the current setting. The channelNotify observer then checks the radio button that matches the
 * returned type. When the user changes the selection, the chosen type goes back through
 * settingNotify. On success, a UserNotifySetType event is posted on the default RxBus. The type
 * field holds whichever value was shown or sent most recently.
 */
package com.mivelio.maoyou.biz.community.channelsetting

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
import com.ralrivo.zl.framwork.utils.showErrorToast

class ChannelNotifySettingActivity : BaseActivity() {

    override fun getContentResource(): Int {
        return R.layout.activity_setting_channel_notify
    }

    companion object{
        /**
         * The extra keys must match the ones onInitData reads: the community id goes under the
         * first key and the channel id under the second.
         */
        fun startActivity(activity: AppCompatActivity, communityId : Long, channelId : Long){
            val intent = Intent(activity, ChannelNotifySettingActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", channelId)
            activity.startActivity(intent)
        }
    }

    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }

    private var communityId = 0L
    private var channelId = 0L
    /**
     * Possible values are 0, 1, 2 and 10, which map to radioButton4, radioButton3, radioButton2
     * and radioButton in that order.
     */
    private var type = 0

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun onInitData() {
        // If either extra is missing, the id falls back to 0.
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        channelId = intent.getLongExtra("arg_param_item_id2", 0)
        vm.getChannelNotify(communityId, channelId)
    }

    override fun setListener() {
        vm.channelNotify.observe(this) {
            if (it is SuccessCase) {
                // When the response carries no data, type becomes 0, so radioButton4 is checked.
                type = it.data?.type ?: 0
                // For example, type 10 checks radioButton. Any value outside 0, 1, 2 and 10 (such
                // as 5) leaves every button unchecked.
                when (type) {
                    0 -> {
                        findViewById<RadioButton>(R.id.radioButton4).isChecked = true
                    }
                    1 -> {
                        findViewById<RadioButton>(R.id.radioButton3).isChecked = true
                    }
                    2 -> {
                        findViewById<RadioButton>(R.id.radioButton2).isChecked = true
                    }
                    10 -> {
                        findViewById<RadioButton>(R.id.radioButton).isChecked = true
                    }
                }
            } else if (it is FailCase) {

            }
        }
        // A failure shows the server message as an error toast. The radio selection the user made
        // stays as it is.
        vm.settingNotify.observe(this) {
            if (it is SuccessCase) {
                RxBus.getDefault().post(UserNotifySetType())
            } else if (it is FailCase) {
                it.msg.toString().showErrorToast()
            }
        }

        findViewById<RadioGroup>(R.id.radiogroup).setOnCheckedChangeListener { group, id ->
            Tracker.onCheckedChanged(group, id)
            // id is the button that has just become checked. It is looked up so that its pressed
            // state can be tested.
            val radioButton = findViewById<RadioButton>(id)
            // Only react to changes made by the user, not to the initial state being applied
            if (!radioButton.isPressed) {
                return@setOnCheckedChangeListener
            }
            // Each branch sends the same three keys, differing only in type. For example, tapping
            // radioButton2 sets type to 2 and sends type 2. type is updated before the server
            // answers.
            when (id) {
                R.id.radioButton -> {
                    type = 10
                    val params = mutableMapOf<String, Any>("communityId" to communityId, "channelId" to channelId, "type" to 10)
                    vm.settingNotify(params)
                }
                R.id.radioButton2 -> {
                    type = 2
                    val params = mutableMapOf<String, Any>("communityId" to communityId, "channelId" to channelId, "type" to 2)
                    vm.settingNotify(params)
                }
                R.id.radioButton3 -> {
                    type = 1
                    val params = mutableMapOf<String, Any>("communityId" to communityId, "channelId" to channelId, "type" to 1)
                    vm.settingNotify(params)
                }
                R.id.radioButton4 -> {
                    type = 0
                    val params = mutableMapOf<String, Any>("communityId" to communityId, "channelId" to channelId, "type" to 0)
                    vm.settingNotify(params)
                }
                else -> {}
            }
        }
    }
}
