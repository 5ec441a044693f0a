/*
 * Shows and edits the settings of one channel in a community: its name, link, icon, who can see
 * it, and deletion. A caller passes the community id, channel id, name and icon string as extras.
 * onInitData reads them, uses cached permissions to decide which actions the user may take, and
 * asks the view model to load the channel's settings. setListener wires throttled click handlers
 * that open editors or dialogs, and it observes four view-model results. Loaded settings fill the
 * fields the editors read, upload and edit results redraw the icon, and a successful delete
 * broadcasts refresh events and closes the screen. The fields name, desc, link, channelIconStr and
 * channelSettingInfo are shared by all these handlers, so each handler sees whatever the last
 * load, edit or returned result wrote.
 */
package com.mivelio.maoyou.biz.community.channelsetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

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

import io.github.anotherjack.avoidonresult.AvoidOnResult

import java.util.concurrent.TimeUnit

class LinkChannelSettingActivity : BaseActivity() {

    companion object {
        /**
         * Packs the four values under the extra keys that onInitData reads back, in the same
         * order: community id, channel id, name, then icon string.
         */
        fun startActivity(
            activity: Activity,
            communityId: Long,
            channelId: Long,
            name: String,
            channelIconStr: String
        ) {
            val intent = Intent(activity, LinkChannelSettingActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", channelId)
            intent.putExtra("arg_param_item_id3", name)
            intent.putExtra("arg_param_item_id4", channelIconStr)

            activity.startActivity(intent)
        }
    }

    /**
     * Created on first use and scoped to this activity through ViewModelProviders, so every call
     * and observer below works on the same instance.
     */
    val vm: ChannelSettingVM by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.activity_link_channel_setting
    }

    override fun onInitView(savedInstanceState: Bundle?) {

    }

