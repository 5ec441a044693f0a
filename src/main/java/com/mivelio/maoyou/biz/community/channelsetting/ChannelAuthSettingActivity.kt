/*
 * Lets a user switch one kind of channel access restriction on or off, and manage which role
 * groups and members that restriction admits. accessType 1 to 4 selects chatAssign, visibleAssign,
 * linkAssign or voiceAssign as the flag this screen edits. onInitData uses that flag to set the
 * switch, show the add area and load the lists. A switch press goes through
 * ChannelSettingVM.editChannelAuth, and the observers in setListener write the server's reply back
 * into the four flags and the views. The member list is built only after the community owner has
 * been fetched, and the owner is always placed first.
 */
package com.mivelio.maoyou.biz.community.channelsetting

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.RefreshChannelAuthMemberAddEvent
import com.mivelio.maoyou.base.model.ChannelAuthMemberBean
import com.mivelio.maoyou.biz.community.adapter.ChannelAddedIdGroupListAdapter
import com.mivelio.maoyou.biz.community.adapter.ChannelAddedMemberListAdapter
import com.mivelio.maoyou.biz.community.vm.ChannelSettingVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.manager.DelayManager
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.activity_setting_channle_auth.*
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class ChannelAuthSettingActivity : BaseActivity() {
    private lateinit var mGroupAdapter: ChannelAddedIdGroupListAdapter
    private lateinit var mMemberAdapter: ChannelAddedMemberListAdapter
    private var communityId: Long = 0
    private var channelId: Long = 0
    /**
     * Each of these four flags is 1 when its restriction is on, and any other value counts as off;
     * they start from the intent extras and are all replaced by every successful edit reply.
     */
    private var visibleAssign: Int = 0
    private var chatAssign: Int = 0
    private var linkAssign: Int = 0
    private var voiceAssign: Int = 0
    /**
     * Selects which of the four flags this screen edits; a value outside 1 to 4 leaves the switch
     * and label as they are and loads nothing.
     */
    private var accessType: Int = 0
    /**
     * One owner bean is reused across reloads: getCommunityOwnerCase fills it in place, and every
     * first-page list built in channelAuthMemberListCase puts this same instance at the top.
     */
    private var communityOwner = ChannelAuthMemberBean()

    /**
     * Obtained lazily from the provider scoped to this activity, so every request and observer
     * here shares one view model instance.
     */
    val vm: ChannelSettingVM by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }

    companion object {
        /**
         * 打开频道权限设置页
         */
        fun startActivity(activity: AppCompatActivity, communityId: Long, channelId: Long, visibleAssign: Int, chatAssign: Int, linkAssign: Int, voiceAssign: Int, accessType: Int) {
            // These keys must match the ones read in onInitData; accessType travels under the id5
            // key while linkAssign and voiceAssign use id6 and id7, so the key numbers do not
            // follow argument order.
            val intent = Intent(activity, ChannelAuthSettingActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", channelId)
            intent.putExtra("arg_param_item_id3", visibleAssign)
            intent.putExtra("arg_param_item_id4", chatAssign)
            intent.putExtra("arg_param_item_id6", linkAssign)
            intent.putExtra("arg_param_item_id7", voiceAssign)
            intent.putExtra("arg_param_item_id5", accessType)
            activity.startActivity(intent)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_setting_channle_auth
    }

    /**
     * Left empty; the views are set up in onInitData once the intent extras have been read.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        channelId = intent.getLongExtra("arg_param_item_id2", 0)
        visibleAssign = intent.getIntExtra("arg_param_item_id3", 0)
        chatAssign = intent.getIntExtra("arg_param_item_id4", 0)
        linkAssign = intent.getIntExtra("arg_param_item_id6", 0)
        voiceAssign = intent.getIntExtra("arg_param_item_id7", 0)
        accessType = intent.getIntExtra("arg_param_item_id5", 0)
        // Example: accessType 2 with visibleAssign 1 checks the switch, shows addLayout and
        // fetches both lists; with visibleAssign 0 the add area stays gone and nothing is
        // requested.
        if (accessType == 1) {
            btnCloseSwitch.setCheckedImmediately(chatAssign == 1)
            addLayout.setVisibleOrGone(chatAssign == 1)
            tvIdName.text = "只允许特定成员发送信息"
            if (chatAssign == 1) {
                getMemberData()
            }
        } else if (accessType == 2) {
            btnCloseSwitch.setCheckedImmediately(visibleAssign == 1)
            addLayout.setVisibleOrGone(visibleAssign == 1)
            tvIdName.text = "只允许特定成员查看频道"
            if (visibleAssign == 1) {
                getMemberData()
            }
        } else if (accessType == 3) {
            btnCloseSwitch.setCheckedImmediately(linkAssign == 1)
            addLayout.setVisibleOrGone(linkAssign == 1)
            tvIdName.text = "只允许特定成员连接频道"
            if (linkAssign == 1) {
                getMemberData()
            }
        } else if (accessType == 4) {
            btnCloseSwitch.setCheckedImmediately(voiceAssign == 1)
            addLayout.setVisibleOrGone(voiceAssign == 1)
            tvIdName.text = "只允许特定成员说话"
            if (voiceAssign == 1) {
                getMemberData()
            }
        }

        groupList.layoutManager = LinearLayoutManager(this)
        mGroupAdapter = ChannelAddedIdGroupListAdapter()
        // The click only builds the request; the row is removed later by the
        // removeChannelAuthGroupCase observer, which gets back the position passed here.
        mGroupAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.layout_remove) {
                /**
                 * 移除权限职位
                 */
                val vmap = LinkedHashMap<String, Any>()
                vmap["communityId"] = communityId
                vmap["channelId"] = channelId
                vmap["accessType"] = accessType
                // objectType and objectValue identify what is removed: this handler sends 10 with
                // the row's roleId, and the member handler below sends 5 with a userId.
                vmap["objectType"] = 10
                vmap["objectValue"] = mGroupAdapter.getItem(position)!!.roleId
                vm.removeChannelAuthGroup(vmap, position)
            }
        }
        groupList.adapter = mGroupAdapter

        // Both pull gestures are off, so the refresh and load-more statuses handled further down
        // only close the layout's indicators and set its no-more-data state.
        memberSrl.setEnableRefresh(false)
        memberSrl.setEnableLoadMore(false)
        memberList.layoutManager = LinearLayoutManager(this)
        mMemberAdapter = ChannelAddedMemberListAdapter()
        mMemberAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.layout_remove) {
                /**
                 * 移除成员
                 */
                val vmap = LinkedHashMap<String, Any>()
                vmap["communityId"] = communityId
                vmap["channelId"] = channelId
                vmap["accessType"] = accessType
                vmap["objectType"] = 5
                // Position 0 of this list is the community owner added by the member list
                // observer, so tapping remove on that row sends the owner's userId.
                vmap["objectValue"] = mMemberAdapter.getItem(position)!!.userId
                vm.removeChannelAuthMember(vmap, position)
            }
        }
        memberList.adapter = mMemberAdapter
    }

    override fun setListener() {
        // Any RefreshChannelAuthMemberAddEvent on the bus reloads the role group list and, through
        // the owner request, the member list.
        addRxBusEvent(RefreshChannelAuthMemberAddEvent::class.java) {
            getMemberData()
        }

        //点击添加权限职位
        addSubscription(addIdGroupLayout.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // throttleFirst lets the first tap through and drops further taps for one second,
                // so a double tap opens only one screen.
                AddChannelIdGroupActivity.startActivity(this, communityId, channelId, accessType)
            })

        //点击添加成员
        addSubscription(addMemberLayout.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                AddChannelIdGroupMemberActivity.startActivity(this, communityId, channelId, accessType)
            })

        // The checked-change listener is attached only after a 100 ms delay, so switch changes
        // made before then reach no listener and send no request.
        DelayManager.getInstance().startDelay(100,TimeUnit.MILLISECONDS) {
            //变更开关
            btnCloseSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!btnCloseSwitch.isPressed) return@setOnCheckedChangeListener
                // Because of the isPressed guard above, only changes made while the user is
                // touching the switch send a request; the setCheckedImmediately calls in the
                // observers happen while it is not pressed and are ignored.
                when (accessType) {
                    1 -> {
                        // The local flag changes before the request is sent. On success it is
                        // overwritten with the server's value, and on failure it is flipped back
                        // together with the switch and a toast is shown.
                        chatAssign = if (!isChecked) 0 else 1
                        val vmap = LinkedHashMap<String, Any>()
                        vmap["channelId"] = channelId
                        vmap["chatAssign"] = chatAssign
                        vm.editChannelAuth(vmap)
                    }
                    2 -> {
                        visibleAssign = if (!isChecked) 0 else 1
                        val vmap = LinkedHashMap<String, Any>()
                        vmap["channelId"] = channelId
                        vmap["visibleAssign"] = visibleAssign
                        vm.editChannelAuth(vmap)
                    }
                    3 -> {
                        linkAssign = if (!isChecked) 0 else 1
                        val vmap = LinkedHashMap<String, Any>()
                        vmap["channelId"] = channelId
                        vmap["linkAssign"] = linkAssign
                        vm.editChannelAuth(vmap)
                    }
                    4 -> {
                        voiceAssign = if (!isChecked) 0 else 1
                        val vmap = LinkedHashMap<String, Any>()
                        vmap["channelId"] = channelId
                        vmap["voiceAssign"] = voiceAssign
                        vm.editChannelAuth(vmap)
                    }
                }
            }
        }

        // Handles the reply to every editChannelAuth call made by the switch listener.
        vm.editChannelAuthCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // All four flags are taken from the reply, not just the one for accessType, so
                    // the local copies match the server after any edit.
                    chatAssign = it.data?.chatAssign!!
                    visibleAssign = it.data?.visibleAssign!!
                    linkAssign = it.data?.linkAssign!!
                    voiceAssign = it.data?.voiceAssign!!
                    // The switch and add area are reset from the server's value, and when that
                    // value is 1 both lists are fetched, so turning a restriction on loads its
                    // current entries.
                    when (accessType) {
                        1 -> {
                            btnCloseSwitch.setCheckedImmediately(chatAssign == 1)
                            addLayout.setVisibleOrGone(chatAssign == 1)
                            if (chatAssign == 1) {
                                getMemberData()
                            }
                        }
                        2 -> {
                            btnCloseSwitch.setCheckedImmediately(visibleAssign == 1)
                            addLayout.setVisibleOrGone(visibleAssign == 1)
                            if (visibleAssign == 1) {
                                getMemberData()
                            }
                        }
                        3 -> {
                            btnCloseSwitch.setCheckedImmediately(linkAssign == 1)
                            addLayout.setVisibleOrGone(linkAssign == 1)
                            if (linkAssign == 1) {
                                getMemberData()
                            }
                        }
                        4 -> {
                            btnCloseSwitch.setCheckedImmediately(voiceAssign == 1)
                            addLayout.setVisibleOrGone(voiceAssign == 1)
                            if (voiceAssign == 1) {
                                getMemberData()
                            }
                        }
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg)
                    when (accessType) {
                        // 1 - flag swaps 0 and 1: if the user turned chat on, chatAssign became 1
                        // before the request went out, and a failure brings it back to 0.
                        1 -> chatAssign = 1 - chatAssign
                        2 -> visibleAssign = 1 - visibleAssign
                        3 -> linkAssign = 1 - linkAssign
                        4 -> voiceAssign = 1 - voiceAssign
                    }
                    // The switch is inverted from its current state rather than set from the flag,
                    // which undoes the press that sent the failed request; the switch is not
                    // pressed here, so the listener sends nothing.
                    btnCloseSwitch.setCheckedImmediately(!btnCloseSwitch.isChecked)
                }
            }
        }

        //获取权限职位列表
        vm.channelAuthIdGroupListCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // The whole role group list is replaced by the reply each time it is fetched.
                    mGroupAdapter.setNewData(it.data)
                }
                is FailCase -> {
                    it.msg?.showErrorToast()
                }
            }
        }

        //移除权限职位
        vm.removeChannelAuthGroupCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // The data is the position that was handed to removeChannelAuthGroup, so the
                    // tapped row is the one removed, as long as the list was not rebuilt in
                    // between.
                    mGroupAdapter.remove(it.data as Int)
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }

        //移除权限成员
        vm.removeChannelAuthMemberCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // The data is the position handed to removeChannelAuthMember; position 0 here
                    // is the owner row.
                    mMemberAdapter.remove(it.data as Int)
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }

        // The owner fetch gates the member list. Success with data fills communityOwner and then
        // requests the list. A failure requests the list anyway, with whatever the bean already
        // holds. Success with null data requests nothing.
        vm.getCommunityOwnerCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    if (it.data != null) {
                        communityOwner.memberName = it.data!!.memberName
                        communityOwner.avatar = it.data!!.avatar
                        communityOwner.userId = it.data!!.userId!!
                        communityOwner.isOwner = true
                        communityOwner.avatarType = it.data!!.avatarType!!
                        val vmap = LinkedHashMap<String, Any>()
                        vmap["communityId"] = communityId
                        vmap["channelId"] = channelId
                        vmap["accessType"] = accessType
                        vmap["searchRoleId"] = 0
                        vmap["exist"] = 1
                        vm.getChannelAuthMemberList(vmap)
                    }
                }
                is FailCase -> {
                    val vmap = LinkedHashMap<String, Any>()
                    vmap["communityId"] = communityId
                    vmap["channelId"] = channelId
                    vmap["accessType"] = accessType
                    vmap["searchRoleId"] = 0
                    vmap["exist"] = 1
                    vm.getChannelAuthMemberList(vmap)
                }
            }
        }

        //获取权限成员列表
        vm.channelAuthMemberListCase.observe(this) {
            // First-page statuses (load and refresh) rebuild the list with the owner first and the
            // returned members after it; load-more statuses append to the end without adding the
            // owner again.
            when (it) {
                is LoadSuccessStatus -> {
                    val memberList = ArrayList<ChannelAuthMemberBean>()
                    memberList.add(communityOwner)
                    memberList.addAll(it.data!!)
                    mMemberAdapter.setNewData(memberList)
                }
                is LoadEmptyStatus -> {
                    // With no members returned, or after a load failure, the list still shows the
                    // owner alone.
                    val memberList = ArrayList<ChannelAuthMemberBean>()
                    memberList.add(communityOwner)
                    mMemberAdapter.setNewData(memberList)
                }
                is LoadEndStatus -> {
                    val memberList = ArrayList<ChannelAuthMemberBean>()
                    memberList.add(communityOwner)
                    memberList.addAll(it.data!!)
                    mMemberAdapter.setNewData(memberList)
                    // A first page that is also the last, so the layout is told there is no more
                    // data.
                    memberSrl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    val memberList = ArrayList<ChannelAuthMemberBean>()
                    memberList.add(communityOwner)
                    mMemberAdapter.setNewData(memberList)
                }
                is RefreshSuccessStatus -> {
                    val memberList = ArrayList<ChannelAuthMemberBean>()
                    memberList.add(communityOwner)
                    memberList.addAll(it.data!!)
                    mMemberAdapter.setNewData(memberList)
                    // A full refresh clears any no-more-data flag left by an earlier end status.
                    memberSrl.setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    val memberList = ArrayList<ChannelAuthMemberBean>()
                    memberList.add(communityOwner)
                    memberList.addAll(it.data!!)
                    mMemberAdapter.setNewData(memberList)
                    memberSrl.finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    memberSrl.finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    mMemberAdapter.addData(it.data!!)
                    memberSrl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    mMemberAdapter.addData(it.data!!)
                    memberSrl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed page is also treated as the end, so the layout stops loading
                    // further pages.
                    memberSrl.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    /**
     * Starts both list loads: the role group list directly, and the member list indirectly through
     * getCommunityOwner, whose observer sends the member request once the owner is known. This
     * runs at start when the active flag is 1, after a successful edit that leaves the flag at 1,
     * and on each add event.
     */
    private fun getMemberData() {
        val vmap1 = LinkedHashMap<String, Any>()
        vmap1["communityId"] = communityId
        vmap1["channelId"] = channelId
        vmap1["accessType"] = accessType
        vmap1["exist"] = 1
        vm.getChannelAuthIdGroupList(vmap1)

        vm.getCommunityOwner(communityId)
    }
}
