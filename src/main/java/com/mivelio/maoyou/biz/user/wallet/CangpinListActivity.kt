/*
 * Shows a wallet's collection items in a two-column grid with pull-to-refresh, paging, a debounced
 * search box and an unbind action. onInitData reads walletId, did and isWy from the intent and
 * makes the first list request. The view model then publishes load, refresh and load-more status
 * objects on cangpinCase, and setListener maps each one onto the status layout, the adapter and
 * the refresh layout. Retries and search edits choose the search or the plain list by whether
 * keyword is empty. A successful unbind posts RefreshWalletList on RxBus and closes the screen.
 */
package com.mivelio.maoyou.biz.user.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding3.widget.textChanges
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.RefreshWalletList
import com.mivelio.maoyou.base.model.CangpinListBean
import com.mivelio.maoyou.base.widgets.CTopBar
import com.mivelio.maoyou.base.widgets.dialog.VDialog
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.biz.user.wallet.adapter.CangpinListAdapter
import com.mivelio.maoyou.biz.user.wallet.vm.DigitalWalletVM
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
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
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.showSuccessToast

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_cangpin_list.*

class CangpinListActivity : BaseActivity() {

// Read from the third intent extra. It is passed to the plain list, refresh, load-more and detail
// calls, and when true it adds nftType 1 to search requests.
private var isWy: Boolean = false

override fun getContentResource(): Int
= R.layout.activity_cangpin_list

private lateinit var mAdapter: CangpinListAdapter

val vm: DigitalWalletVM by lazy {
ViewModelProviders.of(this).get(DigitalWalletVM::class.java)
}

lateinit var mStatusManager: StatusLayoutManager

private var pageNum: Int = 1

override fun onInitView(savedInstanceState: Bundle?) {

c_top_bar.addMenu(R.mipmap.icon_community_more, R.mipmap.icon_community_more) {

// Unbinding takes two confirmations: the close-account dialog, then a VDialog. Only its main
// button sends walletId to unbindRedCave, and the result arrives on unbindRedCaveCase.
DialogUtils.showCloseAccountDialog(this, object : DialogUtils.OnSureClickListener {
override fun onSureClick() {
var mMainDialog =
VDialog.Builder(this@CangpinListActivity).subTitle("你确定要解除连接吗？").mainButton("确定").onMainButtonClick {
val param = mutableMapOf<String, Any>()
param["id"] = walletId
vm.unbindRedCave(param)
}.cancelButton("取消").build()

mMainDialog.show()
}

})
}



// Both the empty and error retry clicks rerun whichever query matches the current keyword, so a
// failed search retries the search rather than the full list.
mStatusManager = StatusLayoutManager.Builder(srl).setDefaultEmptyText("暂无藏品")
.setDefaultEmptyImg(0)

.setOnStatusChildClickListener(object : OnStatusChildClickListener {

override fun onCustomerChildClick(view: View?) {
}

override fun onErrorChildClick(view: View?) {
// 重试
if (keyword.isNotEmpty()) {
getSearchCangpinList()
} else {
getCangpinList()
}

}

override fun onEmptyChildClick(view: View?) {
// 重试
if (keyword.isNotEmpty()) {
getSearchCangpinList()
} else {
getCangpinList()
}

}
}).build()

rv.layoutManager = GridLayoutManager(this, 2)
mAdapter = CangpinListAdapter()
rv.adapter = mAdapter

// Opens the detail screen with the tapped item, plus isWy and did so it can keep the same context.
mAdapter.setOnItemClickListener { adapter, view, position ->
var item = adapter.getItem(position) as CangpinListBean
CangpinDetailActivity.startActivity(this, item, true, isWy, did)
}

// These calls pass only isWy, not keyword. Their results come back as Refresh and LoadMore
// statuses and are handled in setListener.
srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
override fun onRefresh(refreshLayout: RefreshLayout) {
vm.doRefresh(isWy)
}

override fun onLoadMore(refreshLayout: RefreshLayout) {
vm.doLoadMore(isWy)
}
})
// The 500 ms debounce turns fast typing, such as "abc", into one request made after the last
// keystroke.
var sub = edtSearch.textChanges().debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {

// Trimming makes whitespace-only input count as empty, so it falls back to the plain list.
this.keyword = it?.trim().toString()
if (keyword.isNotEmpty()) {
getSearchCangpinList()
} else {
getCangpinList()
}

}
addSubscription(sub)

}

