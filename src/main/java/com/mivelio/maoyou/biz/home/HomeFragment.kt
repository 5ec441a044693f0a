/*
 * Shows the home community list in a pull-to-refresh RecyclerView under a status layout. It asks
 * HomeVM to reload the list on first view, on pull, on empty or error taps, on login and on
 * refresh events. A non-empty SuccessCase fills the adapter, while an empty, null or failed result
 * shows the empty layout. Each branch calls finishRefresh so the refresh indicator stops. Tapping
 * an item posts two RxBus events, one with a fixed index and one with the tapped item's id.
 */
package com.mivelio.maoyou.biz.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.LoginEvent
import com.mivelio.maoyou.base.event.RefreshCommunityListEvent
import com.mivelio.maoyou.base.event.SetCurrentItemEvent
import com.mivelio.maoyou.base.event.SetMenuItemEvent
import com.mivelio.maoyou.base.model.HomeCommunityBean
import com.mivelio.maoyou.biz.home.adapter.HomeCommunityListAdapter
import com.mivelio.maoyou.biz.home.vm.HomeVM
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment: HomeBaseFragment() {
    override fun getContentResource(): Int = R.layout.fragment_home
    lateinit var mStatusManager: StatusLayoutManager
    private lateinit var mAdapter: HomeCommunityListAdapter
    // ViewModelProviders.of(this) scopes the model to this fragment, so the same HomeVM outlives
    // view re-creation while the fragment lives.
    val vm by lazy { ViewModelProviders.of(this).get(HomeVM::class.java) }

    override fun onInitData() {
        vm.getHomeCommunityList()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The status layout is built around srl, and both its empty and error views retry the same
        // list request.
        mStatusManager =
            StatusLayoutManager.Builder(srl).setEmptyLayout(R.layout.layout_home_empty)
                .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                    override fun onEmptyChildClick(view: View) {
                        vm.getHomeCommunityList()
                    }

                    override fun onErrorChildClick(view: View) {
                        vm.getHomeCommunityList()
                    }

                    override fun onCustomerChildClick(view: View) {
                    }
                }).build()
        rv.layoutManager = LinearLayoutManager(mActivity)
        mAdapter = HomeCommunityListAdapter()
        rv.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
            }
        }
        // SetCurrentItemEvent is posted before SetMenuItemEvent, and the cast expects every
        // adapter entry to be a HomeCommunityBean.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            RxBus.getDefault().post(SetCurrentItemEvent(1))
            RxBus.getDefault().post(SetMenuItemEvent((adapter.data[position] as HomeCommunityBean).id))
        }
        // Only pull-to-refresh is enabled because the list arrives in a single request with no
        // paging.
        srl.setEnableLoadMore(false)
        srl.setOnRefreshListener {
            vm.getHomeCommunityList()
        }
    }

    override fun setListeners() {
        // Only a login event whose isLogin is true triggers a reload.
        addRxBusEvent(LoginEvent::class.java) {
            if (it.isLogin)
                vm.getHomeCommunityList()
        }
        addRxBusEvent(RefreshCommunityListEvent::class.java) {
            vm.getHomeCommunityList()
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // re-created view does not stack duplicate observers.
        vm.listCase.observe(viewLifecycleOwner) {
            when (it) {
                is SuccessCase -> {
                    it.data?.run {
                        if (this.isNotEmpty()) {
                            mStatusManager.showSuccessLayout()
                            // toMutableList hands the adapter a new list, so the adapter never
                            // holds the LiveData value itself.
                            mAdapter.setNewData(this.toMutableList())
                            srl.finishRefresh()
                        } else {
                            // The adapter keeps its previous items here, and only the status
                            // layout changes.
                            mStatusManager.showEmptyLayout()
                            srl.finishRefresh()
                        }
                    } ?: let {
                        mStatusManager.showEmptyLayout()
                        srl.finishRefresh()
                    }
                }
                is FailCase -> {
                    // Failures show the empty layout, not an error layout, so the user retries
                    // through onEmptyChildClick.
                    mStatusManager.showEmptyLayout()
                    srl.finishRefresh()
                }
            }
        }
    }

    companion object {
        fun newInstance(): HomeFragment {
            val fragment = HomeFragment()
            // An empty Bundle is set so that arguments is non-null from creation.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
