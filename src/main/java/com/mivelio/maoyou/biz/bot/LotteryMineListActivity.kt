/*
 * Lists the lottery activities joined under one botcId and communityId, with pull-to-refresh and a
 * tap on a row to open its detail page. startActivity puts both ids into the intent, and
 * onInitView reads them into the request map and wires the list and the status layout. Every fetch
 * uses getLotteryJoinList with that same map: the first load in onInitData, pull-down, and a tap
 * on the empty view. The observer on lotteryJoinedListCase reacts only to success and failure
 * cases.
 */
package com.mivelio.maoyou.biz.bot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.LotteryActivitiesBean
import com.mivelio.maoyou.biz.bot.vm.BotLotteryMainVM
import com.mivelio.maoyou.biz.community.adapter.LotteryJoinedAdapter
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import kotlinx.android.synthetic.main.activity_bot_lottery_mine.*

class LotteryMineListActivity : BaseActivity() {

    private lateinit var mAdapter: LotteryJoinedAdapter
    private lateinit var mStatusManager: StatusLayoutManager

    private var botcId: Long = 0
    private var communityId: Long = 0
    private var map = mutableMapOf<String, Any>()

    val vm: BotLotteryMainVM by lazy {
        ViewModelProviders.of(this).get(BotLotteryMainVM::class.java)
    }

    companion object {
        /**
         * The extra keys here must match the getLongExtra calls in onInitView, and both values are
         * Longs.
         */
        fun startActivity(context: Context, botcId: Long, communityId: Long) {
            val intent =
                Intent(context, LotteryMineListActivity::class.java)
            intent.putExtra("arg_param_item_id", botcId)
            intent.putExtra("arg_param_item_id2", communityId)
            context.startActivity(intent)
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_bot_lottery_mine
    }

    override fun onInitView(bundle: Bundle?) {
        // A missing extra falls back to 0, so the map then holds 0 for that id instead of the read
        // failing.
        botcId = intent.getLongExtra("arg_param_item_id", 0)
        communityId = intent.getLongExtra("arg_param_item_id2", 0)
        map["botcId"] = botcId
        map["communityId"] = communityId
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = LotteryJoinedAdapter()
        rv.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.layout_join -> {
                    val item = adapter.getItem(position) as LotteryActivitiesBean
                    val isParticipated = item.isParticipated
                }
            }
        }

        // Opens the same detail page as the fragment list does, passing this screen's two ids and
        // the tapped row's activityId.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            var item = mAdapter.data.get(position) as LotteryActivitiesBean
            BotLotteryDetailWebViewActivity.startActivity(
                this,
                botcId,
                communityId,
                item.activityId
            )
        }

        mStatusManager = StatusLayoutManager.Builder(srl)
            .setDefaultEmptyText("暂无活动")
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View) {
                    vm.getLotteryJoinList(map)
                }

                override fun onErrorChildClick(view: View) {}

                override fun onCustomerChildClick(view: View) {}
            })
            .build()

        srl.setEnableFooterFollowWhenLoadFinished(true)
        // Load-more is off, and the refresh listener calls the same getLotteryJoinList as the
        // first load, so a pull-down refetches the whole list and replaces the adapter data.
        srl.setEnableLoadMore(false)
        srl.setOnRefreshListener {
            vm.getLotteryJoinList(map)
        }
        mStatusManager.showLoadingLayout()
    }

    override fun onInitData() {
        // This first fetch relies on the map already filled in onInitView; if it ran earlier, the
        // request would go out with an empty map.
        vm.getLotteryJoinList(map)
    }

    override fun setListener() {
        // Both handled cases call finishRefresh, so a pull-down stops spinning whether the fetch
        // succeeds or fails. A failure shows the empty layout, whose tap handler reloads the list.
        vm.lotteryJoinedListCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    srl.finishRefresh()
                }
                is FailCase -> {
                    mStatusManager.showEmptyLayout()
                    srl.finishRefresh()
                }

            }
        }
    }

}
