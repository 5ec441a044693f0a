/*
 * Shows and edits one voice channel's settings: its name, description, member limit, icon and
 * three access permissions, and lets the user delete the channel. onInitData reads the ids from
 * the launching intent and checks the user's community permissions to show or hide rows. It then
 * asks the view model for the channel's current settings. setListener wires throttled row taps to
 * edit screens or dialogs and observes the view model's result streams. Edited values come back
 * through onActivityResult or AvoidOnResult. Icon changes go upload first and then edit, and a
 * successful deletion posts bus events and closes the screen.
 */
package com.mivelio.maoyou.biz.community.channelsetting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.event.ChatBackEvent
import com.mivelio.maoyou.base.event.RefreshChannelListEvent
import com.mivelio.maoyou.base.event.RefreshCommunityListEvent
import com.mivelio.maoyou.base.model.ChannelSettingInfo
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.community.vm.ChannelSettingVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import com.ypx.imagepicker.bean.ImageItem
import io.github.anotherjack.avoidonresult.AvoidOnResult
import java.util.concurrent.TimeUnit

class VoiceChannelSettingActivity : BaseActivity() {

    /**
     * The ChannelSettingVM instance, created on first use by ViewModelProviders and scoped to this
     * activity; every request and result stream in this screen goes through it.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }

    /**
     * Both ids come from intent extras in onInitData and default to 0 when absent; channelId is
     * sent with every view model call.
     */
    private var communityId = 0L
    var channelId = 0L

    /**
     * name, num and desc mirror the displayed values: edit results and each settings load
     * overwrite them, and they are passed to the edit screens as starting values.
     */
    private var name = ""
    private var num = 0
    private var desc = ""
    /**
     * Icon URL, where empty means the bundled default icon; the editChannelInfoCase observer reads
     * it to decide what to draw, so it must hold the new value before an edit request is sent.
     */
    private var channelIconStr = ""
    /**
     * These permission flags are computed once in onInitData and are not rechecked while the
     * screen stays open.
     */
    private var hasChannelAccessManager = false
    private var hasChannelSettingRole = false
    private var hasChannelLimitEdit = false

    /**
     * Latest settings from communitySettingNewCase, null until a load succeeds; while null, the
     * auth page extras fall back to 0.
     */
    private var channelSettingInfo: ChannelSettingInfo? = null

