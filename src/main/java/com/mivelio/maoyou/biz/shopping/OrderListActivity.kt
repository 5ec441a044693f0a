/*
 * Shows the user's orders in one community's mall as a paged list with pull-to-refresh, load more
 * and a button that copies the order id. ShoppingVM takes communityId and a page number and
 * answers on orderListCase. The first load and the status layout's retries go through loadOrders,
 * pull-down goes through doRefreshOrderList, and paging goes through doLoadMoreOrderList. pageNo
 * holds the last page shown, so the observer moves it forward only after a page has arrived.
 */
package com.mivelio.maoyou.biz.shopping

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ShopOrderBean
import com.mivelio.maoyou.base.utils.ClipBoardUtils
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.shopping.adapter.OrderListAdapter
import com.mivelio.maoyou.biz.shopping.vm.ShoppingVM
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
import com.ralrivo.zl.framwork.utils.showCenterToast
import kotlinx.android.synthetic.main.activity_order_list.*

/**
 * My orders in one community's points mall, paged by pageNo from 1.
 */
class OrderListActivity : BaseActivity() {

    val vm by lazy { ViewModelProviders.of(this).get(ShoppingVM::class.java) }

    private var communityId = 0L
    // Last page shown. Example: with pages 1 and 2 shown it is 2, and load more asks for page 3.
    // Only a LoadMore success or end state moves it to 3, so after a failure the next attempt asks
    // for page 3 again.
    private var pageNo = 1
    private lateinit var mAdapter: OrderListAdapter
    lateinit var mStatusManager: StatusLayoutManager

    override fun getContentResource(): Int = R.layout.activity_order_list

    override fun onInitView(savedInstanceState: Bundle?) {
        // The key must match the one startActivity writes; a missing extra gives community 0.
        communityId = intent.getLongExtra("arg_param_item_id", 0L)
        cTopBar.setTitleText("我的订单")
        // The empty and error retries both restart from page 1 with the loading layout shown.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setDefaultEmptyText("暂无订单")
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    loadOrders()
                }

                override fun onErrorChildClick(view: View?) {
                    loadOrders()
                }

                override fun onCustomerChildClick(view: View?) {
                }
            }).build()
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = OrderListAdapter()
        rv.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btnCopy -> {
                    // Copies the tapped row's order id as text.
                    ClipBoardUtils.copy((adapter.getItem(position) as ShopOrderBean).id.toString())
                    showCenterToast("已复制")
                }
            }
        }
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-down restarts at page 1; the list is replaced when the Refresh state
                // arrives.
                pageNo = 1
                vm.doRefreshOrderList(communityId, pageNo)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the next page but leaves pageNo unchanged until the answer arrives.
                vm.doLoadMoreOrderList(communityId, pageNo + 1)
            }
        })
    }

    // pageNo is reset before the request so the first-page answer and later paging agree.
    private fun loadOrders() {
        pageNo = 1
        mStatusManager.showLoadingLayout()
        vm.getOrderList(communityId, pageNo)
    }

    override fun onInitData() {
        loadOrders()
    }

    override fun setListener() {
        // Load states drive the status layout, Refresh states replace the list and close the
        // header, and LoadMore states append and close the footer. End states turn paging off;
        // only RefreshSuccess turns it back on.
        vm.orderListCase.observe(this) {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data.toMutableList())
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data.toMutableList())
                    srl.setNoMoreData(true)
                }
                is LoadEmptyStatus -> mStatusManager.showEmptyLayout()
                is LoadFailStatus -> mStatusManager.showErrorLayout()
                is RefreshSuccessStatus -> {
                    mAdapter.setNewData(it.data.toMutableList())
                    srl.setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    mAdapter.setNewData(it.data.toMutableList())
                    srl.finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> srl.finishRefresh()
                is LoadMoreSuccessStatus -> {
                    pageNo++
                    mAdapter.addData(it.data.toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    pageNo++
                    mAdapter.addData(it.data.toMutableList())
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> srl.finishLoadMore(false)
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Passes communityId under the key that onInitView reads.
         */
        fun startActivity(activity: Activity, communityId: Long) {
            val intent = Intent(activity, OrderListActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            activity.startActivity(intent)
        }
    }
}
