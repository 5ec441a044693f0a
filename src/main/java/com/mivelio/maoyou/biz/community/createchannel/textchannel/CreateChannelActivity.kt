/*
 * Collects a channel group, name and icon on one screen and asks the shared view model to create a
 * channel in a community. The group starts from the launch extras and can be changed through a
 * selection dialog. The name comes back from a separate name screen through onActivityResult. The
 * icon is picked, cropped and uploaded, and the returned URL is kept. The create menu item sends
 * these fields as a map, and two view model LiveData cases drive toasts, the icon preview and, on
 * success, a refresh event and closing the screen.
 */
package com.mivelio.maoyou.biz.community.createchannel.textchannel

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bytedance.applog.tracker.Tracker
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.RefreshCommunityListEvent
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.biz.community.createchannel.voicechannel.CreateChannelNameActivity
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import com.ypx.imagepicker.bean.ImageItem

import kotlinx.android.synthetic.main.activity_create_channel.*

import java.util.concurrent.TimeUnit

class CreateChannelActivity : BaseActivity() {
    var num: Int = 24

    private var communityId: Long = 0
    /**
     * Starts from the launch extra and is replaced when a group is picked in the dialog, so the
     * create call always sends the latest choice.
     */
    internal var groupId: Long = 0
    private var groupName: String = ""
    private var channelName = ""
    /**
     * Stays empty until an upload succeeds, and is sent empty in that case.
     */
    private var channelIconStr = ""

    companion object {
        /**
         * The keys must match those read in onInitData. groupName goes under the id2 key and
         * groupId under id3, so the key order differs from the parameter order.
         */
        fun startActivity(
            activity: AppCompatActivity,
            communityId: Long,
            groupName: String,
            groupId: Long
        ) {
            val intent = Intent(activity, CreateChannelActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", groupName)
            intent.putExtra("arg_param_item_id3", groupId)
            activity.startActivity(intent)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_create_channel
    }

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun onInitData() {
        // Missing extras fall back to 0 or an empty string.
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        groupId = intent.getLongExtra("arg_param_item_id3", 0)
        groupName = intent.getStringExtra("arg_param_item_id2") ?: ""
        // Only overwrites the label when a group name was passed, so otherwise the layout's own
        // text stays.
        if (groupName.length > 0) {
            channelGroupName.text = groupName
        }
        c_top_bar.addMenu("创建") { view ->
            Tracker.onClick(view)
            // Only an empty name is rejected here. A groupId of 0 or an empty icon is still sent,
            // and the title is always empty.
            if (channelName.length > 0) {
                vm.createChannel(
                    mutableMapOf(
                        "communityId" to communityId,
                        "groupId" to groupId,
                        "name" to channelName,
                        "title" to "",
                        "icon" to channelIconStr
                    )
                )
            } else {
                showErrorToast("频道名称不能为空")
            }
        }


    }

    override fun setListener() {
        // throttleFirst lets only the first tap in each one-second window through, so quick
        // repeated taps open a single dialog.
        addSubscription(
            layoutSetChannelGroup.clicks().throttleFirst(
                1,
                TimeUnit.SECONDS
            ).subscribe {
                DialogUtils.showSelectChannelGroupDialog(this, communityId, groupId, object :
                    DialogUtils.OnItemClickListener {
                    override fun onAllClick() {

                    }

                    override fun onItemClick(item: Any) {
                        // Updates both the label and groupId, so the label and the value sent on
                        // create stay in step.
                        channelGroupName.text = (item as ChannelBean).name
                        this@CreateChannelActivity.groupId = item.id
                    }

                    override fun onSureClick(list: ArrayList<Long>) {
                        TODO("Not yet implemented")
                    }

                })
            }
        )

        addSubscription(
            layoutSetChannelName.clicks().throttleFirst(
                1,
                TimeUnit.SECONDS
            ).subscribe {
                // Passes the current name so it can be edited. onActivityResult reads the name
                // back from a "channelName" extra under request code 333.
                CreateChannelNameActivity.startActivity(this, channelName)
            }
        )


        addSubscription(
            layoutSetChannelIcon.clicks().throttleFirst(
                1,
                TimeUnit.SECONDS
            ).subscribe {
                PhotoUtils.doSelectPhotoOrCameraCrop(
                    this,
                    1
                ) {
                    // Uploads the first selected image. The result arrives in the uplaodCase
                    // observer below.
                    vm.uploadImage(it[0] as ImageItem, 10)
                }
            }
        )

        vm.uplaodCase.observe(this, Observer {
            if (it is SuccessCase) {
                // A success with null data is ignored, so the previous icon URL and preview stay.
                it.data?.let {
                    channelIconStr = it.first.url
                    ImageLoad.displaySuperElipseImage(
                        this,
                        channelIconStr,
                        ivChannelIcon,
                        0
                    )
                }

            } else if (it is FailCase) {
                showErrorToast(it.msg)
            }
        })


        vm.createChannelCase.observe(this, Observer {
            if (it is SuccessCase) {
                showSuccessToast("创建成功")
                // Posts the refresh event before finishing so community lists can reload. On
                // failure the screen stays open and the user can retry.
                RxBus.getDefault().post(RefreshCommunityListEvent())
                finish()
            } else if (it is FailCase) {
                showErrorToast(it.msg!!)
            }
        })
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result keeps the old name. An OK result without the extra clears the name,
        // which then blocks creation.
        if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            channelName = data?.getStringExtra("channelName") ?: ""
            tvChannelName.text = channelName
        }
    }

    /**
     * Created on first access and scoped to this activity, so the observers and the create action
     * share one instance.
     */
    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }
}
