package com.mivelio.maoyou.biz.community

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding3.view.clicks
import com.makeramen.roundedimageview.RoundedImageView
import com.mivelio.maoyou.base.db.DatabaseManagerFactory
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.db.model.Channel
import com.mivelio.maoyou.base.db.model.Community
import com.mivelio.maoyou.base.enums.PermissionCode
import com.mivelio.maoyou.base.enums.RtcStateType
import com.mivelio.maoyou.base.event.ChannelClearEvent
import com.mivelio.maoyou.base.event.ChannelOpenEvent
import com.mivelio.maoyou.base.event.ChannelSelectEvent
import com.mivelio.maoyou.base.event.ChatBackEvent
import com.mivelio.maoyou.base.event.CommunityChannelSelectEvent
import com.mivelio.maoyou.base.event.CommunityMsgLocatingEvent
import com.mivelio.maoyou.base.event.CommunityMsgSendNotifyEvent
import com.mivelio.maoyou.base.event.DrawerOpenEvent
import com.mivelio.maoyou.base.event.LeaveCommunityEvent
import com.mivelio.maoyou.base.event.RefreshCancelUserJinyan
import com.mivelio.maoyou.base.event.RefreshChannelCanLinkChange
import com.mivelio.maoyou.base.event.RefreshChannelCanSeeChange
import com.mivelio.maoyou.base.event.RefreshChannelCanSendChange
import com.mivelio.maoyou.base.event.RefreshChannelCanVoiceChange
import com.mivelio.maoyou.base.event.RefreshChannelCreate
import com.mivelio.maoyou.base.event.RefreshChannelGroupCreate
import com.mivelio.maoyou.base.event.RefreshChannelGroupInfo
import com.mivelio.maoyou.base.event.RefreshChannelGroupRemove
import com.mivelio.maoyou.base.event.RefreshChannelGroupSort
import com.mivelio.maoyou.base.event.RefreshChannelInfo
import com.mivelio.maoyou.base.event.RefreshChannelListEvent
import com.mivelio.maoyou.base.event.RefreshChannelRemove
import com.mivelio.maoyou.base.event.RefreshChannelSort
import com.mivelio.maoyou.base.event.RefreshCommunityGameListEvent
import com.mivelio.maoyou.base.event.RefreshCommunityInfo
import com.mivelio.maoyou.base.event.RefreshCommunityListEvent
import com.mivelio.maoyou.base.event.RefreshCommunityPermissionListEvent
import com.mivelio.maoyou.base.event.RefreshRtcChannelApplyMicNotify
import com.mivelio.maoyou.base.event.RefreshRtcChannelInviteNotify
import com.mivelio.maoyou.base.event.RefreshRtcChannelInviteResultNotify
import com.mivelio.maoyou.base.event.RefreshRtcChannelModeNotify
import com.mivelio.maoyou.base.event.RefreshRtcChannelNotify
import com.mivelio.maoyou.base.event.RefreshUserFengjin
import com.mivelio.maoyou.base.event.RefreshUserJinyan
import com.mivelio.maoyou.base.event.UserNotifySetType
import com.mivelio.maoyou.base.model.ChannelBean
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.base.model.GameListBean
import com.mivelio.maoyou.base.model.RTCMemberInfoBean
import com.mivelio.maoyou.base.statistics.StatisticsUtils
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.base.utils.ShareUtils
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.chat.im.util.MessageUtils
import com.mivelio.maoyou.biz.community.adapter.ChannelListItemAdapter
import com.mivelio.maoyou.biz.community.adapter.CommunityGameAdapter
import com.mivelio.maoyou.biz.community.post.PostListActivity
import com.mivelio.maoyou.biz.community.rtc.RTCManager
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.mivelio.maoyou.biz.main.webview.DynamicHeaderWebViewActivity
import com.mivelio.maoyou.biz.shopping.ShoppingActivity
import com.mivelio.maoyou.biz.user.setting.CommonH5Activity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.base.ui.CActivityManager
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.v2.ErrorCodeCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import com.ralrivo.zl.framwork.wrapper.ImageLoad
import java.util.Collections
import java.util.concurrent.TimeUnit
import com.mivelio.maoyou.R

class ChannelListFragment : BaseFragment() {
    lateinit var gameAdapter: CommunityGameAdapter

