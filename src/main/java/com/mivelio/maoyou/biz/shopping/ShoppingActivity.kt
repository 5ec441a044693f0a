package com.mivelio.maoyou.biz.shopping

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ShopGoodsBean
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.shopping.adapter.GoodsListAdapter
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
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import kotlinx.android.synthetic.main.activity_point_shopping.*

/**
 * The community's points mall: my points and the goods, paged by pageNo from 1.
 */
class ShoppingActivity : BaseActivity() {

    val vm by lazy { ViewModelProviders.of(this).get(ShoppingVM::class.java) }

    private var communityId = 0L
    private var pageNo = 1
    private lateinit var mAdapter: GoodsListAdapter
    lateinit var mStatusManager: StatusLayoutManager

    override fun getContentResource(): Int = R.layout.activity_point_shopping

    override fun onInitView(savedInstanceState: Bundle?) {
        communityId = intent.getLongExtra("arg_param_item_id", 0L)
        cTopBar.setTitleText("积分商城")
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setDefaultEmptyText("暂无商品")
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    loadGoods()
                }

                override fun onErrorChildClick(view: View?) {
                    loadGoods()
                }

                override fun onCustomerChildClick(view: View?) {
                }
            }).build()
        rv.layoutManager = GridLayoutManager(this, 2)
        mAdapter = GoodsListAdapter()
        rv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            GoodDetailActivity.startActivity(this, communityId, (adapter.getItem(position) as ShopGoodsBean).id)
        }
        goMyPoint.setOnClickListener { MyPointActivity.startActivity(this, communityId) }
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                vm.doRefreshGoodsList(communityId, pageNo)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.doLoadMoreGoodsList(communityId, pageNo + 1)
            }
        })
    }

    private fun loadGoods() {
        pageNo = 1
        mStatusManager.showLoadingLayout()
        vm.getGoodsList(communityId, pageNo)
    }

    override fun onInitData() {
        loadGoods()
    }

    override fun onResume() {
        super.onResume()
        // Points change after an exchange, so they are read again on every return.
        vm.getUserPoint(mutableMapOf<String, Any>("communityId" to communityId))
    }

    override fun setListener() {
        vm.userPointCase.observe(this) {
            if (it is SuccessCase) {
                pointNum.text = (it.data?.points ?: 0).toString()
            }
        }
        vm.goodsListCase.observe(this) {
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
        fun startActivity(activity: Activity, communityId: Long) {
            val intent = Intent(activity, ShoppingActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            activity.startActivity(intent)
        }
    }
}
