/*
 * Lets the user pick between two ways of creating an ID group in a community. The static
 * startActivity puts the community id and role-icon flag into the intent, and onInitData reads
 * them back under the same keys. Each of two throttled buttons passes both values to
 * CreateIdGroupActivity, and the two differ only in the final boolean. The screen finishes itself
 * when a CreateIdGroupSuccess event arrives on the bus.
 */
package com.mivelio.maoyou.biz.community.communitysetting.createidgroup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.CreateIdGroupSuccess
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import kotlinx.android.synthetic.main.activity_group_create_choose.*
import java.util.concurrent.TimeUnit

class ChooseCreateTypeActivity : BaseActivity() {
    val vm by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }
    /**
     * Stays 0 if the launching intent lacks the extra, since onInitData uses 0L as its default.
     */
    private var communityId: Long = 0L
    private var enableConfigRoleIcon:Boolean = false

    companion object {
        /**
         * @param activity [AppCompatActivity]
         * @param communityId  [Long]
         * @param enableConfigRoleIcon  [Boolean]
         */
        fun startActivity(activity: AppCompatActivity, communityId:Long, enableConfigRoleIcon:Boolean) {
            val intent = Intent(activity, ChooseCreateTypeActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            // This key must match the one read in onInitData, or the flag quietly falls back to
            // false.
            intent.putExtra("arg_param_item_id2", enableConfigRoleIcon);
            activity.startActivity(intent)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_group_create_choose
    }

    override fun onInitView(bundle: Bundle?) {

    }

    override fun onInitData() {

        communityId = intent.getLongExtra("arg_param_item_id",0L)
        enableConfigRoleIcon = intent.getBooleanExtra("arg_param_item_id2", false);
    }

    override fun setListener() {
        // Finishing on success means that leaving the creation screen afterwards does not return
        // to this chooser.
        addRxBusEvent(CreateIdGroupSuccess::class.java) {
            finish()

        }

        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // opens one CreateIdGroupActivity, not two.
        addSubscription(
            changguiCreate.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Passes false as the last argument, while the other button passes true.
                    CreateIdGroupActivity.startActivity(this,communityId, enableConfigRoleIcon,false)
                }
        )

        addSubscription(
            chiyouliangCreate.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    CreateIdGroupActivity.startActivity(this,communityId, enableConfigRoleIcon,true)
                }
        )
    }
}
