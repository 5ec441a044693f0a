/*
 * Lets the user edit which role groups and members a voice channel access rule applies to, then
 * hands the edited choice back to the calling screen. The caller packs the community id, access
 * type, on/off flag and current selections into the intent. onInitData unpacks them, asks the view
 * model for root role groups and the community owner, and sets up the switch and both lists.
 * setListener wires the add buttons to picker screens, whose results are merged and de-duplicated,
 * plus observers that put root groups and the owner at the head of each list. The flag and both
 * selection lists are shared across these handlers and returned on back.
 */
package com.mivelio.maoyou.biz.community.createchannel.voicechannel

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.kyleduo.switchbutton.SwitchButton
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ChannelAuthIdGroupBean
import com.mivelio.maoyou.base.model.ChannelAuthMemberBean
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.biz.community.adapter.ChannelAddedIdGroupListAdapter
import com.mivelio.maoyou.biz.community.adapter.VoiceChannelAddedMemberListAdapter
import com.mivelio.maoyou.biz.community.channelsetting.AddVoiceChannelIdGroupActivity
import com.mivelio.maoyou.biz.community.vm.ChannelSettingVM
import com.mivelio.maoyou.manager.DelayManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import io.github.anotherjack.avoidonresult.AvoidOnResult
import java.io.Serializable
import java.util.TreeSet
import java.util.concurrent.TimeUnit

class CreateVoiceChannelAuthActivity : BaseActivity() {

