/*
 * Lists a community's bots. onInitData loads the list through BotLotteryMainVM, and the
 * botManagerListCase observer fills the adapter. Tapping a row opens the bot info dialog. The
 * settings button first stores the bot in settingBot and requests its info; the botInfoCase
 * observer then opens BOTSettingActivity with that bot and its enableFlag. A BOTDelEvent reloads
 * the list.
 */
package com.mivelio.maoyou.biz.bot

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.BOTDelEvent
import com.mivelio.maoyou.base.model.BotManagerBean
import com.mivelio.maoyou.biz.bot.adapter.BOTManagerListAdapter
import com.mivelio.maoyou.biz.bot.vm.BotLotteryMainVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.BotDialogUtils
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_bot_manager.*
import java.util.concurrent.TimeUnit

/**
 * The bots of a community: a row opens the bot card, its settings button the bot settings, and
 * layoutAllAuth the list of bots to invite.
 */
class BOTManagerActivity : BaseActivity() {

    private lateinit var mAdapter: BOTManagerListAdapter
    private var communityId = 0L
    private var communityName: String = ""
    // The bot whose settings are opened once its enableFlag has loaded.
    private var settingBot: BotManagerBean? = null
    val vm: BotLotteryMainVM by lazy {
        ViewModelProviders.of(this).get(BotLotteryMainVM::class.java)
    }

    override fun getContentResource(): Int = R.layout.activity_bot_manager

    override fun onInitView(bundle: Bundle?) {
        // Extras come from startActivity; missing values fall back to 0 and an empty name.
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        communityName = intent.getStringExtra("arg_param_item_id2") ?: ""
        c_top_bar.setTitleText("BOT 管理")
        rv.layoutManager = LinearLayoutManager(this)
        mAdapter = BOTManagerListAdapter()
        // The empty layout is shown when the loaded list has no rows.
        mAdapter.setEmptyView(R.layout.layout_bot_list_empty)
        rv.adapter = mAdapter
    }

    override fun onInitData() {
        vm.getBOTManagerList(communityId)
    }

    override fun setListener() {
        // A bot removed in its settings leaves this list.
        addRxBusEvent(BOTDelEvent::class.java, Consumer {
            // The whole list is fetched again rather than removing one row.
            vm.getBOTManagerList(communityId)
        })
        // throttleFirst drops repeat taps within one second, so a double tap opens the invite
        // screen once.
        addSubscription(layoutAllAuth.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            BOTInviteActivity.startActivity(this, communityId, communityName)
        })
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].botcId?.let { BotDialogUtils.showBOTInfoDialog(this, communityId, it) }
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_setting) {
                // The settings screen needs the bot's enableFlag, which only the bot info carries.
                settingBot = mAdapter.data[position]
                // A bot without a botcId stays in settingBot but triggers no request.
                settingBot?.botcId?.let { vm.getBOTInfo(it) }
            }
        }
        vm.botManagerListCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> mAdapter.setNewData(it.data?.toMutableList())
                is FailCase -> it.msg.showErrorToast()
                else -> {}
            }
        })
        vm.botInfoCase.observe(this, Observer {
            // An emission with no pending settings tap is ignored. settingBot is cleared before
            // handling, so one tap opens settings at most once, on success or on failure. If data
            // is missing on success, enableFlag falls back to 0.
            val bot = settingBot ?: return@Observer
            settingBot = null
            when (it) {
                is SuccessCase -> BOTSettingActivity.startActivity(this, communityId, bot, it.data?.enableFlag ?: 0)
                is FailCase -> it.msg.showErrorToast()
                else -> {}
            }
        })
    }

    companion object {
        /**
         * Writes the same two extra keys that onInitView reads.
         */
        fun startActivity(activity: AppCompatActivity, communityId: Long, communityName: String) {
            val intent = Intent(activity, BOTManagerActivity::class.java)
            intent.putExtra("arg_param_item_id", communityId)
            intent.putExtra("arg_param_item_id2", communityName)
            activity.startActivity(intent)
        }
    }
}
