/*
 * A settings screen for one community that shows or hides each entry row by permission and opens
 * the matching sub-screen when a row is tapped. The companion startActivity packs five values into
 * intent extras, and onInitView reads them back under the same keys before deciding visibility
 * from cached permission checks and whether the current user is the owner. setListener throttles
 * every row's clicks; most rows start another activity with the community id, while the
 * certification row goes through the view model and reacts via the communityInfoCase2 observer.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.home.HomeActivity
import com.mivelio.maoyou.biz.main.App
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.activity_setting_group.*
import java.util.concurrent.TimeUnit

class CommunitySettingActivity : BaseActivity() {

    /**
     * Stays 0 if the launching intent carried no id extra.
     */
    private var communityId = 0L
    private var isSuperManager = false

    /**
     * Created on first access, which happens in setListener when the observer is registered, and
     * scoped to this activity.
     */
    val vm by lazy { ViewModelProviders.of(this).get(CommunityMainVM::class.java) }
    private var ownerUid = 0L
    private var enableTask = false
    private var name = ""
    private var enableConfigRoleIcon = false

    companion object {
        /**
         * Keys must match those read in onInitView; note ownerUid goes under the "4" key and
         * enableTask under "5", so the key suffixes do not follow argument order.
         */
        fun startActivity(activity: AppCompatActivity, communityId: Long, ownerUid: Long, name: String, enableConfigRoleIcon: Boolean, enableTask: Boolean) {
            val intent = Intent(activity, CommunitySettingActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id4", ownerUid)
            intent.putExtra("arg_param_item_id2", name)
            intent.putExtra("arg_param_item_id3", enableConfigRoleIcon)
            intent.putExtra("arg_param_item_id5", enableTask)
            activity.startActivity(intent)
        }
    }

    override fun getContentResource(): Int = R.layout.activity_setting_group

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun onInitView(savedInstanceState: Bundle?) {
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        ownerUid = intent.getLongExtra("arg_param_item_id4", 0)
        enableTask = intent.getBooleanExtra("arg_param_item_id5", false)
        // If the extra is absent, the nullable toString turns it into the text "null" instead of
        // throwing.
        name = intent.getStringExtra("arg_param_item_id2").toString()
        enableConfigRoleIcon = intent.getBooleanExtra("arg_param_item_id3", false)
        // Read once from the cache, so permission changes while this screen is open do not update
        // row visibility.
        isSuperManager = CommunityCacheUtils.hasPermission(communityId, PermissionCode.COMMUNITY_INFO_EDIT.type)

        layoutGaikuangSetting.setVisibleOrGone(isSuperManager)
        layoutPrivacySetting.setVisibleOrGone(isSuperManager)
        // The owner sees these four rows even without the edit permission; for example a user
        // whose userId equals ownerUid but lacks the permission sees join, game, level and
        // certification rows but not the two above.
        layoutJoinGroup.setVisibleOrGone(isSuperManager || ownerUid == UserManager.getInstance().userId)
        gameSetting.setVisibleOrGone(isSuperManager || ownerUid == UserManager.getInstance().userId)
        levelSetting.setVisibleOrGone(isSuperManager || ownerUid == UserManager.getInstance().userId)
        communityRenzheng.setVisibleOrGone(isSuperManager || ownerUid == UserManager.getInstance().userId)
        // These rows rely only on their own cached checks, so ownership alone does not reveal
        // them, except for the row on the last line, which also admits the owner.
        quanxianShenfenzu.setVisibleOrGone(CommunityCacheUtils.hasRolesManagerPermission(communityId))
        fengjianManager.setVisibleOrGone(CommunityCacheUtils.hasBanManagerPermission(communityId))
        facePakManager.setVisibleOrGone(CommunityCacheUtils.hasExpressionManagerPermission(communityId) || ownerUid == UserManager.getInstance().userId)
    }

    @SuppressLint("CheckResult")
    override fun onInitData() {}

    @SuppressLint("CheckResult")
    override fun setListener() {
        // throttleFirst passes the first click and drops any others within the following second,
        // so a quick double tap opens the screen once.
        addSubscription(layoutGaikuangSetting.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            GaikuangSettingActivity.startActivity(this, communityId)
        })

        addSubscription(layoutJoinGroup.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            JoinGroupSettingActivity.startActivity(this, communityId)
        })

        addSubscription(layoutPrivacySetting.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            PrivacySettingActivity.startActivity(this, communityId, name)
        })

        addSubscription(quanxianShenfenzu.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            AuthAndIdGroupActivity.startActivity(this, communityId, enableConfigRoleIcon)
        })

        // 设置表情包
        addSubscription(facePakManager.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // This screen takes the id as a String, unlike the other sub-screens here.
            ExpressionManagerActivity.startActivity(this, communityId.toString())
        })
        addSubscription(gameSetting.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            GameSettingActivity.startActivity(this, communityId)
        })
        addSubscription(levelSetting.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            LevelSettingActivity.startActivity(this, communityId)
        })
        addSubscription(communityRenzheng.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Queries App.officialCommunityId rather than this community; navigation happens only
            // once the result arrives through communityInfoCase2 below.
            vm.getCommunityInfo2(App.officialCommunityId)
        })
        addSubscription(fengjianManager.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            FengjinListActivity.startActivity(this, communityId)
        })
        addSubscription(jiesanGroup.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // jiesanCommunity is called only from the main button; the cancel button adds no
            // action here.
            val mDialog = VDialog.Builder(this).subTitle("确定要解散社群吗？").mainButton("确定")
                .onMainButtonClick {
                    vm.jiesanCommunity(communityId)
                }.cancelButton("取消").build()
            mDialog.show()
        })

        vm.communityInfoCase2.observe(this, Observer {
            // Cases other than SuccessCase and FailCase fall through without any effect.
            when (it) {
                is SuccessCase -> {
                    HomeActivity.startActivity(this, App.officialCommunityId, 392864, "", "community_certificate")
                }
                is FailCase -> showErrorToast(it.msg!!)
            }
        })
    }
}
