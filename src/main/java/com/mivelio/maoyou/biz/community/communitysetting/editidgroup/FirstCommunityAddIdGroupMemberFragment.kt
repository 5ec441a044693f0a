/*
 * Shows a paged, searchable list of community members so that members can be added to or removed
 * from a role by tapping a row. onInitView reads the launch arguments into fields and wires up the
 * RecyclerView adapter, the status layout and the pull-to-refresh layout. onInitData sends the
 * first query, then observes the view model's LiveData streams, whose load, refresh and load-more
 * states drive the adapter and the refresh layout. A search arrives as a SearchMemberEvent over
 * RxBus and reruns the first page; the keyword is kept in searchWord so later retries and
 * refreshes reuse it. A successful add or remove flips that row's flag in place and posts a
 * refresh event over RxBus.
 */
package com.mivelio.maoyou.biz.community.communitysetting.editidgroup

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.RefreshChannelAuthMemberAddEvent
import com.mivelio.maoyou.base.event.RefreshIdGroupMemberAddEvent
import com.mivelio.maoyou.base.event.SearchMemberEvent
import com.mivelio.maoyou.biz.community.adapter.SearchCommunityIdGroupMemberAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityMemberVM
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseFragment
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
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast
import kotlinx.android.synthetic.main.id_group_member_list.*

/**
 * 添加身份组成员页面
 */
class FirstCommunityAddIdGroupMemberFragment : BaseFragment() {

    // Scoped to this fragment through ViewModelProviders.of(this), so the instance is created on
    // first access and kept across configuration changes.
    val vm by lazy { ViewModelProviders.of(this).get(CommunityMemberVM::class.java) }
    private lateinit var mAdapter: SearchCommunityIdGroupMemberAdapter
    private lateinit var mStatusManager: StatusLayoutManager
    // Role whose membership is edited: it is sent as "roleId" in list queries and as the first
    // argument of the add and remove calls, and it is 0 when newInstance got null.
    private var originRoleId = 0
    private var channelId = 0L
    private var authType = 0
    private var communityId = 0L
    // Fixed value handed to the adapter's constructor; nothing here changes it.
    private var colour = "#ffffff"
    // Last keyword received from SearchMemberEvent, empty until the first search, and sent as "kw"
    // by the first load, the status-layout retries and pull-to-refresh.
    private var searchWord = ""

    companion object {
        /**
         * Null arguments are stored as 0, so each key read in onInitView is present; the key
         * strings here must match the ones read there.
         */
        fun newInstance(
            originRoleId: Int?,
            channelId: Long?,
            authType: Int?,
            communityId: Long?
        ): FirstCommunityAddIdGroupMemberFragment {
            val fragment = FirstCommunityAddIdGroupMemberFragment()
            fragment.arguments = Bundle().apply {
                putLong("arg_param_item_id3", channelId ?: 0L)
                putInt("arg_param_item_id4", authType ?: 0)
                putLong("arg_param_item_id5", communityId ?: 0L)
                putInt("arg_param_item_id6", originRoleId ?: 0)
            }
            return fragment
        }
    }

    override fun getContentResource() = R.layout.id_group_member_list

