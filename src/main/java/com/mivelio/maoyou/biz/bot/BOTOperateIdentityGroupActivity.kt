/*
 * Drives a screen for setting up a bot's self-service identity-group activity in one community,
 * keeping the whole draft in one IdentityGroupInfoBean that list rows, dialogs and result screens
 * edit in place. The bot and community ids arrive as intent extras, and onInitData asks the view
 * model for the activity's state before filling the form with defaults. The view model answers
 * through LiveData cases that the activity observes: the two boolean cases show or hide the
 * editing area, and identityGroupInfoCase closes the screen after publishing. Preview and publish
 * check the same fields before the bean leaves the screen.
 */
package com.mivelio.maoyou.biz.bot

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.IdentityGroupInfoBean
import com.mivelio.maoyou.biz.bot.adapter.BOTIdentityGroupListAdapter
import com.mivelio.maoyou.biz.bot.vm.BotIdentityGroupMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.BotDialogUtils
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgBotRoleIdentity
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast

import io.github.anotherjack.avoidonresult.AvoidOnResult

import kotlinx.android.synthetic.main.activity_bot_operate_identity_group.*

import java.io.Serializable
import java.util.concurrent.TimeUnit

class BOTOperateIdentityGroupActivity : BaseActivity() {
    companion object {
        /**
         * Launches the screen with the two ids under the extra keys that onInitData reads back,
         * where a missing key gives 0.
         */
        fun startActivity(activity: AppCompatActivity, botcId: Long,communityId: Long) {
            val intent = Intent(activity, BOTOperateIdentityGroupActivity::class.java)
            intent.putExtra("arg_param_item_id", botcId)
            intent.putExtra("arg_param_item_id2", communityId)
            activity.startActivity(intent)
        }
    }

    /**
     * The view model is created on first use and tied to this activity, so observers registered in
     * setListener receive the results of calls made in onInitData.
     */
    val vm: BotIdentityGroupMainVM by lazy { ViewModelProviders.of(this).get(BotIdentityGroupMainVM::class.java) }

    private var botcId: Long = 0

    private var communityId: Long = 0

    lateinit var mAdapter: BOTIdentityGroupListAdapter

    /**
     * Chooses whether a tap on rlBtn asks the view model to disable or to enable the activity;
     * only the two state observers change it.
     */
    private var enableFlag = false  // 身份组开关是否开启

    /**
     * This draft is what gets edited, previewed and published, and list row positions index into
     * its identityList.
     */
    var identityGroupInfo = IdentityGroupInfoBean()

    private var name = ""

