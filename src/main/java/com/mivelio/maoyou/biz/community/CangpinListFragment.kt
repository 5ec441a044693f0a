/*
 * Shows a three-column grid of collectibles fetched through DigitalWalletVM, with pull-up paging
 * and a keyword search. newInstance stores id, did and isWy as arguments; onInitData reads them,
 * starts the first fetch and observes cangpinCase. Each load status switches the status layout,
 * then replaces or appends adapter data and settles the refresh footer. Tapping an item dismisses
 * the dialog given to setListener and forwards the item with isWy.
 */
package com.mivelio.maoyou.biz.community

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.CangpinListBean
import com.mivelio.maoyou.biz.chat.im.dialog.CangpinListDialog
import com.mivelio.maoyou.biz.community.adapter.ChatCangpinListAdapter
import com.mivelio.maoyou.biz.user.wallet.vm.DigitalWalletVM
import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import kotlinx.android.synthetic.main.fragment_cangpin_list.*

class CangpinListFragment : BaseFragment() {

    private var pageNum = 1;
    private var id = "";
    private var did = "";
    private var isWy = false;
    // Query holding only "id"; it is filled once in onInitData and reused by getList.
    private val map: MutableMap<String, Any> = mutableMapOf()

    private lateinit var mStatusManager: StatusLayoutManager
    private lateinit var mAdapter: ChatCangpinListAdapter
    // Starts empty, so a first setKeyword("") call changes nothing and fetches nothing.
    private var keyword = "";
    private var dialog:DialogFragment?=null;
    private var mListener:CangpinListDialog.OnCangpinClickListener?=null;
    val vm: DigitalWalletVM by lazy {
        ViewModelProviders.of(this).get(DigitalWalletVM::class.java);
    }

    override fun getContentResource(): Int {
        return R.layout.fragment_cangpin_list;
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        rv.layoutManager = GridLayoutManager(this.mActivity, 3);
        mAdapter = ChatCangpinListAdapter();
        rv.adapter = mAdapter;
        mStatusManager =
            StatusLayoutManager.Builder(srl).setDefaultEmptyText("暂无藏品")
                .setDefaultEmptyImg(0).setOnStatusChildClickListener(
                    object : OnStatusChildClickListener {

                        override fun onErrorChildClick(view: View?) {
                            // Retry builds a fresh id-only query and refetches with the same isWy
                            // flag.
                            var map = mutableMapOf<String, Any>()
                            map.put("id", id)
                            vm.getCangpinList(map, isWy)
                        }

                        /**
                         * 点击空布局的子控件
                         */
                        override fun onEmptyChildClick(view: View?) {
                            var map = mutableMapOf<String, Any>()
                            map.put("id", id)
                            vm.getCangpinList(map, isWy)
                        }

                        /**
                         * 点击自定义状态的子控件
                         */
                        override fun onCustomerChildClick(view: View?) {
                        }
                    }).build()
        // Pull-to-refresh is off, so only load-more pages; the fragment passes just isWy and
        // leaves the paging to the view model.
        srl.setEnableRefresh(false)
        srl.setEnableFooterFollowWhenLoadFinished(true)
        srl.setOnLoadMoreListener {
            vm.doLoadMore(isWy)
        }
    }

    override fun setListeners() {
        this.mAdapter.setOnItemClickListener { adapter, view, position ->

            dialog?.dismiss();
            // Position indexes whatever list the adapter holds now, which may be search results.
            var item =  mAdapter.data.get(position);
            mListener?.onCangpinClick(item,isWy);
        }
    }

    override fun onInitData() {
        // A missing argument becomes the text "null" through the nullable toString.
        this.id = arguments?.getString("arg_param_item_id").toString()
        this.did = arguments?.getString("arg_param_item_id2").toString()
        // The comparison with true yields false when there are no arguments at all.
        this.isWy = arguments?.getBoolean("arg_param_item_id3", false) == true

        map.put("id", id)
        vm.getCangpinList(map, isWy)
        // Observing with the fragment as owner ties updates to this fragment's lifecycle.
        vm.cangpinCase.observe(this) {
            when (it) {
                is LoadSuccessStatus<*> -> {
                    mStatusManager.showSuccessLayout()
                    // A first page replaces the data and re-enables load-more.
                    mAdapter.setNewInstance(it.data!! as MutableList<CangpinListBean>)
                    srl.finishRefresh().setNoMoreData(false)
                }
                is LoadEmptyStatus -> {
                    mStatusManager.showEmptyLayout()
                }
                is LoadEndStatus<*> -> { //没有更多
                    mStatusManager.showSuccessLayout()
                    // A final first page replaces the data and marks the footer as having no more
                    // data.
                    mAdapter.setNewInstance(it.data!! as MutableList<CangpinListBean>)
                    srl.finishRefresh().setNoMoreData(true)
                }
                is LoadFailStatus -> {
                    // A failed first load shows the empty layout, whose child click retries the
                    // fetch.
                    mStatusManager.showEmptyLayout();
                }
                is LoadMoreSuccessStatus<*> -> {
                    mStatusManager.showSuccessLayout()
                    // Later pages are appended rather than replacing the list.
                    mAdapter.addData(it.data!! as MutableCollection<CangpinListBean>);
                    srl.finishLoadMore(true);
                }
                is LoadMoreEndStatus<*> -> {
                    mStatusManager.showSuccessLayout()
                    mAdapter.addData(it.data!! as MutableCollection<CangpinListBean>);
                    srl.finishLoadMoreWithNoMoreData();
                }
                is LoadMoreFailStatus -> {
                    mStatusManager.showSuccessLayout();
                    // A failed page keeps the current list on screen but ends the footer with no
                    // more data, so pulling up stops loading.
                    srl.finishLoadMoreWithNoMoreData();
                }

            }
        }
    }

    companion object {
        fun newInstance(id: String, did: String, isWy: Boolean) =
            CangpinListFragment().apply {
                arguments = Bundle().apply {
                    // The keys must match the ones read in onInitData with getString and
                    // getBoolean.
                    putSerializable("arg_param_item_id", id)
                    putSerializable("arg_param_item_id2", did)
                    putSerializable("arg_param_item_id3", isWy)
                }

            }
    }

    // Must be set before taps matter; otherwise a tap neither dismisses anything nor forwards the
    // item.
    fun setListener(dialog:DialogFragment,mListener:CangpinListDialog.OnCangpinClickListener?){
        this.dialog = dialog;
        this.mListener=mListener;
    }

    // Example: "" to "ab" runs searchList, "ab" to "" runs getList, and "ab" to "ab" does nothing.
    fun setKeyword(keyword: String) {
        if (this.keyword != keyword) {
            this.keyword = keyword;
            if(keyword.length>0){
                searchList();
            }else{
                getList();
            }
        }
    }

    fun searchList() {
        // Search queries by did and keyword, not by id, and passes no isWy flag.
        var map = mutableMapOf<String, Any>()
        map.put("did", did)
        map.put("keyword", keyword)
        vm.getSearchCangpinList(map)
    }

    fun getList() {
        // Relies on map and isWy set in onInitData, so calling it earlier sends an empty query.
        vm.getCangpinList(map, isWy)
    }
}