    override fun onInitView(savedInstanceState: Bundle?) {
        // These !! only throw when the fragment has no arguments bundle at all, as when it is
        // created without newInstance; a missing key yields the default 0.
        originRoleId = arguments?.getInt("arg_param_item_id6", 0)!!
        channelId = arguments?.getLong("arg_param_item_id3", 0L)!!
        authType = arguments?.getInt("arg_param_item_id4", 0)!!
        communityId = arguments?.getLong("arg_param_item_id5", 0L)!!
        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = SearchCommunityIdGroupMemberAdapter(colour)
        rv.adapter = mAdapter

        // Only taps on the layout_remove child are handled; other child views fall through the
        // when.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when {
                R.id.layout_remove == view.id -> {
                    //判断userId是否在成员中，不存在，直接增加，存在就是移除
                    if (mAdapter.getItem(position)?.exists == 0) {
                        vm.addIdGroupMember(
                            originRoleId,
                            mAdapter.getItem(position)!!.userId,
                            position
                        )
                    } else {
                        vm.removeIdGroupMember(
                            originRoleId,
                            mAdapter.getItem(position)!!.userId,
                            0,
                            position
                        )
                    }
                }
            }
        }

        // Wraps srl. The retry buttons on both the empty and the error layout resend the same
        // first-page query with the current keyword.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setDefaultEmptyText("暂无成员")
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onCustomerChildClick(view: View?) {
                }

                override fun onEmptyChildClick(view: View?) {
                    val map = mutableMapOf<String, Any>()
                    map["communityId"] = communityId
                    map["roleId"] = originRoleId
                    map["kw"] = searchWord
                    vm.getAllMemberList(map)
                }

                override fun onErrorChildClick(view: View?) {
                    val map = mutableMapOf<String, Any>()
                    map["communityId"] = communityId
                    map["roleId"] = originRoleId
                    map["kw"] = searchWord
                    vm.getAllMemberList(map)
                }
            })
            .build()
        // Lets the "no more data" footer stay attached below the last item after the final page,
        // instead of being pinned to the bottom of the view.
        srl.setEnableFooterFollowWhenLoadFinished(true)
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                val map = mutableMapOf<String, Any>()
                map["communityId"] = communityId
                map["roleId"] = originRoleId
                map["kw"] = searchWord
                // Same parameters as the first load, but sent through the refresh entry point; its
                // results are handled by the Refresh* branches of the observers below.
                vm.doAllMemberListRefresh(map)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Passes the id of the last loaded item as the paging cursor; the next page is
                // appended by the LoadMore* branches.
                vm.doAllMemberListLoadMore(mAdapter.data[mAdapter.itemCount - 1].id)
            }
        })
    }

    override fun setListeners() {
        // Unlike the other query builders in this fragment, this one leaves out "roleId" when
        // originRoleId is 0.
        addRxBusEvent(SearchMemberEvent::class.java) {
            searchWord = it.kw
            val map = mutableMapOf<String, Any>()
            map["communityId"] = communityId
            if (originRoleId != 0) {
                map["roleId"] = originRoleId
            }
            map["kw"] = it.kw
            vm.getAllMemberList(map)
        }
    }

    // The first query uses an empty keyword unless a search event arrived before this runs.
    override fun onInitData() {
        val map = mutableMapOf<String, Any>()
        map["communityId"] = communityId
        map["roleId"] = originRoleId
        map["kw"] = searchWord
        vm.getAllMemberList(map)

        // Load* states replace the whole list, Refresh* states replace it and end the pull, and
        // LoadMore* states append. Unlike allMemberListCase, a LoadFailStatus here does not switch
        // to the error layout.
        vm.searchIdGroupMemberCase.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    // An End state means the page just received is the last one, so further
                    // load-more is switched off.
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    srl.finishRefresh().setNoMoreData(true)
                    srl.closeHeaderOrFooter()
                }
                is RefreshSuccessStatus -> {
                    mAdapter.setNewData(it.data)
                    // Clears the no-more-data flag so that scrolling can load more again after a
                    // fresh first page.
                    srl.setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    srl.finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    // For a load-more success the page data is taken as non-null.
                    mAdapter.addData(it.data!!.toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    mAdapter.addData(it.data!!.toMutableList())
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed load-more also ends in the no-more-data state, so paging stays off
                    // until a refresh or a new search clears the flag.
                    srl.finishLoadMoreWithNoMoreData()
                }
            }
        })

        vm.allMemberListCase.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    // A new first page clears any no-more-data flag left by an earlier query or
                    // search.
                    srl.setNoMoreData(false)
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    // Shows the error layout, whose retry button leads to onErrorChildClick above.
                    mStatusManager.showErrorLayout()
                    srl.finishRefresh().setNoMoreData(true)
                    srl.closeHeaderOrFooter()
                }
                is RefreshSuccessStatus -> {
                    mAdapter.setNewData(it.data)
                    srl.setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    srl.finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    mAdapter.addData(it.data!!.toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    mAdapter.addData(it.data!!.toMutableList())
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    srl.finishLoadMoreWithNoMoreData()
                }
            }
        })

        vm.addMemberCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("添加成功")
                    // The success payload is read as the adapter position that was passed with the
                    // tapped row's request.
                    val position = it.data as Int
                    mAdapter.getItem(position)?.exists = 1
                    mAdapter.notifyItemChanged(position)
                    // The event carries no payload; listeners must reload on their own.
                    RxBus.getDefault().post(RefreshIdGroupMemberAddEvent())
                }
                is FailCase -> {
                    // A failure is expected to carry a message, since msg is taken as non-null.
                    showErrorToast(it.msg!!)
                }
            }
        })

        vm.removeMemberCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("移除成功")
                    val position = it.data as Int
                    // Sets the flag back to 0 so the next tap on this row takes the add branch.
                    mAdapter.getItem(position)?.exists = 0
                    mAdapter.notifyItemChanged(position)
                    RxBus.getDefault().post(RefreshIdGroupMemberAddEvent())
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        })

        // Works like the role observers above, but flips channelAuthMemberAdded rather than exists
        // and posts RefreshChannelAuthMemberAddEvent.
        vm.addChannelAuthMemberCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("添加成功")
                    val position = it.data as Int
                    mAdapter.getItem(position)?.channelAuthMemberAdded = true
                    mAdapter.notifyItemChanged(position)
                    RxBus.getDefault().post(RefreshChannelAuthMemberAddEvent())
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        })

        vm.removeChannelAuthMemberCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("移除成功")
                    val position = it.data as Int
                    // Clearing the flag and calling notifyItemChanged redraws only this row,
                    // without reloading the list.
                    mAdapter.getItem(position)?.channelAuthMemberAdded = false
                    mAdapter.notifyItemChanged(position)
                    RxBus.getDefault().post(RefreshChannelAuthMemberAddEvent())
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        })
    }
}