    companion object {
        /**
         * Starts this screen for result with request code 666, so the caller must match that code.
         * The two lists travel as Serializable extras and are cast back to ArrayList in
         * onInitData. The result comes back under the keys choseIdGroupList, choseMemberList and
         * accessAssign.
         */
        fun startActivity(
            activity: AppCompatActivity,
            communityId: Long,
            accessType: Int,
            accessAssign: Int,
            choseIdGroupList: ArrayList<ChannelAuthIdGroupBean>,
            choseMemberList: ArrayList<ChannelAuthMemberBean>
        ) {
            val intent = Intent(activity, CreateVoiceChannelAuthActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", accessType)
            intent.putExtra("arg_param_item_id3", accessAssign)
            intent.putExtra("arg_param_item_id4", choseIdGroupList)
            intent.putExtra("arg_param_item_id5", choseMemberList)
            activity.startActivityForResult(intent, 666)
        }
    }

    /**
     * Created on first use and scoped to this activity through ViewModelProviders.
     */
    val vm: ChannelSettingVM by lazy {
        ViewModelProviders.of(this).get(
            ChannelSettingVM::class.java
        )
    }

    override fun getContentResource(): Int {
        return R.layout.activity_setting_channle_auth
    }

    override fun onInitView(savedInstanceState: Bundle?) {

    }

    private var communityId = 0L
    private var accessType = 0
    private var accessAssign = 0
    lateinit var mGroupAdapter: ChannelAddedIdGroupListAdapter
    lateinit var mMemberAdapter: VoiceChannelAddedMemberListAdapter

    /**
     * Root role groups from the server, shown at the top of the group list but kept out of
     * choseIdGroupList.
     */
    private var superManagerList = ArrayList<ChannelAuthIdGroupBean>()
    /**
     * Filled in place by the owner observer and kept as the first row of the member list; its
     * isOwner flag keeps it out of choseMemberList.
     */
    private var communityOwner = ChannelAuthMemberBean()
    /**
     * The editable selections that are returned to the caller; they hold no root groups and no
     * owner row.
     */
    private var choseIdGroupList = ArrayList<ChannelAuthIdGroupBean>()
    private var choseMemberList = ArrayList<ChannelAuthMemberBean>()

    /**
     * Combined lists handed to the adapters: root groups plus chosen groups, and owner plus chosen
     * members.
     */
    private var roleListData = ArrayList<ChannelAuthIdGroupBean>()
    private var memberListData = ArrayList<ChannelAuthMemberBean>()

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        var params: MutableMap<String, Any> = LinkedHashMap()
        params["communityId"] = communityId
        // With root set to 1 the request is for the root role groups, which the
        // channelAuthIdGroupListCase2 observer turns into superManagerList.
        params["root"] = 1
        vm.getChannelAuthIdGroupList2(params)
        vm.getCommunityOwner(communityId)
        accessType = intent.getIntExtra("arg_param_item_id2", 0)
        accessAssign = intent.getIntExtra("arg_param_item_id3", 0)
        choseIdGroupList =
            intent.getSerializableExtra("arg_param_item_id4") as ArrayList<ChannelAuthIdGroupBean>
        choseMemberList =
            intent.getSerializableExtra("arg_param_item_id5") as ArrayList<ChannelAuthMemberBean>
        // Types 1 to 4 each pick a label for the send, view, connect or speak rule and turn the
        // switch on only when accessAssign is 1. Any other type leaves the switch and label as the
        // layout defines them. setCheckedImmediately changes the state without animation.
        when (accessType) {
            1 -> {
                findViewById<SwitchButton>(R.id.btnCloseSwitch).setCheckedImmediately(accessAssign == 1)
                findViewById<TextView>(R.id.tvIdName).text = "只允许特定成员发送信息"
            }
            2 -> {
                findViewById<SwitchButton>(R.id.btnCloseSwitch).setCheckedImmediately(accessAssign == 1)
                findViewById<TextView>(R.id.tvIdName).text = "只允许特定成员查看频道"
            }
            3 -> {
                findViewById<SwitchButton>(R.id.btnCloseSwitch).setCheckedImmediately(accessAssign == 1)
                findViewById<TextView>(R.id.tvIdName).text = "只允许特定成员连接频道"
            }
            4 -> {
                findViewById<SwitchButton>(R.id.btnCloseSwitch).setCheckedImmediately(accessAssign == 1)
                findViewById<TextView>(R.id.tvIdName).text = "只允许特定成员说话"
            }
        }
        // The add-groups and add-members area shows only while the rule is on.
        setVisibleOrGone(findViewById<LinearLayout>(R.id.addLayout), accessAssign == 1)

        // 群组
        findViewById<RecyclerView>(R.id.groupList).layoutManager =
            LinearLayoutManager(this);
        mGroupAdapter = ChannelAddedIdGroupListAdapter()
        // After a row is removed, choseIdGroupList is rebuilt from the rows that remain, skipping
        // root groups. Example: rows [root A, group 5, group 7] with 5 removed give
        // choseIdGroupList [7].
        mGroupAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.layout_remove -> {
                    mGroupAdapter.remove(position)
                    choseIdGroupList.clear()
                    if (mGroupAdapter.data.size > 0) {
                        val itemData = adapter.data as ArrayList<ChannelAuthIdGroupBean>
                        for (item in itemData) {
                            if (!item.isRoot) {
                                choseIdGroupList.add(item)
                            }
                        }
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.groupList).adapter = mGroupAdapter

        // 成员
        findViewById<SmartRefreshLayout>(R.id.memberSrl).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.memberSrl).setEnableLoadMore(false)
        findViewById<RecyclerView>(R.id.memberList).layoutManager =
            LinearLayoutManager(this);
        mMemberAdapter = VoiceChannelAddedMemberListAdapter()
        // After a row is removed, choseMemberList is rebuilt from the remaining rows, skipping the
        // row marked isOwner.
        mMemberAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_ed -> {
                    mMemberAdapter.remove(position)
                    if (mMemberAdapter.data.size > 0) {
                        val itemData = adapter.data as ArrayList<ChannelAuthMemberBean>
                        choseMemberList.clear()
                        for (item in itemData) {
                            if (!item.isOwner) {
                                choseMemberList.add(item)
                            }
                        }
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.memberList).adapter = mMemberAdapter

        // The top bar's back button sends the same result as the system back handler below, so
        // keep the two payloads in step.
        findViewById<CTopBar>(R.id.c_top_bar).setOnBackBtnClickListener {
            val intent = Intent()
            intent.putExtra("choseIdGroupList", choseIdGroupList as Serializable)
            intent.putExtra("choseMemberList", choseMemberList as Serializable)
            intent.putExtra("accessAssign", accessAssign)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Always returns RESULT_OK, so the caller applies whatever selection and flag are current,
     * even if nothing was edited.
     */
    override fun onBackPressedSupport() {
        val intent = Intent()
        intent.putExtra("choseIdGroupList", choseIdGroupList as Serializable)
        intent.putExtra("choseMemberList", choseMemberList as Serializable)
        intent.putExtra("accessAssign", accessAssign)
        setResult(RESULT_OK, intent)
        super.onBackPressedSupport()
    }

    override fun setListener() {
        // 群组
        addSubscription(
            findViewById<RelativeLayout>(R.id.addIdGroupLayout).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // throttleFirst lets only the first click in each second through, so the
                    // picker cannot be launched twice. The picker is given the current group
                    // selection.
                    val intent = Intent(this, AddVoiceChannelIdGroupActivity::class.java)
                    intent.putExtra("arg_param_item_id", communityId)
                    intent.putExtra("arg_param_item_id2", accessType)
                    intent.putExtra("arg_param_item_id3", choseIdGroupList as Serializable)
                    AvoidOnResult(this).startForResult(intent)
                        .subscribe { result ->
                            if (result?.data?.getSerializableExtra("choseIdGroupList") != null) {
                                // Picked groups are appended and then de-duplicated by roleId.
                                // Example: selection [5, 7] plus picked [7, 9] gives [5, 7, 7, 9]
                                // and then [5, 7, 9]. The displayed list is rebuilt as root groups
                                // followed by that result.
                                choseIdGroupList.addAll(
                                    result.data?.getSerializableExtra("choseIdGroupList")!! as ArrayList<ChannelAuthIdGroupBean>
                                )
                                roleListData.clear()
                                choseIdGroupList = removeDuplicateMember(choseIdGroupList)
                                roleListData.addAll(superManagerList)
                                roleListData.addAll(removeDuplicateMember(choseIdGroupList))
                                mGroupAdapter.setList(roleListData)
                            }
                        }
                })

        // 成员
        addSubscription(
            findViewById<RelativeLayout>(R.id.addMemberLayout).clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    // Unlike the group picker, this picker gets only the community id and access
                    // type, not the current selection.
                    val intent = Intent(this, AddVoiceChannelIdGroupMemberActivity::class.java)
                    intent.putExtra("arg_param_item_id", communityId)
                    intent.putExtra("arg_param_item_id2", accessType)
                    AvoidOnResult(this).startForResult(intent)
                        .subscribe { result ->
                            if (result?.data?.getSerializableExtra("choseMemberList") != null) {
                                // Picked members are appended, de-duplicated by userId, and shown
                                // behind the owner row. The owner is added again on each rebuild
                                // rather than taken from the old list.
                                choseMemberList.addAll(
                                    result.data?.getSerializableExtra("choseMemberList")!! as ArrayList<ChannelAuthMemberBean>
                                )
                                memberListData.clear()
                                memberListData.add(communityOwner)
                                choseMemberList = removeDuplicateMember2(choseMemberList)
                                memberListData.addAll(removeDuplicateMember2(choseMemberList))
                                mMemberAdapter.setList(memberListData)
                            }
                        }
                })

        // The switch listener is attached only after a 100 ms delay through DelayManager.
        DelayManager.getInstance()
            .startDelay(100, TimeUnit.MILLISECONDS, {
                findViewById<SwitchButton>(R.id.btnCloseSwitch).setOnCheckedChangeListener { buttonView, isChecked ->
                    if (!findViewById<SwitchButton>(R.id.btnCloseSwitch).isPressed) {
                        return@setOnCheckedChangeListener
                    } else {
                        if (findViewById<SwitchButton>(R.id.btnCloseSwitch).isChecked) {
                            accessAssign = 1
                            setVisibleOrGone(findViewById<LinearLayout>(R.id.addLayout), true)
                        } else {
                            accessAssign = 0
                            setVisibleOrGone(findViewById<LinearLayout>(R.id.addLayout), false)
                        }
                    }
                }
            })

        // Each returned item is copied field by field into a new bean in superManagerList. The
        // list then shows root groups first, followed by the selection passed in by the caller.
        vm.channelAuthIdGroupListCase2.observe(this, Observer { result ->
            if (result is SuccessCase) {
                if (result.data != null) {
                    roleListData.clear()
                    result.data?.let { list ->
                        for (r in list) {
                            // superManagerList is appended to here and is not cleared by this
                            // observer.
                            superManagerList.add(ChannelAuthIdGroupBean().apply {
                                name = r.name
                                roleId = r.roleId
                                isRoot = r.isRoot
                                color = r.color
                                exists = r.exists
                            })
                        }
                    }
                    roleListData.addAll(superManagerList)
                    roleListData.addAll(choseIdGroupList)
                    mGroupAdapter.setNewData(roleListData)
                }
            } else if (result is FailCase) {

            }
        })

        // Writing into communityOwner rather than replacing it keeps the same object that the
        // member list rebuilds use.
        vm.getCommunityOwnerCase.observe(this, Observer { result ->
            if (result is SuccessCase) {
                if (result.data != null) {
                    communityOwner.memberName = result.data?.memberName
                    communityOwner.avatar = result.data?.avatar
                    // Throws if userId or avatarType is missing in a successful response.
                    communityOwner.userId = result.data?.userId!!
                    communityOwner.avatarType = result.data?.avatarType!!
                    // Marks this row so the member removal handler leaves it out of
                    // choseMemberList.
                    communityOwner.isOwner = true
                    memberListData.clear()
                    memberListData.add(communityOwner)
                    memberListData.addAll(choseMemberList)
                    mMemberAdapter.setNewData(memberListData)
                }
            } else if (result is FailCase) {

            }
        })
    }

    /**
     * 群组去重
     */
    fun removeDuplicateMember(memberList: ArrayList<ChannelAuthIdGroupBean>): ArrayList<ChannelAuthIdGroupBean> {
        // 创建一个TreeSet并使用自定义比较器来删除重复项
        val set = TreeSet(compareBy<ChannelAuthIdGroupBean> { it.roleId })
        // Beans with equal roleId count as the same. TreeSet keeps the first one added and drops
        // later ones. The result is sorted by roleId in ascending order, not kept in input order.
        set.addAll(memberList)

        // 将TreeSet中的元素放入新的ArrayList中
        return ArrayList(set)
    }

    /**
     * 人员去重
     */
    fun removeDuplicateMember2(memberList: ArrayList<ChannelAuthMemberBean>): ArrayList<ChannelAuthMemberBean> {
        // 创建一个TreeSet并使用自定义比较器来删除重复项
        val set = TreeSet(compareBy<ChannelAuthMemberBean> { it.userId })
        // Members with equal userId count as the same, and the first one added is kept. The output
        // is ordered by ascending userId.
        set.addAll(memberList)

        // 将TreeSet中的元素放入新的ArrayList中
        return ArrayList(set)
    }
}
