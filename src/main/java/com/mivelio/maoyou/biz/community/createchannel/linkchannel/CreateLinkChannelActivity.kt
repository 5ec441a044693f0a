/*
 * Gathers the settings for a new link channel (group, name, link and icon) and submits them
 * through CommunityMainVM. The name and link are edited on separate screens that return their
 * values to onActivityResult, which stores them in fields and shows them. The icon is picked
 * through PhotoUtils and uploaded, and the observer of the upload result keeps the returned URL in
 * channelIconStr. The top-bar menu checks that a name and a link are present, then sends
 * everything in one map. When creation succeeds, the activity posts a refresh event and closes.
 */
package com.mivelio.maoyou.biz.community.createchannel.linkchannel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.RefreshCommunityListEvent
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.base.widgets.CTopBar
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

import java.util.concurrent.TimeUnit

class CreateLinkChannelActivity : BaseActivity() {

    /**
     * Filled from the launch extras in onInitData; a missing extra leaves 0 or an empty string.
     */
    private var communityId: Long = 0
    private var groupId: Long = 0
    private var groupName: String = ""
    var num: Int = 24
    private var channelName: String = ""
    private var channelLink: String = ""
    private var channelIconStr: String = ""

    val vm by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }


    override fun getContentResource(): Int {
        return R.layout.activity_create_link_channel
    }

    override fun onInitView(savedInstanceState: Bundle?) {

    }

    override fun onInitData() {

        // These keys match the ones the companion startActivity writes.
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        groupId = intent.getLongExtra("arg_param_item_id3", 0)
        groupName = intent.getStringExtra("arg_param_item_id2") ?: ""

        if (groupName.isNotEmpty()) {
            findViewById<TextView>(R.id.channelGroupName).text = groupName
        }

        // The link is read again from its TextView, so whatever is shown there, trimmed, is what
        // gets sent; the name comes only from the field set in onActivityResult.
        findViewById<CTopBar>(R.id.c_top_bar).addMenu("创建") {
            channelLink = findViewById<TextView>(R.id.tvChannelLink).text.toString().trim()

            if (TextUtils.isEmpty(channelName)) {
                showErrorToast("频道名称不能为空")
                return@addMenu
            }

            if (TextUtils.isEmpty(channelLink)) {
                showErrorToast("链接地址不能为空")
                return@addMenu
            }

            // Setting "icon" a second time replaces the empty value already in the LinkedHashMap
            // without moving the key, so the map sends channelIconStr, which is empty if no upload
            // succeeded.
            vm.createLinkChannel(LinkedHashMap<String, Any>().also {
                it["communityId"] = communityId
                it["groupId"] = groupId
                it["name"] = channelName
                it["title"] = ""
                it["icon"] = ""
                it["linkUrl"] = channelLink
                it["icon"] = channelIconStr
            })
        }

    }

    override fun setListener() {
        // throttleFirst lets through only the first tap in each one-second window, so a quick
        // double tap opens one dialog, not two.
        addSubscription(findViewById<LinearLayout>(R.id.layoutSetChannelGroup).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            DialogUtils.showSelectChannelGroupDialog(this, communityId, groupId, object :
                DialogUtils.OnItemClickListener {
                override fun onItemClick(obj: Any) {
                    // The chosen group updates both the label and groupId, which the create
                    // request sends.
                    findViewById<TextView>(R.id.channelGroupName).text = (obj as ChannelBean).name
                    groupId = obj.id
                }

                override fun onAllClick() {
                }

                override fun onSureClick(list: ArrayList<Long>) {
                    TODO("Not yet implemented")
                }
            })
        })

        addSubscription(findViewById<LinearLayout>(R.id.layoutSetChannelName).clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The current name is passed along so the editor opens already filled in.
                CreateChannelNameActivity.startActivity(this, channelName)
            })


        addSubscription(findViewById<LinearLayout>(R.id.layoutSetChannelLink).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            SetChannelLinkAddressActivity.startActivity(this, channelLink)
        })


        addSubscription(findViewById<RelativeLayout>(R.id.layoutSetChannelIcon).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The picker is called with 1 and uploads only the first returned item.
            PhotoUtils.doSelectPhotoOrCameraCrop(this, 1) {
                //上传图片
                vm.uploadImage(it[0] as ImageItem, 10)
            }
        })

        vm.uplaodCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // The upload result's first element supplies the URL, which is stored for the
                    // create request and shown in the icon view.
                    it.data?.run {
                        channelIconStr = first.url
                        ImageLoad.displaySuperElipseImage(this@CreateLinkChannelActivity, channelIconStr,
                            findViewById(R.id.ivChannelIcon), 0)
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }

        // On success, RefreshCommunityListEvent is posted on RxBus so that subscribers can reload
        // the community list, and then the screen closes.
        vm.createLinkChannelCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("创建成功")
                    RxBus.getDefault().post(RefreshCommunityListEvent())
                    finish()
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are told apart by request code: 444 is the code SetChannelLinkAddressActivity
        // uses when it starts. A missing extra becomes an empty string.
        if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            //设置频道名称
            channelName = data?.getStringExtra("channelName") ?: ""
            findViewById<TextView>(R.id.tvChannelName).text = channelName
        }

        if (requestCode == 444 && resultCode == Activity.RESULT_OK) {
            //设置频道链接
            channelLink = data?.getStringExtra("channelLink") ?: ""
            findViewById<TextView>(R.id.tvChannelLink).text = channelLink
        }
    }

    companion object {
        /**
         * Started with a plain startActivity call, so no result comes back to the caller; the
         * caller learns of a new channel only through the RxBus event.
         */
        fun startActivity(activity: AppCompatActivity, communityId: Long, groupName: String, groupId: Long) {
            val intent = Intent(activity, CreateLinkChannelActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", groupName)
            intent.putExtra("arg_param_item_id3", groupId)
            activity.startActivity(intent)
        }
    }
}