    override fun getContentResource(): Int {
        return R.layout.activity_voice_channel_setting
    }

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    /**
     * Applies a value returned by an edit screen without reloading from the server. Each branch
     * needs both its request code and RESULT_OK. The field is always overwritten, but the row text
     * only changes for a non-empty string or a non-zero number.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            desc = data?.getStringExtra("desc") ?: ""
            if (desc.isNotEmpty()) {
                findViewById<TextView>(R.id.channelDesc).text = desc
                findViewById<TextView>(R.id.channelDesc).setTextColor(Color.parseColor("#B2ADC2"))
            }
        } else if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            name = data?.getStringExtra("name") ?: ""
            if (name.isNotEmpty()) {
                findViewById<TextView>(R.id.channelName).text = name
                findViewById<TextView>(R.id.channelName).setTextColor(Color.parseColor("#B2ADC2"))
            }
        } else if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            // A returned limit of 0 updates num but leaves the previous number on screen.
            num = data?.getIntExtra("num", 0)!!
            if (num != 0) {
                findViewById<TextView>(R.id.channelNum).text = num.toString()
                findViewById<TextView>(R.id.channelNum).setTextColor(Color.parseColor("#B2ADC2"))
            }
        }
    }


    /**
     * Sets up the whole screen from the intent and cached permissions. The server's values arrive
     * later through communitySettingNewCase.
     */
    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0L)
        channelId = intent.getLongExtra("arg_param_item_id2", 0L)
        name = intent.getStringExtra("arg_param_item_id3").toString()
        // The description is not passed in by startActivity, so it stays empty until the settings
        // load or an edit result fills it.
        desc = ""
        channelIconStr = intent.getStringExtra("arg_param_item_id4").toString()
        // An empty icon string shows the default mipmap icon; otherwise ImageLoad draws the URL
        // into ivChannelIcon.
        if (!TextUtils.isEmpty(channelIconStr)) {
            ImageLoad.displaySuperElipseImage(this, channelIconStr, findViewById(R.id.ivChannelIcon), 0)
        } else {
            findViewById<ImageView>(R.id.ivChannelIcon).setImageResource(R.mipmap.icon_voice_channel_list)
        }
        // CHANNEL_INFO_EDIT gates taps on name, description, member limit and icon.
        // CHANNEL_ACCESS_MANAGE gates the auth rows. CHANNEL_MEMBER_LIMIT_EDIT only controls
        // whether the member-limit row and its divider are shown. CHANNEL_REMOVE controls the
        // delete button.
        hasChannelSettingRole =
            CommunityCacheUtils.hasPermission(communityId, PermissionCode.CHANNEL_INFO_EDIT.type)
        hasChannelAccessManager =
            CommunityCacheUtils.hasPermission(communityId, PermissionCode.CHANNEL_ACCESS_MANAGE.type)
        hasChannelLimitEdit =
            CommunityCacheUtils.hasPermission(communityId, PermissionCode.CHANNEL_MEMBER_LIMIT_EDIT.type)
        findViewById<LinearLayout>(R.id.layout_channelNum).setVisibleOrGone(hasChannelLimitEdit)
        findViewById<View>(R.id.numLine).setVisibleOrGone(hasChannelLimitEdit)
        findViewById<TextView>(R.id.deleteChannel).setVisibleOrGone(
            CommunityCacheUtils.hasPermission(communityId, PermissionCode.CHANNEL_REMOVE.type)
        )
        // Asynchronous; the result fills channelSettingInfo and the rows through the
        // communitySettingNewCase observer.
        vm.getChannelSettingInfoNew(channelId)
        // layout_canLook and layout_channel are hidden or shown together; the tap handlers below
        // check the same flag again.
        if (!hasChannelAccessManager) {
            findViewById<RelativeLayout>(R.id.layout_canLook).visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_channel).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.layout_canLook).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_channel).visibility = View.VISIBLE
        }

    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        // Every tap stream uses throttleFirst of one second, so repeated taps within a second open
        // only one screen or dialog; each subscription is handed to addSubscription.
        addSubscription(findViewById<TextView>(R.id.deleteChannel).clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // The delete request is sent only after the confirm button is pressed, and its outcome
            // arrives in vm.deleteChannel.
            VDialog.Builder(this).subTitle("确认删除该频道").mainButton("确定").onMainButtonClick {
                vm.deleteChannel(channelId)
            }.cancelButton("取消").build().show()
        })
        // Without edit permission the tap is ignored silently, and the row stays visible.
        addSubscription(findViewById<LinearLayout>(R.id.layout_channelName).clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            if (!hasChannelSettingRole) {
                return@subscribe
            }
            EditChannelNameActivity.startActivity(this, channelId, name)
        })
        addSubscription(findViewById<LinearLayout>(R.id.layout_channelDesc).clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            if (!hasChannelSettingRole) {
                return@subscribe
            }
            EditChannelDescActivity.startActivity(this, channelId, name, desc)
        })
        // The row is shown only with the member-limit permission, but the tap checks the info-edit
        // flag, so opening EditChannelNumActivity needs both.
        addSubscription(findViewById<LinearLayout>(R.id.layout_channelNum).clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            if (!hasChannelSettingRole) {
                return@subscribe
            }
            EditChannelNumActivity.startActivity(
                this, channelId, name, num
            )
        })
        // The last extra selects which permission the auth page edits; reload settings when it returns
        addSubscription(findViewById<RelativeLayout>(R.id.layout_canLook).clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            if (!hasChannelAccessManager) {
                return@subscribe
            }
            val intent = Intent(this, ChannelAuthSettingActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", channelId)
            intent.putExtra("arg_param_item_id3", channelSettingInfo?.visibleAssign ?: 0)
            intent.putExtra("arg_param_item_id4", channelSettingInfo?.chatAssign ?: 0)
            intent.putExtra(
                "arg_param_item_id6",
                channelSettingInfo?.linkAssign ?: 0
            )
            intent.putExtra(
                "arg_param_item_id7",
                channelSettingInfo?.voiceAssign ?: 0
            )
            // This row sends 2, layout_canLink sends 3 and layout_canSpeak sends 4. All three send
            // the same four current assign values.
            intent.putExtra("arg_param_item_id5", 2)
            // The subscriber ignores the result's contents, so the settings are reloaded after
            // every return from the auth page.
            AvoidOnResult(this).startForResult(intent).subscribe {
                vm.getChannelSettingInfoNew(channelId)
            }
        })
        // Same extras as the visibility row, with mode 3.
        addSubscription(findViewById<RelativeLayout>(R.id.layout_canLink).clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            if (!hasChannelAccessManager) {
                return@subscribe
            }
            val intent = Intent(this, ChannelAuthSettingActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", channelId)
            intent.putExtra("arg_param_item_id3", channelSettingInfo?.visibleAssign ?: 0)
            intent.putExtra("arg_param_item_id4", channelSettingInfo?.chatAssign ?: 0)
            intent.putExtra(
                "arg_param_item_id6",
                channelSettingInfo?.linkAssign ?: 0
            )
            intent.putExtra(
                "arg_param_item_id7",
                channelSettingInfo?.voiceAssign ?: 0
            )
            intent.putExtra("arg_param_item_id5", 3)
            AvoidOnResult(this).startForResult(intent).subscribe {
                vm.getChannelSettingInfoNew(channelId)
            }
        })
        // Same extras again, with mode 4.
        addSubscription(findViewById<RelativeLayout>(R.id.layout_canSpeak).clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            if (!hasChannelAccessManager) {
                return@subscribe
            }
            val intent = Intent(this, ChannelAuthSettingActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", channelId)
            intent.putExtra("arg_param_item_id3", channelSettingInfo?.visibleAssign ?: 0)
            intent.putExtra("arg_param_item_id4", channelSettingInfo?.chatAssign ?: 0)
            intent.putExtra(
                "arg_param_item_id6",
                channelSettingInfo?.linkAssign ?: 0
            )
            intent.putExtra(
                "arg_param_item_id7",
                channelSettingInfo?.voiceAssign ?: 0
            )
            intent.putExtra("arg_param_item_id5", 4)
            AvoidOnResult(this).startForResult(intent).subscribe {
                vm.getChannelSettingInfoNew(channelId)
            }
        })
        // Opens a choice between picking a new image, which uploads and then saves the URL, and
        // resetting, which saves an empty icon.
        addSubscription(findViewById<RelativeLayout>(R.id.layoutSetChannelIcon).clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            if (!hasChannelSettingRole) {
                return@subscribe
            }
            DialogUtils.showEditChannelIconDialog(this,
                object : DialogUtils.OnEditChannelIconClickListener {
                    override fun onEditIconClick() {
                        // Only the first item of the picker's result is used; the upload's outcome
                        // arrives in uplaodCase.
                        PhotoUtils.doSelectPhotoOrCameraCrop(this@VoiceChannelSettingActivity, 1) {
                            var imageItem = it[0] as ImageItem
                            vm.uploadImage(imageItem, 10)

                        }

                    }

                    // Asks for confirmation first; nothing changes if it is cancelled.
                    override fun onResetIconClick() {
                        VDialog.Builder(this@VoiceChannelSettingActivity).subTitle("确定重置为默认图标？")
                            .mainButton("确定").onMainButtonClick {
                                val map = mutableMapOf<String, Any>()
                                map["id"] = channelId
                                // Cleared before the request so that the edit success observer
                                // draws the default icon.
                                channelIconStr = ""
                                map["icon"] = channelIconStr
                                vm.editChannelSettingInfo(map)
                            }.cancelButton("取消").build().show()
                    }

                })
        })
        // On success, bean.first.url becomes channelIconStr and is saved through
        // editChannelSettingInfo with the channel id. A success with null data does nothing, and a
        // failure shows its message.
        vm.uplaodCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    it.data?.let { bean ->
                        channelIconStr = bean.first.url
                        val map = mutableMapOf<String, Any>()
                        map["id"] = channelId
                        map["icon"] = channelIconStr
                        vm.editChannelSettingInfo(map)
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg)

                }
            }
        })
        // Handles results from both icon paths: it redraws the icon from channelIconStr, shows a
        // success toast and posts RefreshCommunityListEvent on the default RxBus.
        vm.editChannelInfoCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    // An empty string after a reset shows the default mipmap; a non-empty URL is
                    // rendered by ImageLoad.
                    if (channelIconStr.isEmpty()) {
                        findViewById<ImageView>(R.id.ivChannelIcon).setImageResource(R.mipmap.icon_voice_channel_list)
                    } else {
                        ImageLoad.displaySuperElipseImage(
                            this, channelIconStr,
                            findViewById(R.id.ivChannelIcon), 0
                        )

                    }
                    showSuccessToast("保存成功")
                    RxBus.getDefault().post(RefreshCommunityListEvent())
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        })
        // Only success is handled, so a failed load leaves the rows and channelSettingInfo as they
        // were. A null name or title becomes "".
        vm.communitySettingNewCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    channelSettingInfo = it.data
                    name = channelSettingInfo?.name ?: ""
                    desc = channelSettingInfo?.title ?: ""
                    num = channelSettingInfo?.memberLimit!!
                    findViewById<TextView>(R.id.channelName).text = name
                    findViewById<TextView>(R.id.channelName).setTextColor(Color.parseColor("#B2ADC2"))
                    findViewById<TextView>(R.id.channelDesc).text = desc
                    findViewById<TextView>(R.id.channelDesc).setTextColor(Color.parseColor("#B2ADC2"))
                    findViewById<TextView>(R.id.channelNum).text = num.toString()
                    findViewById<TextView>(R.id.channelNum).setTextColor(Color.parseColor("#B2ADC2"))
                    // Each assign value of 0 shows 否 (no), and any other value shows 是 (yes); for
                    // example, visibleAssign 2 shows 是.
                    if (channelSettingInfo?.visibleAssign == 0) {
                        findViewById<TextView>(R.id.canSee).text = "否"

                    } else {
                        findViewById<TextView>(R.id.canSee).text = "是"

                    }
                    if (channelSettingInfo?.linkAssign == 0) {
                        findViewById<TextView>(R.id.canLink).text = "否"

                    } else {
                        findViewById<TextView>(R.id.canLink).text = "是"

                    }
                    if (channelSettingInfo?.voiceAssign == 0) {
                        findViewById<TextView>(R.id.canSpeak).text = "否"

                    } else {
                        findViewById<TextView>(R.id.canSpeak).text = "是"

                    }
                }
            }
        })
        // The screen closes only on success; a failure just shows the message and stays open.
        vm.deleteChannel.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("删除成功")
                    // ChatBackEvent(true) and RefreshChannelListEvent are posted on the default
                    // RxBus before finish() is called.
                    RxBus.getDefault().post(ChatBackEvent(true))
                    RxBus.getDefault().post(RefreshChannelListEvent())
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        })

    }

    /**
     * Writes the four extras that onInitData reads back: community id, channel id, name and icon
     * URL under the same keys.
     */
    companion object {
        fun startActivity(
            activity: Activity, communityId: Long, channelId: Long,
            name: String, channelIconStr: String
        ) {
            val intent = Intent(activity, VoiceChannelSettingActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", channelId)
            intent.putExtra("arg_param_item_id3", name)
            intent.putExtra("arg_param_item_id4", channelIconStr)
            activity.startActivity(intent)
        }
    }
}
