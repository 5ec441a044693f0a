/*
 * Shows a paged list of members found for one role and lets the user grant or revoke each member's
 * access to one channel. The factory stores the ids in the fragment's arguments, and onInitView
 * reads them back into fields that every query map is built from. List queries and add or remove
 * calls go to the view model. Three LiveData observers then update the status layout, the adapter
 * and the refresh layout. A SearchMemberEvent on RxBus starts a new query, and every successful
 * add or remove posts a RefreshChannelAuthMemberAddEvent.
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

class AddChannelIdGroupMemberFragment : BaseFragment() {

    // Sent as searchRoleId in every list query. Search events are compared against it, so only the
    // fragment whose role matches the event reloads.
    private var roleId = 0

    private var originRoleId = 0

    // Passed to the adapter constructor. It falls back to an empty string when the argument is
    // absent.
    private var colour = ""

    private var channelId = 0L

    private var accessType = 0

    private var communityId = 0L

    // Holds the keyword from the latest SearchMemberEvent, even one meant for another role. Later
    // empty or error retries therefore reuse it. It starts empty, so the first load sends kw as
    // "".
    private var searchWord = ""


    // Scoped to this fragment, so each fragment instance gets its own list state and its own
    // LiveData.
    val vm: ChannelSettingVM by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }

    override fun getContentResource() = R.layout.id_group_member_list

    private lateinit var mAdapter: SearchChannelIdGroupMemberAdapter

    private lateinit var mStatusManager: StatusLayoutManager

    override fun onInitView(savedInstanceState: Bundle?) {
        // These keys must match the ones written in newInstance. arguments!! throws if the
        // fragment was built without a Bundle, so create it only through newInstance.
        roleId = arguments!!.getInt("arg_param_item_id", 0)
        originRoleId = arguments!!.getInt("arg_param_item_id6", 0)
        colour = arguments?.getString("arg_param_type") ?: ""
        channelId = arguments!!.getLong("arg_param_item_id3", 0)
        accessType = arguments!!.getInt("arg_param_item_id4", 0)
        communityId = arguments!!.getLong("arg_param_item_id5", 0)
        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = SearchChannelIdGroupMemberAdapter(colour)
        rv.adapter = mAdapter
        // Only taps on layout_remove do anything. The item's exist flag picks the branch: 0 means
        // add, and any other value means remove. The row position travels with the request so the
        // result observer can update that same row.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.layout_remove) {
                //尚未添加则添加权限
                if ((mAdapter.getItem(position))?.exist == 0) {
                    // Arguments are positional here. The fixed 5 is the same value the removal
                    // branch sends as objectType.
                    vm.addChannelAuthMember(
                        channelId,
                        accessType,
                        5,
                        mAdapter.getItem(position)!!.userId,
                        position
                    )
                } else {
                    //否则移除权限
                    val vmap = linkedMapOf<String, Any>()
                    // Unlike the add call, removal sends a keyed map and includes communityId.
                    vmap["communityId"] = communityId
                    vmap["channelId"] = channelId
                    vmap["accessType"] = accessType
                    vmap["objectType"] = 5
                    vmap["objectValue"] = mAdapter.getItem(position)!!.userId
                    vm.removeChannelAuthMember(vmap, position)
                }
            }
        }
        // Wraps srl. Taps on the empty view and on the error view both rerun the same query, using
        // the current searchWord.
        mStatusManager =
            StatusLayoutManager.Builder(srl).setDefaultEmptyText("暂无成员").setOnStatusChildClickListener(
                object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View) {
                        val map = linkedMapOf<String, Any>()
                        map["communityId"] = communityId
                        map["channelId"] = channelId
                        map["accessType"] = accessType
                        map["searchRoleId"] = roleId
                        map["kw"] = searchWord
                        vm.getChannelAuthMemberList(map)
                    }

                    override fun onErrorChildClick(view: View) {
                        val map = linkedMapOf<String, Any>()
                        map["communityId"] = communityId
                        map["channelId"] = channelId
                        map["accessType"] = accessType
                        map["searchRoleId"] = roleId
                        map["kw"] = searchWord
                        vm.getChannelAuthMemberList(map)
                    }

                    override fun onCustomerChildClick(view: View) {}
                }).build()



        // Lets the footer follow the list content once loading has finished with no more data.
        srl.setEnableFooterFollowWhenLoadFinished(true)
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The cursor for the next page is the id of the last item in the adapter.
                val data = mAdapter.data
                vm.doChannelAuthLoadMore(data[mAdapter.itemCount - 1].id)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                val map = linkedMapOf<String, Any>()
                map["communityId"] = communityId
                map["channelId"] = channelId
                map["accessType"] = accessType
                map["searchRoleId"] = roleId
                map["kw"] = searchWord
                vm.doChannelAuthListRefresh()
            }
        })
    }

    override fun setListeners() {
        // Every search event saves its keyword, but only an event whose currentRoleTd equals
        // roleId triggers a query.
        addRxBusEvent(SearchMemberEvent::class.java) {
            searchWord = it.kw
            if (it.currentRoleTd == roleId) {
                val map = linkedMapOf<String, Any>()
                map["communityId"] = communityId
                map["channelId"] = channelId
                map["accessType"] = accessType
                map["searchRoleId"] = roleId
                map["kw"] = searchWord
                vm.getChannelAuthMemberList(map)

            }
        }
    }

    override fun onInitData() {
        val map = linkedMapOf<String, Any>()
        map["communityId"] = communityId
        map["channelId"] = channelId
        map["accessType"] = accessType
        map["searchRoleId"] = roleId
        map["kw"] = searchWord
        // This runs before the observers below are attached. That is fine because LiveData hands
        // its latest value to an observer once it becomes active.
        vm.getChannelAuthMemberList(map)


        // Load statuses answer a full query and switch the status layout. Refresh and LoadMore
        // statuses only touch the adapter and srl. Each Success variant calls setNoMoreData(false)
        // where it sets that flag, so the footer can load again. Each End variant marks the last
        // page.
        vm.channelAuthMemberListCase.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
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
                    // Appends the page below the existing rows. data!! throws if a
                    // LoadMoreSuccessStatus arrives with null data.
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
        // The SuccessCase data is the position given to addChannelAuthMember. For example, tapping
        // row 3 with exist 0 sends position 3. The success case then sets item 3's exist to 1 and
        // redraws only that row, so the next tap on row 3 takes the removal branch.
        vm.addChannelAuthMemberCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("添加成功")
                    // The cast throws if the view model returns anything other than an Int here.
                    val position = it.data as Int
                    mAdapter.getItem(position)?.exist = 1
                    mAdapter.notifyItemChanged(position)
                    // Tells other listeners that the channel's member list has changed.
                    RxBus.getDefault().post(RefreshChannelAuthMemberAddEvent())
                }
                is FailCase -> {
                    // msg!! throws if a FailCase arrives without a message.
                    showErrorToast(it.msg!!)
                }
            }
        })
        vm.removeChannelAuthMemberCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("移除成功")
                    val position = it.data as Int
                    // This mirrors the add observer: setting exist back to 0 makes the next tap on
                    // this row add the member again.
                    mAdapter.getItem(position)?.exist = 0
                    mAdapter.notifyItemChanged(position)
                    RxBus.getDefault().post(RefreshChannelAuthMemberAddEvent())
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        })
    }

    companion object {

        /**
         * Null ids are stored as 0, so the fragment never reads a missing value, only a zero one.
         */
        fun newInstance(
            originRoleId: Int?,
            roleId: Int?,
            colour: String,
            channelId: Long?,
            accessType: Int?,
            communityId: Long?
        ) = AddChannelIdGroupMemberFragment().apply {
            arguments = Bundle().apply {
                putInt("arg_param_item_id", roleId ?: 0)
                putString("arg_param_type", colour)
                putLong("arg_param_item_id3", channelId ?: 0)
                putInt("arg_param_item_id4", accessType ?: 0)
                putLong("arg_param_item_id5", communityId ?: 0)
                putInt("arg_param_item_id6", originRoleId ?: 0)
            }
        }
    }
}
