package com.mivelio.maoyou.biz.community

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.DatabaseManagerFactory
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.db.model.Community
import com.mivelio.maoyou.base.event.CommunityMsgLocatingEvent
import com.mivelio.maoyou.base.event.CommunityMsgSendNotifyEvent
import com.mivelio.maoyou.base.event.CommunitySearchSelectEvent
import com.mivelio.maoyou.base.event.DrawerChannelOpenEvent
import com.mivelio.maoyou.base.event.LeaveCommunityEvent
import com.mivelio.maoyou.base.event.RefreshCommunityListEvent
import com.mivelio.maoyou.base.event.RefreshCommunityTabsEvent
import com.mivelio.maoyou.base.model.CommunityBean
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.statistics.StatisticsUtils
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.biz.community.adapter.CommunityMenuListAdapter
import com.mivelio.maoyou.biz.community.rtc.RTCManager
import com.mivelio.maoyou.biz.community.vm.CommunityMainVM
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Logger
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_channel_menu.*

class CommunityMenuFragment : BaseFragment() {
    private lateinit var mAdapter: CommunityMenuListAdapter
    private lateinit var mExploreFragment: ExploreFragment
    private lateinit var mChannelListFragment: ChannelListFragment
    private val menuList = mutableListOf<CommunityBean>()
    private var isSearchSelect: Boolean = false
    private var locatingEvent: CommunityMsgLocatingEvent? = null
    private var hasVisitor: Boolean = false
    val vm: CommunityMainVM by lazy {
        ViewModelProviders.of(this).get(CommunityMainVM::class.java)
    }

    override fun getContentResource(): Int = R.layout.fragment_channel_menu

    override fun onInitData() {
        vm.getCommunityList()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        mExploreFragment = ExploreFragment.newInstance()
        mChannelListFragment = ChannelListFragment.newInstance()
        loadMultipleRootFragment(R.id.menu_channel, 1, mExploreFragment, mChannelListFragment)
        rv.layoutManager = LinearLayoutManager(mActivity)
        rv.setHasFixedSize(true)
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mAdapter = CommunityMenuListAdapter(object : CommunityMenuListAdapter.OnSelectChangedListener {
            override fun onItemSelected(index: Int) {
                var bean = mAdapter.data[index] as CommunityBean
                showHideFragment(mChannelListFragment)
                mChannelListFragment.refreshData(bean.id)
                RxBus.getDefault().post(DrawerChannelOpenEvent(true))
                RxBus.getDefault().post(RefreshCommunityTabsEvent())
                val community = Community()
                community.userId = UserManager.getInstance().userId!!.toLong()
                community.communityId = bean.id
                DatabaseManagerFactory.getDatabaseManager().saveCommunity(community)
                if (hasVisitor) {
                    menuList.removeAt(0)
                    mAdapter.removeData(0, 1)
                    hasVisitor = false
                    mAdapter.notifyItemChanged(index - 1)
                } else {
                    mAdapter.notifyItemChanged(index)
                }
                setSearchViewSelect(false)
                vm.clearCommunityUnread(bean.id)

                val map = mutableMapOf<String, String>()
                map["community_id"] = bean.id.toString()
                map["community_name"] = bean.name.toString()
                map["is_join"] = "true"
                map["source_id"] = "community_list"
                StatisticsUtils.onEvent("community_view", map)
            }
        })
        val v = layoutInflater.inflate(R.layout.layout_rtc_footer, null)
        mAdapter.setFooterView(v)
        rv.adapter = mAdapter
        val clicks = clSearchView.clicks().throttleFirst(1, TimeUnit.SECONDS)
        addSubscription(clicks.subscribe {
            if (!isSearchSelect) {
                showHideFragment(mExploreFragment)
                RxBus.getDefault().post(DrawerChannelOpenEvent(false))
                if (hasVisitor) {
                    menuList.removeAt(0)
                    mAdapter.removeData(0, 0)
                    hasVisitor = false
                }
                setSearchViewSelect(true)
                menuList[mAdapter.oldPosition].setIs_select(false)
                mAdapter.refreshData()
            }
        })
    }

