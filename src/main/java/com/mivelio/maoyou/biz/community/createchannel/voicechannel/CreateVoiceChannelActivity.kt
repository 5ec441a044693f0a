/*
 * Collects the settings for a new voice channel in a community and submits them through
 * CommunityMainVM. The name and member limit come back from child screens through
 * onActivityResult, and the group comes from a dialog. The three access rules (see, join, speak)
 * come from CreateVoiceChannelAuthActivity via AvoidOnResult. Each result is stored in a field of
 * the activity. onInitData reads the launch extras and permissions, asks for the default member
 * limit, and installs the top-bar create action, which validates those fields and builds the
 * request map. setListener wires the row clicks and observes the upload, create and limit results
 * from the view model.
 */
package com.mivelio.maoyou.biz.community.createchannel.voicechannel

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.bytedance.applog.tracker.Tracker
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.event.RefreshCommunityListEvent
import com.mivelio.maoyou.base.model.AccessObjectListBean
import com.mivelio.maoyou.base.model.ChannelAuthIdGroupBean
import com.mivelio.maoyou.base.model.ChannelAuthMemberBean
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.utils.extend.StringUtils
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import io.github.anotherjack.avoidonresult.AvoidOnResult
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Holds the whole form state in its own fields. The create action reads them all when tapped, so
 * each row handler only has to update its field and its label.
 */
class CreateVoiceChannelActivity : BaseActivity() {

    /**
     * Community the channel is created in. It is read from the arg_param_item_id extra, is 0 when
     * the extra is absent, and is also the key for every permission lookup.
     */
    private var communityId = 0L
    /**
     * Target group. It starts from the launch extra and is replaced when a group is picked in the
     * dialog, so the last pick is what gets submitted.
     */
    var groupId = 0L

    /**
     * Permission flags, computed once in onInitData. hasChannelSettingRole gates the group, name
     * and limit rows, and hasChannelAccessManager gates the three access rows. hasChannelLimitEdit
     * only decides whether numLine is shown. A gated click handler returns early, so the row stays
     * visible but does nothing.
     */
    private var hasChannelSettingRole = false
    private var hasChannelAccessManager = false
    private var hasChannelLimitEdit = false

    /**
     * Access flags for join, see and speak, returned by the auth screen as accessAssign. Only the
     * value 1 makes the create action send access entries for that rule and sets the row label to
     * 是.
     */
    var linkAssign = 0
    var visibleAssign = 0
    var voiceAssign = 0


    /**
     * Filled from child screens. An empty name or num blocks creation.
     */
    private var name = ""
    private var desc = ""
    /**
     * Kept as the raw string. The server default limit also overwrites it when that answer
     * arrives.
     */
    private var num = ""
    private var groupName = ""
    /**
     * Fallback member limit, used when the limit response carries no data.
     */
    private var limit = 10

    /**
     * URL of the uploaded icon. It stays empty when no icon was uploaded and is sent as is.
     */
    private var channelIconStr = ""

    /**
     * Reused list for the request. It is cleared on every create tap, so entries from an earlier
     * failed attempt are not sent twice.
     */
    private var accessObjectList: MutableList<AccessObjectListBean> = mutableListOf()

    /**
     * Chosen role groups and members for each access rule. They are passed to the auth screen so
     * it opens with the current selection, and they are replaced by what that screen returns.
     */
    var choseVisibleIdGroupList: ArrayList<ChannelAuthIdGroupBean> = ArrayList()
    var choseVisibleMemberList: ArrayList<ChannelAuthMemberBean> = ArrayList()

    var choseLinkIdGroupList: ArrayList<ChannelAuthIdGroupBean> = ArrayList()
    var choseLinkMemberList: ArrayList<ChannelAuthMemberBean> = ArrayList()

    var choseVoiceIdGroupList: ArrayList<ChannelAuthIdGroupBean> = ArrayList()
    var choseVoiceMemberList: ArrayList<ChannelAuthMemberBean> = ArrayList()


