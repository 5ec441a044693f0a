/*
 * Shows a searchable, pageable list of one community's members, with the community's bots placed
 * as a group at the top. onInitData reads the community id from the intent, attaches the adapter
 * and requests the bot manager list. Whether that request succeeds or fails, its result starts the
 * first member load. Every member-list status then rebuilds or extends the adapter and updates the
 * status layout and the refresh footer. The fields botList and keyword are shared state: full
 * reloads read botList through addBotGroup, and pull-to-refresh sends the current keyword.
 */
package com.mivelio.maoyou.biz.community.communitysetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.widget.textChanges
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.RefreshBotInfoEvent
import com.mivelio.maoyou.base.model.BotManagerBean
import com.mivelio.maoyou.base.model.CommunityMemberBean
import com.mivelio.maoyou.biz.bot.vm.BotLotteryMainVM
import com.mivelio.maoyou.biz.community.adapter.CommunityMemberListItemAdapter
import com.mivelio.maoyou.biz.main.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.disposables.Disposable
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.component.edittext.EditTextField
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

class CommunityMemberSearchActivity() : BaseActivity() {
    companion object {
        /**
         * 启动方法
         */
        fun startActivity(
            activity: Activity, communityId: Long, communityName: String, enableTask: Boolean
        ) {
            // The extra keys written here must match the ones read in onInitData; enableTask is
            // not written to the intent.
            val intent = Intent(activity, CommunityMemberSearchActivity::class.java)
            intent.apply {
                putExtra("arg_param_item_id", communityId)
                putExtra("arg_param_item_id2", communityName)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Stays 0 until onInitData reads the extra, and 0 is also the fallback when the extra is
     * missing.
     */
    var communityId: Long = 0
    private lateinit var mAdapter: CommunityMemberListItemAdapter
    lateinit var mStatusManager: StatusLayoutManager
    /**
     * Holds the last trimmed search text and stays empty until the user types. Pull-to-refresh
     * reuses it so that a refresh keeps the current filter.
     */
    var keyword: String = ""
    private var communityName: String = ""
    /**
     * Filled only by the bot manager response and never cleared here. Every full reload copies it
     * into the list through addBotGroup.
     */
    private val botList: MutableList<BotManagerBean> = mutableListOf()
    /**
     * Holds the text-change subscription so that a new focus gain and onDestroy can dispose of it.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Created on first access and scoped to this activity, so all observers below share one view
     * model.
     */
    val vm: BotLotteryMainVM by lazy {
        ViewModelProviders.of(this).get(BotLotteryMainVM::class.java)
    }
    override fun getContentResource(): Int {
        return R.layout.activity_channel_member_list
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        mStatusManager =
            StatusLayoutManager.Builder(findViewById(R.id.layout)).build()
        // Only the layout manager is set here; the adapter is attached in onInitData, and
        // onLoadMore relies on mAdapter having been assigned by then.
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh sends the community id and the current search keyword.
                val params: MutableMap<String, Any> = mutableMapOf()
                params["communityId"] = communityId
                params["kw"] = keyword
                vm.doCommunityMemberListRefresh(params)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The last row in the adapter acts as the paging cursor, and its roleId and userId
                // are sent to fetch the next page.
                val rowId =
                    (mAdapter.getItem(mAdapter.itemCount - 1) as CommunityMemberBean).roleId
                val userId =
                    (mAdapter.getItem(mAdapter.itemCount - 1) as CommunityMemberBean).userId
                vm.doCommunityMemberLoadMore(rowId, userId)
            }
        })

    }

    override fun onInitData() {
        communityId = intent.getLongExtra("arg_param_item_id", 0)
        // If the extra is absent, calling toString on the null String? produces the text "null".
        communityName = intent.getStringExtra("arg_param_item_id2").toString()
        mAdapter = CommunityMemberListItemAdapter(communityId)
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        // Starts the load chain: the botManagerListCase observer fires the first member request
        // once this call returns a result.
        vm.getBOTManagerList(communityId)
    }