    override fun setListeners() {
        vm.communityListCase.observe(this, Observer {
            hasVisitor = false
            menuList.clear()
            if (it is SuccessCase && !it.data.isNullOrEmpty()) {
                isSearchSelect = false
                indicator.setVisibleOrGone(false)
                ivBg1.setVisibleOrGone(false)

                menuList.addAll(it.data!!.toMutableList())
                var currIndex = -1

                if (this.locatingEvent != null) {
                    //直接跳转消息
                    var isCurrent = false
                    for (index in 0 until menuList.size) {
                        Logger.d("openSchema communityId = ${menuList[index].id}")
                        if (menuList[index].id == this.locatingEvent!!.communityId) {
                            menuList[index].setIs_select(true)
                            currIndex = index
                            isCurrent = true
                        } else {
                            menuList[index].setIs_select(false)
                        }
                    }
                    Logger.d("openSchema isCurrent = ${isCurrent}")
                    if (!isCurrent) {
                        currIndex = 0
                        menuList[currIndex].setIs_select(true)
                    }
                    var bean = menuList[currIndex]
                    val channelId = locatingEvent!!.channelId
                    mChannelListFragment.refreshChannel(bean, channelId, locatingEvent!!.msgId)
                    val community = Community()
                    community.userId = UserManager.getInstance().userId!!.toLong()
                    community.communityId = menuList[currIndex].id
                    DatabaseManagerFactory.getDatabaseManager().saveCommunity(community)
                    this.locatingEvent = null

                } else {
                    //上次进入的社区
                    val community = DatabaseManagerFactory.getDatabaseManager().queryCommunity(
                            UserManager.getInstance().userId)
                    if (community != null) {
                        menuList.forEachIndexed { i, bean ->
                            if (bean.id == community.communityId) {
                                bean.setIs_select(true)
                                bean.setLatestNum(0)
                                currIndex = i
                            }
                        }
                    }
                    if (currIndex == -1) {
                        currIndex = 0
                        menuList[currIndex].setIs_select(true)
                        menuList[currIndex].setLatestNum(0)
                    }
                    mChannelListFragment.refreshData(menuList[currIndex].id)
                }
                mAdapter.setNewData(menuList, currIndex)
                rv.scrollToPosition(currIndex)
                showHideFragment(mChannelListFragment)
                RxBus.getDefault().post(DrawerChannelOpenEvent(true))
                vm.clearCommunityUnread(menuList[currIndex].id)

                CommunityCacheUtils.saveCommunityList(menuList)
            } else {
                setSearchViewSelect(true)
                showHideFragment(mExploreFragment)
                RxBus.getDefault().post(DrawerChannelOpenEvent(false))
            }
        })
    }

