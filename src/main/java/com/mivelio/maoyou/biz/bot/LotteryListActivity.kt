/*
 * Shows a bot's lotteries in two pager tabs. Each tab is a MineTitleBean whose type (0 running, 1
 * drawn) and title go to LotteryTabAdapter together with the bot and community ids. The "我参与的"
 * button opens LotteryMineListActivity for the same bot and community.
 */
package com.mivelio.maoyou.biz.bot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.MineTitleBean
import com.mivelio.maoyou.biz.bot.adapter.LotteryTabAdapter
import com.mivelio.maoyou.biz.main.BaseActivity
import kotlinx.android.synthetic.main.activity_bot_lottery.*
import java.util.concurrent.TimeUnit

/**
 * All lotteries of a bot, in tabs by isLottery (0 running, 1 drawn); tvMine opens the ones the
 * user joined.
 */
class LotteryListActivity : BaseActivity() {

    private var botcId = 0L
    private var communityId = 0L

    override fun getContentResource(): Int = R.layout.activity_bot_lottery

    override fun onInitView(bundle: Bundle?) {
        botcId = intent.getLongExtra("arg_param_item_id", 0)
        // Both ids default to 0 when the extras are missing; the keys match startActivity.
        communityId = intent.getLongExtra("arg_param_item_id2", 0)
        cTopBar.setTitleText("全部抽奖")
        tvMine.text = "我参与的"
        // Tab order follows this list, so running lotteries come first.
        val titles = listOf(0 to "进行中", 1 to "已开奖").map { (type, name) ->
            MineTitleBean().apply {
                this.type = type
                titleName = name
            }
        }
        viewPager.adapter = LotteryTabAdapter(supportFragmentManager, botcId, titles, communityId)
        tab.setViewPager(viewPager)
    }

    override fun onInitData() {
    }

    override fun setListener() {
        // throttleFirst ignores repeat taps within one second.
        addSubscription(tvMine.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            LotteryMineListActivity.startActivity(this, botcId, communityId)
        })
    }

    /**
     * Callers pass the bot id first and the community id second, matching the keys read in
     * onInitView.
     */
    companion object {
        fun startActivity(context: Context, botcId: Long, communityId: Long) {
            val intent = Intent(context, LotteryListActivity::class.java)
            intent.putExtra("arg_param_item_id", botcId)
            intent.putExtra("arg_param_item_id2", communityId)
            context.startActivity(intent)
        }
    }
}