    lateinit var mAdapter: ChannelListItemAdapter


    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this)[CommunityMainVM::class.java]
    }

    private var mCommunityId = 0L
    private var mCurrentChannelId = 0L
    private var locatingChannelId = 0L
    private var locatingMsgId = ""
    private var isVisitor = true
    private var isChannelOpen = true
    private var canSeeDialog: VDialog? = null

    private val mChannelList = ArrayList<ChannelBean>()
    internal val mGroupList = ArrayList<ChannelBean>()
    internal var mInviteCode = ""
    internal var mBottomSheetDialog: BottomSheetDialog? = null

    companion object {
        fun newInstance(): ChannelListFragment {
            val fragment = ChannelListFragment()

            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onInitData() {

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        canSeeDialog = VDialog.Builder(CActivityManager.getInstance().topActivityInStack as Context)
            .subTitle("暂无当前频道查看权限")
            .mainButton("我知道了")
            .onMainButtonClick {
                hideSoftInput()
                isChannelOpen = true
                RxBus.getDefault().post(ChatBackEvent(true))
                vm.getChannelList(communityBean!!.id)
            }
            .canCancle(false)
            .build()
        getView()!!.findViewById<RecyclerView>(R.id.gameRv).layoutManager = LinearLayoutManager(context)
        getView()!!.findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(context)
        val typeFace =
            Typeface.createFromAsset(mActivity!!.assets, "fonts/Alibaba-PuHuiTi-Regular.otf")
        val boldTypeFace =
            Typeface.createFromAsset(mActivity!!.assets, "fonts/Alibaba-PuHuiTi-Bold.otf")
        gameAdapter = CommunityGameAdapter()

        mAdapter = ChannelListItemAdapter(object : ChannelListItemAdapter.OnScrollListener {
            override fun scrollTo(pos: Int) {
                getView()!!.findViewById<RecyclerView>(R.id.rv).smoothScrollToPosition(pos)
            }
        }, object : ChannelListItemAdapter.OnChildClickListener {
            override fun onChannelSelected(pos: Int, bean: ChannelBean) {
                //记录上次点击的频道
                val channel = Channel()
                channel.channelId = bean.id
                channel.communityId = mCommunityId // the list can be on screen before the community info
                channel.userId = UserManager.getInstance().userId!!
                DatabaseManagerFactory.getDatabaseManager().saveChannel(channel)
                Logger.d("mCurrentChannelId =${mCurrentChannelId} ; bean.id = ${bean.id}")
                mCurrentChannelId = bean.id
                RxBus.getDefault().post(ChannelClearEvent(bean))
                RxBus.getDefault().post(ChannelOpenEvent())
            }
        }, typeFace, boldTypeFace)

        gameAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btnGo -> {
                    if (isVisitor) {
                        showErrorToast("请先加入社群")
                    } else {
                        DynamicHeaderWebViewActivity.startActivity(
                            mActivity!!,
                            (adapter.getItem(position) as GameListBean).linkUrl,
                            1
                        )
                    }
                }
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_category_add -> {

                    DialogUtils.showCreateChannelDialog(
                        mActivity!!,
                        communityBean!!.id,
                        mAdapter.getItem(position)?.name ?: "",
                        mAdapter.getItem(position)?.id ?: 0L
                    )
                }
                R.id.layoutChild, R.id.iv_more -> {
                    val item = mAdapter.getItem(position)!!
                    when (item.itemTypes) {
                        1 -> { //帖子频道
                            item.unread = 0
                            mAdapter.notifyItemChanged(position)
                            MessageUtils.sendCommunityMessageRead(mCommunityId, item.id)
                            PostListActivity.startActivity(
                                mActivity!!,
                                mCommunityId,
                                item.id,
                                isVisitor
                            )

                        }
                        2 -> { //语音
                            item.communityName = communityBean?.name
                            item.communityId = communityBean!!.id
                            item.ownerUid = communityBean!!.ownerUid
                            //语音 展示语音房间列表dialog
                            RTCManager.instance
                                .showRTCRoomDialog(
                                    mActivity!!,
                                    item, communityBean!!,
                                    isVisitor
                                )
                        }
                        3 -> { //连接其他频道
                            LinkChannelDetailActivity.startActivity(
                                mActivity!!,
                                communityBean!!.id, item.id, isVisitor
                            )
                        }
                    }
                }
            }
        }
        mAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            when (view.id) {
                R.id.layoutChild -> {
                    //单个频道的长按排序
                    if (!CommunityCacheUtils.hasPermission(
                            communityBean!!.id,
                            PermissionCode.CHANNEL_SORT.type
                        )
                    ) {
                        return@setOnItemChildLongClickListener true
                    }
                    DialogUtils.showChannelSortDialog(
                        mActivity!!,
                        mChannelList,
                        ChannelSortListener(this)
                    )
                }
            }
            true
        }
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            if (mAdapter.getItemViewType(position) == -1) {
                //分类的长按弹框
                if (!CommunityCacheUtils.hasGroupManagerPermission(communityBean!!.id)) {
                    return@setOnItemLongClickListener true
                }
                DialogUtils.showGroupOptionDialog(
                    mActivity!!,
                    communityBean!!.id,
                    ChannelItemOptionListener(this, item, position))
            } else {
                if (!CommunityCacheUtils.hasPermission(
                        communityBean!!.id,
                        PermissionCode.CHANNEL_SORT.type
                    )
                ) {
                    return@setOnItemLongClickListener true
                }
                DialogUtils.showChannelSortDialog(
                    mActivity!!,
                    mChannelList,
                    ChannelSortListener2(this)
                )
            }
            true
        }

        getView()!!.findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        if (getView()!!.findViewById<RecyclerView>(R.id.rv).itemAnimator is SimpleItemAnimator) {
            (getView()!!.findViewById<RecyclerView>(R.id.rv).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            (getView()!!.findViewById<RecyclerView>(R.id.rv).itemAnimator as SimpleItemAnimator).changeDuration =
                0
        }
        getView()!!.findViewById<RecyclerView>(R.id.gameRv).adapter = gameAdapter
    }

    override fun getContentResource(): Int = R.layout.fragment_channel_list

    override fun setListeners() {
        getView()!!.findViewById<AppBarLayout>(R.id.appbar_layout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRangle = appBarLayout.totalScrollRange
            Logger.d("verticalOffset = " + verticalOffset + " scrollRangle = " + scrollRangle)
            getView()!!.findViewById<ConstraintLayout>(R.id.clMore)
                .setVisibleOrGone(Math.abs(verticalOffset) < scrollRangle)
        })
        addSubscription((getView()!!.findViewById<ImageView>(R.id.ivSign)).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val sender = CommunityCacheUtils.getSender(mCommunityId)
                if (sender?.signStatus != 1) {
                    vm.getSign(mCommunityId)
                }
            })
        addSubscription((getView()!!.findViewById<ImageView>(R.id.ivInvite)).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ShareUtils.showShareCommonDialog(
                    mActivity!!,
                    mCommunityId,
                    "community",
                    mCommunityId,
                    null
                )
            })
        addSubscription((getView()!!.findViewById<ImageView>(R.id.ivShopping)).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                ShoppingActivity.startActivity(mActivity!!, communityBean?.id!!)
                var map: MutableMap<String, String> = mutableMapOf<String, String>().apply {
                    put("community_id", mCommunityId.toString())
                    put("community_name", (communityBean?.name).toString())
                }
                StatisticsUtils.onEvent("app_mall_view", map)
            })
        addSubscription((getView()!!.findViewById<ImageView>(R.id.ivMore)).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val sender = CommunityCacheUtils.getSender(communityBean!!.id)
                val memberName = sender?.memberName
                if (sender != null && memberName != null && memberName.isNotEmpty()) {
                    DialogUtils.showCommunityDialog(
                        mActivity!!,
                        communityBean!!,
                        sender.memberName,
                        sender.userId!!,
                        sender.level,
                        sender.levelColor
                    )
                } else if (sender != null && sender.nickname != null && sender.nickname!!.isNotEmpty()) {
                    DialogUtils.showCommunityDialog(
                        mActivity!!,
                        communityBean!!,
                        sender.nickname ?: "",
                        sender.userId!!,
                        sender.level,
                        sender.levelColor
                    )
                } else {
                    DialogUtils.showCommunityDialog(
                        mActivity!!,
                        communityBean!!,
                        "",
                        sender?.userId ?: UserManager.getInstance().getUserId(), sender?.level, sender?.levelColor
                    )
                }
            })
        addSubscription((getView()!!.findViewById<ImageView>(R.id.ivJoin)).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (!TextUtils.isEmpty(mInviteCode)) {
                    vm.getCommunityInvite2(mInviteCode, communityBean!!.id, communityBean!!.name)
                } else {
                    vm.joinCommunity(communityBean!!.id, communityBean!!.name)
                }

            })
        vm.communityInfoCase.observe(this, Observer {
            if (it is SuccessCase) {
                communityBean = it.data
                bindData()
            }
        })
        vm.permissionListCase.observe(this, Observer {
            if (it is SuccessCase) {

            }
        })
        vm.channelListCase.observe(this, Observer {

            mCurrentChannelId = 0L
            mChannelList.clear()
            mGroupList.clear()
            if (it is LoadSuccessStatus) {
                // The list may arrive before the community info (both are asked at once), so the
                // community is the one being loaded, not communityBean.
                val channel = DatabaseManagerFactory.getDatabaseManager().queryChannel(
                    UserManager.getInstance().userId,
                    mCommunityId
                )
                //如果之前没有选中的频道，跳第一个频道
                Logger.d("channel = ${channel?.id}")
                var isSelected = false
                var firstChannel: ChannelBean? = null

                mChannelList.clear()
                mGroupList.clear()

                it.data?.forEach { it1 ->
                    it1.isExpand = true
                    it1.itemTypes = -1
                    if (it1.id > 0) {
                        mChannelList.add(it1)
                        mGroupList.add(it1)
                    }
                    it1.channels?.forEach { channelBean ->
                        if (firstChannel == null && channelBean.type == 0) {
                            firstChannel = channelBean
                        }
                        if (channel != null && channelBean.id == channel.channelId) {
                            isSelected = true
                            channelBean.isSelected = true
                            mCurrentChannelId = channelBean.id
                        } else {
                            channelBean.isSelected = false
                        }
                        when (channelBean.type) {
                            0 -> {
                                channelBean.itemTypes = 0
                                mChannelList.add(channelBean)
                            }
                            1 -> {
                                channelBean.itemTypes = 1
                                mChannelList.add(channelBean)
                            }
                            2 -> {
                                channelBean.itemTypes = 2
                                mChannelList.add(channelBean)
                            }
                            3 -> {
                                channelBean.itemTypes = 3
                                mChannelList.add(channelBean)
                            }
                        }
                    }
                }
                bindChannelList(channel?.channelId, isSelected, firstChannel)
            } else if (it is LoadFailStatus) {
                mAdapter.setNewData(null)
                showCenterToast(it.msg ?: "")
            }
        })
        vm.communityGameListCase.observe(this, Observer {
            gameAdapter.setNewData((it as? SuccessCase)?.data)
        })
        vm.joinCase.observe(this, Observer {
            if (it is SuccessCase) {
                if (it.data?.isIsSuccess == true) {
                    showJoinSuccessDialog(mActivity!!)

                } else if (it.data?.type == 2) { //需要弹框输入加入社群的申请理由
                    DialogUtils.showJoinGroupDialog(
                        mActivity!!,
                        communityBean!!,
                        it.data!!.key,
                        JoinGroupSecretListener(this))
                } else if (it.data?.type == 3) { //不允许加入
                    showErrorToast("该社群不允许任何人加入")
                }
            } else if (it is ErrorCodeCase) {
                showErrorToast(it.msg)
            }
        })
        vm.testJoinGroupCase.observe(this, Observer {
            if (it is SuccessCase) {
                if (it.data?.isIsSuccess == true) {
                    mBottomSheetDialog?.dismiss()
                    showJoinSuccessDialog(mActivity!!)
                    val community = Community()
                    community.userId = UserManager.getInstance().userId
                    community.communityId = communityBean!!.id
                    DatabaseManagerFactory.getDatabaseManager().saveCommunity(community)
                    RxBus.getDefault().post(RefreshCommunityListEvent())
                } else {
                    showErrorToast(it.data?.message)
                }
            } else if (it is FailCase) {
                showErrorToast(it.msg)
            }
        })

        vm.communityInviteCase2.observe(this, Observer {
            if (it is SuccessCase) {
                if (it.data?.isIsSuccess == true) {
                    showJoinSuccessDialog(mActivity!!)
                    val community = Community()
                    community.userId = UserManager.getInstance().userId
                    community.communityId = communityBean!!.id
                    DatabaseManagerFactory.getDatabaseManager().saveCommunity(community)
                    RxBus.getDefault().post(RefreshCommunityListEvent())
                } else if (it.data?.type == 2) { //需要弹框输入加入社群的申请理由
                    DialogUtils.showJoinGroupDialog(
                        mActivity!!,
                        communityBean!!,
                        it.data!!.key,
                        JoinGroupInviteListener(this))
                } else if (it.data?.type == 3) { //不允许加入
                    showErrorToast("该社群不允许任何人加入")
                }
            } else if (it is FailCase) {
                showErrorToast(it.msg!!)
            }
        })
        vm.removeGroupCase.observe(this, Observer {
            if (it is SuccessCase) {
                showCenterToast("删除分组成功")
                vm.getChannelList(communityBean!!.id)
            } else if (it is ErrorCodeCase) {
                showErrorToast(it.msg)
            }
        })
        vm.sortGroupCase.observe(this, Observer {
            if (it is SuccessCase) {
                vm.getChannelList(communityBean!!.id)
            } else if (it is FailCase) {
                showErrorToast(it.msg)
            }
        })
        vm.sortChannelCase.observe(this, Observer {
            if (it is SuccessCase) {
                vm.getChannelList(communityBean!!.id)
            } else if (it is FailCase) {
                showErrorToast(it.msg)
            }
        })
        vm.signCase.observe(this, Observer {
            if (it is SuccessCase) {
                showSuccessToast("签到成功")
                getView()!!.findViewById<ImageView>(R.id.ivSign).setImageResource(R.mipmap.ic_cmn_sign)
                vm.getCommunityPermissionListOnly(mCommunityId)
            } else if (it is FailCase) {
                showErrorToast(it.msg)
            }
        })
    }

    private fun bindChannelList(channelId: Any?, isSelected: Boolean, firstChannel: ChannelBean?) {
        val list = ArrayList<ChannelBean>()
        list.addAll(mChannelList)


        var pos = 0
        var curChannel: ChannelBean? = null
        var channelType = 0
        var hasChannel = false
        //首先要看之前是否有选中的频道或者加载过，如果没有，找到第一个文字频道加载
        //locatingChannelId不为0时跳转加载对应频道，直接判断是否有这个频道，否则提示不存在
        if (locatingChannelId != 0L) {
            list.forEach {
                if (it.id == locatingChannelId) {
                    hasChannel = true
                    curChannel = it
                    channelType = it.type
                }
            }
            list.forEachIndexed { index, channelBean ->
                if (channelBean.id == locatingChannelId) {
                    //必须是文字频道才能切换，如果不是文字频道，要恢复成原来的选中文字频道
                    if (channelType == 0) {
                        channelBean.isSelected = true
                        channelBean.locatingMsgId = locatingMsgId
                        mCurrentChannelId = channelBean.id
                        pos = index
                    }
                } else {
                    if (channelType == 0) {
                        channelBean.isSelected = false
                    }
                }
            }
            mAdapter.setNewData(mChannelList, pos, isVisitor)
            if (hasChannel) {
                when (channelType) {
                    0 -> {
                        if (!isChannelOpen) {
                            RxBus.getDefault().post(DrawerOpenEvent(false))
                        } else {
                            RxBus.getDefault().post(ChannelOpenEvent())
                        }
                    }
                    1 -> {
                        //帖子频道
                        pos = list.indexOf(curChannel!!)
                        list[pos].unread = 0
                        mAdapter.notifyItemChanged(pos)
                        MessageUtils.sendCommunityMessageRead(mCommunityId, list[pos].id)
                        PostListActivity.startActivity(
                            mActivity as AppCompatActivity,
                            mCommunityId,
                            curChannel!!.id, CommunityCacheUtils.isVisitor(communityBean!!.id)
                        )
                    }
                    2 -> {
                        //语音 展示语音房间列表dialog
                        curChannel!!.communityName = communityBean?.name
                        curChannel!!.communityId = communityBean!!.id
                        curChannel!!.ownerUid = communityBean!!.ownerUid
                        RTCManager.instance
                            .showRTCRoomDialog(
                                mActivity!!,
                                curChannel!!, communityBean!!,
                                isVisitor
                            )
                    }
                    3 -> { //连接其他频道
                        LinkChannelDetailActivity.startActivity(
                            mActivity as Activity,
                            mCommunityId, curChannel!!.id, CommunityCacheUtils.isVisitor(
                                communityBean!!.id
                            )
                        )
                    }
                }
            } else {
                showErrorToast("频道不存在或无查看权限")
            }
            locatingChannelId = 0L
            locatingMsgId = ""
            return
        } else {
            if (!isSelected && firstChannel != null) {
                mCurrentChannelId = firstChannel!!.id
                pos = list.indexOf(firstChannel!!)
                list[pos].isSelected = true
                curChannel = firstChannel!!
            } else {
                list.forEachIndexed { index, channelBean ->
                    if (channelBean.id == channelId) {
                        curChannel = channelBean
                        channelType = channelBean.type
                        if (channelType == 0) {
                            mCurrentChannelId = channelBean.id
                            pos = index
                        }
                    }
                }
            }
            Logger.d("mCurrentChannelId =${mCurrentChannelId} ")
            //如果为0，清空右边频道内容
            if (mCurrentChannelId == 0L) {
                RxBus.getDefault().post(ChannelClearEvent(null))
            }
            if (curChannel != null) {
                when (channelType) {
                    0 -> {
                        if (!isChannelOpen) {
                            val unread = curChannel!!.unread
                            curChannel!!.communityName = communityBean!!.name
                            curChannel!!.communityOwnerUid = communityBean!!.ownerUid
                            RxBus.getDefault().post(
                                ChannelSelectEvent(
                                    curChannel,
                                    communityBean, isVisitor, unread
                                )
                            )
                            curChannel!!.unread = 0
                        }
                    }
                    1 -> {
                        //帖子频道
                        pos = list.indexOf(curChannel!!)
                        list[pos].unread = 0
                        mAdapter.notifyItemChanged(pos)
                        MessageUtils.sendCommunityMessageRead(mCommunityId, list[pos].id)

                        PostListActivity.startActivity(
                            mActivity!!,
                            mCommunityId,
                            curChannel!!.id, isVisitor
                        )
                        if (!isChannelOpen) {
                            RxBus.getDefault().post(ChatBackEvent(false))
                        }
                    }
                    2 -> {
                        //语音 展示语音房间列表dialog
                        curChannel!!.communityName = communityBean?.name
                        curChannel!!.communityId = communityBean!!.id
                        curChannel!!.ownerUid = communityBean!!.ownerUid
                        RTCManager.instance
                            .showRTCRoomDialog(
                                mActivity!!,
                                curChannel!!, communityBean!!,
                                isVisitor
                            )
                        if (!isChannelOpen) {
                            RxBus.getDefault().post(ChatBackEvent(false))
                        }
                    }
                    3 -> {
                        LinkChannelDetailActivity.startActivity(
                            mActivity!!,
                            mCommunityId, curChannel!!.id, isVisitor
                        )
                        if (!isChannelOpen) {
                            RxBus.getDefault().post(ChatBackEvent(false))
                        }
                    }
                }
            }
        }


        mAdapter.setNewData(list, pos, isVisitor)
    }

    override fun registerEvent() {
        addRxBusEvent(RefreshCommunityGameListEvent::class.java) {
            vm.getCommunityGameList(communityBean!!.id)
        }
        addRxBusEvent(UserNotifySetType::class.java) {
            vm.getCommunityPermissionList(communityBean!!.id)
        }
        addRxBusEvent(RefreshCommunityPermissionListEvent::class.java) {
            vm.refreshCommunityPermissionList(communityBean!!.id)
        }

        addRxBusEvent(CommunityChannelSelectEvent::class.java) {
            var hash = false
            var channelType = 0
            mChannelList.forEachIndexed { index, channelBean ->
                if (channelBean.id == it.channelId) {
                    hash = true
                    channelType = channelBean.type
                }
            }
            if (hash) {
                //必须是文字频道才能切换，如果不是文字频道，要恢复成原来的选中文字频道
                if (channelType == 0) {
                    mChannelList.forEachIndexed { index, channelBean ->
                        channelBean.isSelected = channelBean.id == it.channelId
                    }
                }

                bindChannelList(it.channelId, true, null)
            } else {
                showErrorToast("频道不存在或无查看权限")
            }
        }
        addRxBusEvent(DrawerOpenEvent::class.java) {
            isChannelOpen = it.isDrawerOpen
            if (!isChannelOpen) {
                if (mCurrentChannelId == 0L) {
                    RxBus.getDefault().post(ChannelSelectEvent(null, communityBean, isVisitor, 0))
                } else {
                    mAdapter.data.forEachIndexed { index, channelBean ->
                        if (channelBean.id == mCurrentChannelId) {
                            channelBean.communityName = communityBean!!.name
                            channelBean.communityOwnerUid = communityBean!!.ownerUid
                            val unread = channelBean.unread
                            RxBus.getDefault().post(
                                ChannelSelectEvent(
                                    channelBean,
                                    communityBean, isVisitor, unread
                                )
                            )
                            channelBean.unread = 0

                            mAdapter.notifyItemChanged(index)
                            val channel = Channel()
                            channel.channelId = channelBean.id
                            channel.communityId = communityBean!!.id
                            channel.userId = UserManager.getInstance().userId!!
                            DatabaseManagerFactory.getDatabaseManager().saveChannel(channel)

                            val map = mutableMapOf<String, String>().apply {
                                put("community_id", communityBean!!.id.toString())
                                put("community_name", communityBean!!.name.toString())
                                put("community_channel_id", channelBean.id.toString())
                                put("channel_name", channelBean.name.toString())
                                put("is_join", (!isVisitor).toString())
                            }
                            StatisticsUtils.onEvent("channel_view", map)

                            return@addRxBusEvent
                        }

                    }
                }
            }
        }
        addRxBusEvent(CommunityMsgSendNotifyEvent::class.java) {
            val newMsg = it.communityMsg
            if ((newMsg.communityId != null) && (newMsg.communityId == communityBean!!.id)) {
                mChannelList.forEachIndexed { index, channelBean ->
                    if ((newMsg.channelId != null) && (newMsg.channelId == channelBean.id)) {
                        if (newMsg.channelId != mCurrentChannelId || isChannelOpen) {
                            if (channelBean.unread == 0) {
                                channelBean.unreadMsgId = newMsg.msgId
                            }
                            channelBean.unread += 1
                        } else {
                            channelBean.unread = 0
                        }
                        mAdapter.notifyItemChanged(index, channelBean)
                    }
                }
            }
        }
        addRxBusEvent(RefreshChannelListEvent::class.java) {
            vm.getCommunityPermissionList(communityBean!!.id)
        }
        addRxBusEvent(RefreshCommunityInfo::class.java) {
            if (communityBean?.id == it.data.community.id) {
                communityBean?.name = it.data.community.name
                bindData()
            }
            if (it.data.community.id == RTCManager.instance.channelBean.communityId) {
                RTCManager.instance.channelBean.communityName = it.data.community.name
                RTCManager.instance.refreshRoomInfo()
            }
        }
        addRxBusEvent(RefreshChannelGroupInfo::class.java) {
            if (communityBean?.id == it.data.cmnChannelGroup.communityId) {
                vm.getChannelList(communityBean!!.id)
            }
        }
        addRxBusEvent(RefreshChannelGroupSort::class.java) {
            if (communityBean?.id == it.data.cmnChannelGroupTrees[0].communityId) {
                vm.getChannelList(communityBean!!.id)
            }
        }
        addRxBusEvent(RefreshChannelGroupCreate::class.java) {
            if (communityBean?.id == it.data.cmnChannelGroup.communityId) {
                vm.getChannelList(communityBean!!.id)
            }
        }
        addRxBusEvent(RefreshChannelGroupRemove::class.java) {
            if (communityBean?.id == it.data.communityId) {
                vm.getChannelList(communityBean!!.id)
            }
        }
        addRxBusEvent(RefreshChannelInfo::class.java) {
            if (communityBean?.id == it.data.channel.communityId) {
                mChannelList.forEach { channelBean ->
                    if (channelBean.id == it.data.channel.id) {
                        if (it.data.channel.memberLimit != null) {
                            channelBean.memberLimit = it.data.channel.memberLimit!!
                        }
                        channelBean.name = it.data.channel.name
                        channelBean.title = it.data.channel.title
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
            if (it.data.channel.id == RTCManager.instance.channelBean.id) {
                if (it.data.channel.memberLimit != null) {
                    RTCManager.instance.channelBean.memberLimit = it.data.channel.memberLimit!!
                }
                RTCManager.instance.channelBean.name = it.data.channel.name
                RTCManager.instance.channelBean.title = it.data.channel.title
                RTCManager.instance.refreshRoomInfo()
            }
        }
        addRxBusEvent(RefreshChannelSort::class.java) {
            if (communityBean?.id == it.data.cmnChannelGroupTrees[0].communityId) {
                vm.getChannelList(communityBean!!.id)
            }
        }
        addRxBusEvent(RefreshChannelCreate::class.java) {
            if (communityBean?.id == it.data.channel.communityId) {
                vm.getChannelList(communityBean!!.id)
            }
        }
        addRxBusEvent(RefreshChannelRemove::class.java) {
            var isRemove = false
            if (communityBean?.id == it.data.communityId
                && communityBean?.id == it.data.communityId
            ) {
                //如果当前频道被删除了，先弹框提示，点击确定后重新获取频道列表
                if (mCurrentChannelId == it.data.channelId && !isChannelOpen) {
                    VDialog.Builder(mActivity as Context)
                        .subTitle("当前频道不存在")
                        .mainButton("我知道了")
                        .onMainButtonClick {
                            hideSoftInput()
                            RxBus.getDefault().post(ChatBackEvent(true))
                            isChannelOpen = true
                            vm.getChannelList(communityBean!!.id)
                        }
                        .canCancle(false)
                        .build().show()
                    isRemove = true
                }

                if (!isRemove) {
                    vm.getChannelList(communityBean!!.id)
                }
            }
            //通知关闭语音
            if (it.data.channelId == RTCManager.instance.channelBean.id
                && RTCManager.instance.isOpen
            ) {
                //当前在语音房间内，语音房间被删除，要提示和关闭房间
                if (RTCManager.instance.isInRTC) {
                    VDialog.Builder(CActivityManager.getInstance().topActivityInStack as Context)
                        .subTitle("当前频道不存在")
                        .mainButton("我知道了")
                        .onMainButtonClick {

                        }
                        .canCancle(false)
                        .build().show()
                }
                RTCManager.instance.leaveRtcRoom()
            }
        }

        addRxBusEvent(RefreshChannelCanSeeChange::class.java) {
            if (it.data.cmnChannel.id == RTCManager.instance.channelBean.id) {
                if (!CommunityCacheUtils.hasPermission(
                        RTCManager.instance.channelBean.communityId,
                        PermissionCode.CHANNEL_ALL_VIEW.type
                    )
                ) {
                    val visibleStatus = getStatus(
                        RTCManager.instance.channelBean.communityId,
                        it.data.userList, it.data.roleIdList, it.data.visibleAssign
                    )
                    if (visibleStatus == 0) {
                        if (RTCManager.instance.isOpen) {
                            RTCManager.instance.close()
                            VDialog.Builder(CActivityManager.getInstance().topActivityInStack as Context)
                                .subTitle("暂无当前频道查看权限")
                                .mainButton("我知道了")
                                .onMainButtonClick {

                                }
                                .canCancle(false)
                                .build().show()
                        }
                    }
                }
            }

            if (CommunityCacheUtils.hasPermission(communityBean!!.id, PermissionCode.CHANNEL_ALL_VIEW.type)) {
                return@addRxBusEvent
            }
            //群主不需要接收通知
            if (communityBean?.ownerUid == UserManager.getInstance().userId) {
                return@addRxBusEvent
            }
            if (communityBean?.id == it.data.communityId) {
                val visibleStatus = getStatus(
                    communityBean!!.id,
                    it.data.userList, it.data.roleIdList, it.data.visibleAssign
                )
                if (mCurrentChannelId == it.data.cmnChannel.id && !isChannelOpen) {
                    //当前弹出会话页面 & visibleStatus == 0 ,提示没权限
                    if (visibleStatus == 0) {

                        VDialog.Builder(mActivity as Context)
                            .subTitle("暂无当前频道查看权限")
                            .mainButton("我知道了")
                            .onMainButtonClick {
                                hideSoftInput()
                                isChannelOpen = true
                                RxBus.getDefault().post(ChatBackEvent(true))
                                vm.getChannelList(communityBean!!.id)
                            }
                            .canCancle(false)
                            .build().show()

                    } else {
                        vm.getChannelList(communityBean!!.id)
                    }
                } else {
                    vm.getChannelList(communityBean!!.id)
                }
            }
        }

        addRxBusEvent(RefreshChannelCanSendChange::class.java) {
            for (it1 in mChannelList) {
                if (it1.id == it.data.channelId && it1.chatStatus == 2) {
                    //已被禁言的频道不处理
                    return@addRxBusEvent
                }
            }
            //群主不需要接收通知
            if (communityBean?.ownerUid == UserManager.getInstance().userId) {
                return@addRxBusEvent
            }
            if (communityBean?.id == it.data.communityId) {
                val localRoleList = ArrayList<Long>()
                var chatStatus = 0

                if (it.data.chatAssign != 1) {
                    chatStatus = if (CommunityCacheUtils.hasPermission(
                            communityBean!!.id,
                            PermissionCode.MESSAGE_SEND.type
                        )
                    ) {
                        0
                    } else {
                        1
                    }
                } else {
                    if (CommunityCacheUtils.getSender(communityBean!!.id)?.roleList == null ||
                        (CommunityCacheUtils.getSender(communityBean!!.id)?.roleList?.size ?: 0) <= 0
                    ) {
                    } else {
                        CommunityCacheUtils.getSender(communityBean!!.id)?.roleList?.forEach {
                            localRoleList.add(it.id)
                        }
                    }
                    var inUserlist = false
                    var inRolelist = false
                    if (it.data.userList.size <= 0 && it.data.roleIdList.size <= 0) {
                        chatStatus = 1
                    } else {
                        if (it.data.userList.size > 0 && it.data.roleIdList.size <= 0) {
                            inUserlist = it.data.userList.contains(
                                UserManager.getInstance().userId
                            )
                        } else if (it.data.userList.size <= 0 && it.data.roleIdList.size > 0) {
                            inRolelist =
                                if (localRoleList.size <= 0) false else !Collections.disjoint(
                                    localRoleList,
                                    it.data.roleIdList
                                )
                        } else {
                            inUserlist = it.data.userList.contains(
                                UserManager.getInstance().userId
                            )
                            inRolelist =
                                if (localRoleList.size <= 0) false else !Collections.disjoint(
                                    localRoleList,
                                    it.data.roleIdList
                                )
                        }

                        chatStatus = if (inUserlist || inRolelist) {
                            0
                        } else {
                            1
                        }
                    }

                }


                mChannelList.forEachIndexed { index, channelBean ->
                    if (channelBean.id == it.data.channelId) {
                        channelBean.chatStatus = chatStatus
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        }

        addRxBusEvent(RefreshChannelCanLinkChange::class.java) {
            //监听自己是否拥有连接权限，没有的话隐藏，有的话刷新
            if (communityBean?.id == it.data.communityId && communityBean?.ownerUid != UserManager.getInstance().userId) {
                val linkStatus = getStatus(
                    communityBean!!.id,
                    it.data.userList, it.data.roleIdList, it.data.linkAssign
                )
                mChannelList.forEachIndexed { index, channelBean ->
                    if (channelBean.id == it.data.channelId) {
                        val memberList = ArrayList<RTCMemberInfoBean>()
                        if (channelBean.members.isNotEmpty()) {
                            channelBean.members.forEach {
                                if (it.userId != UserManager.getInstance().userId) {
                                    memberList.add(it)
                                } else if (UserManager.getInstance().userId == it.userId && linkStatus != 0) {
                                    memberList.add(it)
                                }

                            }

                        }
                        channelBean.members = memberList
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
            //监听是否在该频道，有的话关闭语音
            if (it.data.channelId == RTCManager.instance.channelBean.id) {
                val linkStatus = getStatus(
                    RTCManager.instance.channelBean.communityId,
                    it.data.userList, it.data.roleIdList, it.data.linkAssign
                )
                if (RTCManager.instance.isInRTC && linkStatus == 0) {
                    VDialog.Builder(CActivityManager.getInstance().topActivityInStack as Context)
                        .subTitle("暂无连接权限")
                        .mainButton("我知道了")
                        .onMainButtonClick {

                        }
                        .canCancle(false)
                        .build().show()
                    RTCManager.instance.close()
                }
            }
        }
        addRxBusEvent(RefreshChannelCanVoiceChange::class.java) {
            if (it.data.channelId == RTCManager.instance.channelBean.id
            ) {
                val voiceStatus = getStatus(
                    RTCManager.instance.channelBean.communityId,
                    it.data.userList, it.data.roleIdList, it.data.voiceAssign
                )
                val memberList = ArrayList<RTCMemberInfoBean>()
                if (RTCManager.instance.channelBean.members.isNotEmpty()) {
                    RTCManager.instance.channelBean.members.forEach {
                        //没有说话权限，麦克风打开状态，要关闭
                        if (it.userId == UserManager.getInstance().userId
                            && it.isOpenMic && voiceStatus == 0
                        ) {
                            it.state = RtcStateType.CLOSE_MIC.code
                            RTCManager.instance.closeMic()
                            VDialog.Builder(CActivityManager.getInstance().topActivityInStack as Context)
                                .subTitle("暂无说话权限")
                                .mainButton("我知道了")
                                .onMainButtonClick {

                                }
                                .canCancle(false)
                                .build().show()
                        }
                        memberList.add(it)

                    }

                }
                RTCManager.instance.channelBean.members = memberList
                RTCManager.instance.channelBean.onlineMemberCnt = memberList.size
                RTCManager.instance.refreshRoomInfo()
            }
        }

        addRxBusEvent(RefreshUserJinyan::class.java) {
            if (communityBean?.id == it.data.communityId) {
                mChannelList.forEachIndexed { index, channelBean ->
                    channelBean.chatStatus = 2
                }
                mAdapter.notifyDataSetChanged()
            }
            //监听是否在该频道，有的话关闭语音
            if (it.data.communityId == RTCManager.instance.channelBean.communityId &&
                RTCManager.instance.isInRTC
            ) {
                val memberList = ArrayList<RTCMemberInfoBean>()
                if (RTCManager.instance.channelBean.members.isNotEmpty()) {
                    RTCManager.instance.channelBean.members.forEach {
                        //没有说话权限，麦克风打开状态，要关闭
                        if (it.userId == UserManager.getInstance().userId
                            && !RTCManager.instance.mIsMuteAudio
                        ) {
                            it.state = RtcStateType.CLOSE_MIC.code
                            it.isOpenMic = false
                            RTCManager.instance.closeMic()
                            VDialog.Builder(CActivityManager.getInstance().topActivityInStack as Context)
                                .subTitle("你已被禁言")
                                .mainButton("我知道了")
                                .onMainButtonClick {

                                }
                                .canCancle(false)
                                .build().show()
                        }
                        memberList.add(it)

                    }

                }
                RTCManager.instance.channelBean.members = memberList
                RTCManager.instance.channelBean.onlineMemberCnt = memberList.size

                RTCManager.instance.refreshRoomInfo()
            }
        }
        addRxBusEvent(RefreshCancelUserJinyan::class.java) {
            if (communityBean?.id == it.data.communityId) {
                val linkStatus = it.data.channelChatStatus
                mChannelList.forEachIndexed { index, channelBean ->
                    channelBean.chatStatus = linkStatus.get(channelBean.id) ?: 0
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        addRxBusEvent(RefreshUserFengjin::class.java) {
            if (communityBean != null && communityBean!!.id == it.communityId) {
                VDialog.Builder(if (RTCManager.instance.isInRTC) CActivityManager.getInstance().topActivityInStack as Context else mActivity as Context)
                    .subTitle("你已被封禁")
                    .mainButton("我知道了")
                    .onMainButtonClick {
                        RxBus.getDefault().post(ChatBackEvent(true))
                        RxBus.getDefault().post(LeaveCommunityEvent(it.communityId))
                    }
                    .canCancle(false)
                    .build().show()
            } else {
                if (it.communityId == RTCManager.instance.channelBean.communityId
                    && RTCManager.instance.isInRTC
                ) {
                    VDialog.Builder(CActivityManager.getInstance().topActivityInStack as Context)
                        .subTitle("你已被封禁")
                        .mainButton("我知道了")
                        .onMainButtonClick {

                        }
                        .canCancle(false)
                        .build().show()
                }
                RxBus.getDefault().post(LeaveCommunityEvent(it.communityId))
            }
        }

        addRxBusEvent(RefreshRtcChannelNotify::class.java) {
            val member = it.data
            if (communityBean != null && communityBean!!.id == member.communityId) {
                mChannelList.forEach { channelBean ->
                    if (channelBean.id == member.channelId) {
                        //更新members
                        refreshMember(member, channelBean)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
            if (member.channelId == RTCManager.instance.channelBean.id) {
                refreshRtcMember(
                    member,
                    RTCManager.instance.channelBean
                )
            }
        }
        addRxBusEvent(RefreshRtcChannelModeNotify::class.java) {
            val data = it.data
            if (communityBean?.id == data.communityId) {
                mChannelList.forEach { channelBean ->
                    if (channelBean.id == data.channelId) {
                        channelBean.voiceMode = data.voiceMode!!
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
            if (data.channelId == RTCManager.instance.channelBean.id) {
                RTCManager.instance.channelBean.voiceMode = data.voiceMode!!
                RTCManager.instance.refreshChannelVoiceMode()
            }
        }
        addRxBusEvent(RefreshRtcChannelApplyMicNotify::class.java) {
            val data = it.data
            if (data.channelId == RTCManager.instance.channelBean.id) {
                RTCManager.instance.refreshApplyMemberList(data)
            }
        }
        addRxBusEvent(RefreshRtcChannelInviteNotify::class.java) {
            val data = it.data
            if (data.channelId == RTCManager.instance.channelBean.id) {
                RTCManager.instance.showInviteUpMicDialog(data)
            }
        }
        addRxBusEvent(RefreshRtcChannelInviteResultNotify::class.java) {
            val data = it.data
            if (data.channelId == RTCManager.instance.channelBean.id) {
                RTCManager.instance.refreshInviteResult(data)
            }
        }
    }

    private fun getStatus(communityId: Long, userList: List<Long>, roleList: List<Long>, assign: Int): Int {
        val localRoleList = ArrayList<Long>()
        var visibleStatus = 1

        if (assign == 1) {
            if (CommunityCacheUtils.getSender(communityId)?.roleList == null ||
                (CommunityCacheUtils.getSender(communityId)?.roleList?.size
                    ?: 0) <= 0
            ) {
            } else {
                CommunityCacheUtils.getSender(communityId)?.roleList?.forEach {
                    localRoleList.add(it.id)
                }
            }
            var inUserlist = false
            var inRolelist = false
            visibleStatus = if (userList.size <= 0 && roleList.size <= 0) {
                0
            } else {
                if (userList.size > 0 && roleList.size <= 0) {
                    inUserlist =
                        userList.contains(UserManager.getInstance().userId)
                } else if (userList.size <= 0 && roleList.size > 0) {
                    inRolelist =
                        if (localRoleList.size <= 0) false else !Collections.disjoint(
                            localRoleList,
                            roleList
                        )
                } else {
                    inUserlist =
                        userList.contains(UserManager.getInstance().userId)
                    inRolelist =
                        if (localRoleList.size <= 0) false else !Collections.disjoint(
                            localRoleList,
                            roleList
                        )
                }

                if (inUserlist || inRolelist) {
                    1
                } else {
                    0
                }
            }
        }

        return visibleStatus
    }

    private fun refreshMember(member: RTCMemberInfoBean, channelBean: ChannelBean) {
        val memberList = ArrayList<RTCMemberInfoBean>()
        if (member.state == RtcStateType.KICK_OUT.code) {
            if (channelBean.members.isNotEmpty()) {
                channelBean.members.forEach {
                    if (it.userId != member.userId) {
                        memberList.add(it)
                    } else if (member.userId == UserManager.getInstance().userId && member.operateUid != UserManager.getInstance().userId) {
                        RTCManager.instance.leaveRtcRoom()
                        VDialog.Builder(CActivityManager.getInstance().topActivityInStack as Context)
                            .subTitle("您已被移出当前频道")
                            .mainButton("我知道了")
                            .onMainButtonClick {

                            }
                            .build().show()
                    }

                }

            }
        } else if (member.state == RtcStateType.SIGN_OUT.code) {
            if (channelBean.members.isNotEmpty()) {
                channelBean.members.forEach {
                    if (it.userId != member.userId) {
                        memberList.add(it)
                    }
                }

            }
        } else if (member.state == RtcStateType.JOIN_IN.code) {
            if (channelBean.members.isNotEmpty()) {
                var hasMember = false
                channelBean.members.forEach {
                    if (it.userId == member.userId) {
                        it.state = member.state
                        hasMember = true
                    }
                    memberList.add(it)
                }

                if (!hasMember) {
                    memberList.add(member)
                }
            } else {
                memberList.add(member)
            }
        } else if (member.state == RtcStateType.CLOSE_MIC.code) {
            if (channelBean.members.isNotEmpty()) {
                channelBean.members.forEach {
                    if (it.userId == member.userId) {
                        it.state = member.state
                        if (member.userId == UserManager.getInstance().userId
                            && !RTCManager.instance.mIsMuteAudio && member.operateUid != UserManager.getInstance().userId
                        ) {
                            showCenterToast("麦克风被关闭，可自行开启")
                            RTCManager.instance.closeMic()
                        }
                    }
                    memberList.add(it)

                }

            }
        } else {
            if (channelBean.members.isNotEmpty()) {
                channelBean.members.forEach {
                    if (it.userId == member.userId) {
                        it.state = member.state
                    }
                    memberList.add(it)

                }

            }
        }
        channelBean.members = memberList
        channelBean.onlineMemberCnt = memberList.size
    }

    private fun refreshRtcMember(member: RTCMemberInfoBean, channelBean: ChannelBean) {
        val memberList = ArrayList<RTCMemberInfoBean>()
        if (member.state == RtcStateType.KICK_OUT.code) {
            if (channelBean.members.isNotEmpty()) {
                channelBean.members.forEach {
                    if (it.userId != member.userId) {
                        memberList.add(it)
                    } else if (member.userId == UserManager.getInstance().userId && member.operateUid != UserManager.getInstance().userId) {
                        RTCManager.instance.leaveRtcRoom()
                        VDialog.Builder(CActivityManager.getInstance().topActivityInStack as Context)
                            .subTitle("您已被移出当前频道")
                            .mainButton("我知道了")
                            .onMainButtonClick {

                            }
                            .build().show()
                    }

                }

            }
        } else if (member.state == RtcStateType.SIGN_OUT.code) {
            if (channelBean.members.isNotEmpty()) {
                channelBean.members.forEach {
                    if (it.userId != member.userId) {
                        memberList.add(it)
                    }
                }

            }
        } else if (member.state == RtcStateType.JOIN_IN.code) {
            if (channelBean.members.isNotEmpty()) {
                var hasMember = false
                channelBean.members.forEach {
                    if (it.userId == member.userId) {
                        it.state = member.state
                        it.isOpenMic = false
                        hasMember = true
                    }
                    memberList.add(it)
                }

                if (!hasMember) {
                    memberList.add(member)
                }
            } else {
                memberList.add(member)
            }
        } else if (member.state == RtcStateType.CLOSE_MIC.code) {
            if (channelBean.members.isNotEmpty()) {
                channelBean.members.forEach {
                    if (it.userId == member.userId) {
                        it.isOpenMic = false
                        if (member.userId == UserManager.getInstance().userId
                            && !RTCManager.instance.mIsMuteAudio && member.operateUid != UserManager.getInstance().userId
                        ) {
                            showCenterToast("麦克风被关闭，可自行开启")
                            RTCManager.instance.closeMic()
                        }
                    }
                    memberList.add(it)

                }

            }
        } else if (member.state == RtcStateType.OPEN_MIC.code) {
            if (channelBean.members.isNotEmpty()) {
                channelBean.members.forEach {
                    if (it.userId == member.userId) {
                        it.isOpenMic = true
                    }
                    memberList.add(it)

                }
            }
        } else if (member.state == RtcStateType.UP_MIC.code) {
            if (channelBean.members.isNotEmpty()) {
                channelBean.members.forEach {
                    if (it.userId == member.userId) {
                        it.state = member.state
                        it.isUpMic = 1
                    }
                    memberList.add(it)

                }
            }
        } else if (member.state == RtcStateType.DOWN_MIC.code) {
            if (channelBean.members.isNotEmpty()) {
                channelBean.members.forEach {
                    if (it.userId == member.userId) {
                        it.state = member.state
                        it.isUpMic = 0
                    }
                    memberList.add(it)

                }
            }
        } else {
            if (channelBean.members.isNotEmpty()) {
                channelBean.members.forEach {
                    if (it.userId == member.userId) {
                        it.state = member.state
                    }
                    memberList.add(it)

                }

            }
        }
        channelBean.members = memberList
        channelBean.onlineMemberCnt = memberList.size
        RTCManager.instance.refreshRoomInfo()
    }

    fun refreshData(communityId: Long) {
        mCommunityId = communityId
        isVisitor = false
        vm.getCommunityInfo(mCommunityId)
        vm.getCommunityPermissionList(mCommunityId)
    }

    fun refreshData(communityId: Long, isVisitor: Boolean, inviteCode: String) {
        this.mInviteCode = inviteCode
        mCommunityId = communityId
        this.isVisitor = isVisitor
        if (isVisitor) {
            vm.getCommunityInfoByVisitor(mCommunityId)
        } else {
            vm.getCommunityInfo(mCommunityId)
        }
        vm.getCommunityPermissionList(mCommunityId)
    }


    internal var communityBean: CommunityBean? = null

    fun refreshChannel(
        communityBean: CommunityBean,
        channelId: Long,
        msgId: String
    ) {
        this.communityBean = communityBean
        mCommunityId = communityBean.id
        isVisitor = communityBean.isVisitor
        locatingChannelId = channelId
        locatingMsgId = msgId
        if (isVisitor) {
            vm.getCommunityInfoByVisitor(mCommunityId)
        } else {
            vm.getCommunityInfo(mCommunityId)
        }
        vm.getCommunityPermissionList(mCommunityId)
    }

    fun locatingChannel(locatingEvent: CommunityMsgLocatingEvent) {
        var pos = 0
        var hash = false
        Logger.d("openSchema locatingChannel mCommunityId = ${mCommunityId} mCurrentChannelId=${mCurrentChannelId}")
        //频道列表还没加载时先记录，加载完成后再定位
        if (mChannelList.isEmpty()) {
            locatingChannelId = locatingEvent.channelId
            locatingMsgId = locatingEvent.msgId
            return
        }
        mChannelList.forEachIndexed { index, channelBean ->
            Logger.d("openSchema locatingChannel mCommunityId = ${channelBean.id}")
            if (channelBean.id == locatingEvent.channelId) {
                channelBean.isSelected = true
                channelBean.locatingMsgId = locatingEvent.msgId
                mCurrentChannelId = locatingEvent.channelId
                pos = index
                val channel = Channel()
                channel.communityId = locatingEvent.communityId
                channel.channelId = locatingEvent.channelId
                channel.userId = UserManager.getInstance().userId!!
                DatabaseManagerFactory.getDatabaseManager().saveChannel(channel)
                hash = true
            } else {
                channelBean.isSelected = false
            }
        }

        if (hash) {
            //注意adapter的数据用的同一个数据，通知刷新的时候要重新设置
            mAdapter.setNewData(mChannelList, pos, isVisitor)

            if (isChannelOpen) {
                RxBus.getDefault().post(ChannelOpenEvent())
            } else {
                val unread = mChannelList[pos].unread
                mChannelList[pos].communityName = communityBean!!.name
                mChannelList[pos].communityOwnerUid = communityBean!!.ownerUid
                RxBus.getDefault().post(
                    ChannelSelectEvent(
                        mChannelList[pos],
                        communityBean,
                        isVisitor,
                        unread
                    )
                )
                mChannelList[pos].unread = 0

            }
        } else {
            showErrorToast("频道不存在或无查看权限")
        }
    }

    private fun bindData() {
        communityBean?.let {
            getView()!!.findViewById<TextView>(R.id.tvCommunityName).text = it.name
            if (it.identifyType == 2) {
                getView()!!.findViewById<TextView>(R.id.tvCommunityName)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0, R.mipmap.icon_community_auth2, 0
                    )
            } else {
                getView()!!.findViewById<TextView>(R.id.tvCommunityName)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0, 0, 0
                    )
            }
            ImageLoad.displayImage(
                mActivity!!,
                it.backgroundPlate,
                R.mipmap.bg_default_plate,
                getView()!!.findViewById<RoundedImageView>(R.id.iv_logo)
            )

            getView()!!.findViewById<ImageView>(R.id.ivSign).setVisibleOrGone(!isVisitor)
            val sender = CommunityCacheUtils.getSender(it.id)
            getView()!!.findViewById<ImageView>(R.id.ivSign)
                .setImageResource(if (sender?.signStatus == 1) R.mipmap.ic_cmn_sign else R.mipmap.ic_cmn_nosign)

            getView()!!.findViewById<ImageView>(R.id.ivInvite)
                .setVisibleOrGone(!isVisitor)


            getView()!!.findViewById<ImageView>(R.id.ivShopping)
                .setVisibleOrGone(!isVisitor && it.isHasStore || false)
            getView()!!.findViewById<ImageView>(R.id.ivMore).setVisibleOrGone(!isVisitor)
            getView()!!.findViewById<ImageView>(R.id.ivJoin).setVisibleOrGone(isVisitor)

            getView()!!.findViewById<AppBarLayout>(R.id.appbar_layout).setExpanded(true)
        }
    }

    private fun showJoinSuccessDialog(activity: Activity) {
        val joinDialog = VDialog.Builder(activity as Context)
            .inflateLayoutViewId(R.layout.dialog_join_community)
            .style(R.style.VDialog)
            .build()
        joinDialog.show()
        joinDialog.title.text = "欢迎加入" + communityBean!!.name
        joinDialog.findViewById<TextView>(R.id.tvSubtitle2).paint.flags =
            Paint.UNDERLINE_TEXT_FLAG
        // 抗锯齿
        joinDialog.findViewById<TextView>(R.id.tvSubtitle2).paint.isAntiAlias =
            true
        joinDialog.findViewById<TextView>(R.id.tvSubtitle2)
            .setTextColor(Color.parseColor("#ffffff"))
        joinDialog.findViewById<TextView>(R.id.tvSubtitle2)
            .setOnClickListener {
                CommonH5Activity.startActivity(
                    mActivity!! as Context,
                    "https://m.app.example/agreement/rule"
                )
            }
        joinDialog.findViewById<RelativeLayout>(R.id.dialogLayout)
            .setOnClickListener { joinDialog.dismiss() }
        joinDialog.findViewById<TextView>(R.id.downBt).setOnClickListener {
            joinDialog.dismiss()
        }
        joinDialog.setOnDismissListener { indexCommunity() }
    }

    private fun indexCommunity() {
        var isHasDefaultChannel = false
        val community = Community()
        community.userId = UserManager.getInstance().userId
        community.communityId = communityBean!!.id
        DatabaseManagerFactory.getDatabaseManager().saveCommunity(community)
        if (communityBean!!.defaultChannel != null && !TextUtils.isEmpty(
                communityBean!!.defaultChannel.channelId.toString()
            )
        ) {
            isHasDefaultChannel = true
            //加入的时候自动选择默认频道
            val channel = Channel()
            channel.userId = UserManager.getInstance().userId
            channel.channelId = (communityBean!!.defaultChannel.channelId)
            channel.communityId = (communityBean!!.id)
            DatabaseManagerFactory.getDatabaseManager().saveChannel(channel)
            mCurrentChannelId = communityBean!!.defaultChannel.channelId
        }
        if (isHasDefaultChannel) {
            RxBus.getDefault().post(ChannelOpenEvent())
        }
    }
}
