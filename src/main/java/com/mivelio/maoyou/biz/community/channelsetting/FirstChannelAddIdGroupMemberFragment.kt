/*
 * Shows a searchable, paged list of members for one channel, and lets each row add that member to,
 * or remove them from, the channel's access list. newInstance stores the ids and access type in
 * the arguments, and onInitView reads them back, wires the adapter, status layout and refresh
 * layout. onInitData asks ChannelSettingVM for the first page and observes three of its LiveData
 * cases: list loading, add and remove. Their statuses drive the adapter contents, the refresh
 * layout's no-more-data state and the empty or error screens. mAdapter and mStatusManager are
 * lateinit and are set only in onInitView, so the observers rely on it having run first.
 */
package com.mivelio.maoyou.biz.community.channelsetting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.RefreshChannelAuthMemberAddEvent
import com.mivelio.maoyou.base.event.SearchMemberEvent
import com.mivelio.maoyou.base.model.ChannelAuthMemberBean
import com.mivelio.maoyou.biz.community.adapter.SearchChannelIdGroupMemberAdapter
import com.mivelio.maoyou.biz.community.vm.ChannelSettingVM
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

class FirstChannelAddIdGroupMemberFragment : BaseFragment() {
    private var originRoleId: Int = 0
    private var channelId: Long = 0
    private var accessType: Int = 0
    private var communityId: Long = 0
    // Fixed colour string handed to the adapter's constructor.
    private var colour: String = "#ffffff"
    private lateinit var mAdapter: SearchChannelIdGroupMemberAdapter
    private lateinit var mStatusManager: StatusLayoutManager

    // Last keyword from a SearchMemberEvent, sent as "kw" with every list request so retries and
    // reloads keep the filter; empty until the first search.
    private var searchWord = ""