    override fun registerEvent() {
        addRxBusEvent(CommunitySearchSelectEvent::class.java) { it ->
            setSearchViewSelect(false)
            var bean = it.communityBean
            var currIndex = -1
            for (index in 0 until menuList.size) {
                if (menuList[index].id == bean.id) {
                    menuList[index].setIs_select(true)
                    menuList[index].setLatestNum(0)
                    currIndex = index
                } else {
                    menuList[index].setIs_select(false)
                }
            }

            if (currIndex == -1) {
                hasVisitor = true
                bean.setVisitor(true)
                bean.setIs_select(true)
                menuList.add(0, bean)
                mAdapter.setNewData(menuList, 0)
                currIndex = 0
                rv.scrollToPosition(currIndex)
            } else {
                mAdapter.setNewData(menuList, currIndex)
                rv.scrollToPosition(currIndex)
                bean = mAdapter.data[currIndex] as CommunityBean
            }


            showHideFragment(mChannelListFragment)
            RxBus.getDefault().post(DrawerChannelOpenEvent(true))
            if (it.channelId != 0L) {
                mChannelListFragment.refreshChannel(bean, it.channelId, it.msgId)
            } else {
                mChannelListFragment.refreshData(bean.id, bean.isVisitor(), it.inviteCode)
            }
            val community = Community()
            community.userId = UserManager.getInstance().userId!!.toLong()
            community.communityId = bean.id
            DatabaseManagerFactory.getDatabaseManager().saveCommunity(community)


            val map = mutableMapOf<String, String>()
            map["community_id"] = it.communityBean.id.toString()
            map["community_name"] = it.communityBean.name.toString()
            map["is_join"] = (!hasVisitor).toString()
            map["source_id"] = it.source_id.toString()
            StatisticsUtils.onEvent("community_view", map)

        }

        addRxBusEvent(CommunityMsgLocatingEvent::class.java) { it ->
            Logger.d("openSchema CommunityMsgLocatingEvent = ${it.toString()}")
            //点击通知栏直接跳转消息
            var currIndex = -1
            var isCurrent = false
            if (menuList.isEmpty()) {
                Logger.d("openSchema menuList isEmpty")
                this.locatingEvent = it
            } else {
                //已经入圈
                for (index in 0 until menuList.size) {
                    Logger.d("openSchema communityId = ${menuList[index].id}")
                    if (menuList[index].id == it.communityId) {
                        currIndex = index
                        if (menuList[index].isIs_select()) {
                            isCurrent = true
                        } else {
                            menuList[index].setIs_select(true)
                            menuList[index].setLatestNum(0)
                        }
                    } else {
                        menuList[index].setIs_select(false)
                    }
                }
                Logger.d("openSchema isCurrent = ${isCurrent}")
                //当前选中的圈
                if (isCurrent) {
                    showHideFragment(mChannelListFragment)
                    mChannelListFragment.locatingChannel(it)
                } else {
                    mAdapter.setNewData(menuList, currIndex)
                    showHideFragment(mChannelListFragment)
                    mChannelListFragment.refreshChannel(menuList[currIndex], it.channelId, it.msgId)
                }
                rv.scrollToPosition(currIndex)
                RxBus.getDefault().post(DrawerChannelOpenEvent(true))
                val community = Community()
                community.userId = UserManager.getInstance().userId.toLong()
                community.communityId = it.communityId
                DatabaseManagerFactory.getDatabaseManager().saveCommunity(community)


                val map = mutableMapOf<String, String>()
                map["community_id"] = it.communityId.toString()
                map["community_name"] = menuList[currIndex].name.toString()
                map["is_join"] = "true"
                map["source_id"] = it.source_id.toString()
                StatisticsUtils.onEvent("community_view", map)

            }

        }
        addRxBusEvent(RefreshCommunityListEvent::class.java) {
            vm.getCommunityList()
            RxBus.getDefault().post(RefreshCommunityTabsEvent())
        }
        addRxBusEvent(LeaveCommunityEvent::class.java) { it ->
            if (it.communityId == RTCManager.getInstance().channelBean.communityId && RTCManager.getInstance().isInRTC) {
                RTCManager.getInstance().leaveRtcRoom()
                vm.openApp(RTCManager.getInstance().channelBean.id!!)
            }
            var isSelect = false
            var selectIndex = 0
            var list = mutableListOf<CommunityBean>()
            list.addAll(menuList)
            menuList.clear()
            list.forEachIndexed { index, bean ->
                if (bean.id != it.communityId) {
                    menuList.add(bean)
                }
            }
            if (menuList.size > 0) {
                for (index in 0 until menuList.size) {
                    if (menuList[index].isIs_select()) {
                        selectIndex = index
                        isSelect = true
                        break
                    }
                }
                if (!isSelect) {
                    setSearchViewSelect(false)
                    mAdapter.setNewData(menuList, 0)
                    showHideFragment(mChannelListFragment)
                    mChannelListFragment.refreshData(menuList[0].id)
                    RxBus.getDefault().post(DrawerChannelOpenEvent(true))
                } else {
                    mAdapter.setNewData(menuList, selectIndex)
                    showHideFragment(mChannelListFragment)
                    mChannelListFragment.refreshData(menuList[selectIndex].id)
                    RxBus.getDefault().post(DrawerChannelOpenEvent(true))


                }
            } else {
                setSearchViewSelect(true)
                mAdapter.setNewData(menuList, 0)
                showHideFragment(mExploreFragment)
                RxBus.getDefault().post(DrawerChannelOpenEvent(false))
            }
            CommunityCacheUtils.saveCommunityList(menuList)
        }

        addRxBusEvent(CommunityMsgSendNotifyEvent::class.java) {
            val newMsg: ImCommunityMsg = it.communityMsg
            menuList.forEachIndexed { i, channelBean ->
                if (newMsg.communityId == channelBean.id) {
                    if (channelBean.isIs_select()) {
                        channelBean.setLatestNum(0)
                    } else {
                        channelBean.setLatestNum(channelBean.latestNum + 1)
                    }
                    mAdapter.notifyItemChanged(i)
                }
            }
        }

    }

    companion object {
        fun newInstance() = CommunityMenuFragment().apply {
            arguments = Bundle()
        }
    }

    private fun setSearchViewSelect(isSelect: Boolean) {
        this.isSearchSelect = isSelect
        indicator.setVisibleOrGone(isSelect)
        ivBg1.setVisibleOrGone(isSelect)
        iv_avatar.alpha = if (isSelect) 1f else 0.5f
    }
}
