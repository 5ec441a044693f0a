/*
 * Shows a paged, searchable list of a community's members and lets the user pick members for a new
 * identity group. The host activity receives each pick through SetMemberCallBack2. onAttach binds
 * the host callback first. onInitView then reads the ids from the arguments and wires the adapter,
 * the status layout and pull-to-refresh, and onInitData starts the first load and subscribes to
 * the view model's LiveData cases. Every load, refresh, retry and search sends communityId
 * together with searchWord, so the list keeps the last keyword until a new SearchMemberEvent
 * replaces it.
 */
package com.mivelio.maoyou.biz.community.communitysetting.createidgroup

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.RefreshChannelAuthMemberAddEvent
import com.mivelio.maoyou.base.event.RefreshIdGroupMemberAddEvent
import com.mivelio.maoyou.base.event.SearchMemberEvent
import com.mivelio.maoyou.base.model.CommunityIdGroupMemberEntity
import com.mivelio.maoyou.biz.community.adapter.CreateIdGroupMemberAdapter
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
 * 创建身份组时选择要添加的社区成员
 */
class CreateFirstAddIdGroupMemberFragment : BaseFragment() {

    companion object {
        /**
         * A null id is stored as 0. onInitView reads the values back under the same keys and with
         * the same defaults, so the keys here and there must stay identical.
         */
        fun newInstance(originRoleId: Int?, communityId: Long?): CreateFirstAddIdGroupMemberFragment {
            val fragment = CreateFirstAddIdGroupMemberFragment()
            val args = Bundle()
            args.putLong("arg_param_item_id5", communityId ?: 0L)
            args.putInt("arg_param_item_id6", originRoleId ?: 0)
            fragment.arguments = args
            return fragment
        }
    }

    // The host activity implements this. onAttach casts the activity to it, so a host without it
    // fails with a ClassCastException as soon as the fragment attaches.
    interface SetMemberCallBack2 {
        fun addMember(member: CommunityIdGroupMemberEntity)
        fun removeMember(member: CommunityIdGroupMemberEntity)
    }

    // This stays null until onAttach runs, which is why the click handler reaches it through
    // ?.let.
    private var setMemberCallBack2: SetMemberCallBack2? = null
    private val vm: CommunityMemberVM by lazy {
        ViewModelProviders.of(this).get(CommunityMemberVM::class.java)
    }
    private var communityId: Long = 0L
    private lateinit var mAdapter: CreateIdGroupMemberAdapter
    private lateinit var mStatusManager: StatusLayoutManager
    private var originRoleId: Int = 0
    // Holds the last keyword from SearchMemberEvent and starts empty. Refresh, retry and the first
    // load all reuse it so the current filter is not lost.
    private var searchWord: String = ""

    override fun getContentResource(): Int {
        return R.layout.id_group_member_list
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The !! throws if the fragment was created without arguments, so build it through
        // newInstance.
        originRoleId = arguments!!.getInt("arg_param_item_id6", 0)
        communityId = arguments!!.getLong("arg_param_item_id5", 0L)
        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = CreateIdGroupMemberAdapter("#ffffff")
        rv.adapter = mAdapter
        // Toggles selection per row. A checked row is cleared with only a toast, and the host is
        // not called on that path. An unchecked row is marked, handed to the host's addMember and
        // redrawn.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.layout_remove -> {
                    if (mAdapter.getItem(position)?.isChecked == true) {
                        mAdapter.getItem(position)?.isChecked = false
                        showErrorToast("返回上级页面移除")
                    } else {
                        mAdapter.getItem(position)?.isChecked = true
                        setMemberCallBack2?.let { callback ->
                            callback.addMember(mAdapter.getItem(position) as CommunityIdGroupMemberEntity)
                        }
                        mAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
        // The status layout wraps srl. Its empty and error retry clicks both rerun a first-page
        // load with the current communityId and searchWord.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setDefaultEmptyText("暂无成员")
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onCustomerChildClick(view: View) {

                }

                override fun onEmptyChildClick(view: View) {
                    val map = mutableMapOf<String, Any>()
                    map["communityId"] = communityId
                    map["kw"] = searchWord
                    vm.getAllMemberList(map)
                }

                override fun onErrorChildClick(view: View) {
                    val map = mutableMapOf<String, Any>()
                    map["communityId"] = communityId
                    map["kw"] = searchWord
                    vm.getAllMemberList(map)
                }
            })
            .build()

