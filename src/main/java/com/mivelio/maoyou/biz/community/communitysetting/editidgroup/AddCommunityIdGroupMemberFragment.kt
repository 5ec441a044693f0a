/*
 * Shows a searchable, paged list of community members for one role group and lets the user add or
 * remove each member with a tap. Arguments packed by newInstance are read back in onInitView,
 * which also wires the adapter, the empty and error retry handlers and pull-to-refresh with
 * load-more. onInitData then starts the first search and observes the view model's results. Every
 * search sends the same four keys: communityId, originRoleId, searchRoleId (taken from roleId) and
 * kw (the last saved keyword). Add and remove results come back as the tapped position, which
 * pendingUserIds maps back to a row, and each success posts an RxBus event.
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

class AddCommunityIdGroupMemberFragment : BaseFragment() {
    companion object {

        /**
         * Null ids are stored as 0, so a reader cannot tell a missing id from a real 0. Colour is
         * stored as given and later handed to the adapter.
         */
        fun newInstance(originRoleId: Int?, roleId: Int?, colour: String, channelId: Long?, authType: Int?, communityId: Long?): AddCommunityIdGroupMemberFragment {
            val args = Bundle()
            val fragment = AddCommunityIdGroupMemberFragment()
            args.apply {
                putInt("arg_param_item_id", roleId ?: 0)
                putString("arg_param_type", colour)
                putLong("arg_param_item_id3", channelId ?: 0L)
                putInt("arg_param_item_id4", authType ?: 0)
                putLong("arg_param_item_id5", communityId ?: 0)
                putInt("arg_param_item_id6", originRoleId ?: 0)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mStatusManager: StatusLayoutManager
    private lateinit var mAdapter: SearchCommunityIdGroupMemberAdapter
    // Created on first use with this fragment as owner; the observers in onInitData and every
    // request in this class share this one instance.
    val vm by lazy { ViewModelProviders.of(this).get(CommunityMemberVM::class.java) }
    private var roleId = 0
    private var originRoleId = 0
    private var colour: String = ""
    private var channelId: Long = 0L
    private var authType = 0
    private var communityId: Long=0
    // Last keyword from a SearchMemberEvent. It starts empty, so the first search in onInitData
    // sends an empty kw, and every later refresh or retry reuses whatever was stored last.
    private var searchWord: String=""
    // Maps a tapped adapter position to the userId of the row at tap time. The entry stays until
    // the matching add or remove succeeds. A second tap at the same position before the first
    // result returns overwrites it.
    private val pendingUserIds = mutableMapOf<Int, Any?>()

    override fun getContentResource(): Int {
        return R.layout.id_group_member_list;
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // getInt and getLong return 0 for a missing key, so the !! only throws when the fragment
        // has no arguments Bundle at all; newInstance always sets one.
        roleId = arguments?.getInt("arg_param_item_id")!!
        originRoleId = arguments?.getInt("arg_param_item_id6")!!
        colour = arguments?.getString("arg_param_type") ?: ""
        channelId = arguments?.getLong("arg_param_item_id3")!!
        authType = arguments?.getInt("arg_param_item_id4")!!
        communityId = arguments?.getLong("arg_param_item_id5")!!
        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = SearchCommunityIdGroupMemberAdapter(colour)
        rv.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.layout_remove -> {
                    // Toggle membership: add members not yet in the group, remove the others
                    pendingUserIds[position] = mAdapter.getItem(position)?.userId
                    // A row with exists equal to 0 gets an add request; any other value gets a
                    // remove. The row itself is not changed here; its flag flips only when the
                    // result observer reports success.
                    if(mAdapter.getItem(position)?.exists==0) {
                        vm.addIdGroupMember(originRoleId ?: 0, mAdapter.getItem(position)!!.userId, position)
                    }else{
                        vm.removeIdGroupMember(originRoleId ?: 0, mAdapter.getItem(position)!!.userId, 0,position)
                    }
                }
            }
        }

        // The empty and error layouts both offer a tap that repeats the full search with the
        // current keyword. The custom child click does nothing.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setDefaultEmptyText("暂无成员")
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        val map = mutableMapOf<String, Any>()
                        map.put("communityId", communityId)
                        map.put("originRoleId", originRoleId ?: 0)
                        map.put("searchRoleId", roleId ?: 0)
                        map.put("kw", searchWord)
                        vm.searchAuthGroupMemberList(map)
                    }

                    override fun onErrorChildClick(view: View?) {
                        val map = mutableMapOf<String, Any>()
                        map.put("communityId", communityId)
                        map.put("originRoleId", originRoleId ?: 0)
                        map.put("searchRoleId", roleId ?: 0)
                        map.put("kw", searchWord)
                        vm.searchAuthGroupMemberList(map)
                    }

                    override fun onCustomerChildClick(view: View?) {
                    }
                })
                .build()

        // Keeps the footer attached to the end of the list once setNoMoreData(true) has turned
        // paging off.
        srl.setEnableFooterFollowWhenLoadFinished(true)
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Paging is by cursor: the id of the last loaded row is sent, and the observers
                // append the page that comes back.
                vm.doSearchAuthGroupMemberLoadMore(mAdapter.data[mAdapter.itemCount - 1].id)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                val map = mutableMapOf<String, Any>()
                map.put("communityId", communityId)
                map.put("originRoleId", originRoleId ?: 0)
                map.put("searchRoleId", roleId)
                map.put("kw", searchWord)
                // Pull-to-refresh uses a separate refresh call. Its results arrive as the Refresh
                // statuses, which replace the rows without switching the status layout.
                vm.doSearchAuthGroupMemberListRefresh(map)
            }
        })
    }

    override fun setListeners() {
        // The keyword is stored for every event, but only the fragment whose roleId equals
        // currentRoleTd searches at once. For example, with fragments for roles 3 and 5 and an
        // event for role 5, both store the keyword, only the role 5 list reloads, and the role 3
        // list uses it on its next refresh or retry.
        addRxBusEvent(SearchMemberEvent::class.java) {
            searchWord = it.kw
            if (it.currentRoleTd == roleId) {
                val map = mutableMapOf<String, Any>()
                map.put("communityId", communityId)
                map.put("originRoleId", originRoleId ?: 0)
                map.put("searchRoleId", roleId ?: 0)
                map.put("kw", it.kw)
                vm.searchAuthGroupMemberList(map)
            }
        }
    }

    override fun onInitData() {
        val map = mutableMapOf<String, Any>()
        map.put("communityId", communityId)
        map.put("originRoleId", originRoleId ?: 0)
        map.put("searchRoleId", roleId)
        map.put("kw", searchWord)
        // The request is sent before the observers are attached. LiveData hands the latest value
        // to an observer once it becomes active, so a result set in between still reaches it.
        vm.searchAuthGroupMemberList(map)
        // Load statuses come from a full search and also switch the status layout. Refresh
        // statuses replace the rows and end the header, and LoadMore statuses append rows. A
        // Success status leaves paging on, while an End status turns it off.
        vm.searchIdGroupMemberCase.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    srl.setNoMoreData(false)
                }
                is LoadEmptyStatus -> {
                    // The adapter keeps its previous rows behind the empty layout.
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    // Paging is turned off and any open header or footer is closed while the error
                    // layout shows.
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
                    // A failed refresh keeps the rows that were already shown.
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
                    // A failed page also ends load-more. Only a successful load or refresh turns
                    // it back on.
                    srl.finishLoadMoreWithNoMoreData()
                }
            }
        })
        // Handled exactly like searchIdGroupMemberCase, so the list reacts the same way whichever
        // of the two the view model posts to.
        vm.idGrouplistCase.observe(this, Observer {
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
                    // it.data is the position given to addIdGroupMember; the member tapped there is
                    // found again by userId, as the list may have reloaded since. The row's flag is
                    // flipped in place and only that row is redrawn, instead of reloading the list.
                    // The null check skips the update when that member is no longer listed.
                    val userId = pendingUserIds.remove(it.data as Int)
                    val index = mAdapter.data.indexOfFirst { row -> row.userId == userId }
                    val item = mAdapter.getItemOrNull(index)
                    if (item != null) {
                        item.exists = 1
                        mAdapter.notifyItemChanged(index)
                    }
                    // Posted after every successful add, even when the member is no longer listed,
                    // so any subscriber to this event learns that the group changed.
                    RxBus.getDefault().post(RefreshIdGroupMemberAddEvent())
                }
                is FailCase -> {
                    // The row and its pendingUserIds entry stay as they were. The entry for that
                    // position remains until a later success at the same position takes it out.
                    showErrorToast(it.msg!!)
                }
            }
        })
        vm.removeMemberCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("移除成功")
                    // Mirrors the add result: the stored userId for the returned position finds
                    // the row, which is set back to exists = 0 so the next tap adds the member
                    // again.
                    val userId = pendingUserIds.remove(it.data as Int)
                    val index = mAdapter.data.indexOfFirst { row -> row.userId == userId }
                    val item = mAdapter.getItemOrNull(index)
                    if (item != null) {
                        item.exists = 0
                        mAdapter.notifyItemChanged(index)
                    }
                    RxBus.getDefault().post(RefreshIdGroupMemberAddEvent())
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        })
        vm.addChannelAuthMemberCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    showSuccessToast("添加成功")
                    // Unlike the group add and remove results, the returned position is used
                    // directly as the row index, so it marks whichever row sits there now.
                    // notifyItemChanged runs even when getItem found no row.
                    val item = mAdapter.getItem(it.data as Int)
                    if (item != null) {
                        item.channelAuthMemberAdded = true
                    }
                    mAdapter.notifyItemChanged(it.data as Int)
                    // Sent for this add, and the same event is posted for the channel remove
                    // below.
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
                    // Clears the flag set by the channel add result above, using the same direct
                    // position lookup.
                    val item = mAdapter.getItem(it.data as Int)
                    if (item != null) {
                        item.channelAuthMemberAdded = false
                    }
                    mAdapter.notifyItemChanged(it.data as Int)
                    RxBus.getDefault().post(RefreshChannelAuthMemberAddEvent())
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        })
    }


}