override fun onInitData() {
mStatusManager.showLoadingLayout()
// If an extra is missing, toString on the null result stores the text "null", not an empty string.
walletId = intent.getStringExtra("arg_param_item_id").toString()
did = intent.getStringExtra("arg_param_item_id2").toString()
isWy = intent.getBooleanExtra("arg_param_item_id3", false)
getCangpinList()
}

override fun setListener() {
// Load statuses come from the first request or a search, and they switch the status layout.
// Refresh statuses replace the data in place, while LoadMore statuses append to it. An End status
// sets the no-more-data flag, and a Success status clears it after a refresh.
vm.cangpinCase.observe(this) {
when (it) {

is LoadSuccessStatus -> {
mStatusManager.showSuccessLayout()
srl.finishRefresh()?.setNoMoreData(false)
mAdapter.setNewData(it.data)
}
is LoadEmptyStatus -> {
mStatusManager.showEmptyLayout()
}
is LoadEndStatus -> {
mStatusManager.showSuccessLayout()
mAdapter.setNewData(it.data)
srl.finishRefresh()?.setNoMoreData(true)

}
is LoadFailStatus -> {
// A failed first load shows the empty layout, so the user retries through onEmptyChildClick.
mStatusManager.showEmptyLayout()
}

is RefreshSuccessStatus -> {
mAdapter.setNewData(it.data)
srl.setNoMoreData(false).finishRefresh()

}

is RefreshEndStatus -> {

mAdapter.setNewData(it.data)
srl.finishRefresh()?.setNoMoreData(true)
}
is RefreshFailStatus -> {

srl.finishRefresh()
}
is LoadMoreSuccessStatus -> {
mAdapter.addData(it.data!!.toMutableList())
srl.finishLoadMore(true)
}
is LoadMoreEndStatus -> {
mAdapter.addData(it.data!!.toMutableList())

srl.finishLoadMoreWithNoMoreData()
}
is LoadMoreFailStatus -> {

// A failed page is treated like the last page, so further load-more attempts stop until a refresh.
srl.finishLoadMoreWithNoMoreData()
}

}
}

vm.unbindRedCaveCase.observe(this) { it ->
when (it) {
is SuccessCase -> {
showSuccessToast("解绑成功")
RxBus.getDefault().post(RefreshWalletList(walletId))
finish()
}
is FailCase -> {
showErrorToast("解绑失败")
}
}
}
}

private fun getSearchCangpinList() {
val param = mutableMapOf<String, Any>()

// A search is keyed by did and keyword and does not include walletId.
param["did"] = did
param["keyword"] = keyword
if (isWy) {
param["nftType"] = 1
}
vm.getSearchCangpinList(param)
}


companion object {

/**
 * The extra keys must match the ones read in onInitData.
 */
fun startActivity(activity: Activity, id: String, did: String, isWy: Boolean) {
val intent = Intent(activity, CangpinListActivity::class.java)
intent.putExtra("arg_param_item_id", id)
intent.putExtra("arg_param_item_id2", did)
intent.putExtra("arg_param_item_id3", isWy)
activity.startActivity(intent)
}

}

var walletId: String = ""
private var did: String = ""
private fun getCangpinList() {
val param = mutableMapOf<String, Any>()
// The plain list is keyed by walletId under "id".
param["id"] = walletId
vm.getCangpinList(param, isWy)
}

// An empty keyword means the plain list is shown. A non-empty one means the search results are
// shown.
private var keyword: String = ""

}