    override fun getContentResource(): Int {
        return R.layout.activity_bot_operate_identity_group
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = BOTIdentityGroupListAdapter()
        rv.adapter = mAdapter
        // Change animations are switched off so that notifyItemChanged redraws an edited row in
        // place instead of cross-fading it.
        val itemAnimator = rv.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = identityGroupInfo.identityList[position]
            when (view.id) {
                R.id.cl_face -> {
                    // The face and role dialogs get the whole list plus a position and edit that
                    // entry themselves; onSureClick only redraws the row.
                    BotDialogUtils.showBotIdentityFaceDialog(this, identityGroupInfo.identityList, position, object : BotDialogUtils.OnItemClickListener {
                        override fun onSureClick() {
                            mAdapter.notifyItemChanged(position)
                        }
                    })
                }
                R.id.tvRole -> {
                    BotDialogUtils.showBotIdentityGroupDialog(this, communityId, identityGroupInfo.identityList, position, object : BotDialogUtils.OnItemClickListener {
                        override fun onSureClick() {
                            mAdapter.notifyItemChanged(position)
                        }
                    })
                }
                R.id.tvDesc -> {
                    val intent = Intent(this, BotIdentityDescSettingActivity::class.java)
                    intent.putExtra("arg_param_title", item.identityDesc ?: "")
                    // The description screen is opened with the current text, and the row is
                    // updated only on RESULT_OK; a missing result extra makes the non-null
                    // assertion throw.
                    AvoidOnResult(this).startForResult(intent).subscribe {
                        if (it.resultCode == Activity.RESULT_OK) {
                            item.identityDesc = it.data.getStringExtra("arg_param_title")!!
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                }
                R.id.tv_delete -> {
                    mAdapter.remove(position)
                }
            }
        }
    }

    override fun onInitData() {
        // The ids are copied into the draft so that the dialogs, preview and publish calls carry
        // them.
        botcId = intent.getLongExtra("arg_param_item_id", 0)
        communityId = intent.getLongExtra("arg_param_item_id2", 0)
        identityGroupInfo.botcId = botcId
        identityGroupInfo.communityId = communityId
        vm.getBotRoleActivityState(botcId, communityId)
        // initActivityInfo uses mAdapter, so onInitView must already have run or the lateinit
        // access throws.
        initActivityInfo()
    }

    /**
     * Resets the form to defaults: the fixed lead text, single-choice mode, activity flag 1, and
     * exactly one blank identity row. The multi-choice switch is set without firing its listener,
     * and the channel label goes back to its placeholder, but channelId itself is not cleared.
     */
    private fun initActivityInfo(){
        identityGroupInfo.leadingContent = "本社群可自助认领身份组啦～快通过表情领取你需要的身份组吧。"
        identityGroupInfo.multipleIdentityFlag = 0
        identityGroupInfo.activityEnableFlag = 1
        identityGroupInfo.identityList = arrayListOf()
        identityGroupInfo.identityList.add(ImCmnMsgBotRoleIdentity())
        tvLeadingContent.text = identityGroupInfo.leadingContent
        mAdapter.setNewData(identityGroupInfo.identityList)
        btnRoleSwitch.setCheckedImmediatelyNoEvent(false)
        tvPublishChannel.text = "去设置"
    }

    override fun setListener() {
        // throttleFirst keeps only the first tap in each window, so a double tap sends one enable
        // or disable request.
        addSubscription(rlBtn.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            if (enableFlag) {
                vm.setBotRoleActivityDisable(botcId, communityId)
            } else {
                vm.setBotRoleActivityEnable(botcId, communityId)
            }
        })
        addSubscription(tvLeadingContent.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            val intent = Intent(this, BotIdentityContentSettingActivity::class.java)
            intent.putExtra("arg_param_title", identityGroupInfo.leadingContent ?: "")
            AvoidOnResult(this).startForResult(intent).subscribe {
                if (it.resultCode == Activity.RESULT_OK) {
                    identityGroupInfo.leadingContent = it.data.getStringExtra("arg_param_title")!!
                    tvLeadingContent.text = identityGroupInfo.leadingContent
                }
            }
        })
        addSubscription(rlAddSetting.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Blocks the add at 10 rows: with 10 rows size > 9 shows the limit toast, and with 9
            // rows the add makes 10.
            if (mAdapter.data.size > 9) {
                showCenterToast("当前最多可设置10个身份组")
                return@subscribe
            }
            mAdapter.addData(ImCmnMsgBotRoleIdentity())
        })
        addSubscription(tvPublishChannel.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            BotDialogUtils.showBotIdentityChannelDialog(this, communityId, identityGroupInfo, object : BotDialogUtils.OnItemClickListener {
                override fun onItemClick(obj: Any) {
                    tvPublishChannel.text = obj.toString()
                }
            })
        })
        addSubscription(tvPreview.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // An empty list, a row missing its identity or its emoji, or a missing channel stops
            // the preview with a toast.
            if (identityGroupInfo.identityList.size == 0) {
                showErrorToast("请添加身份组！")
                return@subscribe
            }
            // forEach is inline, so return@subscribe leaves the whole click handler, and only the
            // first row with a gap is reported, identity before emoji.
            identityGroupInfo.identityList.forEach {
                if (it.identityId == null) {
                    showErrorToast("请选择身份组！")
                    return@subscribe
                }
                if (it.emjoId == null) {
                    showErrorToast("请选择表情！")
                    return@subscribe
                }
            }
            if (identityGroupInfo.channelId == null) {
                showErrorToast("发布频道不可为空！")
                return@subscribe
            }
            val intent = Intent(this, BOTPreviewIdentityGroupActivity::class.java)
            intent.putExtra("arg_param_item", identityGroupInfo as Serializable)
            // A RESULT_OK from the preview screen closes this screen too.
            AvoidOnResult(this).startForResult(intent).subscribe {
                if (it.resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }
        })
        addSubscription(tv_publish.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (identityGroupInfo.identityList.size == 0) {
                showErrorToast("请添加身份组！")
                return@subscribe
            }
            identityGroupInfo.identityList.forEach {
                if (it.identityId == null) {
                    showErrorToast("请选择身份组！")
                    return@subscribe
                }
                if (it.emjoId == null) {
                    showErrorToast("请选择表情！")
                    return@subscribe
                }
            }
            if (identityGroupInfo.channelId == null) {
                showErrorToast("发布频道不可为空！")
                return@subscribe
            }
            // The loading indicator opened here is closed by the identityGroupInfoCase observer on
            // both success and failure.
            showLoading()
            vm.operateIdentityGroupInfo(identityGroupInfo)
        })

        btnRoleSwitch.setOnCheckedChangeListener { switchButton, isChecked ->
            if (!btnRoleSwitch.isPressed) return@setOnCheckedChangeListener
            if (isChecked) {
                identityGroupInfo.multipleIdentityFlag = 1
            } else {
                identityGroupInfo.multipleIdentityFlag = 0
            }
        }

        // A true result shows the editing area and footer and also calls initActivityInfo, which
        // throws away any edits already in the draft; false hides both.
        vm.activityEnableFlagCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    it.data?.let {
                        if (it) {
                            enableFlag = true
                            // The switch is set with setCheckedImmediately here, while the next
                            // observer uses the NoEvent form.
                            btnSwitch.setCheckedImmediately(true)
                            llDetail.setVisibleOrGone(true)
                            ll_bottom.setVisibleOrGone(true)
                            initActivityInfo()
                        } else {
                            enableFlag = false
                            btnSwitch.setCheckedImmediately(false)
                            llDetail.setVisibleOrGone(false)
                            ll_bottom.setVisibleOrGone(false)
                        }
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }

        // Does the same show or hide as the case above, but sets the switch without firing its
        // event and leaves the draft untouched.
        vm.identityActivityCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    it.data?.let {
                        if (it) {
                            enableFlag = true
                            btnSwitch.setCheckedImmediatelyNoEvent(true)
                            llDetail.setVisibleOrGone(true)
                            ll_bottom.setVisibleOrGone(true)
                        } else {
                            enableFlag = false
                            btnSwitch.setCheckedImmediatelyNoEvent(false)
                            llDetail.setVisibleOrGone(false)
                            ll_bottom.setVisibleOrGone(false)
                        }
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }

        vm.identityGroupInfoCase.observe(this) {
            // dismissLoading runs before the branch, so a failure also removes the spinner before
            // its error toast.
            dismissLoading()
            when (it) {
                is SuccessCase -> {
                    // The screen closes only when the success carries non-null data; a success
                    // with null data just removes the spinner.
                    it.data?.let {
                        showCenterToast("发布成功")
                        finish()
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }
    }
}
