/*
 * Shows the members who reacted to one message with one face, paged by the id of the last loaded
 * member. newInstance stores the reaction in the arguments. onInitData reads it back, fills a
 * shared request map with the message id, the face id and a page size of 20, starts the first
 * request, and then observes the view model's status stream. Load-more adds the last item's id to
 * the same map before asking for the next page, and the empty and error retries send that map as
 * it stands. Each status maps to a status-layout state and a replace or append on the adapter.
 */
package com.mivelio.maoyou.biz.community

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ImCmnMsgReactInfo
import com.mivelio.maoyou.biz.community.adapter.ReactionMemberListAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityReactVM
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
import kotlinx.android.synthetic.main.fragment_reaction_list.*

class ReactionListFragment : BaseFragment() {

    companion object {
        fun newInstance(reaction: ImCmnMsgReactInfo): ReactionListFragment =
                ReactionListFragment().apply {
                    arguments = Bundle().apply {
                        // The key must match the one read back in onInitData.
                        putSerializable("arg_param_item", reaction)
                    }
                }
    }

    // Null until onInitData runs, and if the argument is missing, the map gets empty strings for
    // both ids.
    private var reaction: ImCmnMsgReactInfo? = null
    private lateinit var mAdapter: ReactionMemberListAdapter
    private lateinit var mStatusManager: StatusLayoutManager
    val vm by lazy { ViewModelProviders.of(this).get(CommunityReactVM::class.java) }
    override fun getContentResource(): Int = R.layout.fragment_reaction_list

    override fun onInitView(savedInstanceState: Bundle?) {

        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = ReactionMemberListAdapter()
        rv.adapter = mAdapter
        // Retries resend the shared map, so after a load-more they still carry the last ltId.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setDefaultEmptyText("暂无数据")
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View?) {
                        vm.getList(map)
                    }

                    override fun onErrorChildClick(view: View?) {
                        vm.getList(map)
                    }

                    override fun onCustomerChildClick(view: View?) {

                    }

                }).build()

        srl.setEnableRefresh(false)
        // With 20 items loaded, the item at position 19 gives the ltId. That value stays in the
        // map and is overwritten on each later page.
        srl.setEnableFooterFollowWhenLoadFinished(true).setOnLoadMoreListener { refreshlayout ->
            // page after the id of the last loaded item
            val ltId = mAdapter.data[mAdapter.itemCount - 1].id
            map["ltId"] = ltId
            vm.doLoadMore(map)
        }

    }



    override fun setListeners() {

    }

    // Request parameters shared by the first load, the retries and load-more. The map is changed
    // in place, not rebuilt for each call.
    private val map: MutableMap<String, Any> = mutableMapOf()
    private var type: Int = 0
    override fun onInitData() {
        reaction = arguments?.getSerializable("arg_param_item") as ImCmnMsgReactInfo?
        map["msgId"] = reaction?.msgId ?: ""
        map["faceId"] = reaction?.faceId ?: ""
        map["limit"] = 20
        vm.getList(map)
        // Observing after getList still works, because LiveData hands its latest value to an
        // observer once it becomes active.
        vm.listCase.observe(this, Observer {
            if (it is LoadSuccessStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(it.data!!)
            } else if (it is LoadEmptyStatus) {
                mStatusManager.showEmptyLayout()
            } else if (it is LoadEndStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(it.data!!)
                // An end-of-list first load sets no more data, which stops load-more from firing.
                srl.finishRefresh().setNoMoreData(true)
            } else if (it is LoadFailStatus) {
                mStatusManager.showEmptyLayout()
            } else if (it is LoadMoreSuccessStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.addData(it.data!!)
                srl.finishLoadMore(true)
            } else if (it is LoadMoreEndStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.addData(it.data!!)
                srl.finishLoadMoreWithNoMoreData()
            } else if (it is LoadMoreFailStatus) {
                // A failed page keeps the loaded list visible and ends loading in the no-more-data
                // state.
                mStatusManager.showSuccessLayout()
                srl.finishLoadMoreWithNoMoreData()

            }

        })

    }
}
