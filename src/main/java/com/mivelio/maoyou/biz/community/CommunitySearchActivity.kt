/*
 * Searches communities by keyword and lists the results with paging. Each edit to the search field
 * waits 500 ms, writes the trimmed keyword into the shared request map and resets its cursor, then
 * asks CommunitySearchVM for the first page. A blank keyword only clears the list. Results come
 * back as status objects on vm.listCase, and the observer maps each one to the adapter's data, the
 * status layout and the footer's no-more-data state. Load-more puts the last item's id into the
 * same map as cursorId, so the keyword and the limit of 30 carry over to the next request.
 */
package com.mivelio.maoyou.biz.community

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.widget.textChanges
import com.mivelio.maoyou.R
import com.mivelio.maoyou.biz.community.adapter.CommunitySearchListAdapter
import com.mivelio.maoyou.biz.community.vm.CommunitySearchVM
import com.mivelio.maoyou.biz.home.HomeActivity
import com.mivelio.maoyou.biz.main.BaseActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.ralrivo.zl.component.edittext.EditTextField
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
import com.ralrivo.zl.framwork.utils.Logger
import com.ralrivo.zl.framwork.utils.singleToast
import io.reactivex.android.schedulers.AndroidSchedulers
import me.yokeyword.fragmentation.SupportHelper
import java.util.concurrent.TimeUnit

class CommunitySearchActivity : BaseActivity() {

    companion object {
        fun startActivity(activity: Activity) {
            val intent: Intent = Intent(activity, CommunitySearchActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Wraps layout_main so the screen can switch between the list and the empty and error layouts.
     * Both retry clicks re-run the search with the current map.
     */
    lateinit var mStatusManager: StatusLayoutManager
    private lateinit var mAdapter: CommunitySearchListAdapter

    private var keyword = ""

    /**
     * Holds the limit, kw and cursorId keys. It is changed in place and never cleared, so every
     * request sends the latest value of each key.
     */
    private var map = mutableMapOf<String, Any>()

    val vm by lazy { ViewModelProviders.of(this).get(CommunitySearchVM::class.java) }

    override fun getContentResource(): Int = R.layout.activity_community_search

    @SuppressLint("ClickableViewAccessibility")
    override fun onInitView(savedInstanceState: Bundle?) {
        mStatusManager = StatusLayoutManager.Builder(findViewById<ConstraintLayout>(R.id.layout_main)).apply {
            setDefaultEmptyText("未找到相关社群")
            setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View?) {
                    // This sends whatever cursorId was set last, so a retry after paging asks for
                    // the page after that cursor rather than the first page.
                    vm.getSearchCommunityList(map)
                }

                override fun onErrorChildClick(view: View?) {
                    vm.getSearchCommunityList(map)
                }

                override fun onCustomerChildClick(view: View?) {

                }

            })
        }.build()

        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        mAdapter = CommunitySearchListAdapter()
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        // Opens HomeActivity with the id of the tapped search result.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            this as AppCompatActivity
            HomeActivity.startActivity(this, mAdapter.data.get(position).id)
        }

        findViewById<RecyclerView>(R.id.rv).setOnTouchListener { view, event ->
            // 这个方法 可以手动关闭键盘
            Logger.d("event.action ${event.action}")
            // Action 1 is ACTION_UP and 3 is ACTION_CANCEL, so the keyboard hides when a touch on
            // the list ends.
            when (event.action) {
                1, 3 -> SupportHelper.hideSoftInput(window.decorView)
                else -> {
                }
            }
            // Returning false leaves the event unconsumed, so the list still scrolls and its items
            // still get clicks.
            false
        }

        // Pull-to-refresh is off, so only the load-more footer is active. New searches start from
        // the text field.
        findViewById<SmartRefreshLayout>(R.id.srl).setEnableRefresh(false)

        findViewById<SmartRefreshLayout>(R.id.srl).setOnLoadMoreListener {
            val list = mAdapter.data
            // An empty list has no last item to use as a cursor, so the footer is finished at
            // once.
            if (list.isEmpty()) { it.finishLoadMore(); return@setOnLoadMoreListener }
            // For example, with 30 results shown, the item at index 29 supplies the id the next
            // page starts after.
            map["cursorId"] = list[mAdapter.itemCount - 1].id
            vm.doLoadMore(map)
        }

    }

    override fun onInitData() {
        // Set once and kept, because nothing removes keys from the map.
        map["limit"] = 30
    }

    override fun setListener() {
        // Debounce means quick typing causes only one search, 500 ms after the last change.
        // Debounce emits off the main thread, so observeOn is needed before the adapter is
        // touched.
        val d = findViewById<EditTextField>(R.id.edtSearch)
            .textChanges()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { keyword = it.toString().trim()
                if (keyword.isNotEmpty()) {
                    map["kw"] = keyword
                    // An empty cursor makes a new keyword start from the first page, not from
                    // where the previous search stopped.
                    map["cursorId"] = ""
                    vm.getSearchCommunityList(map)
                } else {
                    // No request is made here, and kw keeps the previous keyword, so a retry click
                    // would search for that old keyword.
                    mAdapter.setNewData(null)
                }
            }
        addSubscription(d)

        vm.listCase.observe(this, Observer {

            // Load statuses replace the first page. setNoMoreData(false) re-enables the footer
            // after an earlier search had locked it.
            if (it is LoadSuccessStatus) {
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(it.data)
                findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false)
            } else if (it is LoadEmptyStatus) {
                mStatusManager.showSuccessLayout()
                // Locks the footer so load-more cannot page through an empty result.
                findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                singleToast("暂未搜索到相关的社群")
                mAdapter.setNewData(null)

            } else if (it is LoadEndStatus) {
                // The first page is also the last, so the data is shown and the footer is locked.
                mStatusManager.showSuccessLayout()
                mAdapter.setNewData(it.data)
                findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)

            } else if (it is LoadFailStatus) {
                // The status layout is not switched here, so the screen keeps whichever layout it
                // showed before. The list is cleared with the same toast as an empty result.
                findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)
                findViewById<SmartRefreshLayout>(R.id.srl).closeHeaderOrFooter()

                singleToast("暂未搜索到相关的社群")
                mAdapter.setNewData(null)

            } else if (it is RefreshSuccessStatus) {
                mAdapter.setNewData(it.data)
                findViewById<SmartRefreshLayout>(R.id.srl).setNoMoreData(false).finishRefresh()

            } else if (it is RefreshEndStatus) {
                mAdapter.setNewData(it.data)
                findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh().setNoMoreData(true)

            } else if (it is RefreshFailStatus) {
                findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()

            } else if (it is LoadMoreSuccessStatus) {
                // Load-more statuses append to the list instead of replacing it.
                mAdapter.addData(it.data!!.toMutableList())
                findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(true)

            } else if (it is LoadMoreEndStatus) {
                mAdapter.addData(it.data!!.toMutableList())
                findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()

            } else if (it is LoadMoreFailStatus) {
                // A failed page also locks the footer, and only a later LoadSuccessStatus or
                // RefreshSuccessStatus unlocks it.
                findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()

            }
        })
    }

}
