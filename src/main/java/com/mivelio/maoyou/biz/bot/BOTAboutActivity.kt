/*
 * Opens the about screen of one bot, identified by the bot id passed through startActivity. It
 * builds one BotAboutBean per tab title, each carrying that id, and hands them to BOTTabAdapter.
 * The tab strip then follows the pager.
 */
package com.mivelio.maoyou.biz.bot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.BotAboutBean
import com.mivelio.maoyou.biz.bot.adapter.BOTTabAdapter
import com.mivelio.maoyou.biz.main.BaseActivity
import kotlinx.android.synthetic.main.activity_about_bot.*

/**
 * About a bot: its info tab and its permission list tab.
 */
class BOTAboutActivity : BaseActivity() {

    private var botcId = 0L

    override fun getContentResource(): Int = R.layout.activity_about_bot

    override fun onInitView(bundle: Bundle?) {
        // The key matches the one written in startActivity; the id is 0 when the extra is missing.
        botcId = intent.getLongExtra("arg_param_item_id", 0)
        // BOTTabAdapter shows the info page first and the access list for every later tab.
        val titles = listOf("简介", "权限").map { name ->
            BotAboutBean().apply {
                // Inside apply, a bare botcId would mean the bean's own property, so the
                // activity's field needs the qualified this.
                botcId = this@BOTAboutActivity.botcId
                titleName = name
            }
        }
        viewPager.adapter = BOTTabAdapter(supportFragmentManager, titles)
        tab.setViewPager(viewPager)
    }

    override fun onInitData() {
    }

    override fun setListener() {
    }

    // Callers open the screen this way so the extra key stays in step with onInitView.
    companion object {
        fun startActivity(context: Context, botcId: Long) {
            val intent = Intent(context, BOTAboutActivity::class.java)
            intent.putExtra("arg_param_item_id", botcId)
            context.startActivity(intent)
        }
    }
}
