/*
 * Shows the user's point total for the community named in the intent, and a paged list of point
 * records. The first load goes through the status layout (loading, empty, error), while
 * pull-to-refresh and load-more work inside the refresh layout. All three post to
 * pointTransferListCase, and the observer tells them apart by status type. pageNo holds the last
 * page shown: refresh and the first load reset it to 1, and load-more asks for pageNo + 1 but
 * advances pageNo only when that page arrives, so a failed page is asked for again. The total
 * comes separately, through userPointCase.
 */
package com.mivelio.maoyou.biz.shopping

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.shopping.adapter.PointsTransferListAdapter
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
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import kotlinx.android.synthetic.main.activity_my_point.*

/**
 * My points in one community's points mall and their history, paged by pageNo from 1.
 */
class MyPointActivity : BaseActivity() {

    val vm by lazy { ViewModelProviders.of(this).get(ShoppingVM::class.java) }

    // 0 when the extra is missing; the requests are still sent with that value.
    private var communityId = 0L
    private var userId = 0L
    // Last page successfully shown, starting at 1.
    private var pageNo = 1
    private lateinit var mAdapter: PointsTransferListAdapter
    lateinit var mStatusManager: StatusLayoutManager

    override fun getContentResource(): Int = R.layout.activity_my_point

    override fun onInitView(savedInstanceState: Bundle?) {
        communityId = intent.getLongExtra("arg_param_item_id", 0L)
        // 0 when no user is signed in.
        userId = UserManager.getInstance().currentUser?.userId ?: 0L
        cTopBar.setTitleText("我的积分")
        // Wraps srl, so the empty and error views replace the whole refresh area.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setDefaultEmptyText("暂无积分记录")
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    // Both the empty and the error view retry the first load from page 1.
                    loadPoints()
                }

                override fun onErrorChildClick(view: View?) {
                    loadPoints()
                }

                override fun onCustomerChildClick(view: View?) {
                }
            }).build()
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = PointsTransferListAdapter()
        rv.adapter = mAdapter
        srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts from the first page.
                pageNo = 1
                vm.doRefreshPointsTransferList(communityId, userId, pageNo)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNo is not raised here; for example, with pageNo 2 this asks for page 3, and
                // pageNo becomes 3 only when that page succeeds.
                vm.doLoadMorePointsTransferList(communityId, userId, pageNo + 1)
            }
        })
    }

    private fun loadPoints() {
        pageNo = 1
        mStatusManager.showLoadingLayout()
        vm.getPointsTransferList(communityId, userId, pageNo)
    }

    override fun onInitData() {
        // The total is fetched once here; refresh and retry reload only the list.
        vm.getUserPoint(mutableMapOf<String, Any>("communityId" to communityId))
        loadPoints()
    }

    override fun setListener() {
        vm.userPointCase.observe(this) {
            if (it is SuccessCase) {
                // A failure keeps the previous text, and a null body shows 0.
                tvPoints.text = (it.data?.points ?: 0).toString()
            }
        }
        // First-load statuses drive the status layout, while refresh and load-more statuses touch
        // only srl, so a failed refresh or page keeps the rows already shown.
        vm.pointTransferListCase.observe(this) {
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data.toMutableList())
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data.toMutableList())
                    // A short first page turns off load-more.
                    srl.setNoMoreData(true)
                }
                is LoadEmptyStatus -> mStatusManager.showEmptyLayout()
                is LoadFailStatus -> mStatusManager.showErrorLayout()
                is RefreshSuccessStatus -> {
                    mAdapter.setNewData(it.data.toMutableList())
                    // Turns load-more back on, since an earlier end status may have turned it off.
                    srl.setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    mAdapter.setNewData(it.data.toMutableList())
                    srl.finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> srl.finishRefresh()
                is LoadMoreSuccessStatus -> {
                    // The requested page arrived, so pageNo catches up to it.
                    pageNo++
                    mAdapter.addData(it.data.toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    pageNo++
                    mAdapter.addData(it.data.toMutableList())
                    // Load-more stays off until a refresh returns a full page, because only
                    // RefreshSuccessStatus turns it back on.
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> srl.finishLoadMore(false)
                else -> {}
            }
        }
    }

    companion object {
        fun startActivity(activity: Activity, communityId: Long) {
            val intent = Intent(activity, MyPointActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            activity.startActivity(intent)
        }
    }
}
