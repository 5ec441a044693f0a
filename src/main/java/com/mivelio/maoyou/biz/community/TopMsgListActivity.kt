/*
 * Shows the pinned messages of one channel as a list and lets the user unpin a message or jump to
 * it. onInitData reads the channel id from the intent and asks the view model for the list.
 * setListener observes two LiveData streams. listCase drives the status layout, the adapter and
 * the refresh footer. stickCase removes an unpinned row. mChatMessageList is the list handed to
 * the adapter, so positions from item callbacks index straight into it.
 */
package com.mivelio.maoyou.biz.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.CommunityMsgLocatingEvent
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.utils.PhotoUtils
import com.mivelio.maoyou.biz.chat.adapter.MessageTopListAdapter
import com.mivelio.maoyou.biz.chat.im.BaseChatItem
import com.mivelio.maoyou.biz.community.vm.MessageTopVM
import com.mivelio.maoyou.biz.main.BaseActivity
import com.mivelio.maoyou.common.dialog.DialogUtils
import com.torvenia.mgs.im.sdk.model.common.content.ImImageInfo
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
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.activity_message_top.*
import java.util.ArrayList

class TopMsgListActivity : BaseActivity() {
	
	lateinit var mStatusManager: StatusLayoutManager
	
	/**
	 * Cleared and refilled on every full load or refresh, then passed to setNewData. Long-press
	 * and unpin positions are looked up in this list.
	 */
	protected var mChatMessageList:MutableList<ImCommunityMsg> = ArrayList()
	private lateinit var mAdapter:MessageTopListAdapter
	/**
	 * Stays 0 until onInitData reads the extra; the empty and error retry clicks reuse it.
	 */
	private var channelId = 0L
	val vm: MessageTopVM by lazy {
		ViewModelProviders.of(this).get(MessageTopVM::class.java)
	}
	
	override fun getContentResource(): Int {
		return R.layout.activity_message_top
	}
	
	override fun setListener() {
		// Load statuses come from the first request, Refresh statuses from pull-to-refresh and
		// LoadMore statuses from paging. End variants mean the server has no further pages.
		vm.listCase.observe(this, Observer { 
			if (it is LoadSuccessStatus){
				mStatusManager.showSuccessLayout()
				mChatMessageList.clear()
				mChatMessageList.addAll(it.data!!.toMutableList())
				mAdapter.setNewData(mChatMessageList)
			} else if (it is LoadEmptyStatus){
				mStatusManager.showCustomLayout(R.layout.layout_add_member_empty4)
			} else if (it is LoadEndStatus){
				// A final page with rows is shown with paging closed. An empty final page falls
				// back to the same empty layout as LoadEmptyStatus.
				if (it.data!!.isNotEmpty()){
					mStatusManager.showSuccessLayout()
					mChatMessageList.clear()
					mChatMessageList.addAll(it.data!!.toMutableList())
					mAdapter.setNewData(mChatMessageList)
					srl.finishRefresh().setNoMoreData(true)
				} else {
					mStatusManager.showCustomLayout(R.layout.layout_add_member_empty4)
				}
			} else if (it is LoadFailStatus){
				// A failed first load shows the empty layout rather than an error view, so its
				// retry click calls getTopMsgList again.
				mStatusManager.showCustomLayout(R.layout.layout_add_member_empty4)
			} else if (it is RefreshSuccessStatus){
				if (it.data!!.isNotEmpty()){
					mChatMessageList.clear()
					mChatMessageList.addAll(it.data!!.toMutableList())
					mAdapter.setNewData(mChatMessageList)
					// A successful non-final refresh reopens paging that an earlier End status had
					// closed.
					srl.setNoMoreData(false).finishRefresh()
				} else {
					mStatusManager.showCustomLayout(R.layout.layout_add_member_empty4)
					srl.finishRefresh()
				}
			} else if (it is RefreshEndStatus){
				if (it.data!!.isNotEmpty()){
					mChatMessageList.clear()
					mChatMessageList.addAll(it.data!!.toMutableList())
					mAdapter.setNewData(mChatMessageList)
					srl.finishRefresh().setNoMoreData(true)
				} else {
					mStatusManager.showCustomLayout(R.layout.layout_add_member_empty4)
					srl.finishRefresh()
				}
			} else if (it is RefreshFailStatus){
				// A failed refresh keeps the rows already shown and only stops the spinner.
				srl.finishRefresh()
			} else if (it is LoadMoreSuccessStatus){
				// Paged rows are appended to the current ones instead of replacing them.
				mAdapter.addData(it.data!!.toMutableList())
				srl.finishLoadMore(true)
			} else if (it is LoadMoreEndStatus){
				mAdapter.addData(it.data!!.toMutableList())
				srl.finishLoadMoreWithNoMoreData()
			} else if (it is LoadMoreFailStatus){
				// A paging failure also marks no more data, so the footer stops offering further
				// loads.
				srl.finishLoadMoreWithNoMoreData()
			}
		})
		vm.stickCase.observe(this, Observer {
			if (it is SuccessCase){
				showCenterToast("取消置顶成功")
				// data is the position passed to stickMsg. The row is removed from the shared list
				// and its removal is animated. The empty layout appears once no rows are left.
				mChatMessageList.removeAt(it.data!!)
				mAdapter.notifyItemRemoved(it.data!!)
				if (mAdapter.data.size <= 0){
					mStatusManager.showCustomLayout(R.layout.layout_add_member_empty4)
				}
			} else if (it is FailCase){
				showErrorToast(it.msg)
			}
		})
	}
	
