/*
 * Lists community members for a voice channel's access picker and lets the user pick them one at a
 * time. Each query sends communityId, accessType (authType), searchRoleId 0 and the current
 * searchWord to ChannelSettingVM.getChannelAuthMemberList2. Results come back as load states on
 * channelAuthMemberListCase2, which onInitData observes to switch the status layout and to fill or
 * extend the adapter. Picked members go to the host activity through SetMemberCallBack, taken in
 * onAttach, so the host must implement it. searchWord is shared state: the search event sets it
 * and every later retry reuses it.
 */
package com.mivelio.maoyou.biz.community.createchannel.voicechannel

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.SearchMemberEvent
import com.mivelio.maoyou.base.model.ChannelAuthMemberBean
import com.mivelio.maoyou.biz.community.adapter.SearchVoiceChannelIdGroupMemberAdapter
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
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.id_group_member_list.*

/**
 * First tab of the voice-channel member picker: all community members (searchRoleId 0).
 */
class FirstVoiceChannelAddIdGroupMemberFragment : BaseFragment() {

    // Both authType and communityId are read from the arguments in onInitView; authType is sent as
    // accessType in every query.
    private var authType: Int = 0
    private var communityId: Long = 0
    private lateinit var mAdapter: SearchVoiceChannelIdGroupMemberAdapter
    private var setMemberCallBack: SetMemberCallBack? = null
    private lateinit var mStatusManager: StatusLayoutManager
    private var colour: String = "#ffffff"
    // Empty until a SearchMemberEvent arrives, and sent as kw in every query after that.
    private var searchWord: String = ""

    companion object {
        /**
         * Null authType or communityId are stored as 0. These keys must match the ones read back
         * in onInitView.
         */
        fun newInstance(authType: Int?, communityId: Long?) =
                FirstVoiceChannelAddIdGroupMemberFragment().apply {
                    arguments = Bundle().apply {
                        putInt("arg_param_item_id4", authType ?: 0)
                        putLong("arg_param_item_id5", communityId ?: 0)
                    }
                }
    }

    // Scoped to this fragment, so each picker tab has its own ChannelSettingVM and its own list
    // state.
    val vm: ChannelSettingVM by lazy {
        ViewModelProviders.of(this).get(ChannelSettingVM::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host activity does not implement SetMemberCallBack.
        setMemberCallBack = activity as SetMemberCallBack
    }

    override fun getContentResource() = R.layout.id_group_member_list
    override fun onInitView(savedInstanceState: Bundle?) {
        // Missing arguments fall back to 0.
        authType = arguments?.getInt("arg_param_item_id4", 0)!!
        communityId = arguments?.getLong("arg_param_item_id5", 0)!!
        rv.layoutManager = LinearLayoutManager(context)

        mAdapter = SearchVoiceChannelIdGroupMemberAdapter(colour)
        rv.adapter = mAdapter
        // Only the layout_remove child reacts. The first tap marks the bean chosen, hands it to
        // the host and redraws the row. A tap on an already chosen bean clears the flag but
        // neither redraws the row nor calls removeMember; the toast sends the user back to the
        // previous page to remove the member.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.layout_remove) {
                //添加成员
                var bean = mAdapter.getItem(position)
                if (bean != null) {
                    if (!bean.isChosed) {
                        bean.isChosed = true
                        setMemberCallBack?.addMember(bean)
                        adapter.notifyItemChanged(position)
                    } else {
                        bean.isChosed = false
                        showErrorToast("返回上级页面移除")

                    }
                }
            }
        }

