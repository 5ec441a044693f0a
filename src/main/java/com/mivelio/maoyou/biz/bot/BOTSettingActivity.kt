/*
 * Shows the settings screen for one bot in a community: its name, its avatar, an on/off switch
 * and, while the bot is on, the management section that matches its type. Launch data arrives as
 * intent extras, which onInitData reads; setListener then wires click streams, RxBus events and
 * the view model's result streams. Each server action goes out through vm and comes back on a
 * matching case stream. That stream's observer updates the views and often posts an RxBus event so
 * other screens can refresh. Editing the avatar is a chain: upload the image, save its URL to the
 * bot, then announce the change.
 */
package com.mivelio.maoyou.biz.bot

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.bytedance.applog.tracker.Tracker
import com.jakewharton.rxbinding3.view.clicks
import com.kyleduo.switchbutton.SwitchButton
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.BOTDelEvent
import com.mivelio.maoyou.base.event.BOTDisableEvent
import com.mivelio.maoyou.base.event.BOTEnableEvent
import com.mivelio.maoyou.base.event.RefreshBotInfoEvent
import com.mivelio.maoyou.base.model.BotManagerBean
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.bot.vm.BotLotteryMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.mivelio.maoyou.manager.DelayManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import com.ypx.imagepicker.bean.ImageItem
import kotlinx.android.synthetic.main.activity_setting_bot.*

import java.util.concurrent.TimeUnit

class BOTSettingActivity : BaseActivity() {
    /**
     * Community the bot belongs to; it is sent with every bot request and passed to each
     * sub-screen.
     */
    var communityId: Long = 0
    /**
     * Set once in onInitData from the launch intent; the handlers below dereference it with !!, so
     * they depend on onInitData having run first.
     */
    var botInfo: BotManagerBean? = null
    /**
     * A value of 1 means the bot was enabled at launch; any other value is treated as disabled.
     */
    private var enableFlag: Int = 0
    /**
     * Created lazily, so no view model exists until a handler or observer first touches vm.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(BotLotteryMainVM::class.java)
    }
    /**
     * URL of the most recently uploaded avatar; it stays empty until an upload succeeds and is
     * reused when the edit result arrives.
     */
    private var botAvatarStr: String = ""
    /**
     * Current display name; it starts from botInfo and is replaced on each RefreshBotInfoEvent, so
     * the name editor and refresh events carry the latest value.
     */
    private var botName: String = ""

