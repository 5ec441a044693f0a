/*
 * Presents a channel's settings screen. It reads the community and channel ids, name and icon from
 * the launch Intent, works out from cached community permissions which edits the user may make,
 * and asks the view model for the current channel info. Clicks are throttled and, when the
 * matching permission flag is set, open editor screens or dialogs; edits come back through
 * onActivityResult or through a result callback that refetches the info. An icon change goes
 * through an upload and then a settings edit, and the icon is redrawn from channelIconStr only
 * when that edit succeeds. The name, desc and link fields mirror the shown labels and are handed
 * to the editors, so both update paths must keep them in step.
 */
package com.mivelio.maoyou.biz.community.channelsetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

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

import kotlinx.android.synthetic.main.activity_channel_setting.*

import java.util.concurrent.TimeUnit

/**
 * 频道设置页
 */
class ChannelSettingActivity : BaseActivity() {
    companion object {
        /**
         * Packs the four values in order (community id, channel id, name, icon string) under the
         * same extra keys that onInitData reads back, so a key changed here must change there too.
         */
        fun startActivity(
            activity: Activity,
            communityId: Long,
            channelId: Long,
            name: String,
            channelIconStr: String
        ) {
            val intent = Intent(activity, ChannelSettingActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", channelId)
            intent.putExtra("arg_param_item_id3", name)
            intent.putExtra("arg_param_item_id4", channelIconStr)
            // Started with plain startActivity, so the caller gets no result; other screens learn
            // of changes only through the RxBus events posted later.
            activity.startActivity(intent)
        }
    }

    override fun getContentResource() = R.layout.activity_channel_setting

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    /**
     * Each branch stores the returned value in both the field and its label, so the next editor
     * opens with the new value rather than the one loaded from the server. A missing extra becomes
     * an empty string, and other request codes or results other than RESULT_OK leave the state
     * unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            desc = data?.getStringExtra("desc") ?: ""
            channelDesc.text = desc
        } else if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            name = data?.getStringExtra("name") ?: ""
            channelName.text = name
        } else if (requestCode == 555 && resultCode == Activity.RESULT_OK) {
            link = data?.getStringExtra("link") ?: ""
            channelLink.text = link
        }
    }

    /**
     * Ids default to 0 when the launch Intent lacks them, and that 0 is passed unchanged to the
     * view model calls.
     */
    private var communityId: Long = 0
    var channelId: Long = 0
    private var name = ""
    private var desc = ""
    private var link = ""
    /**
     * Null until the first successful info load; until then the auth-setting screens receive 0 for
     * both visibleAssign and chatAssign.
     */
    private var channelSettingInfo: ChannelSettingInfo? = null
    private var hasChannelSettingRole = false   //是否有保存频道信息的权限
    private var hasChannelAccessManager = false //是否有管理频道权限
    /**
     * Holds the icon URL to show and is overwritten before an icon edit request is sent; the
     * edit-success observer redraws from it, treating an empty value as the default mipmap.
     */
    var channelIconStr = ""

    /**
     * The permission lookups run here, so a permission change made while the screen is open is not
     * seen until the flags are read again.
     */
    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        channelId = intent.getLongExtra("arg_param_item_id2", 0)
        name = intent.getStringExtra("arg_param_item_id3").toString()
        channelIconStr = intent.getStringExtra("arg_param_item_id4").toString()
        // An empty icon string selects the bundled default icon; otherwise ImageLoad loads the URL
        // into ivChannelIcon.
        if (!TextUtils.isEmpty(channelIconStr)) {
            ImageLoad.displaySuperElipseImage(this, channelIconStr, ivChannelIcon, 0)
        } else {
            ivChannelIcon.setImageResource(R.mipmap.icon_text_channel_list)
        }
        hasChannelSettingRole = CommunityCacheUtils.hasPermission(
            communityId,
            PermissionCode.CHANNEL_INFO_EDIT.type
        )

        hasChannelAccessManager = CommunityCacheUtils.hasPermission(
            communityId,
            PermissionCode.CHANNEL_ACCESS_MANAGE.type
        )

        //是否有删除权限
        setVisibleOrGone(
            deleteChannel,
            CommunityCacheUtils.hasPermission(communityId, PermissionCode.CHANNEL_REMOVE.type)
        )
        //获取频道设置信息
        vm.getChannelSettingInfoNew(channelId)
        // The access-manage flag both hides layout_channel here and makes the canLook and canSend
        // click handlers return early, so that section is gated twice.
        if (!hasChannelAccessManager) {
            layout_channel.visibility = View.GONE
        } else {
            layout_channel.visibility = View.VISIBLE
        }
    }

