/*
 * Shows a pull-to-refresh list of lottery activities for one botcId, filtered by a type value, and
 * opens a detail web page when a row is tapped. newInstance packs the three ids into the
 * fragment's arguments. onInitView reads them back, builds the request map, and wires the list,
 * the status layout and the refresh listener. Requests go through BotLotteryMainVM: getLotteryList
 * runs on each resume and on a tap of the empty view, and doRefresh runs on pull-down. The
 * observer registered in setListeners maps each load, refresh and load-more status from
 * lotteryListCase onto the status layout, the adapter data and the refresh layout's finish calls.
 */
package com.mivelio.maoyou.biz.bot

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.LotteryActivitiesBean
import com.mivelio.maoyou.biz.bot.vm.BotLotteryMainVM
import com.mivelio.maoyou.biz.community.adapter.LotteryAdapter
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

class LotteryListFragment : BaseFragment() {

    private lateinit var mAdapter: LotteryAdapter
    private lateinit var mStatusManager: StatusLayoutManager

    companion object {
        /**
         * The bundle keys written here must match the ones read in onInitView. type is stored as
         * an Int while the two ids are Longs, so each must be read back with the matching getter.
         */
        fun newInstance(botcId: Long, type: Int, communityId: Long): LotteryListFragment {
            val fragment = LotteryListFragment()
            val bundle = Bundle()
            bundle.putLong("arg_param_item_id", botcId)
            bundle.putInt("arg_param_item_id2", type)
            bundle.putLong("arg_param_item_id3", communityId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var botcId: Long = 0
    private var type: Int = 0
    private var communityId: Long = 0
    // Shared request parameters, filled once in onInitView and passed unchanged to every list
    // request, so the empty-view retry, pull-to-refresh and the resume reload all repeat the same
    // query.
    private var map = mutableMapOf<String, Any>()

    val vm: BotLotteryMainVM by lazy {
        ViewModelProviders.of(this).get(BotLotteryMainVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.bot_lottery_list
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Because of the !!, this throws if the fragment was created without an arguments bundle,
        // for example without going through newInstance; a key missing from a present bundle reads
        // as 0.
        botcId = arguments!!.getLong("arg_param_item_id")
        type = arguments!!.getInt("arg_param_item_id2")
        communityId = arguments!!.getLong("arg_param_item_id3")
        map["botcId"] = botcId
        // The type argument goes into the request map under the key isLottery and is also passed
        // to the adapter below, so the query and the row layout follow the same value.
        map["isLottery"] = type
        rv.layoutManager = LinearLayoutManager(context)
        mAdapter = LotteryAdapter(type)
        rv.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.layout_join -> {
                    val item = adapter.getItem(position) as LotteryActivitiesBean
                    val isParticipated = item.isParticipated
                }
            }
        }

        // Takes the row from the adapter's data by position and opens the detail page with this
        // fragment's botcId and communityId plus that row's activityId; mActivity!! throws if the
        // fragment has no activity at that moment.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            var item = mAdapter.data.get(position) as LotteryActivitiesBean
            BotLotteryDetailWebViewActivity.startActivity(mActivity!!, botcId, communityId, item.activityId)
        }

        // The status layout wraps srl. Only a tap on the empty view triggers a reload; taps on the
        // error and custom views do nothing.
        mStatusManager = StatusLayoutManager.Builder(srl)
            .setDefaultEmptyText("暂无活动")
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View) {
                    vm.getLotteryList(map)
                }

                override fun onErrorChildClick(view: View) {}

                override fun onCustomerChildClick(view: View) {}
            })
            .build()

        // Load-more is switched off, so data is fetched here only by pull-to-refresh, by the
        // reload in onResume and by a tap on the empty view.
        srl.setEnableFooterFollowWhenLoadFinished(true)
        srl.setEnableLoadMore(false)
        srl.setOnRefreshListener {
            vm.doRefresh(map)
        }
        // Starts in the loading state until the first status from lotteryListCase switches it to
        // success or empty.
        mStatusManager.showLoadingLayout()
    }

    override fun onInitData() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the detail page reloads the list with the same
        // map.
        vm.getLotteryList(map)
    }

    override fun setListeners() {
        vm.lotteryListCase.observe(this) {
            // Initial-load statuses switch the status layout. Refresh statuses only replace the
            // adapter data and stop the refresh animation. Load-more statuses append to the list.
            // End variants also mark that no more data exists. A failed initial load shows the
            // empty layout, so the empty view's tap handler serves as the retry.
            when (it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout() // 显示成功
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is RefreshSuccessStatus -> {
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh()
                }
                is RefreshEndStatus -> {
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    srl.finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    // data!! throws if a load-more status arrives with null data.
                    mAdapter.addData(it.data!!.toMutableList())
                    srl.finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    mAdapter.addData(it.data!!.toMutableList())
                    srl.finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed load-more is closed the same way as reaching the end, so the footer
                    // reports no more data rather than allowing another attempt.
                    srl.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }
}