    override fun getContentResource(): Int = R.layout.activity_voice_channel_create


    /**
     * Created lazily on first use and scoped to this activity, so the calls made in onInitData and
     * the observers in setListener share one instance.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }

    override fun onInitView(savedInstanceState: Bundle?) {

    }

    /**
     * Handles results from the name and limit screens by request code. Any other code, or a result
     * that is not RESULT_OK, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            name = data?.getStringExtra("channelName") ?: ""
            // The label text and color change only when the returned name is non-empty.
            if (name.isNotEmpty()) {
                findViewById<TextView>(R.id.channelName).text = name
                findViewById<TextView>(R.id.channelName).setTextColor(Color.parseColor("#B2ADC2"))
            }
        } else if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            num = data?.getStringExtra("num") ?: ""
            if (num.isNotEmpty()) {
                findViewById<TextView>(R.id.channelNum).text = num
                findViewById<TextView>(R.id.channelNum).setTextColor(Color.parseColor("#B2ADC2"))
            }
        }
    }

    /**
     * The limit request is sent first, and its answer is handled by the getChannelMemberLimitCase
     * observer registered in setListener.
     */
    override fun onInitData() {
        vm.getChannelMemberLimit()
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        groupId = intent.getLongExtra("arg_param_item_id3", 0)
        groupName = intent.getStringExtra("arg_param_item_id4").toString()
        //有频道基本设置权限
        hasChannelSettingRole = CommunityCacheUtils.hasPermission(communityId, PermissionCode.CHANNEL_INFO_EDIT.type)
        //有频道权限管理权限
        hasChannelAccessManager = CommunityCacheUtils.hasPermission(communityId, PermissionCode.CHANNEL_ACCESS_MANAGE.type)
        //有修改频道人数限制权限
        hasChannelLimitEdit = CommunityCacheUtils.hasPermission(communityId, PermissionCode.CHANNEL_MEMBER_LIMIT_EDIT.type)

        // The limit row is shown only with member-limit edit permission, yet its click handler
        // checks hasChannelSettingRole.
        findViewById<View>(R.id.numLine).setVisibleOrGone(hasChannelLimitEdit)

        // Shows the preset group name only when one was passed. Otherwise the layout's default
        // text stays.
        if (groupName.isNotEmpty()) {
            findViewById<TextView>(R.id.channelGroupName).text = groupName
            findViewById<TextView>(R.id.channelGroupName).setTextColor(Color.parseColor("#B2ADC2"))
        }

        // Create action. It validates name and limit, builds the request map and accessObjectList,
        // and hands them to createVoiceChannel. Each failed check shows a toast and returns
        // without sending a request.
        findViewById<CTopBar>(R.id.c_top_bar).addMenu("创建") {
            Tracker.onClick(it)
            var channelName = name
            var channelDesc = desc
            var channelNum = num

            if (channelName.isEmpty()) {
                showErrorToast("频道名称不能为空")
                return@addMenu
            }

            if (channelNum.isEmpty()) {
                showErrorToast("频道限制不能为空")
                return@addMenu
            }

            // The limit must be numeric and within 1 to 99 inclusive. For example, "0" fails the
            // lower bound, "100" fails the upper bound, "12a" fails the numeric check, and "99"
            // passes.
            if (!StringUtils.isNumeric(this.num)) {
                showErrorToast("只能输入数字")
                return@addMenu
            } else {
                if (this.num.toInt() < 1) {
                    showErrorToast("语音频道人数范围 1～99 人")
                    return@addMenu
                } else if (this.num.toInt() > 99) {
                    showErrorToast("语音频道人数范围 1～99 人")
                    return@addMenu
                }
            }

            // Request body. memberLimit is sent as the validated string rather than the parsed
            // number, and type is fixed at 2 for this screen.
            val params: MutableMap<String, Any> = mutableMapOf()
            params["communityId"] = communityId
            params["groupId"] = groupId
            params["name"] = channelName
            params["title"] = channelDesc
            params["type"] = 2
            params["memberLimit"] = channelNum
            params["visibleAssign"] = this.visibleAssign
            params["linkAssign"] = this.linkAssign
            params["voiceAssign"] = this.voiceAssign
            params["icon"] = this.channelIconStr

            accessObjectList.clear()

            // For each rule whose flag is 1, two entries are added with type 2, 3 or 4, the same
            // value passed to the auth screen for see, join and speak. One entry has objectType 5
            // and holds member userIds, and the other has objectType 10 and holds role ids. Both
            // are added even when their lists are empty. Example: visibleAssign 1, linkAssign 0
            // and voiceAssign 1 give four entries.
            if (this.visibleAssign == 1) {
                val bean = AccessObjectListBean()
                bean.type = 2
                bean.objectType = 5
                if (choseVisibleMemberList.size > 0) {
                    for (item in choseVisibleMemberList) {
                        bean.objectValue.add(item.userId)
                    }
                }
                accessObjectList.add(bean)

                val bean2 = AccessObjectListBean()
                bean2.type = 2
                bean2.objectType = 10
                if (choseVisibleIdGroupList.size > 0) {
                    for (item in choseVisibleIdGroupList) {
                        bean2.objectValue.add(item.roleId)
                    }
                }
                accessObjectList.add(bean2)
            }

            // Join rule, built the same way with type 3 from choseLinkMemberList and
            // choseLinkIdGroupList.
            if (this.linkAssign == 1) {
                val bean = AccessObjectListBean()
                bean.type = 3
                bean.objectType = 5
                if (choseLinkMemberList.size > 0) {
                    for (item in choseLinkMemberList) {
                        bean.objectValue.add(item.userId)
                    }
                }
                accessObjectList.add(bean)

                val bean2 = AccessObjectListBean()
                bean2.type = 3
                bean2.objectType = 10
                if (choseLinkIdGroupList.size > 0) {
                    for (item in choseLinkIdGroupList) {
                        bean2.objectValue.add(item.roleId)
                    }
                }
                accessObjectList.add(bean2)
            }

            // Speak rule, built the same way with type 4 from the voice selections.
            if (this.voiceAssign == 1) {
                val bean = AccessObjectListBean()
                bean.type = 4
                bean.objectType = 5
                if (choseVoiceMemberList.size > 0) {
                    for (item in choseVoiceMemberList) {
                        bean.objectValue.add(item.userId)
                    }
                }
                accessObjectList.add(bean)

                val bean2 = AccessObjectListBean()
                bean2.type = 4
                bean2.objectType = 10
                if (choseVoiceIdGroupList.size > 0) {
                    for (item in choseVoiceIdGroupList) {
                        bean2.objectValue.add(item.roleId)
                    }
                }
                accessObjectList.add(bean2)
            }

            // The request holds the field list itself, which the next tap clears and refills.
            params["accessObjectList"] = accessObjectList
            vm.createVoiceChannel(params)
        }
    }