    override fun setListener() {
        // throttleFirst lets the first click through and drops further clicks for one second, so
        // rapid taps cannot stack dialogs or open duplicate screens; every subscription is handed
        // to addSubscription.
        deleteChannel.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                VDialog.Builder(this)
                    .subTitle("确认删除该频道")
                    .mainButton("确定")
                    .onMainButtonClick {
                        // The outcome arrives through the vm.deleteChannel observer below, which
                        // closes the screen on success.
                        vm.deleteChannel(channelId)
                    }.cancelButton("取消").build().show()
            }
            .also { addSubscription(it) }
        //跳转频道名称编辑页
        layout_channelName.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Without the edit permission the row still receives clicks but does nothing, and
                // no message is shown.
                if (!hasChannelSettingRole) {
                    return@subscribe
                }
                EditChannelNameActivity.startActivity(this, channelId, name)
            }
            .also { addSubscription(it) }
        // 频道描述编辑页
        layout_channelDesc.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (!hasChannelSettingRole) {
                    return@subscribe
                }
                // Passes the current desc field, which holds either the loaded info or the last
                // value returned from an edit screen.
                EditChannelDescActivity.startActivity(this, channelId, name, desc)
            }
            .also { addSubscription(it) }
        // 链接编辑
        layout_channelLink.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (!hasChannelSettingRole) {
                    return@subscribe
                }
                EditChannelLinkActivity.startActivity(this, channelId, name, desc, link)
            }
            .also { addSubscription(it) }
        //可查看范围设置
        layout_canLook.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (!hasChannelAccessManager) {
                    return@subscribe
                }
                // Both range rows open the same screen with the same current assignment values;
                // only the value under arg_param_item_id5 differs, 2 here and 1 for the
                // speaking-range row.
                val intent = Intent(this, ChannelAuthSettingActivity::class.java)
                intent.putExtra("arg_param_item_id", communityId)
                intent.putExtra("arg_param_item_id2", channelId)
                intent.putExtra("arg_param_item_id3", channelSettingInfo?.visibleAssign ?: 0)
                intent.putExtra("arg_param_item_id4", channelSettingInfo?.chatAssign ?: 0)
                intent.putExtra("arg_param_item_id5", 2)
                // AvoidOnResult delivers the result to this callback instead of onActivityResult;
                // the callback ignores the result's content and refetches the channel info, so the
                // labels are redrawn from the server.
                AvoidOnResult(this)
                    .startForResult(intent)
                    .subscribe {
                        vm.getChannelSettingInfoNew(channelId)
                    }
            }
            .also { addSubscription(it) }
        //可发言范围设置
        layout_canSend.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (!hasChannelAccessManager) {
                    return@subscribe
                }
                val intent = Intent(this, ChannelAuthSettingActivity::class.java)
                intent.putExtra("arg_param_item_id", communityId)
                intent.putExtra("arg_param_item_id2", channelId)
                intent.putExtra("arg_param_item_id3", channelSettingInfo?.visibleAssign ?: 0)
                intent.putExtra("arg_param_item_id4", channelSettingInfo?.chatAssign ?: 0)
                intent.putExtra("arg_param_item_id5", 1)
                AvoidOnResult(this)
                    .startForResult(intent)
                    .subscribe {
                        vm.getChannelSettingInfoNew(channelId)
                    }
            }
            .also { addSubscription(it) }
        //设置频道图标
        layoutSetChannelIcon.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (!hasChannelSettingRole) {
                    return@subscribe
                }
                // A new icon goes from the picker to vm.uploadImage; a reset clears channelIconStr
                // and sends the edit directly, skipping the upload.
                DialogUtils.showEditChannelIconDialog(this, object : DialogUtils.OnEditChannelIconClickListener {
                    override fun onEditIconClick() {
                        // Asks for a single cropped image and uploads only the first item of the
                        // result, forwarding 10 to uploadImage unchanged.
                        PhotoUtils.doSelectPhotoOrCameraCrop(this@ChannelSettingActivity, 1) { result ->
                            vm.uploadImage(result[0] as ImageItem, 10)
                        }
                    }

                    override fun onResetIconClick() {
                        VDialog.Builder(this@ChannelSettingActivity)
                            .subTitle("确定重置为默认图标？")
                            .mainButton("确定")
                            .onMainButtonClick {
                                //设置频道图标
                                val params = mutableMapOf<String, Any>()
                                params.put("id", channelId)
                                // Cleared before the request so that the edit-success observer
                                // falls back to the default icon.
                                channelIconStr = ""
                                params.put("icon", channelIconStr)
                                vm.editChannelSettingInfo(params)
                            }.cancelButton("取消").build().show()
                    }
                })
            }
            .also { addSubscription(it) }

        // An upload success only yields a URL; the icon is redrawn not here but after the
        // follow-up editChannelSettingInfo succeeds. A success with null data does nothing.
        vm.uplaodCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    it.data?.let {
                        channelIconStr = it.first.url
                        //设置频道图标
                        val params = mutableMapOf<String, Any>()
                        params.put("id", channelId)
                        params.put("icon", channelIconStr)
                        vm.editChannelSettingInfo(params)
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }
        //修改频道信息接口监听
        vm.editChannelInfoCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // Icon upload and icon reset share this observer, so the redraw reads
                    // channelIconStr as set by whichever path sent the request.
                    if (TextUtils.isEmpty(channelIconStr)) {
                        ivChannelIcon.setImageResource(R.mipmap.icon_text_channel_list)
                    } else {
                        ImageLoad.displaySuperElipseImage(this, channelIconStr, ivChannelIcon, 0)
                    }
                    showSuccessToast( "保存成功")
                    // Posted so community lists elsewhere refresh and pick up the changed channel.
                    RxBus.getDefault().post(RefreshCommunityListEvent())
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }
        //获取频道设置信息
        vm.communitySettingNewCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // Overwrites name, desc and link from the server, replacing any values set
                    // earlier through onActivityResult. Only SuccessCase is handled, so a failed
                    // load leaves the labels and fields as they were.
                    channelSettingInfo = it.data
                    name = channelSettingInfo?.name ?: ""
                    desc = channelSettingInfo?.title ?: ""
                    link = channelSettingInfo?.linkUrl ?: ""
                    channelName.text = channelSettingInfo?.name ?: ""
                    channelDesc.text = channelSettingInfo?.title ?: ""
                    // The link row and its divider are shown only when type equals 3 and are
                    // hidden for any other or null type.
                    setVisibleOrGone(layout_channelLink, channelSettingInfo?.type == 3)
                    setVisibleOrGone(linkLine, channelSettingInfo?.type == 3)
                    channelLink.text = channelSettingInfo?.linkUrl ?: ""
                    // Any value other than 0, including one from null info, shows the affirmative
                    // label; only an exact 0 shows the negative one.
                    if (channelSettingInfo?.visibleAssign == 0) {
                        canSee.text = "否"
                    } else {
                        canSee.text = "是"
                    }
                    if (channelSettingInfo?.chatAssign == 0) {
                        canSend.text = "否"
                    } else {
                        canSend.text = "是"
                    }
                }
            }
        }
        //删除频道
        vm.deleteChannel.observe(this) {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("删除成功")
                    // Posts a back event and a channel-list refresh before finish, so screens
                    // behind this one can react to the removed channel.
                    RxBus.getDefault().post(ChatBackEvent(true))
                    RxBus.getDefault().post(RefreshChannelListEvent())
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }
    }

    /**
     * Created lazily on first access, from onInitData's fetch or setListener's observers,
     * whichever runs first; ViewModelProviders scopes it to this activity, so it survives
     * configuration changes.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }
}
