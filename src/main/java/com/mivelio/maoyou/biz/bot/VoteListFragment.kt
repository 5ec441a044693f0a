/*
 * Shows a paged, pull-to-refresh list of votes filtered by botcId and status, and opens a vote's
 * detail page on tap. The ids passed to newInstance are read in onInitView into one request map.
 * Every load sends that same map to BotVoteMainVM: the first load, the reload on resume, the
 * empty-layout retry, refresh and load-more. The view model publishes results on voteListCase.
 * setListeners turns each status class into a status-layout state, a replace or append on the
 * adapter, and a finish or no-more-data call on the refresh layout.
 */
package com.mivelio.maoyou.biz.bot

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.bot.vm.BotVoteMainVM
import com.mivelio.maoyou.biz.community.adapter.VoteAdapter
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
import kotlinx.android.synthetic.main.bot_lottery_list.*

class VoteListFragment : BaseFragment() {
    companion object {
        /**
         * The three argument keys must match the ones read in onInitView. communityId is not added
         * to the request map; it is only forwarded to the detail page.
         */
        fun newInstance(botcId: Long, status: Int, communityId: Long): VoteListFragment {
            val fragment = VoteListFragment()
            fragment.arguments = Bundle().apply {
                putLong("arg_param_item_id", botcId)
                putInt("arg_param_item_id2", status)
                putLong("arg_param_item_id3", communityId)
            }
            return fragment
        }
    }

    private var botcId = 0L
    private var status = 0

    private var communityId = 0L

    private lateinit var mAdapter: VoteAdapter
    // Holds only botcId and status. The same instance is reused by every request, so refresh and
    // load-more always send the filter of the first load.
    private val map = mutableMapOf<String, Any>()
    private lateinit var mStatusManager: StatusLayoutManager

    // Resolved lazily on first use and scoped to this fragment, so all calls here share one view
    // model and one voteListCase.
    val vm by lazy {
        ViewModelProviders.of(this).get(BotVoteMainVM::class.java)
    }

    override fun getContentResource(): Int = R.layout.bot_lottery_list
    override fun onInitData() {
    }

    override fun setListeners() {
        // Each status is checked separately and only one class matches. A status carrying data
        // replaces the list for first loads and refreshes, and appends to it for load-more.
        vm.voteListCase.observe(this) {
            if (it is LoadSuccessStatus){
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(it.data)
            }

            if (it is LoadEmptyStatus){
                mStatusManager.showEmptyLayout()
            }

            // The first page is also the last, so the list is shown and further paging is switched
            // off.
            if (it is LoadEndStatus){
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(it.data)
                srl.finishRefresh().setNoMoreData(true)
            }

            // A failed first load shows the empty layout, not an error layout. Tapping it retries
            // through onEmptyChildClick.
            if (it is LoadFailStatus){
                mStatusManager.showEmptyLayout()
            }

            if (it is RefreshSuccessStatus){
                mAdapter.setNewData(it.data)
                srl.finishRefresh()
            }

            if (it is RefreshEndStatus){
                mAdapter.setNewData(it.data)
                srl.finishRefresh().setNoMoreData(true)
            }

            if (it is RefreshFailStatus){
                srl.finishRefresh()
            }

            if (it is LoadMoreSuccessStatus){
                // The !! throws if a load-more status arrives with null data.
                mAdapter.addData(it.data!!.toMutableList())
                srl.finishLoadMore(true)
            }

            if (it is LoadMoreEndStatus){
                mAdapter.addData(it.data!!.toMutableList())
                srl.finishLoadMoreWithNoMoreData()
            }

            if (it is LoadMoreFailStatus){
                // A failed load-more also ends paging, in the same way as a final page.
                srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Whenever the fragment resumes, the list is requested again with the unchanged map.
        vm.getVoteList(map)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // getLong and getInt return 0 for a missing key, so the !! only throws when the fragment
        // has no arguments bundle at all.
        botcId = arguments?.getLong("arg_param_item_id")!!
        status = arguments?.getInt("arg_param_item_id2")!!
        communityId = arguments?.getLong("arg_param_item_id3")!!
        map["botcId"] = botcId
        map["status"] = status
        vm.getVoteList(map)

        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = VoteAdapter()
        rv.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].let {
                val data = it
                // Passes the fragment's botcId and communityId along with the tapped item's
                // activityId.
                BotVoteDetailWebViewActivity.startActivity(mActivity!!, botcId, communityId, data.activityId)
            }
        }

        mStatusManager = StatusLayoutManager.Builder(srl).apply {
            setDefaultEmptyText("暂无活动")
            setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View) {
                    vm.getVoteList(map)
                }

                override fun onErrorChildClick(view: View) {
                }

                override fun onCustomerChildClick(view: View) {
                }
            })
        }.build()

        // Lets the footer scroll with the content once loading has finished.
        srl.setEnableFooterFollowWhenLoadFinished(true)
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh(map)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMore(map)
            }
        })
        // The loading layout stays visible until the first observed status replaces it.
        mStatusManager.showLoadingLayout()
    }
}