    companion object {
        /**
         * Callers pass enableFlag as 1 for an enabled bot; the three extra keys must match the
         * ones onInitData reads back.
         */
        fun startActivity(
            activity: AppCompatActivity, communityId: Long, botInfo: BotManagerBean, enableFlag: Int
        ) {
            val intent = Intent(activity, BOTSettingActivity::class.java).apply {
                putExtra("arg_param_item_id", communityId)
                putExtra("arg_param_item_id2", botInfo)
                putExtra("arg_param_item_id3", enableFlag)
            }
            activity.startActivity(intent)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_setting_bot
    }

    override fun onInitView(bundle: Bundle?) {

    }

    override fun onInitData() {
        communityId = intent.getLongExtra(
            "arg_param_item_id",
            0
        )
        // The cast relies on this screen being opened through startActivity, which puts a
        // BotManagerBean under this key.
        botInfo = intent.getSerializableExtra("arg_param_item_id2") as BotManagerBean
        botName = botInfo!!.name
        enableFlag = intent.getIntExtra("arg_param_item_id3", 0)
        tvBotGroupName.text = botInfo?.name
        ImageLoad.displaySuperElipseImage(this, botInfo?.iconUrl, botAvatar, 0)

        btnSwitch.isChecked = enableFlag == 1
        // Example: enableFlag 1 with type "LOTTERY" shows text2 and layoutLottery and leaves the
        // other three sections untouched; a type outside the four listed shows only text2.
        if (enableFlag == 1) {
            text2.setVisibleOrGone(true)
            when (botInfo?.type) {
                "WEL" -> {
                    layoutWelcome.setVisibleOrGone(true)
                }
                "TOOL" -> {
                    layoutIdentityGroup.setVisibleOrGone(true)
                }
                "LOTTERY" -> {
                    layoutLottery.setVisibleOrGone(true)
                }
                "VOTE" -> {
                    layoutVote.setVisibleOrGone(true)
                }
            }
        } else {
            // A disabled bot gets every section hidden, whatever its type.
            text2.setVisibleOrGone(false)
            layoutWelcome.setVisibleOrGone(false)
            layoutIdentityGroup.setVisibleOrGone(false)
            layoutLottery.setVisibleOrGone(false)
            layoutVote.setVisibleOrGone(false)
        }

    }

    override fun setListener() {
        // Fires after a name or avatar edit, including the event this screen posts itself after
        // saving an avatar; it updates the title and the cached name.
        addRxBusEvent(RefreshBotInfoEvent::class.java) {
            botName = it.botName
            tvBotGroupName.text = it.botName
        }

        // throttleFirst lets the first click through and drops any others within one second, so
        // taps at 0 ms and 400 ms open one screen; every click subscription here is handed to
        // addSubscription.
        BOTGroupNameLayout.clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            // Opens the name editor with the current botName; a saved name comes back through
            // RefreshBotInfoEvent.
            EditBOTNameActivity.startActivity(
                this,
                communityId,
                botInfo!!.botcId,
                botName
            )
        }.let {
            addSubscription(it)
        }

        BOTAvatarLayout.clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            DialogUtils.showEditBOTAvatarDialog(this, object : DialogUtils.OnEditBOTAvatarClickListener {
                override fun onEditAvatarClick() {
                    this@BOTSettingActivity.let { act ->
                        PhotoUtils.doSelectPhotoOrCameraCrop(act, 1) {
                            // Only the first picked item is uploaded; the result arrives on
                            // uplaodCase below, which then saves the URL.
                            vm.uploadImage(it[0] as ImageItem, 10)
                        }
                    }


                }

                override fun onResetAvatarClick() {
                    VDialog.Builder(this@BOTSettingActivity)
                        .subTitle("确定重置为默认头像？")
                        .mainButton("确定")
                        .onMainButtonClick {
                            // A reset sends only the bot and community ids; the result arrives on
                            // botAvatarCase.
                            val param = LinkedHashMap<String, Any>()
                            param["botcId"] = botInfo!!.botcId
                            param["communityId"] = communityId
                            vm.getBOTAvatar(param)
                        }
                        .cancelButton("取消")
                        .build()
                        .show()
                }

            })
        }.let {
            addSubscription(it)
        }