	override fun onInitView(bundle: Bundle?) {
		// Status layouts replace the content of srl. The custom-layout child click does nothing.
		mStatusManager = StatusLayoutManager.Builder(srl)
			.setOnStatusChildClickListener(object : OnStatusChildClickListener{
				override fun onEmptyChildClick(view: View?) {
					vm.getTopMsgList(channelId)
				}

				override fun onErrorChildClick(view: View?) {
					vm.getTopMsgList(channelId)
				}

				override fun onCustomerChildClick(view: View?) {
				}
			}).build()
		rv.layoutManager = LinearLayoutManager(this)
		mAdapter = MessageTopListAdapter(mChatMessageList)
		rv.adapter = mAdapter
		mAdapter.setOnItemClickListener { adapter, view, position ->  }
		mAdapter.setOnLongClickListener(object : BaseChatItem.OnLongClickListener{
			override fun onItemClick(imageInfo: ImImageInfo) {
				PhotoUtils.doImagePreview(this@TopMsgListActivity, imageInfo.url)
			}

			override fun onLongClick(position: Int) {
				// Assumes the adapter rows still line up with mChatMessageList at the time of the
				// press.
				val msg = mChatMessageList.get(position)
				DialogUtils.showRemoveStickyDialog(this@TopMsgListActivity, msg.communityId, object : DialogUtils.OnSureClickListener{
					override fun onSureClick() {
						vm.stickMsg(msg, position)
					}

					override fun onLocatingClick() {
						// Posts the community, channel and message ids, then finishes with
						// RESULT_OK so the caller can scroll to that message.
						RxBus.getDefault().post(CommunityMsgLocatingEvent(msg.communityId, msg.channelId, msg.msgId))
						setResult(Activity.RESULT_OK)
						finish()
					}
				})
			}
		})
		srl.setOnRefreshListener {
			vm.doRefresh()
		}
		// Only pull-to-refresh is enabled; the footer is off.
		srl.setEnableLoadMore(false)
	}

	override fun onInitData() {
		channelId = intent.getLongExtra("arg_param_item_id", 0L)
		vm.getTopMsgList(channelId)
		// Shown after the request starts; the first listCase status replaces it.
		mStatusManager.showLoadingLayout()
	}
	
	companion object{
		/**
		 * Stores the channel id under the same key that onInitData reads.
		 */
		fun startActivity(activity: AppCompatActivity, channelId: Long){
			val intent = Intent(activity, TopMsgListActivity::class.java)
			intent.putExtra("arg_param_item_id", channelId)
			activity.startActivity(intent)
		}
	}
}
