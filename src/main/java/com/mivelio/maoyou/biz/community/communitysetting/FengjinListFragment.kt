/*
 * Shows a paged list of members for one community and lets the user lift a restriction on a member
 * by tapping that member's row. The type argument picks one of two parallel paths: type 1 sends
 * map1 to the jinyan calls of the view model, and any other value sends map2 to the fengjin calls.
 * Requests come from onInitData, the refresh and load-more callbacks, and the status layout's
 * retry clicks. Every list result for either path comes back through the single fengjinListCase
 * observer, and removal results come back on unjinyan or unfengjin.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CommunityAtMemberBean
import com.mivelio.maoyou.biz.community.adapter.FengjinAdapter
import com.mivelio.maoyou.biz.community.vm.CommunityFengjinVM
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
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.fegnjin_list.*

class FengjinListFragment : BaseFragment() {
    companion object {
        /**
         * Both values travel in the arguments Bundle, so they survive re-creation of the fragment.
         * onInitView reads them back under the same two key strings, so the keys here and there
         * must match.
         */
        fun newInstance(type: Int, communityId: Long): FengjinListFragment {
            return FengjinListFragment().apply {
                arguments = Bundle().apply {
                    putLong("arg_param_item_id", communityId)
                    putInt("arg_param_item_id2", type)
                }
            }
        }
    }

    // Created on first use and scoped to this fragment through ViewModelProviders.of(this), so the
    // same view model instance is kept while the fragment lives.
    val vm: CommunityFengjinVM by lazy {
        ViewModelProviders.of(this).get(CommunityFengjinVM::class.java)
    }


    private lateinit var mAdapter: FengjinAdapter
    private lateinit var mStatusManager: StatusLayoutManager
    private var communityId = 0L
    // 1: muted members (jinyan), otherwise banned members (fengjin)
    private var type = 0

    // map1 holds the jinyan query and map2 the fengjin query. Only the one matching type is
    // filled, once in onInitData, and the retry clicks reuse it unchanged, so a retry repeats the
    // first-page query.
    private val map1 = mutableMapOf<String, Any>()
    private val map2 = mutableMapOf<String, Any>()

    override fun getContentResource(): Int {
        return R.layout.fegnjin_list
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The !! only throws when the fragment has no arguments at all, for example when it is
        // created without newInstance. getLong and getInt return 0 for a missing key, so a missing
        // type falls to the fengjin path.
        communityId = arguments?.getLong("arg_param_item_id")!!
        type = arguments?.getInt("arg_param_item_id2")!!
        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = FengjinAdapter()
        rv.adapter = mAdapter
        // A tap on user_item lifts the restriction for that row's member and passes the row
        // position along. If the item or its userId is null, the tap does nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.user_item -> {
                    if (type == 1) {
                        mAdapter.getItem(position)?.userId?.let { vm.unjinyan(communityId, it, position) }
                    } else {
                        mAdapter.getItem(position)?.userId?.let { vm.unfengjin(communityId, it, position) }
                    }
                }
            }
        }
        // Both the empty and the error retry rerun the first-page request with the stored map for
        // the current type.
        mStatusManager = StatusLayoutManager.Builder(srl)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onCustomerChildClick(view: View?) {

                    }

                    override fun onEmptyChildClick(view: View?) {
                        if (type != 1) {
                            vm.getFengjinList(map2)
                        } else {
                            vm.getJinyanList(map1)
                        }
                    }

                    override fun onErrorChildClick(view: View?) {
                        if (type != 1) {
                            vm.getFengjinList(map2)
                        } else {
                            vm.getJinyanList(map1)
                        }
                    }
                }).build()

        srl.setEnableFooterFollowWhenLoadFinished(true)
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pages continue after the id of the last loaded item
                if (type != 1) {
                    // Example: with 10 rows loaded, itemCount - 1 = 9, so the id of data[9] is
                    // sent as the cursor for the next page.
                    vm.doFengjinLoadMore(mAdapter.data[mAdapter.itemCount - 1].id)
                } else {
                    vm.doJinyanLoadMore(mAdapter.data[mAdapter.itemCount - 1].id)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (type != 1) {
                    vm.doFengjinListRefresh()
                } else {
                    vm.doJinyanListRefresh()
                }
            }
        })
    }

    override fun setListeners() {

    }

    override fun onInitData() {
        // Both queries start with an empty kw and a page size of 10. Only the jinyan query also
        // sends status = 1.
        if (type == 1) {
            map1["communityId"] = communityId
            map1["kw"] = ""
            map1["status"] = 1
            map1["limit"] = 10
            vm.getJinyanList(map1)
        } else {
            map2["communityId"] = communityId
            map2["kw"] = ""
            map2["limit"] = 10
            vm.getFengjinList(map2)
        }
        // Load statuses belong to the first page, Refresh statuses to a refresh, and LoadMore
        // statuses to later pages. The End variants mean there is no further page, so they switch
        // load-more off.
        vm.fengjinListCase.observe(this) {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // Replaces the rows but leaves the no-more-data flag as it was.
                    mAdapter.setNewData(it.data!! as MutableList<CommunityAtMemberBean>)
                }

                is LoadEmptyStatus -> {
                    mStatusManager.showCustomLayout(R.layout.layout_add_member_empty)
                }

                is LoadEndStatus -> {
                    (it.data as MutableList<CommunityAtMemberBean>?)!!.let { data ->
                        if (data.size > 0) {
                            mStatusManager.showSuccessLayout()
                            mAdapter.setNewData(it.data as MutableList<CommunityAtMemberBean>?)
                            // Rows are shown and load-more is disabled at once, because this first
                            // page is also the last. An empty list falls through to the same empty
                            // layout that LoadEmptyStatus uses.
                            srl.finishRefresh().setNoMoreData(true)
                        } else {
                            mStatusManager.showCustomLayout(R.layout.layout_add_member_empty)
                        }
                    }
                }

                is LoadFailStatus -> {
                    // A failed first load shows the same empty layout as an empty result.
                    mStatusManager.showCustomLayout(R.layout.layout_add_member_empty)
                }

                is RefreshSuccessStatus -> {
                    (it.data as MutableList<CommunityAtMemberBean>?)!!.let { data ->
                        if (data.size > 0) {
                            mStatusManager.showSuccessLayout()
                            mAdapter.setNewData(data)
                            // setNoMoreData(false) lets load-more run again after an earlier End
                            // or LoadMoreFail status switched it off.
                            srl.setNoMoreData(false).finishRefresh()
                        } else {
                            mStatusManager.showCustomLayout(R.layout.layout_add_member_empty)
                        }
                    }
                }

                is RefreshEndStatus -> {
                    (it.data as MutableList<CommunityAtMemberBean>?)!!.let { data ->
                        if (data.size > 0) {
                            mStatusManager.showSuccessLayout()
                            mAdapter.setNewData(data)
                            srl.finishRefresh().setNoMoreData(true)
                        } else {
                            mStatusManager.showCustomLayout(R.layout.layout_add_member_empty)
                        }
                    }
                }

                is RefreshFailStatus -> {
                    // Only finishRefresh is called, so the rows already shown stay in place.
                    srl.finishRefresh()
                }

                is LoadMoreSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // addData appends, so the new page follows the rows already present instead of
                    // replacing them.
                    mAdapter.addData(it.data as MutableCollection<out CommunityAtMemberBean>)
                    srl.finishLoadMore(true)
                }

                is LoadMoreEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.addData(it.data as MutableCollection<out CommunityAtMemberBean>)
                    srl.finishLoadMoreWithNoMoreData()
                }

                is LoadMoreFailStatus -> {
                    mStatusManager.showSuccessLayout()
                    // A failed page load is handled like the end of the data: load-more stays off
                    // until a RefreshSuccessStatus turns it back on.
                    srl.finishLoadMoreWithNoMoreData()
                }
            }


        }
        // The Int in SuccessCase is used as the adapter position to remove. Example: removing the
        // only row at position 0 leaves size 0, so the empty layout is shown. A FailCase shows its
        // msg as an error toast, and !! throws if msg is null.
        vm.unjinyan.observe(this) {
            when (it) {
                is SuccessCase -> {
                    mAdapter.remove(it.data as Int)
                    if (mAdapter.data.size <= 0) {
                        mStatusManager.showCustomLayout(R.layout.layout_add_member_empty)
                    }
                }
                is FailCase -> {
                    it.msg!!.showErrorToast()
                }
            }
        }
        // Mirrors the unjinyan observer for the fengjin path, removing the row at the returned
        // position and showing the empty layout once the last row is gone.
        vm.unfengjin.observe(this) {
            when (it) {
                is SuccessCase -> {
                    mAdapter.remove(it.data as Int)
                    if (mAdapter.data.size <= 0) {
                        mStatusManager.showCustomLayout(R.layout.layout_add_member_empty)
                    }
                }
                is FailCase -> {
                    it.msg!!.showErrorToast()
                }
            }
        }
    }
}
