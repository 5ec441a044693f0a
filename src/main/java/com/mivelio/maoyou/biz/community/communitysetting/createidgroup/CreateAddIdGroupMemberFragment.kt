/*
 * Shows a paged, searchable list of community members and lets the user tick members, passing each
 * newly ticked one to the host activity. Arguments from newInstance fill the role ids, colour and
 * community id. Each first-page query, retry and refresh sends the same map: communityId,
 * originRoleId, searchRoleId and the current keyword. Results come back through
 * vm.searchIdGroupMemberCase, and the observer there drives the adapter, the status layout and
 * srl. mAdapter and mStatusManager are lateinit and are set in onInitView, so that method must run
 * before the listeners fire or any status is delivered.
 */
package com.mivelio.maoyou.biz.community.communitysetting.createidgroup

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.SearchMemberEvent
import com.mivelio.maoyou.base.model.CommunityIdGroupMemberEntity
import com.mivelio.maoyou.biz.community.adapter.CreateSearchIdGroupMemberAdapter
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
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.id_group_member_list.*

//创建添加身份组成员
class CreateAddIdGroupMemberFragment : BaseFragment() {
    override fun getContentResource(): Int {
        return R.layout.id_group_member_list
    }

    // Keyword from the latest SearchMemberEvent, empty until one arrives; retries and refreshes
    // reuse it so they repeat the current search.
    private var searchWord: String = ""

    companion object {
        /**
         * A null id is stored as 0, so a null roleId is sent to the server as searchRoleId 0; the
         * bundle keys must match the ones read in onInitView.
         */
        fun newInstance(
            originRoleId: Int?,
            roleId: Int?,
            colour: String,
            communityId: Long?
        ) = CreateAddIdGroupMemberFragment().apply {
            arguments = Bundle().apply {
                putInt("arg_param_item_id", roleId ?: 0)
                putString("arg_param_type", colour)
                putLong("arg_param_item_id5", communityId ?: 0L)
                putInt("arg_param_item_id6", originRoleId ?: 0)
            }
        }
    }

    private var roleId = 0

    private var originRoleId = 0

    private var colour: String = ""

    private var communityId: Long = 0

    private lateinit var mAdapter: CreateSearchIdGroupMemberAdapter
    private lateinit var mStatusManager: StatusLayoutManager