        // With this set, the footer stays under the last item once setNoMoreData(true) is applied,
        // rather than hiding.
        srl.setEnableFooterFollowWhenLoadFinished(true)
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                val map = mutableMapOf<String, Any>()
                map["communityId"] = communityId
                map["kw"] = searchWord
                // A pull-to-refresh replies through the Refresh* statuses, which replace the
                // adapter data and leave the status layout unchanged.
                vm.doAllMemberListRefresh(map)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The id of the last loaded item is the paging cursor. For example, with 20 rows
                // loaded, data[19].id asks for the members after that row.
                vm.doAllMemberListLoadMore(mAdapter.data[mAdapter.itemCount - 1].id)
            }
        })
    }

    override fun setListeners() {
        // The keyword is stored before reloading because later refreshes and retries read
        // searchWord, not the event.
        addRxBusEvent(SearchMemberEvent::class.java) {
            searchWord = it.kw
            val map = mutableMapOf<String, Any>()
            map["communityId"] = communityId
            map["kw"] = it.kw
            vm.getAllMemberList(map)
        }
    }

    override fun onInitData() {
        val map = mutableMapOf<String, Any>()
        map["communityId"] = communityId
        map["kw"] = searchWord
        // This first request is sent before the observers below are attached. LiveData still hands
        // its latest value to an observer once the fragment is active.
        vm.getAllMemberList(map)

        // This uses the same status-to-UI mapping as allMemberListCase, with two differences. A
        // failed first load here does not show the error layout, and a successful one does not
        // reset the no-more-data flag.
        vm.searchIdGroupMemberCase.observe(this) {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                }
                is LoadEmptyStatus -> mStatusManager.showEmptyLayout()
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    // An End status marks the final page, so load-more is switched off after the
                    // list is filled.
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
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
                    // A LoadMore status must carry a page, since data!! throws on null. The page
                    // is appended rather than replacing the list.
                    mAdapter.addData(it.data!!.toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    mAdapter.addData(it.data!!.toMutableList())
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed page also closes load-more, so the user must pull to refresh before
                    // paging can resume.
                    srl.finishLoadMoreWithNoMoreData()
                }
            }
        }

        // Drives the main list. Load* statuses come from getAllMemberList and switch the status
        // layout. Refresh* statuses replace the rows, and LoadMore* statuses append to them.
        vm.allMemberListCase.observe(this) {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    // The flag is reset because an earlier search may have reached its final page,
                    // and a new result set must be able to page again.
                    srl.setNoMoreData(false)
                }
                is LoadEmptyStatus -> mStatusManager.showEmptyLayout()
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    // The error layout's retry click repeats getAllMemberList with the same
                    // parameters.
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
        }

        // On success, data holds the adapter position as an Int. For example, data 3 sets exists =
        // 1 on row 3, redraws only that row and posts RefreshIdGroupMemberAddEvent so listening
        // screens reload.
        vm.addMemberCase.observe(this) {
            when (it) {
                is SuccessCase -> {

                    showSuccessToast("添加成功")
                    val item = mAdapter.getItem(it.data as Int)
                    item?.exists = 1
                    mAdapter.notifyItemChanged(it.data as Int)
                    RxBus.getDefault().post(RefreshIdGroupMemberAddEvent())
                }
                is FailCase -> {
                    // The !! means a failure without a message throws instead of showing a toast.
                    showErrorToast(it.msg!!)
                }
            }
        }

        // This mirrors the add case: it clears exists to 0 on the returned position and posts the
        // same refresh event.
        vm.removeMemberCase.observe(this) {
            when (it) {
                is SuccessCase -> {

                    showSuccessToast("移除成功")
                    val item = mAdapter.getItem(it.data as Int)
                    item?.exists = 0
                    mAdapter.notifyItemChanged(it.data as Int)
                    RxBus.getDefault().post(RefreshIdGroupMemberAddEvent())
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }

        // This uses the channel-permission flag instead of exists, and posts
        // RefreshChannelAuthMemberAddEvent for listeners of channel membership.
        vm.addChannelAuthMemberCase.observe(this) {
            when (it) {
                is SuccessCase -> {

                    showSuccessToast("添加成功")
                    val item = mAdapter.getItem(it.data as Int)
                    item?.channelAuthMemberAdded = true
                    mAdapter.notifyItemChanged(it.data as Int)
                    RxBus.getDefault().post(RefreshChannelAuthMemberAddEvent())
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }

        // The remove counterpart clears channelAuthMemberAdded on the row at the returned
        // position.
        vm.removeChannelAuthMemberCase.observe(this) {
            when (it) {
                is SuccessCase -> {

                    showSuccessToast("移除成功")
                    val item = mAdapter.getItem(it.data as Int)
                    item?.channelAuthMemberAdded = false
                    mAdapter.notifyItemChanged(it.data as Int)
                    RxBus.getDefault().post(RefreshChannelAuthMemberAddEvent())
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails if the activity does not implement SetMemberCallBack2.
        setMemberCallBack2 = activity as SetMemberCallBack2
    }
}