        // The empty and error layouts both retry with a fresh first-page query built from the
        // current searchWord.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setDefaultEmptyText("暂无成员")
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View) {
                        val params = mutableMapOf<String, Any>()
                        params["communityId"] = communityId
                        params["accessType"] = authType
                        params["searchRoleId"] = 0
                        params["kw"] = searchWord
                        vm.getChannelAuthMemberList2(params)
                    }

                    override fun onErrorChildClick(view: View) {
                        val params = mutableMapOf<String, Any>()
                        params["communityId"] = communityId
                        params["accessType"] = authType
                        params["searchRoleId"] = 0
                        params["kw"] = searchWord
                        vm.getChannelAuthMemberList2(params)
                    }

                    override fun onCustomerChildClick(view: View) {
                    }

                }).build()
        // Once there is no more data, the footer follows the last item instead of staying pinned
        // to the bottom.
        srl.setEnableFooterFollowWhenLoadFinished(true)

        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The id of the last loaded member is the cursor for the next page.
                vm.doChannelAuthLoadMore2(mAdapter.data[mAdapter.itemCount - 1].id)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                val params = mutableMapOf<String, Any>()
                params["communityId"] = communityId
                params["accessType"] = authType
                params["searchRoleId"] = 0
                params["kw"] = searchWord
                vm.doChannelAuthListRefresh2()
            }

        })
    }

    override fun setListeners() {
        // searchWord is updated for every search event, so later retries use the new word. The
        // list is only requeried when the event targets the all-members tab (role id 0).
        addRxBusEvent(SearchMemberEvent::class.java) {
            searchWord = it.kw
            if (it.currentRoleTd == 0) {
                val params = mutableMapOf<String, Any>()
                params["communityId"] = communityId
                params["accessType"] = authType
                params["searchRoleId"] = 0
                params["kw"] = searchWord
                vm.getChannelAuthMemberList2(params)
            }

        }
    }

    override fun onInitData() {
        val params = mutableMapOf<String, Any>()
        params["communityId"] = communityId
        params["accessType"] = authType
        params["searchRoleId"] = 0
        params["kw"] = searchWord
        vm.getChannelAuthMemberList2(params)

        // Load states set the whole list and the status layout, Refresh states replace the list
        // under the pull-down header, and LoadMore states append to it. Every End state turns
        // no-more-data on; only LoadSuccess and RefreshSuccess turn it off again.
        vm.channelAuthMemberListCase2.observe(this, Observer {
            if (it is LoadSuccessStatus) {
                mStatusManager.showSuccessLayout()
                // toMutableList gives the adapter its own copy, so later appends leave the posted
                // data unchanged.
                mAdapter.setNewData(it.data.toMutableList())
                srl.setNoMoreData(false)
            } else if (it is LoadEmptyStatus) {
                mStatusManager.showEmptyLayout()
            } else if (it is LoadEndStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(it.data.toMutableList())
                srl.finishRefresh().setNoMoreData(true)
            } else if (it is LoadFailStatus) {
                mStatusManager.showErrorLayout()
                srl.finishRefresh().setNoMoreData(true)
                srl.closeHeaderOrFooter()
            } else if (it is RefreshSuccessStatus) {
                mAdapter.setNewData(it.data.toMutableList())
                srl.setNoMoreData(false).finishRefresh()
            } else if (it is RefreshEndStatus) {
                mAdapter.setNewData(it.data.toMutableList())
                srl.finishRefresh().setNoMoreData(true)
            } else if (it is RefreshFailStatus) {
                srl.finishRefresh()
            } else if (it is LoadMoreSuccessStatus) {
                mAdapter.addData(it.data!!.toMutableList())
                srl.finishLoadMore(true)
            } else if (it is LoadMoreEndStatus) {
                mAdapter.addData(it.data!!.toMutableList())
                srl.finishLoadMoreWithNoMoreData()
            } else if (it is LoadMoreFailStatus) {
                // A failed page also marks no more data, so paging stays off until a first-page
                // load or a refresh succeeds.
                srl.finishLoadMoreWithNoMoreData()
            }
        })
    }

    //设置成员
    interface SetMemberCallBack {
        /**
         * The host receives each member picked here; this fragment never calls removeMember.
         */
        fun addMember(member: ChannelAuthMemberBean)
        fun removeMember(member: ChannelAuthMemberBean)
    }
}
