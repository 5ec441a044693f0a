/*
 * Shows a bot's votes in two pager tabs on the lottery list layout, so the same view ids (cTopBar,
 * tvMine, viewPager, tab) apply. Each tab's MineTitleBean carries a status (1 running, 2 ended)
 * for VoteTabAdapter. The "我参与的" button opens VoteMineListActivity.
 */
package com.mivelio.maoyou.biz.bot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.MineTitleBean
import com.mivelio.maoyou.biz.bot.adapter.VoteTabAdapter
import com.mivelio.maoyou.biz.main.BaseActivity
import kotlinx.android.synthetic.main.activity_bot_lottery.*
import java.util.concurrent.TimeUnit

/**
 * All votes of a bot, in tabs by status (1 running, 2 ended), on the lottery list layout; tvMine
 * opens the ones the user joined.
 */
class VoteListActivity : BaseActivity() {

    private var botcId = 0L
    private var communityId = 0L

    override fun getContentResource(): Int = R.layout.activity_bot_lottery

    override fun onInitView(bundle: Bundle?) {
        botcId = intent.getLongExtra("arg_param_item_id", 0)
        // Both ids default to 0 when missing; the keys match startActivity.
        communityId = intent.getLongExtra("arg_param_item_id2", 0)
        cTopBar.setTitleText("全部投票")
        tvMine.text = "我参与的"
        // Votes set status, not type as the lottery tabs do. The statuses start at 1, and the tab
        // order follows this list.
        val titles = listOf(1 to "进行中", 2 to "已结束").map { (status, name) ->
            MineTitleBean().apply {
                this.status = status
                titleName = name
            }
        }
        viewPager.adapter = VoteTabAdapter(supportFragmentManager, botcId, titles, communityId)
        tab.setViewPager(viewPager)
    }

    override fun onInitData() {
    }

    override fun setListener() {
        // Repeat taps within one second are dropped.
        addSubscription(tvMine.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            VoteMineListActivity.startActivity(this, botcId, communityId)
        })
    }

    companion object {
        fun startActivity(context: Context, botcId: Long, communityId: Long) {
            val intent = Intent(context, VoteListActivity::class.java)
            intent.putExtra("arg_param_item_id", botcId)
            intent.putExtra("arg_param_item_id2", communityId)
            context.startActivity(intent)
        }
    }
}
