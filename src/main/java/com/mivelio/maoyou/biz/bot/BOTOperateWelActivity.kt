/*
 * Shows and edits a bot's welcome messages for one community. The bot and community ids arrive as
 * intent extras, a default channel is taken from the cached channel list, and the view model is
 * asked for the saved activity. Results come back through three observed cases, and each one may
 * replace the shared `welInfo` bean that the list, the switch and the channel label are drawn
 * from. Deleting an item changes the list before the server answers and keeps an undo closure for
 * a failed reply. Editing goes to `BotWelContentSettingActivity`, which returns a whole new bean.
 */
package com.mivelio.maoyou.biz.bot

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.WelInfoBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.bot.adapter.BOTWelListAdapter
import com.mivelio.maoyou.biz.bot.vm.BotWelMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.BotDialogUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import io.github.anotherjack.avoidonresult.AvoidOnResult

import kotlinx.android.synthetic.main.activity_bot_operate_wel.*

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class BOTOperateWelActivity:BaseActivity() {

    companion object{
        /**
         * The two extra keys must match the ones `onInitData` reads, or both ids fall back to 0.
         */
        fun startActivity(activity: AppCompatActivity, botcId:Long, communityId:Long){
            val intent = Intent(activity, BOTOperateWelActivity::class.java)
            intent.putExtra("arg_param_item_id",botcId)
            intent.putExtra("arg_param_item_id2",communityId)
            activity.startActivity(intent)
        }
    }

    private var botcId : Long = 0L
    private var communityId : Long = 0L
    private lateinit var mAdapter : BOTWelListAdapter
    /**
     * Replaced wholesale by server replies and by the editor's result. After a server reply,
     * `botcId` and `communityId` are written back in from the intent values.
     */
    private var welInfo :WelInfoBean = WelInfoBean()
    private var name:String = ""
    /**
     * Undo for the latest optimistic delete. It is run when `welInfoCase` fails and cleared on
     * either outcome, so it only ever undoes once.
     */
    private var restoreDel: (() -> Unit)? = null
    val vm:BotWelMainVM by lazy {
        ViewModelProviders.of(this).get(BotWelMainVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.activity_bot_operate_wel
    }

    override fun onInitView(bundle: Bundle?) {
        rv.layoutManager = LinearLayoutManager(this)
        rv.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .size(10f.dp2px)
                .colorResId(R.color.transparent).build()
        )
        mAdapter = BOTWelListAdapter()
        rv.adapter = mAdapter
        mAdapter.setOnItemSwipeListener(object :BOTWelListAdapter.onSwipeListener{
            override fun onItemClick(pos: Int) {
                addWelContent(pos)
            }

            override fun onDel(pos: Int) {
                VDialog.Builder(this@BOTOperateWelActivity).subTitle("确定要删除该欢迎语吗")
                    .mainButton("确定").onMainButtonClick {
                        val list = welInfo.welcomeContentList
                        // Removes the item from the bean's own list in place, so `welInfo` already
                        // lacks the item when `operateWel` sends it.
                        val removed = list.removeAt(pos)
                        mAdapter.setNewData(list)
                        // Captures the index and the removed item so a failed save puts the item
                        // back at the same position.
                        restoreDel = {
                            list.add(pos, removed)
                            mAdapter.setNewData(list)
                        }
                        vm.operateWel(welInfo)
                    }.cancelButton("取消").build().show()
            }

        })
    }

    override fun onInitData() {
        botcId = intent.getLongExtra("arg_param_item_id", 0L)
        communityId = intent.getLongExtra("arg_param_item_id2", 0L)
        welInfo.botcId = botcId
        welInfo.communityId = communityId
        // Every partition that has channels overwrites the choice. With partitions A (no
        // channels), B (ch1, ch2) and C (ch3), the result is ch3 under C.
        CommunityCacheUtils.getChannelList().forEach {
            if(it.channels.isNotEmpty()) {
                welInfo.channelId = it.channels[0].id
                welInfo.channelName = it.channels[0].name
                welInfo.partitionId = it.id.toString()
                welInfo.partitionName = it.name
                tv_channel_name.text = welInfo.getChannelName()
            }
        }

        // The reply arrives through `welActivityCase` and may replace the default channel picked
        // above.
        vm.getActivityInfo(botcId, communityId)
    }

    override fun setListener() {
        addSubscription(
            rlBtn.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // True only when the flag is non-null and equal to 1. A null flag falls into
                    // the else branch.
                    if(welInfo.activityEnableFlag?.compareTo(1)==0){
                        vm.setBotActivityDisable(welInfo, communityId)
                    }
                    else{
                        // With no `activityId`, the bean is saved through `operateWel` instead of
                        // being enabled.
                        if(welInfo.activityId!=null){
                            vm.setBotActivityEnable(welInfo, communityId)
                        }
                        else{
                            vm.operateWel(welInfo)
                        }
                    }
                }
        )

        addSubscription(
            rlAddWelContent.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Passes -1 instead of an item position; a clicked item passes its own index.
                    addWelContent(-1)
                }
        )
        addSubscription(
            ll_group_name.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    //显示 选择板块弹窗
                    BotDialogUtils.showBotWelChannelDialog(
                        this,
                        communityId, welInfo, object : BotDialogUtils.OnSureClickListener {
                            // This parameter shadows the field, so the label is read from the bean
                            // the dialog hands back.
                            override fun onSureClick(welInfo: WelInfoBean) {
                                tv_channel_name.text = welInfo.getChannelName()
                            }
                        })
                }
        )

        vm.activityEnableFlagCase.observe(this) {
            when (it) {
                is SuccessCase -> it.data?.let { data ->
                    welInfo.activityEnableFlag =if (data) 1 else 0
                    btnSwitch.setCheckedImmediately(data)
                    llDetail.setVisibleOrGone(data)
                }
                is FailCase -> showErrorToast(it.msg)
            }
        }

        vm.welActivityCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // A reply without a bean leaves the screen unchanged.
                    it.data?.welInfo?.let { data ->
                        welInfo = data
                        welInfo.botcId = botcId
                        welInfo.communityId = communityId
                        tv_channel_name.text = data.getChannelName()
                        // A null list is replaced with an empty one, so the delete path's
                        // `removeAt` and `add` have a list to work on.
                        if(null!= welInfo.welcomeContentList){
                            mAdapter.setNewData(welInfo.welcomeContentList)
                        }else{
                            welInfo.welcomeContentList = ArrayList()
                        }
                        // The switch turns on only when an activity id exists and the flag is 1.
                        // Otherwise the switch is off and the detail area is hidden.
                        if(data.activityId!=null&&data.activityEnableFlag == 1){
                            btnSwitch.setCheckedImmediately(true)
                            llDetail.setVisibleOrGone(true)
                        }else{
                            btnSwitch.setCheckedImmediately(false)
                            llDetail.setVisibleOrGone(false)
                        }
                    }
                }
                is FailCase -> showErrorToast(it.msg)
            }
        }
        vm.welInfoCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // A successful save confirms the deletion, so the undo is dropped.
                    restoreDel = null
                    it.data?.let { data ->
                        welInfo = data
                        welInfo.botcId = botcId
                        welInfo.communityId = communityId
                        // When the returned activity is not enabled with an id, `welInfo` is still
                        // replaced, but the switch, label and list keep what they showed.
                        if(data.activityId!=null&&data.activityEnableFlag == 1){
                            btnSwitch.setCheckedImmediately(true)
                            llDetail.setVisibleOrGone(true)
                            tv_channel_name.text = data.getChannelName()
                            mAdapter.setNewData(welInfo.welcomeContentList)
                        }
                    }
                }
                is FailCase -> {
                    // Puts the deleted item back at its old position, then clears the undo so a
                    // later failure cannot restore it twice.
                    restoreDel?.invoke()
                    restoreDel = null
                    showErrorToast(it.msg)
                }
            }
        }
    }

    /**
     * Sends the whole bean plus an index to the editor and handles the reply asynchronously. A
     * non-OK result leaves `welInfo` unchanged.
     */
    private fun addWelContent(pos:Int){
        val intent = Intent(this, BotWelContentSettingActivity::class.java)
        intent.putExtra("arg_param_item", welInfo)
        intent.putExtra("arg_param_item_index", pos)
        AvoidOnResult(this).startForResult(intent)
            .subscribe { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The returned bean replaces welInfo entirely; the cast throws if the result
                    // has no "arg_param_item" extra.
                    welInfo =result.data.getSerializableExtra("arg_param_item") as WelInfoBean
                    // The list is redrawn from the returned bean. Nothing is sent to the view
                    // model here.
                    mAdapter.setNewData(welInfo.welcomeContentList)
                }
            }
    }
}