    // Scoped to this fragment through ViewModelProviders, and created on first access.
    val vm by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }

    override fun getContentResource() = R.layout.id_group_member_list

    override fun onInitView(savedInstanceState: Bundle?) {
        // Missing keys fall back to 0, but a null arguments bundle fails the !! check, so the
        // fragment has to be built through newInstance.
        originRoleId = arguments?.getInt("arg_param_item_id6", 0)!!
        channelId = arguments?.getLong("arg_param_item_id3", 0)!!
        accessType = arguments?.getInt("arg_param_item_id4", 0)!!
        communityId = arguments?.getLong("arg_param_item_id5", 0)!!
        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = SearchChannelIdGroupMemberAdapter(colour)
        rv.adapter = mAdapter
        // Each row acts as a toggle driven by its exist flag. For example, tapping row 3 with
        // exist 0 calls addChannelAuthMember(channelId, accessType, 5, userId, 3), and any other
        // exist value takes the remove path. The position travels with the request so the result
        // observer can find the row again.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {

                R.id.layout_remove -> {
                    val data = mAdapter.getItem(position)
                    if (data != null && data.exist == 0) {
                        vm.addChannelAuthMember(
                            channelId,
                            accessType,
                            5,
                            data.userId,
                            position
                        )
                    } else {
                        // Removal takes a map of named fields instead of positional arguments.
                        // Unlike the add call, it also carries communityId, with the same
                        // objectType 5.
                        val vmap = mutableMapOf<String, Any>().apply {
                            this["communityId"] = communityId
                            this["channelId"] = channelId
                            this["accessType"] = accessType
                            this["objectType"] = 5
                            this["objectValue"] = data!!.userId
                        }
                        vm.removeChannelAuthMember(
                            vmap,
                            position
                        )
                    }
                }
            }
        }
        // The status layout wraps srl. The empty and error retry clicks rebuild the same request
        // with the current searchWord, so a retry reloads the filtered list rather than the full
        // one.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setDefaultEmptyText("暂无成员")
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View) {
                    val vmap = mutableMapOf<String, Any>().apply {
                        this["communityId"] = communityId
                        this["channelId"] = channelId
                        this["accessType"] = accessType
                        this["searchRoleId"] = 0
                        this["kw"] = searchWord
                    }
                    vm.getChannelAuthMemberList(vmap)
                }

                override fun onErrorChildClick(view: View) {
                    val vmap = mutableMapOf<String, Any>().apply {
                        this["communityId"] = communityId
                        this["channelId"] = channelId
                        this["accessType"] = accessType
                        this["searchRoleId"] = 0
                        this["kw"] = searchWord
                    }
                    vm.getChannelAuthMemberList(vmap)
                }

                override fun onCustomerChildClick(view: View?) {
                }
            })
            .build()
        // Lets the footer stay under the last row once no more data is flagged, instead of hiding
        // it.
        srl.setEnableFooterFollowWhenLoadFinished(true)
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val vmap = mutableMapOf<String, Any>().apply {
                    this["communityId"] = communityId
                    this["channelId"] = channelId
                    this["accessType"] = accessType
                    this["searchRoleId"] = 0
                    this["kw"] = searchWord
                }
                // Only the id of the last loaded row goes to the view model for the next page.
                // This reads data[itemCount - 1], so it assumes the adapter already holds rows.
                val lastPos = mAdapter.itemCount - 1
                val lastItem = mAdapter.data[lastPos]
                val lastId = lastItem.id
                vm.doChannelAuthLoadMore(lastId)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                val vmap = mutableMapOf<String, Any>().apply {
                    this["communityId"] = communityId
                    this["channelId"] = channelId
                    this["accessType"] = accessType
                    this["searchRoleId"] = 0
                    this["kw"] = searchWord
                }
                // Refresh is left entirely to the view model; the list comes back through
                // channelAuthMemberListCase like every other load.
                vm.doChannelAuthListRefresh()
            }

        })
    }

    override fun setListeners() {
        // The keyword is saved before the request is built, so later retries, like the empty and
        // error clicks, reuse it.
        addRxBusEvent(SearchMemberEvent::class.java) {
            searchWord = it.kw
            val vmap = mutableMapOf<String, Any>().apply {
                this["communityId"] = communityId
                this["channelId"] = channelId
                this["accessType"] = accessType
                this["searchRoleId"] = 0
                this["kw"] = searchWord
            }
            vm.getChannelAuthMemberList(vmap)
        }
    }

    override fun onInitData() {
        val vmap = mutableMapOf<String, Any>().apply {
            this["communityId"] = communityId
            this["channelId"] = channelId
            this["accessType"] = accessType
            this["searchRoleId"] = 0
            this["kw"] = searchWord
        }
        // The request is issued before the observer is attached. LiveData still hands the latest
        // value to a new observer, so an early result is not lost.
        vm.getChannelAuthMemberList(vmap)
        // Load* statuses cover the first page, Refresh* a pull-down and LoadMore* the next page.
        // Success variants clear the no-more-data flag, End variants set it, and a failed
        // load-more also ends paging.
        vm.channelAuthMemberListCase.observe(this, Observer { status ->
            when (status) {
                is LoadSuccessStatus<*> -> {
                    mStatusManager.showSuccessLayout()
                    // The unchecked cast assumes the view model puts a list of
                    // ChannelAuthMemberBean into the status data.
                    mAdapter.setNewData(status.data as MutableList<ChannelAuthMemberBean>)
                    srl.setNoMoreData(false)
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus<*> -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(status.data as MutableList<ChannelAuthMemberBean>)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    // On first-load failure any open header or footer is closed before the error
                    // layout covers the list, so no spinner stays behind it.
                    srl.finishRefresh().setNoMoreData(true)
                    srl.closeHeaderOrFooter()
                    mStatusManager.showErrorLayout()
                }
                is RefreshSuccessStatus<*> -> {
                    mAdapter.setNewData(status.data as MutableList<ChannelAuthMemberBean>)
                    srl.setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus<*> -> {
                    mAdapter.setNewData(status.data as MutableList<ChannelAuthMemberBean>)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    // A failed refresh only stops the header and keeps the rows already shown.
                    srl.finishRefresh()
                }
                is LoadMoreSuccessStatus<*> -> {
                    // The rows are appended, not replaced, and copied into a mutable list for the
                    // adapter.
                    mAdapter.addData((status.data!! as List<ChannelAuthMemberBean>).toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus<*> -> {
                    mAdapter.addData((status.data!! as List<ChannelAuthMemberBean>).toMutableList())
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // Marks the list finished so the footer stops asking for more, even though the
                    // load failed.
                    srl.finishLoadMoreWithNoMoreData()
                }
            }
        })
        vm.addChannelAuthMemberCase.observe(this, Observer { status ->
            when (status) {
                is SuccessCase<*> -> {
                    "添加成功".showSuccessToast()
                    // The data is the row position that was passed to addChannelAuthMember.
                    val position = status.data as Int
                    // Setting exist to 1 makes the next tap on this row take the remove path;
                    // notifyItemChanged redraws it.
                    mAdapter.getItem(position)?.exist = 1
                    mAdapter.notifyItemChanged(position)

                    // 刷新频道的成员列表
                    RxBus.getDefault().post(RefreshChannelAuthMemberAddEvent())
                }
                is FailCase -> {
                    // The !! assumes every FailCase carries a message.
                    status.msg!!.showErrorToast()
                }
            }
        })
        vm.removeChannelAuthMemberCase.observe(this, Observer { status ->
            when (status) {
                is SuccessCase<*> -> {
                    "移除成功".showSuccessToast()
                    // Same position round-trip as for adding, using the index passed to
                    // removeChannelAuthMember.
                    val position = status.data as Int
                    // Resetting exist to 0 makes the next tap on this row add the member again.
                    mAdapter.getItem(position)?.exist = 0
                    mAdapter.notifyItemChanged(position)

                    // 刷新频道的成员列表
                    RxBus.getDefault().post(RefreshChannelAuthMemberAddEvent())
                }
                is FailCase -> {
                    status.msg!!.showErrorToast()
                }
            }
        })
    }

    companion object {
        /**
         * Null arguments are stored as 0. The keys must match the ones read in onInitView: id3
         * channel, id4 access type, id5 community and id6 role.
         */
        fun newInstance(
            originRoleId: Int?,
            channelId: Long?,
            accessType: Int?,
            communityId: Long?
        ): FirstChannelAddIdGroupMemberFragment {
            val f = FirstChannelAddIdGroupMemberFragment()
            val b = Bundle()
            b.putLong("arg_param_item_id3", channelId ?: 0)
            b.putInt("arg_param_item_id4", accessType ?: 0)
            b.putLong("arg_param_item_id5", communityId ?: 0)
            b.putInt("arg_param_item_id6", originRoleId ?: 0)
            f.arguments = b
            return f
        }
    }

}