        // Each section entry below opens its own screen for the same bot and community, throttled
        // the same way.
        layoutWelcome.clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            BOTOperateWelActivity.startActivity(
                this,
                botInfo!!.botcId,
                communityId
            )
        }.let {
            addSubscription(it)
        }

        layoutIdentityGroup.clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            BOTOperateIdentityGroupActivity.startActivity(
                this,
                botInfo!!.botcId,
                communityId
            )
        }.let {
            addSubscription(it)
        }


        layoutLotteryCreate.clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            BOTOperateLotteryActivity.startActivity(
                this,
                botInfo!!.botcId,
                communityId
            )
        }.let {
            addSubscription(it)
        }

        layoutAllLottery.clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            LotteryListActivity.startActivity(
                this,
                botInfo!!.botcId,
                communityId
            )
        }.let {
            addSubscription(it)
        }

        layoutVoteCreate.clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            BOTOperateVoteActivity.startActivity(
                this,
                botInfo!!.botcId,
                communityId
            )
        }.let {
            addSubscription(it)
        }

        layoutAllVote.clicks().throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            VoteListActivity.startActivity(
                this,
                botInfo!!.botcId,
                communityId
            )
        }.let {
            addSubscription(it)
        }

        btn_remove.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // A bot must be switched off before it can be removed; while it is on, the user
                // gets an error toast and no dialog.
                if (btnSwitch.isChecked) {
                    showErrorToast("请先停用该机器人")
                } else {
                    VDialog.Builder(this)
                        .subTitle("移除BOT后，该BOT发送的历史信息将会保留，但您将无法继续使用相关智能服务，确认移除？")
                        .mainButton("确定")
                        .onMainButtonClick {
                            // The result arrives on botDelCase, which closes this screen on
                            // success.
                            vm.BOTDel(botInfo!!.botcId, communityId)
                        }
                        .cancelButton("取消")
                        .build()
                        .show()
                }
            }.let {
                addSubscription(it)
            }


        btnSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            Tracker.onCheckedChanged(buttonView, isChecked)
            // Only user toggles trigger a request, not programmatic isChecked changes
            if (!btnSwitch.isPressed) {

            } else {
                // isChecked already holds the new state, so the request matches what the user
                // sees; the observers below confirm it or revert it.
                if (isChecked) {
                    vm.BOTEnable(botInfo!!.botcId, communityId)
                } else {
                    vm.BOTDisable(botInfo!!.botcId, communityId)

                }
            }
        }

        // On success this mirrors onInitData's enabled branch and broadcasts BOTEnableEvent. On
        // failure it unchecks the switch to undo the user's toggle, and because that change is not
        // a press, it sends no new request.
        vm.botEnableCase.observe(this) {
            if (it is SuccessCase) {
                btnSwitch.isChecked = true
                text2.setVisibleOrGone(true)
                when (botInfo?.type) {
                    "WEL" -> {
                        layoutWelcome.setVisibleOrGone(true)

                    }
                    "TOOL" -> {
                        layoutIdentityGroup.setVisibleOrGone(true)
                    }
                    "LOTTERY" -> {
                        layoutLottery.setVisibleOrGone(true)
                    }
                    "VOTE" -> {
                        layoutVote.setVisibleOrGone(true)
                    }
                }
                RxBus.getDefault().post(BOTEnableEvent())
            } else if (it is FailCase) {
                btnSwitch.isChecked = false
                showErrorToast(it.msg!!)
            }
        }

        // Mirror of the enable observer: success hides every section and broadcasts
        // BOTDisableEvent, while failure re-checks the switch.
        vm.botDisableCase.observe(this) {
            if (it is SuccessCase) {
                btnSwitch.isChecked = false
                text2.setVisibleOrGone(false)
                layoutWelcome.setVisibleOrGone(false)
                layoutIdentityGroup.setVisibleOrGone(false)
                layoutLottery.setVisibleOrGone(false)
                layoutVote.setVisibleOrGone(false)
                RxBus.getDefault().post(BOTDisableEvent())
            } else if (it is FailCase) {
                btnSwitch.isChecked = true
                showErrorToast(it.msg!!)
            }
        }

        vm.botDelCase.observe(this) {
            if (it is SuccessCase) {
                // The event is posted before finish, while this screen is still alive.
                RxBus.getDefault().post(BOTDelEvent())
                finish()
            } else if (it is FailCase) {
                showErrorToast(it.msg!!)
            }
        }


        // Second step of the avatar edit: on success, the URL of the data's first element is kept
        // in botAvatarStr and sent with the ids to editBOTInfo. If data is null, the chain stops
        // here.
        vm.uplaodCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    it.data?.apply {
                        botAvatarStr = first.url
                        val param = LinkedHashMap<String, Any>()
                        param.apply {
                            param["botcId"] = botInfo!!.botcId
                            param["communityId"] = communityId
                            param["avatar"] = botAvatarStr
                        }
                        vm.editBOTInfo(param)
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg)

                }
            }
        }


        // The new avatar is shown only after the server accepts the edit, using the URL kept from
        // the upload step.
        vm.editBOTInfoCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("保存成功")
                    ImageLoad.displaySuperElipseImage(this, botAvatarStr, botAvatar, 0)
                    // RefreshBotInfoEvent goes out after a 10 ms delay through DelayManager and
                    // carries the current botName with the new URL; this screen's own
                    // RefreshBotInfoEvent handler also receives it.
                    DelayManager.getInstance().startDelay(10, TimeUnit.MILLISECONDS, recevier = {
                        RxBus.getDefault().post(
                            RefreshBotInfoEvent(
                                botInfo!!.botcId,
                                botName,
                                botAvatarStr
                            )
                        )
                    })

                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }

        vm.botAvatarCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("重置成功")
                    // The reset response is not used for the image; instead the bot is fetched
                    // again, and botInfoCase shows its iconUrl.
                    vm.getBOTInfo(botInfo!!.botcId)
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }

        // Only the displayed avatar is refreshed; botInfo, botAvatarStr and the title stay as they
        // were, no refresh event is posted, and a failure is ignored.
        vm.botInfoCase.observe(this){
            when (it) {
                is SuccessCase -> {
                    it.data?.let { bot ->
                        ImageLoad.displaySuperElipseImage(this, bot.iconUrl, botAvatar, 0)
                    }
                }
                is FailCase -> {}
            }
        }
    }


}
