/*
 * Lists the user's blocked accounts with pull-to-refresh and paging, and lets each row be
 * unblocked. SettingVM does the loading: getBlackList, doRefresh and doLoadMore publish states on
 * blackListCase, which setListener turns into status-layout and refresh-footer changes.
 * unbanBlacklist answers on unBancase with the row position it was given, and mPendingUnban links
 * that position back to the row item, so the right row is removed even after the list has shifted.
 * A success on removeCase closes the page with a toast.
 */
package com.mivelio.maoyou.biz.user.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.BlackListUserBean
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.setting.adapter.ChatBlackUserAdapter
import com.mivelio.maoyou.biz.user.setting.vm.SettingVM
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.CActivityManager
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
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

/**
 * 屏蔽名单页面
 */
class ChatBlackListActivity : BaseActivity() {
    /**
     * Built in onInitView; onInitData calls showLoadingLayout on it, so onInitView must run first.
     */
    lateinit var mStatusManager: StatusLayoutManager

    private lateinit var mAdapter: ChatBlackUserAdapter

    /**
     * Unblock requests in flight, keyed by the adapter position at click time; a second click at
     * the same position replaces the earlier entry.
     */
    private val mPendingUnban = mutableMapOf<Int, BlackListUserBean>()

    val vm by lazy { ViewModelProviders.of(this).get(SettingVM::class.java) }

    override fun getContentResource(): Int {
        return R.layout.activity_setting_chat_blacklist
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        mStatusManager = StatusLayoutManager.Builder(findViewById<LinearLayout>(R.id.layout))
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onCustomerChildClick(view: View?) {

                }

                // The empty and error views both retry the first page load.
                override fun onEmptyChildClick(view: View?) {
                    vm.getBlackList()
                }

                override fun onErrorChildClick(view: View?) {
                    vm.getBlackList()
                }

            }).build()

        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        mAdapter = ChatBlackUserAdapter()
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.unban_black_btn -> {
                    var item = adapter.data[position] as BlackListUserBean
                    // The item is kept because the position is only a key: rows removed before
                    // this reply arrives shift the later rows up.
                    mPendingUnban[position] = item
                    vm.unbanBlacklist(item.blockUid, position)
                }
            }
        }


        findViewById<SmartRefreshLayout>(R.id.srl).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.doRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The id of the last row shown is passed as the cursor for the next page.
                vm.doLoadMore(mAdapter.data[mAdapter.itemCount - 1].id)
            }
        })

    }

    override fun onInitData() {
        mStatusManager.showLoadingLayout()
        vm.getBlackList()

    }

    override fun setListener() {
        vm.blackListCase.observe(this) {
            when (it) {
                is LoadSuccessStatus<MutableList<BlackListUserBean>> -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.setNewData(it.data)
                }
                is LoadEmptyStatus -> {
                    // An empty first load shows the custom empty view and turns off loading more.
                    mStatusManager.showCustomLayout(R.layout.layout_add_member_empty3)
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                }
                is LoadEndStatus -> {
                    // A last-and-only page with rows shows them and disables load-more; with no
                    // rows it shows the empty view instead.
                    if (it.data!!.isNotEmpty() == true) {
                        mStatusManager.showSuccessLayout()
                        mAdapter.setNewData(it.data)
                        findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                    } else {
                        mStatusManager.showCustomLayout(R.layout.layout_add_member_empty3)
                    }
                }
                is LoadFailStatus -> {
                    // A failed first load shows the same empty view as an empty list and closes
                    // any open header or footer.
                    mStatusManager.showCustomLayout(R.layout.layout_add_member_empty3)
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                    findViewById<SmartRefreshLayout>(R.id.srl).closeHeaderOrFooter()
                }
                is RefreshSuccessStatus -> {
                    if (it.data!!.isNotEmpty() == true) {
                        mAdapter.setNewData(it.data)
                        // A full refreshed page turns load-more back on, undoing a no-more-data
                        // state left by an earlier end page.
                        findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false).finishRefresh()
                    } else {
                        mStatusManager.showCustomLayout(R.layout.layout_add_member_empty3)
                    }
                }

                is RefreshEndStatus -> {
                    if (it.data!!.isNotEmpty() == true) {
                        mAdapter.setNewData(it.data)
                        findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                    } else {
                        mStatusManager.showCustomLayout(R.layout.layout_add_member_empty3)
                    }
                }

                is RefreshFailStatus -> {
                    // When a refresh fails, the current rows stay and only the spinner stops.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                }

                is LoadMoreSuccessStatus -> {
                    val it = it.data!!
                    // Pages after the first are appended; an end page also disables further
                    // loading.
                    mAdapter.addData(it.toMutableList())
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(true)
                }
                is LoadMoreEndStatus -> {
                    val it = it.data!!
                    mAdapter.addData(it.toMutableList())
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
                is LoadMoreFailStatus -> {
                    // A failed page load also disables loading more, until a successful refresh
                    // turns it back on.
                    findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                }
            }
        }

        vm.removeCase.observe(this) {
            when (it) {
                is SuccessCase<*> -> {
                    showSuccessToast("保存成功")
                    // Saving succeeded, so the page is closed through CActivityManager after the
                    // toast.
                    CActivityManager.getInstance().finishActivity(this)
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }

        vm.unBancase.observe(this) {
            when (it) {
                is SuccessCase -> {
                    // The reply carries the position that was sent with unbanBlacklist, and the
                    // stored item is then found in the current list. For example, if rows 2 and 5
                    // are unblocked together and row 2's reply comes first, the second item has
                    // moved to index 4, and indexOf finds it there. A position with no pending
                    // entry gives -1, and nothing is removed.
                    val index = mPendingUnban.remove(it.data as Int)?.let { item -> mAdapter.data.indexOf(item) } ?: -1
                    if (index >= 0) {
                        mAdapter.remove(index)
                    }
                    // Removing the last row swaps in the empty view.
                    if (mAdapter.data.size <= 0) {
                        mStatusManager.showCustomLayout(R.layout.layout_add_member_empty3)
                    }
                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }
            }
        }

    }

    companion object {
        fun startActivity(activity: AppCompatActivity) {
            var intent = Intent(activity, ChatBlackListActivity::class.java)
            activity.startActivity(intent)
        }
    }


}
