/*
 * Shows a paged list of reminder messages inside a pull-to-refresh layout and opens the chosen
 * message in its community channel. onInitView builds the status layout, the list and the refresh
 * and load-more listener. onInitData shows the loading layout and requests the first page.
 * setListener observes vm.listCase and maps each load, refresh and load-more status onto the
 * adapter, the status layout and the refresh control. Tapping a row first checks the cached
 * community list before navigating.
 */
package com.mivelio.maoyou.biz.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.mivelio.maoyou.biz.home.HomeActivity
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.message.adapter.MessageRemindAdapter
import com.mivelio.maoyou.biz.message.vm.MessageRemindVM
import com.scwang.smartrefresh.layout.SmartRefreshLayout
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
import com.ralrivo.zl.framwork.utils.showErrorToast

class MessageRemindListActivity: BaseActivity() {

    private lateinit var mAdapter: MessageRemindAdapter
    lateinit var mStatusManager: StatusLayoutManager

    /**
     * Created lazily on first access and scoped to this activity through ViewModelProviders, so it
     * is shared by the click handlers and the observer.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(MessageRemindVM::class.java)
    }

    override fun getContentResource(): Int {
        return R.layout.activity_message_remind
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The status layout wraps the refresh layout srl. Tapping the empty view or the error view
        // retries by calling getRemindList again.
        mStatusManager = StatusLayoutManager.Builder(findViewById<SmartRefreshLayout>(R.id.srl))
            .setDefaultEmptyImg(R.mipmap.ic_remind_empty)
            .setDefaultEmptyText("暂无消息")
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    vm.getRemindList()
                }

                override fun onErrorChildClick(view: View?) {
                    vm.getRemindList()
                }

                override fun onCustomerChildClick(view: View?) {

                }
            }).build()
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        mAdapter = MessageRemindAdapter()
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        //条目点击
        mAdapter.setOnItemClickListener { _, _, position ->
            locatingMsg(mAdapter.data[position].message)
        }

        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The msgId of the last loaded item is passed as the paging cursor. This requires
                // at least one item in the adapter whose message has a non-null msgId.
                vm.doLoadMore(mAdapter.data[mAdapter.itemCount - 1].message.msgId!!)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }
        })
    }

    /**
     * Scans every cached community for a matching id. Only on a match does it open HomeActivity
     * with the community, channel and message ids plus the source tag "message_list"; otherwise it
     * shows a toast. All three ids must be non-null when a match is found.
     */
    private fun locatingMsg(msg: ImCommunityMsg) {
        var hanCommunity = false
        // 1. 是否有该社群的权限
        CommunityCacheUtils.getCommunityList().forEach {
            if (it.id == msg.communityId) {
                hanCommunity = true
            }
        }
        if (hanCommunity) {
            //  有该社群的权限
            HomeActivity.startActivity(this, msg.communityId!!, msg.channelId!!, msg.msgId!!, "message_list")
        } else {
            showErrorToast("你已不在该社群")
        }
    }

    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.getRemindList()
    }

    override fun setListener() {
        vm.listCase.observe(this, Observer {
            // Load statuses switch the status layout and set the first page. Refresh statuses
            // replace the data. Load-more statuses append to it. The End variants mark that no
            // more data is left, so the footer stops offering to load more.
            when(it) {
                is LoadSuccessStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    // A failed first load shows the empty layout. Its click handler calls
                    // getRemindList, so it doubles as a retry.
                    mStatusManager.showEmptyLayout()
                }
                is RefreshSuccessStatus -> {
                    mAdapter.setNewData(it.data)
                    // Clears the no-more-data flag so that loading more works again after a
                    // successful refresh.
                    findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false).finishRefresh()
                }
                is RefreshEndStatus -> {
                    mAdapter.setNewData(it.data)
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }
                is RefreshFailStatus -> {
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                }
                is LoadMoreSuccessStatus -> {
                    mAdapter.addData(it.data!!.toMutableList())
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    mAdapter.addData(it.data!!.toMutableList())
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A load-more failure also marks that no more data is left. Loading more then
                    // stays off until a RefreshSuccessStatus clears the flag.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    companion object {
        /**
         * Starts the list with no extras, because the activity loads all of its data from the view
         * model.
         */
        fun startActivity(activity: AppCompatActivity) {
            val intent = Intent(activity, MessageRemindListActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