    /**
     * Every row click is throttled to the first tap per second, so a quick double tap opens only
     * one dialog or screen.
     */
    override fun setListener() {
        //频道分组名称
        addSubscription(
                findViewById<LinearLayout>(R.id.layout_channelGroup).clicks()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            if (!hasChannelSettingRole) return@subscribe
                            // Picking a group updates the label and groupId. The all and sure
                            // callbacks do nothing for this pick.
                            DialogUtils.showSelectChannelGroupDialog(this, communityId, groupId, object : DialogUtils.OnItemClickListener {
                                override fun onItemClick(value: Any) {
                                    // value is cast to ChannelBean, so the dialog must hand back
                                    // that type.
                                    findViewById<TextView>(R.id.channelGroupName).text = (value as ChannelBean).name
                                    findViewById<TextView>(R.id.channelGroupName).setTextColor(Color.parseColor("#B2ADC2"))

                                    groupId = value.id
                                }

                                override fun onAllClick() {
                                }

                                override fun onSureClick(checkList: ArrayList<Long>) {
                                }
                            })
                        })

        //频道名称
        addSubscription(
                findViewById<LinearLayout>(R.id.layout_channelName).clicks()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            if (!hasChannelSettingRole) return@subscribe
                            // Opens the name screen with the current name. The result comes back
                            // through onActivityResult.
                            CreateChannelNameActivity.startActivity(this, name)
                        })

        //频道限制
        addSubscription(
                findViewById<LinearLayout>(R.id.layout_channelNum).clicks()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            if (!hasChannelSettingRole) return@subscribe
                            // Opens the limit screen with the current num string. Its result also
                            // returns through onActivityResult.
                            CreateChannelNumActivity.startActivity(this, num)
                        })

        //谁可以看见
        addSubscription(
                findViewById<RelativeLayout>(R.id.layout_canLook).clicks()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            if (!hasChannelAccessManager) return@subscribe
                            // Opens the auth screen for the see rule with type 2, the current flag
                            // and the current selections. The result arrives through AvoidOnResult
                            // rather than onActivityResult.
                            val intent = Intent(this, CreateVoiceChannelAuthActivity::class.java)
                            intent.putExtra("arg_param_item_id", communityId)
                            intent.putExtra("arg_param_item_id2", 2)
                            intent.putExtra("arg_param_item_id3", this.visibleAssign)
                            intent.putExtra("arg_param_item_id4", choseVisibleIdGroupList as Serializable)
                            intent.putExtra("arg_param_item_id5", choseVisibleMemberList as Serializable)
                            AvoidOnResult(this).startForResult(intent)
                                    .subscribe {
                                        if (it.resultCode == Activity.RESULT_OK) {
                                            // The lists are replaced only when their extras are
                                            // present, but the flag is always read and defaults to
                                            // 0. So an OK result without accessAssign turns the
                                            // rule off and sets the label to 否.
                                            if (it.data.getSerializableExtra("choseIdGroupList") != null) {
                                                choseVisibleIdGroupList = it.data.getSerializableExtra("choseIdGroupList") as ArrayList<ChannelAuthIdGroupBean>
                                            }
                                            if (it.data.getSerializableExtra("choseMemberList") != null) {
                                                choseVisibleMemberList = it.data.getSerializableExtra("choseMemberList") as ArrayList<ChannelAuthMemberBean>
                                            }
                                            visibleAssign = it.data.getIntExtra("accessAssign", 0)
                                            if (visibleAssign == 1) {
                                                findViewById<TextView>(R.id.canSee).text = "是"
                                            } else {
                                                findViewById<TextView>(R.id.canSee).text = "否"
                                            }
                                        }
                                    }
                        })

        //谁可以加入
        addSubscription(
                findViewById<RelativeLayout>(R.id.layout_canLink).clicks()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            if (!hasChannelAccessManager) return@subscribe
                            // Join rule, same flow with type 3, the link fields and the canLink
                            // label.
                            val intent = Intent(this, CreateVoiceChannelAuthActivity::class.java)
                            intent.putExtra("arg_param_item_id", communityId)
                            intent.putExtra("arg_param_item_id2", 3)
                            intent.putExtra("arg_param_item_id3", this.linkAssign)
                            intent.putExtra("arg_param_item_id4", choseLinkIdGroupList as Serializable)
                            intent.putExtra("arg_param_item_id5", choseLinkMemberList as Serializable)
                            AvoidOnResult(this).startForResult(intent)
                                    .subscribe {
                                        if (it.resultCode == Activity.RESULT_OK) {
                                            if (it.data.getSerializableExtra("choseIdGroupList") != null) {
                                                choseLinkIdGroupList = it.data.getSerializableExtra("choseIdGroupList") as ArrayList<ChannelAuthIdGroupBean>
                                            }
                                            if (it.data.getSerializableExtra("choseMemberList") != null) {
                                                choseLinkMemberList = it.data.getSerializableExtra("choseMemberList") as ArrayList<ChannelAuthMemberBean>
                                            }
                                            linkAssign = it.data.getIntExtra("accessAssign", 0)
                                            if (linkAssign == 1) {
                                                findViewById<TextView>(R.id.canLink).text = "是"
                                            } else {
                                                findViewById<TextView>(R.id.canLink).text = "否"
                                            }
                                        }
                                    }
                        })


        //谁可以说话
        addSubscription(
                findViewById<RelativeLayout>(R.id.layout_canSpeak).clicks()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            if (!hasChannelAccessManager) return@subscribe
                            // Speak rule, same flow with type 4, the voice fields and the canSpeak
                            // label.
                            val intent = Intent(this, CreateVoiceChannelAuthActivity::class.java)
                            intent.putExtra("arg_param_item_id", communityId)
                            intent.putExtra("arg_param_item_id2", 4)
                            intent.putExtra("arg_param_item_id3", this.voiceAssign)
                            intent.putExtra("arg_param_item_id4", choseVoiceIdGroupList as Serializable)
                            intent.putExtra("arg_param_item_id5", choseVoiceMemberList as Serializable)
                            AvoidOnResult(this).startForResult(intent)
                                    .subscribe {
                                        if (it.resultCode == Activity.RESULT_OK) {
                                            if (it.data.getSerializableExtra("choseIdGroupList") != null) {
                                                choseVoiceIdGroupList = it.data.getSerializableExtra("choseIdGroupList") as ArrayList<ChannelAuthIdGroupBean>
                                            }
                                            if (it.data.getSerializableExtra("choseMemberList") != null) {
                                                choseVoiceMemberList = it.data.getSerializableExtra("choseMemberList") as ArrayList<ChannelAuthMemberBean>
                                            }
                                            voiceAssign = it.data.getIntExtra("accessAssign", 0)
                                            if (voiceAssign == 1) {
                                                findViewById<TextView>(R.id.canSpeak).text = "是"
                                            } else {
                                                findViewById<TextView>(R.id.canSpeak).text = "否"
                                            }
                                        }
                                    }
                        })

        //设置频道标
        addSubscription(
                findViewById<RelativeLayout>(R.id.layoutSetChannelIcon).clicks()
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            // Unlike the other rows, the icon row has no permission check. The
                            // first image of the crop result is uploaded, and the outcome is
                            // handled by the uplaodCase observer.
                            PhotoUtils.doSelectPhotoOrCameraCrop(this, 1) {
                                vm.uploadImage(it[0], 10)
                            }
                        })


        vm.uplaodCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // On success, the returned url is stored for the create request and shown in
                    // the icon view. A success with no data changes nothing.
                    it.data?.let {
                        channelIconStr = it.first.url
                        ImageLoad.displaySuperElipseImage(this, channelIconStr, findViewById<ImageView>(R.id.ivChannelIcon), 0)
                    }
                }

                is FailCase -> {
                    showErrorToast(it.msg)
                }
            }
        }

        // A created channel posts RefreshCommunityListEvent so subscribers can reload, then closes
        // the screen. A failure only shows the message and keeps the form for another try.
        vm.createVoiceChannelCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("创建成功")
                    RxBus.getDefault().post(RefreshCommunityListEvent())
                    this.finish()
                }

                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }

        vm.getChannelMemberLimitCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // The server default limit replaces both num and the label. For example, data
                    // 20 gives num "20", and null data gives "10".
                    limit = it.data?.toInt() ?: 10
                    num = limit.toString()
                    findViewById<TextView>(R.id.channelNum).text = limit.toString()
                    findViewById<TextView>(R.id.channelNum).setTextColor(Color.parseColor("#B2ADC2"))
                }

                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }

    }

    /**
     * Launch helper. Its extra keys match those read in onInitData, and arg_param_item_id2 is not
     * set here.
     */
    companion object {
        fun startActivity(activity: Activity, communityId: Long, groupId: Long, groupName: String) {
            val intent = Intent(activity, CreateVoiceChannelActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id3", groupId)
            intent.putExtra("arg_param_item_id4", groupName)
            activity.startActivity(intent)
        }
    }

}
