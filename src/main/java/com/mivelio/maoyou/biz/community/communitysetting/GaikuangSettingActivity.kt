/*
 * Shows a community's overview settings and lets the user edit them. The data init step reads the
 * community id and asks the view model for the overview; the gaikuang observer then fills in the
 * name, avatar, cover, description, member count and default channel. Throttled click handlers
 * start the edit paths: name and description edit screens (which answer through onActivityResult),
 * photo pick-and-crop uploads for the avatar and cover, and a dialog for the default channel.
 * Upload and channel results come back through view model observers, which update the labels.
 * `name` and `channelId` are seeded from the overview and then kept current by later edits.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.RefreshCommunityListEvent
import com.mivelio.maoyou.base.model.DefaultChannelBean
import com.mivelio.maoyou.base.reciever.NetworkType
import com.mivelio.maoyou.base.reciever.NetworkUtil
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import kotlinx.android.synthetic.main.activity_setting_gaikuang.*

import java.util.concurrent.TimeUnit

//群概况设置
class GaikuangSettingActivity : BaseActivity() {

    /**
     * Read from the "arg_param_item_id" extra in onInitData; it stays 0 if the extra is missing.
     */
    var communityId: Long = 0

    /**
     * Id of the current default channel. It comes from the overview and changes after a successful
     * set-default call; the channel dialog gets it as the current selection.
     */
    private var channelId = 0L
    private var groupId = 0L
    /**
     * Stays "" until the overview arrives, so an avatar or cover upload started before then sends
     * an empty name.
     */
    private var name: String = ""

    //接收全局默认分组
    var defaultChannelName = ""
    /**
     * Pending choice written by the dialog click. It is copied into channelId and the label only
     * when setdefaultChannelCase reports success, so a failed request leaves the shown channel
     * unchanged.
     */
    var defaultChannelId = 0L

    /**
     * Scoped to this activity and created on first access.
     */
    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }

    //启动
    companion object {
        /**
         * Puts the id under the same extra key that onInitData reads back.
         */
        fun startActivity(activity: AppCompatActivity, communityId: Long) {
            val intent = Intent(activity, GaikuangSettingActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            activity.startActivity(intent)
        }
    }

    override fun getContentResource() = R.layout.activity_setting_gaikuang

    override fun onInitView(savedInstanceState: Bundle?) {

    }

    /**
     * The request's result is delivered later through vm.gaikuangCase, not returned here.
     */
    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        vm.getCommunityGaikuang(communityId)
    }

    override fun setListener() {

        //群概况
        vm.gaikuangCase.observe(this) {
            // Only SuccessCase and FailCase are handled; any other case leaves the screen
            // unchanged.
            when (it) {
                is SuccessCase -> {
                    //背景图
                    ImageLoad.displayImage(
                        this@GaikuangSettingActivity,
                        it.data?.backgroundPlate,
                        R.mipmap.bg_default_plate,
                        groupImage
                    )

                    //群头像
                    ImageLoad.displaySuperElipseImage(
                        this@GaikuangSettingActivity,
                        it.data?.avatar,
                        ivAvatar,
                        it.data?.avatarType
                    )
                    // The name, kept in step with a rename, is sent with every avatar and cover upload.
                    name = it.data?.name.toString()

                    // With no default channel, channelId and groupId keep their earlier values (0
                    // at first).
                    if (it.data?.defaultChannel != null) {
                        channelId = it.data?.defaultChannel?.channelId!!
                        groupId = it.data?.defaultChannel?.groupId!!
                    }

                    //群名称
                    groupNameTitle.text = name
                    // The name is shown in two views; groupNameTitle's text is what the name
                    // editor receives.
                    groupName.text = name

                    //背景图
                    if (it.data?.backgroundPlate!!.isNotEmpty()) {
                        // A non-empty cover URL counts as set and shows the lighter "set" colour;
                        // an empty one shows "unset" in the darker colour. The avatar check below
                        // works the same way.
                        groupImageText.text = "已设置"
                        groupImageText.setTextColor(Color.parseColor("#B2ADC2"))
                    } else {
                        groupImageText.text = "未设置"
                        groupImageText.setTextColor(Color.parseColor("#494652"))
                    }

                    //头像
                    if (it.data?.avatar!!.isNotEmpty()) {
                        userAvatar.text = "已设置"
                        userAvatar.setTextColor(Color.parseColor("#B2ADC2"))
                    } else {
                        userAvatar.text = "未设置"
                        userAvatar.setTextColor(Color.parseColor("#494652"))
                    }

                    //简介概述
                    groupNameDesc.text = it.data?.description
                    // groupDesc's text is what the description editor receives.
                    groupDesc.text = it.data?.description

                    //成员总数
                    memberNum.text = "${it.data?.members}"

                    //默认分区
                    if (it.data?.defaultChannel != null) {
                        val defChannel = it.data?.defaultChannel
                        // A channel with an empty name is shown as unset, the same as when there
                        // is no default channel.
                        if (defChannel!!.name.isNotEmpty()) {
                            channelText.text = defChannel.name
                            channelText.setTextColor(Color.parseColor("#B2ADC2"))
                        } else {
                            channelText.text = "未设置"
                            channelText.setTextColor(Color.parseColor("#494652"))
                        }
                    } else {
                        channelText.text = "未设置"
                        channelText.setTextColor(Color.parseColor("#494652"))
                    }
                }

                is FailCase -> {
                    // Fetch errors only show a toast; the views keep whatever they showed before.
                    showErrorToast(it.msg!!)
                }
            }
        }


        //设置头像
        vm.editAvatarCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // The success payload is shown as the new avatar, so no second overview fetch
                    // is needed. A refresh event is then posted so the community detail can
                    // reload.
                    ImageLoad.displaySuperElipseImageAsBitmap(
                        this@GaikuangSettingActivity,
                        it.data,
                        ivAvatar
                    )
                    userAvatar.text = "已设置"
                    userAvatar.setTextColor(Color.parseColor("#B2ADC2"))
                    //刷新上一个社区详情
                    RxBus.getDefault().post(RefreshCommunityListEvent())
                }

                is FailCase -> showErrorToast(it.msg!!)
            }
        }

        //设置封面
        vm.editBackgroundCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // Same flow as the avatar: show the payload, mark the label as set, post a
                    // refresh.
                    ImageLoad.displayImage(
                        this@GaikuangSettingActivity,
                        it.data,
                        R.mipmap.bg_default_plate,
                        groupImage
                    )
                    groupImageText.text = "已设置"
                    groupImageText.setTextColor(Color.parseColor("#B2ADC2"))
                    //刷新上一个社区详情
                    RxBus.getDefault().post(RefreshCommunityListEvent())
                }

                is FailCase -> showErrorToast(it.msg!!)
            }
        }

        //设置默认分组
        vm.setdefaultChannelCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // Applies the pending choice that the dialog click saved.
                    channelText.text = defaultChannelName
                    channelId = defaultChannelId
                    channelText.setTextColor(Color.parseColor("#B2ADC2"))
                }

                is FailCase -> showErrorToast(it.msg!!)
            }
        }


        //修改名称
        var disposable = layout_groupName.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // throttleFirst drops further taps within one second, so only one editor opens.
                // The result comes back through onActivityResult with request code 888.
                EditCommunityNameActivity.startActivity(
                    this@GaikuangSettingActivity,
                    communityId,
                    groupNameTitle.text.toString()
                )
            }
        // Each click subscription is passed to addSubscription; the variable is reused for the
        // next one.
        addSubscription(disposable)


        //修改头像
        disposable = layout_groupAvatar.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //上传头像
                val status = NetworkUtil.getNetworkType(this@GaikuangSettingActivity)
                // With no network a toast is shown and the photo picker never opens.
                if (status == NetworkType.NETWORK_NO) {
                    showErrorToast("网络链接断开，请重试")
                } else {
                    // The callback uses only the first selected item. A GIF is sent by its
                    // original path, and any other image by its cropped URL. The 1 here and the 3
                    // for the cover are the only difference between the two picker calls.
                    PhotoUtils.doSelectPhotoOrCameraCrop(
                        this,
                        1
                    ) {
                        vm.refreshAvatar(
                            if (it[0].isGif) it[0].path else it[0].cropUrl,
                            communityId,
                            name
                        )
                    }
                }
            }
        addSubscription(disposable)

        //修改封面
        disposable = layout_groupImage.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //上传封面
                val status = NetworkUtil.getNetworkType(this@GaikuangSettingActivity)
                if (status == NetworkType.NETWORK_NO) {
                    showErrorToast("网络链接断开，请重试")
                } else {
                    // Same pick-and-upload flow as the avatar, but it ends in refreshBackground.
                    PhotoUtils.doSelectPhotoOrCameraCrop(
                        this,
                        3
                    ) {
                        vm.refreshBackground(
                            if (it[0].isGif) it[0].path else it[0].cropUrl,
                            communityId,
                            name
                        )
                    }
                }
            }
        addSubscription(disposable)


        //修改简介
        disposable = layout_groupDesc.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Passes the name and the current description; the result comes back under request
                // code 888's sibling, 999.
                EditCommunityDescActivity.startActivity(
                    this@GaikuangSettingActivity,
                    communityId,
                    groupName.text.toString(),
                    groupDesc.text.toString()
                )
            }
        addSubscription(disposable)

        //默认分组修改
        disposable = defChannelLayout.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The dialog opens with the current channelId as its selection.
                DialogUtils.showSelectDefaultChannelDialog(
                    this@GaikuangSettingActivity,
                    communityId,
                    channelId,
                    object : DialogUtils.OnItemClickListener {
                        override fun onItemClick(any: Any) {
                            // The cast throws if the dialog hands back anything other than a
                            // DefaultChannelBean.
                            val item = any as DefaultChannelBean
                            val map = mutableMapOf<String, Any>()
                            map["communityId"] = communityId
                            // groupId and channelId go into the map as strings, while communityId
                            // stays a Long.
                            map["groupId"] = item.groupId.toString()
                            map["channelId"] = item.channelId.toString()
                            vm.setDefaultChannel(map)

                            // Saved right after the request is sent; setdefaultChannelCase applies
                            // it once the request succeeds.
                            defaultChannelName = item.name
                            defaultChannelId = item.channelId
                        }
                        // Only single-item clicks act; the all and confirm callbacks do nothing
                        // here.
                        override fun onAllClick() {
                        }

                        override fun onSureClick(selected: ArrayList<Long>) {
                        }
                    })
            }
        addSubscription(disposable)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //获取群名称
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            // Code 888 carries the new name; if the extra is missing, the current name is kept.
            // Code 999 carries the description, and a missing "desc" extra clears both description
            // views.
            name = data?.getStringExtra("name") ?: name
            groupNameTitle.text = name
            groupName.text = name
        } else if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            groupDesc.text = data?.getStringExtra("desc")
            groupNameDesc.text = data?.getStringExtra("desc")
        }
        // Posted after every result, including cancelled ones and other request codes, so the
        // community list refreshes each time.
        RxBus.getDefault().post(RefreshCommunityListEvent())
    }

}