    /**
     * These stay at their defaults until onInitData copies the launch extras into them.
     */
    private var communityId = 0L
    internal var channelId = 0L
    private var name = ""
    private var desc = ""
    private var link = ""
    internal var channelIconStr: String = ""
    /**
     * Set once in onInitData from the permission cache; the click handlers return early while
     * these are false.
     */
    private var hasChannelSettingRole = false
    private var hasChannelAccessManager = false
    /**
     * Stays null until the first successful settings load; the link editor and the visibility
     * screen read from it.
     */
    private var channelSettingInfo: ChannelSettingInfo? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with request code 333 and RESULT_OK replaces the name, and one with 555
        // replaces the link; any other result, or a cancelled one, leaves both unchanged.
        if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            this.name = data?.getStringExtra("name") ?: ""
            findViewById<TextView>(R.id.channelName).text = this.name
        } else if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            this.link = data?.getStringExtra("link") ?: ""
            findViewById<TextView>(R.id.channelLink).text = this.link
        }
    }

    /**
     * Reads the launch extras with the same keys that startActivity writes.
     */
    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0L)
        channelId = intent.getLongExtra("arg_param_item_id2", 0L)
        name = intent.getStringExtra("arg_param_item_id3").toString()
        channelIconStr = intent.getStringExtra("arg_param_item_id4").toString()

        // An empty icon string shows the bundled default image instead of loading one; the
        // editChannelInfoCase observer uses the same rule.
        if (!TextUtils.isEmpty(channelIconStr)) {
            ImageLoad.displaySuperElipseImage(
                this,
                channelIconStr,
                findViewById<ImageView>(R.id.ivChannelIcon),
                0
            )
        } else {
            findViewById<ImageView>(R.id.ivChannelIcon).setImageResource(R.mipmap.icon_link_channel_list)
        }

        // Permissions come from CommunityCacheUtils for this community; nothing here refreshes
        // them while the screen is open.
        hasChannelSettingRole =
            CommunityCacheUtils.hasPermission(communityId, PermissionCode.CHANNEL_INFO_EDIT.type)
        hasChannelAccessManager =
            CommunityCacheUtils.hasPermission(communityId, PermissionCode.CHANNEL_ACCESS_MANAGE.type)
        // The delete button is shown only to users with the remove permission.
        findViewById<TextView>(R.id.deleteChannel).setVisibleOrGone(
            CommunityCacheUtils.hasPermission(communityId, PermissionCode.CHANNEL_REMOVE.type)
        )

        // This starts the settings load; the result arrives through communitySettingNewCase, which
        // setListener observes.
        vm.getChannelSettingInfoNew(channelId)

        // layout_channel is hidden from users who lack the access-manage permission, matching the
        // check in the canLook click handler.
        if (!hasChannelAccessManager) {
            findViewById<LinearLayout>(R.id.layout_channel).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.layout_channel).visibility = View.VISIBLE
        }
    }

    override fun setListener() {
        val deleteChannelClickObservable = findViewById<TextView>(R.id.deleteChannel)
        // throttleFirst passes the first click and drops any further clicks within one second, so
        // a double tap opens only one dialog or screen. Every handler below uses the same
        // throttle.
        addSubscription(
            deleteChannelClickObservable.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    VDialog.Builder(this@LinkChannelSettingActivity)
                        .subTitle("确认删除该频道")
                        .mainButton("确定")
                        .onMainButtonClick {
                            // Runs only after the user confirms; the outcome is handled by the
                            // deleteChannel observer at the end of this method.
                            vm.deleteChannel(channelId)
                        }
                        .cancelButton("取消")
                        .build().show()
                }
        )

        val channelNameClickObservable = findViewById<LinearLayout>(R.id.layout_channelName)
        addSubscription(
            channelNameClickObservable.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Users without the edit permission can tap the row, but the tap does nothing.
                    if (!hasChannelSettingRole) {
                        return@subscribe
                    }
                    EditChannelNameActivity.startActivity(
                        this@LinkChannelSettingActivity,
                        channelId,
                        name
                    )
                }
        )

        val channelLinkClickObservable = findViewById<LinearLayout>(R.id.layout_channelLink)
        addSubscription(
            channelLinkClickObservable.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (!hasChannelSettingRole) {
                        return@subscribe
                    }
                    // Until the settings have loaded, desc and link are not known, so the load is
                    // requested again instead of opening the editor with empty values.
                    if (channelSettingInfo == null) {
                        vm.getChannelSettingInfoNew(channelId)
                        return@subscribe
                    }
                    // desc and link come from the last settings load, or from the link editor's
                    // result under request code 555.
                    EditChannelLinkActivity.startActivity(
                        this@LinkChannelSettingActivity,
                        channelId,
                        name,
                        desc,
                        link
                    )
                }
        )

        val layout_canLookClickObservable: RelativeLayout = findViewById(R.id.layout_canLook)
        addSubscription(
            layout_canLookClickObservable.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (!hasChannelAccessManager) {
                        return@subscribe
                    }

                    // If the settings have not loaded yet, visibleAssign and chatAssign are sent
                    // as 0.
                    val intent =
                        Intent(this@LinkChannelSettingActivity, ChannelAuthSettingActivity::class.java)
                    intent.putExtra("arg_param_item_id", communityId)
                    intent.putExtra("arg_param_item_id2", channelId)
                    intent.putExtra("arg_param_item_id3", channelSettingInfo?.visibleAssign ?: 0)
                    intent.putExtra("arg_param_item_id4", channelSettingInfo?.chatAssign ?: 0)
                    intent.putExtra("arg_param_item_id5", 2)

                    // When the screen returns a result, the settings are loaded again, so canSee
                    // shows the current visibility.
                    AvoidOnResult(this@LinkChannelSettingActivity)
                        .startForResult(intent)
                        .subscribe {
                            vm.getChannelSettingInfoNew(channelId)
                        }
                }
        )

        val ivChannelIconClickObservable = findViewById<RelativeLayout>(R.id.layoutSetChannelIcon)
        addSubscription(
            ivChannelIconClickObservable.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (!hasChannelSettingRole) {
                        return@subscribe
                    }

                    // The dialog offers two actions: pick a new image, or reset to the default
                    // icon.
                    DialogUtils.showEditChannelIconDialog(
                        this@LinkChannelSettingActivity,
                        object : DialogUtils.OnEditChannelIconClickListener {
                            override fun onEditIconClick() {
                                // Only the first selected image is uploaded; its URL comes back
                                // through uplaodCase.
                                PhotoUtils.doSelectPhotoOrCameraCrop(
                                    this@LinkChannelSettingActivity,
                                    1
                                ) {
                                    vm.uploadImage(it[0], 10)
                                }
                            }

                            // Reset sends an empty icon string for this channel after the user
                            // confirms.
                            override fun onResetIconClick() {
                                VDialog.Builder(this@LinkChannelSettingActivity)
                                        .subTitle("确定重置为默认图标？")
                                        .mainButton("确定")
                                        .onMainButtonClick {
                                            val params = mutableMapOf<String, Any>()
                                            params["id"] = channelId
                                            params["icon"] = ""
                                            // channelIconStr is cleared before the request is
                                            // sent, so on success the edit observer finds it empty
                                            // and shows the default image.
                                            channelIconStr = ""
                                            vm.editChannelSettingInfo(params)
                                        }
                                        .cancelButton("取消")
                                        .build().show()
                            }
                        })
                }
        )

        // On a successful upload, the returned URL becomes channelIconStr and is saved as the
        // channel icon. If data is null, nothing further happens.
        vm.uplaodCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    it.data?.let { uploadPhotoResponse ->
                        channelIconStr = uploadPhotoResponse.first.url

                        val params = mutableMapOf<String, Any>()
                        params["id"] = channelId
                        params["icon"] = channelIconStr

                        vm.editChannelSettingInfo(params)
                    }
                }

                is FailCase -> {
                    it.msg.showErrorToast()
                }
            }
        }

        // Both the upload path and the reset path end here. The icon is redrawn from
        // channelIconStr, which those paths set before sending their request.
        vm.editChannelInfoCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    if (TextUtils.isEmpty(channelIconStr)) {
                        findViewById<ImageView>(R.id.ivChannelIcon).setImageResource(R.mipmap.icon_link_channel_list)
                    } else {
                        ImageLoad.displaySuperElipseImage(
                            this,
                            channelIconStr,
                            findViewById<ImageView>(R.id.ivChannelIcon),
                            0
                        )
                    }

                    "保存成功".showSuccessToast()
                    // Posted so that other screens listening on RxBus reload their community
                    // lists.
                    RxBus.getDefault().post(RefreshCommunityListEvent())
                }

                is FailCase -> {
                    it.msg!!.showErrorToast()
                }
            }
        }

        // Each successful load replaces channelSettingInfo and the name, desc and link fields.
        // This discards any value an editor result set earlier.
        vm.communitySettingNewCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    channelSettingInfo = it.data

                    name = channelSettingInfo?.name ?: ""
                    desc = channelSettingInfo?.title ?: ""
                    link = channelSettingInfo?.linkUrl ?: ""

                    findViewById<TextView>(R.id.channelName).text = channelSettingInfo?.name ?: ""
                    // The link row is visible only when the loaded type equals 3.
                    findViewById<TextView>(R.id.channelLink).setVisibleOrGone(channelSettingInfo?.type == 3)
                    findViewById<TextView>(R.id.channelLink).text = channelSettingInfo?.linkUrl ?: ""
                    // A visibleAssign of 0 shows "否" (no); any other value, including a missing
                    // one, shows "是" (yes).
                    if (channelSettingInfo?.visibleAssign == 0) {
                        findViewById<TextView>(R.id.canSee).text = "否"
                    } else {
                        findViewById<TextView>(R.id.canSee).text = "是"
                    }
                }

                is FailCase -> {
                    it.msg.showErrorToast()
                }
            }
        }

        // A successful delete broadcasts ChatBackEvent(true) and a channel-list refresh, then
        // closes this screen, because the channel no longer exists.
        vm.deleteChannel.observe(this) {
            when (it) {
                is SuccessCase -> {
                    "删除成功".showSuccessToast()
                    RxBus.getDefault().post(ChatBackEvent(true))
                    RxBus.getDefault().post(RefreshChannelListEvent())
                    finish()
                }
                is FailCase -> {
                    it.msg.showErrorToast()
                }
            }
        }
    }
}
