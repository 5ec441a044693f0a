/*
 * Shows a paged community square list and returns the item the user taps. Pages are requested from
 * CommunitySquareVM by number, and the results come back through vm.listCase as status objects.
 * The listCase observer maps each status onto the status layout, the adapter and the srl refresh
 * layout. pageNum is shared by the retry clicks, pull-to-refresh and load-more. mStatusManager and
 * mAdapter are lateinit and set in onInitView, so that has to run before onInitData or any
 * listCase update touches them.
 */
package com.mivelio.maoyou.biz.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.CommunitySearchSelectEvent
import com.mivelio.maoyou.biz.community.adapter.CommunitySquareListAdapter
import com.mivelio.maoyou.biz.community.vm.CommunitySquareVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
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
import com.ralrivo.zl.framwork.rxbus.RxBus

import kotlinx.android.synthetic.main.activity_community_square.*

import java.util.concurrent.TimeUnit

class CommunitySquareActivity : BaseActivity() {

    /**
     * Wraps the srl view to switch between loading, success, empty and error layouts; its error
     * and empty clicks reload from page 1.
     */
    lateinit var mStatusManager: StatusLayoutManager
    /**
     * ViewModelProviders.of(this) scopes the VM to this activity, so it survives configuration
     * changes and keeps observing the same listCase.
     */
    val vm: CommunitySquareVM by lazy {
        ViewModelProviders.of(this).get(CommunitySquareVM::class.java)
    }
    private lateinit var mAdapter: CommunitySquareListAdapter
    /**
     * Page to request, starting at 1: it is reset to 1 on refresh or retry and bumped before each
     * load-more, so after two load-mores it is 3.
     */
    private var pageNum = 1

    override fun getContentResource(): Int = R.layout.activity_community_square

    override fun onInitView(bundle: Bundle?) {
        mStatusManager = StatusLayoutManager.Builder(findViewById(R.id.srl))
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    // Retrying from the error or empty layout restarts at page 1, like a fresh
                    // load.
                    override fun onErrorChildClick(view: View?) {
                        pageNum = 1
                        vm.getCommunitySquare(pageNum)
                    }

                    override fun onEmptyChildClick(view: View?) {
                        pageNum = 1
                        vm.getCommunitySquare(pageNum)
                    }

                    override fun onCustomerChildClick(view: View?) {

                    }
                })
                .build()

        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = CommunitySquareListAdapter()
        rv.adapter = mAdapter
        // Posts the tapped item on RxBus with the fixed extra arguments and "find_list", then
        // closes the screen; whoever listens for CommunitySearchSelectEvent receives the choice.
        mAdapter.setOnItemClickListener { _, _, position ->
            RxBus.getDefault().post(CommunitySearchSelectEvent(mAdapter.data[position], "", 0, "", "find_list"))
            finish()
        }

        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                vm.getCommunitySquare(pageNum)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is advanced before the request, for example from 1 to 2, so
                // doLoadMore receives the next page.
                pageNum += 1
                vm.doLoadMore(pageNum)
            }
        })
    }

    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.getCommunitySquare(pageNum)
    }

    override fun setListener() {
        // throttleFirst lets through only the first click in each one-second window and drops
        // repeats within it.
        addSubscription(iv_back.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            onBackPressedSupport()
        })
        addSubscription(tvSearch.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            CommunitySearchActivity.startActivity(this)
        })

        // Load statuses switch the status layout, while Refresh and LoadMore statuses leave it
        // alone and only update the adapter and srl.
        vm.listCase.observe(this, Observer {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    // Clearing the no-more-data flag re-enables load-more after a previous end
                    // state.
                    srl.finishRefresh().setNoMoreData(false)
                    mAdapter.setNewData(it.data)
                }
                is LoadEmptyStatus -> {
                    // An empty first load shows the empty layout, whose click reloads page 1.
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    // An End status means the last page arrived, so load-more is switched off.
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    // A failed first load also shows the empty layout, so a click there retries
                    // page 1.
                    mStatusManager.showEmptyLayout()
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
                    // On a failed refresh the old list stays; only the refresh spinner is stopped.
                    srl.finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    // addData appends this page after the existing items; data!! throws if the
                    // status carries null.
                    mAdapter.addData(it.data!!.toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    mAdapter.addData(it.data!!.toMutableList())
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed load-more also marks no more data, so srl stops offering load-more
                    // until a refresh or reload clears the flag.
                    srl.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, CommunitySquareActivity::class.java))
        }
    }
}
