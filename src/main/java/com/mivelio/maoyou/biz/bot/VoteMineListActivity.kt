/*
 * Lists the votes the user has joined for one botcId and communityId, with pull-to-refresh but no
 * paging. startActivity passes both ids as extras, and onInitView copies them into the request
 * map. onInitData and the refresh and empty-retry handlers all call getVoteJoinList with that map.
 * setListener replaces the whole list on each result from voteJoinedListCase.
 */
package com.mivelio.maoyou.biz.bot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.bot.vm.BotVoteMainVM
import com.mivelio.maoyou.biz.community.adapter.VoteJoinedAdapter
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import kotlinx.android.synthetic.main.activity_bot_lottery_mine.*

class VoteMineListActivity : BaseActivity(){
    companion object{
        /**
         * The extra keys must match the ones read in onInitView.
         */
        fun startActivity(context: Context, botcId: Long, communityId: Long){
            context.startActivity(Intent(context,VoteMineListActivity::class.java).apply {
                putExtra("arg_param_item_id", botcId)
                putExtra("arg_param_item_id2", communityId)
            })
        }
    }

    private var botcId = 0L

    private var communityId = 0L

    private lateinit var mAdapter: VoteJoinedAdapter
    private val map = mutableMapOf<String, Any>()
    private lateinit var mStatusManager: StatusLayoutManager

    val vm by lazy {
        ViewModelProviders.of(this).get(BotVoteMainVM::class.java)
    }
    override fun getContentResource(): Int = R.layout.activity_bot_lottery_mine

    override fun onInitView(bundle: Bundle?) {
        // A missing extra falls back to 0, which then goes into the request unchanged.
        botcId = intent.getLongExtra("arg_param_item_id", 0L)
        communityId = intent.getLongExtra("arg_param_item_id2", 0L)
        map["botcId"] = botcId
        map["communityId"] = communityId

        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = VoteJoinedAdapter()
        rv.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].let {
                val data = it
                BotVoteDetailWebViewActivity.startActivity(this, botcId, communityId, data.activityId)
            }
        }

        mStatusManager = StatusLayoutManager.Builder(srl).apply {
            setDefaultEmptyText("暂无活动")
            setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View) {
                    vm.getVoteJoinList(map)
                }

                override fun onErrorChildClick(view: View) {
                }

                override fun onCustomerChildClick(view: View) {
                }
            })
        }.build()

        srl.setEnableFooterFollowWhenLoadFinished(true)
        // Load-more is switched off, so each request fetches and replaces the entire joined list.
        srl.setEnableLoadMore(false)
        srl.setOnRefreshListener {
            vm.getVoteJoinList(map)
        }

        // The loading layout stays visible until the first case arrives from voteJoinedListCase.
        mStatusManager.showLoadingLayout()
    }

    override fun onInitData() {
        vm.getVoteJoinList(map)
    }

    override fun setListener() {
        vm.voteJoinedListCase.observe(this){
            if (it is SuccessCase){
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(it.data)
                // finishRefresh is called in both branches, so the refresh header also stops after
                // the initial load and after a retry.
                srl.finishRefresh()
            }

            // A failure shows the empty layout, and tapping it runs getVoteJoinList again. Any
            // list already shown is left in the adapter behind it.
            if (it is FailCase){
                mStatusManager.showEmptyLayout()
                srl.finishRefresh()
            }
        }
    }
}