    // ViewModel scoped to this fragment, created on first access.
    val vm: CommunityMemberVM by lazy {
        ViewModelProviders.of(this).get(CommunityMemberVM::class.java)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The arguments!! reads throw if the fragment was built without a bundle, while colour
        // falls back to an empty string.
        roleId = arguments!!.getInt("arg_param_item_id", 0)
        originRoleId = arguments!!.getInt("arg_param_item_id6", 0)
        colour = arguments?.getString("arg_param_type") ?: ""
        communityId = arguments!!.getLong("arg_param_item_id5", 0L)

        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = CreateSearchIdGroupMemberAdapter(colour)
        rv.adapter = mAdapter
        // Only clicks on R.id.layout_remove are handled; the row's isChecked flag decides between
        // adding and showing a toast.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.layout_remove -> {
                    // An already ticked row is not added again: its flag is cleared, but there is
                    // no redraw and no removeMember call, and the toast says to go back to the
                    // previous page to remove it.
                    if (mAdapter.getItem(position)?.isChecked == true) {
                        mAdapter.getItem(position)?.isChecked = false
                        showErrorToast("返回上级页面移除")
                    } else {
                        mAdapter.getItem(position)?.isChecked = true
                        // The cast assumes every item is a CommunityIdGroupMemberEntity; if no
                        // callback is set, the safe call skips the add and only the tick and
                        // redraw happen.
                        setMemberCallBack?.addMember(mAdapter.getItem(position) as CommunityIdGroupMemberEntity)
                        mAdapter.notifyItemChanged(position)
                    }
                }
            }

        }
        // The status layout wraps srl; tapping the empty or error view reloads the first page with
        // the current keyword.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setDefaultEmptyText("暂无成员")
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View) {
                    vm.searchAuthGroupMemberList(
                        mutableMapOf<String, Any>(
                            "communityId" to communityId,
                            "originRoleId" to originRoleId,
                            "searchRoleId" to roleId,
                            "kw" to searchWord
                        )
                    )
                }

                override fun onErrorChildClick(view: View) {
                    vm.searchAuthGroupMemberList(
                        mutableMapOf<String, Any>(
                            "communityId" to communityId,
                            "originRoleId" to originRoleId,
                            "searchRoleId" to roleId,
                            "kw" to searchWord
                        )
                    )
                }

                override fun onCustomerChildClick(view: View) {
                }

            }).build()

        //刷新加载
        srl.setEnableFooterFollowWhenLoadFinished(true)
        // Loading more resumes after the last loaded row: with rows whose ids are 5, 9, 12, the id
        // 12 is sent, so at least one row must already be shown.
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doSearchAuthGroupMemberLoadMore(
                    mAdapter.data[mAdapter.itemCount - 1].id
                )
            }

            // Pull to refresh reloads the first page with the stored keyword, and its result comes
            // back as a Refresh status.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doSearchAuthGroupMemberListRefresh(
                    mutableMapOf<String, Any>(
                        "communityId" to communityId,
                        "originRoleId" to originRoleId,
                        "searchRoleId" to roleId,
                        "kw" to searchWord
                    )
                )
            }

        })


    }

    override fun setListeners() {
        // Every event updates searchWord, but only an event whose currentRoleTd equals this roleId
        // starts a search. With roleId 3, an event for role 4 only changes the keyword that later
        // retries and refreshes use.
        addRxBusEvent(SearchMemberEvent::class.java, consumer = {
            searchWord = it.kw
            if (it.currentRoleTd == roleId) {
                vm.searchAuthGroupMemberList(
                    mutableMapOf<String, Any>(
                        "communityId" to communityId,
                        "originRoleId" to originRoleId,
                        "searchRoleId" to roleId,
                        "kw" to it.kw
                    )
                )
            }
        })
    }

    override fun onInitData() {
        // First-page query; at this point searchWord is normally still empty, so it is sent as the
        // kw value.
        vm.searchAuthGroupMemberList(
            mutableMapOf<String, Any>(
                "communityId" to communityId,
                "originRoleId" to originRoleId,
                "searchRoleId" to roleId,
                "kw" to searchWord
            )
        )

        // Load statuses refer to the first page, Refresh statuses to pull to refresh, and LoadMore
        // statuses to later pages; setNoMoreData(false) re-enables paging after a full page, and
        // true stops it.
        vm.searchIdGroupMemberCase.observe(this) {
            when (it) {
                //第一次加载成功
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    srl.setNoMoreData(false)
                }
                //空数据
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                //第一次加载完毕没有更多数据
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }
                //第一次加载失败
                is LoadFailStatus -> {
                    // After a failed first load, paging stays disabled until a later success calls
                    // setNoMoreData(false).
                    mStatusManager.showErrorLayout()
                    srl.finishRefresh().setNoMoreData(true)
                    srl.closeHeaderOrFooter()
                }
                //重新获取数据刷新成功
                is RefreshSuccessStatus -> {
                    mAdapter.setNewData(it.data)
                    srl.setNoMoreData(false).finishRefresh()
                }
                //重新获取数据刷新完毕 暂时没有更多了
                is RefreshEndStatus -> {
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }
                //重新获取数据刷新失败
                is RefreshFailStatus -> {
                    srl.finishRefresh()
                }
                //加载更多 加载成功
                is LoadMoreSuccessStatus -> {
                    // The double-bang assertion expects load-more statuses to always carry data
                    // and throws if it is null.
                    mAdapter.addData(it.data!!.toMutableList())
                    srl.finishLoadMore(true)
                }
                //加载更多 加载完毕没有更多了
                is LoadMoreEndStatus -> {
                    mAdapter.addData(it.data!!.toMutableList())
                    srl.finishLoadMoreWithNoMoreData()
                }
                //加载更多失败
                is LoadMoreFailStatus -> {
                    // A failed page also ends paging, so the footer stops loading until a refresh
                    // or a new search resets the no-more-data state.
                    srl.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    // Set in onAttach and used only for addMember in this fragment.
    private var setMemberCallBack: SetMemberCallBack? = null

    interface SetMemberCallBack {
        fun addMember(member: CommunityIdGroupMemberEntity)
        fun removeMember(member: CommunityIdGroupMemberEntity)
    }

    // The cast requires the host activity to implement SetMemberCallBack; otherwise attaching
    // throws ClassCastException.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setMemberCallBack = activity as SetMemberCallBack
    }


}