    override fun setListener() {
        // Redraws every row from the data the adapter already holds; it does not fetch anything
        // again.
        addRxBusEvent(RefreshBotInfoEvent::class.java) {
            mAdapter.notifyDataSetChanged()
        }

        findViewById<EditTextField>(R.id.edtSearch).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                searchDisposable?.dispose()
                // RxBinding's textChanges emits the current text as soon as it is subscribed, so
                // each focus gain reloads once right away and then again on every edit.
                searchDisposable = findViewById<EditTextField>(R.id.edtSearch).textChanges().subscribe {
                    keyword = it.toString().trim()
                    val params: MutableMap<String, Any> = mutableMapOf()
                    params["communityId"] = communityId
                    params["kw"] = keyword
                    // Search goes through the initial-load call, so its results arrive as Load
                    // statuses and replace the whole list.
                    vm.getCommunityMemberList(params)
                }
            }
        }

        // Both outcomes go on to load members. After a failure botList keeps whatever it held
        // before, which is usually nothing, so no bot group is shown.
        vm.botManagerListCase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    it.data?.let { bots ->
                        botList.addAll(bots)
                    }
                    val params: MutableMap<String, Any> = mutableMapOf()
                    params["communityId"] = communityId
                    vm.getCommunityMemberList(params)
                }
                is FailCase -> {
                    val params: MutableMap<String, Any> = mutableMapOf()
                    params["communityId"] = communityId
                    vm.getCommunityMemberList(params)
                }
            }
        }
        vm.communityMemberListCase.observe(this) {
            when (it) {
                //首次加载的status
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    val list = mutableListOf<CommunityMemberBean>()
                    // Bots always come before members. For example, with 2 bots and 5 members the
                    // adapter receives 3 bot rows followed by the 5 member rows.
                    addBotGroup(list)
                    list.addAll(it.data!!)
                    mAdapter.setNewData(list)
                    findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false)
                }
                is LoadEmptyStatus -> {
                    // When no members are returned, the bot group alone is shown if any bots
                    // exist, instead of the empty layout.
                    if (botList.size > 0) {
                        val list = mutableListOf<CommunityMemberBean>()
                        addBotGroup(list)
                        mAdapter.setNewData(list)
                    } else {
                        mStatusManager.showEmptyLayout()
                    }
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    val list = mutableListOf<CommunityMemberBean>()
                    addBotGroup(list)
                    list.addAll(it.data!!)
                    mAdapter.setNewData(list)
                    // Marks the data as the last page and turns off load-more until a successful
                    // refresh or load turns it back on.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    if (botList.size > 0) {
                        val list = mutableListOf<CommunityMemberBean>()
                        addBotGroup(list)
                        mAdapter.setNewData(list)
                    } else {
                        mStatusManager.showEmptyLayout()
                    }
                }
                //刷新的状态
                is RefreshSuccessStatus -> {
                    val list = mutableListOf<CommunityMemberBean>()
                    addBotGroup(list)
                    list.addAll(it.data!!)
                    mAdapter.setNewData(list)
                    // Clears the no-more-data flag so that paging works again after an earlier end
                    // or failure.
                    findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    val list = mutableListOf<CommunityMemberBean>()
                    addBotGroup(list)
                    list.addAll(it.data!!)
                    mAdapter.setNewData(list)
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    // The index is captured before the append, so it points at the row that was
                    // last until now. For example, with 10 rows index 9 is re-bound after the new
                    // page is added.
                    val lastMemberIndex = mAdapter.data.size - 1
                    mAdapter.addData(it.data!!.toMutableList())
                    mAdapter.notifyItemChanged(lastMemberIndex)
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    val lastMemberIndex = mAdapter.data.size - 1
                    mAdapter.addData(it.data!!.toMutableList())
                    mAdapter.notifyItemChanged(lastMemberIndex)
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed page also closes paging with no more data. Only a refresh or a new
                    // load, which clear the flag, lets paging start again.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun onDestroy() {
        // Disposes of the text subscription before the base class tears down, so no search fires
        // after the activity is destroyed.
        searchDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Does nothing when botList is empty. Otherwise it appends one header row of type 0 named
     * "BOT", then one type 1 row per bot. For example, 2 bots add 3 rows.
     */
    private fun addBotGroup(list: MutableList<CommunityMemberBean>) {
        if (botList.size > 0) {
            val group = CommunityMemberBean()
            group.type = 0
            group.memberName = "BOT"
            group.colour = "#FFFFFF" // the adapter colours each member row's bar with its group's colour
            list.add(group)
            for (bot in botList) {
                val userInfo = CommunityMemberBean()
                userInfo.type = 1
                userInfo.setBot(true)
                // Each bot row takes the header's colour, so the header and its bots share one
                // colour value.
                userInfo.colour = group.colour
                userInfo.avatar = bot.iconUrl
                // The bot's botcId fills userId, which is also the field onLoadMore reads from
                // whichever row is last.
                userInfo.userId = bot.botcId
                userInfo.memberName = bot.name
                userInfo.signature = bot.introduction
                list.add(userInfo)
            }
        }
    }

}
