/*
 * Builds the message list with a fixed reminder header and fills it from ContactVM. refresh
 * fetches both the contact list and the unread counts. It runs on every resume, on pull-to-refresh
 * and on two of the RxBus events, while a new reminder refetches only the counts. Results come
 * back through the VM's LiveData: the contact list replaces the adapter data, a removal drops the
 * matching row, and the unread count rewrites the header. Swiping to delete asks the VM to remove
 * the contact, and tapping a row opens the chat with that contact.
 */
package com.mivelio.maoyou.biz.message

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.event.LetterMsgSendNotifyEvent
import com.mivelio.maoyou.base.event.ReceiveRemindEvent
import com.mivelio.maoyou.base.event.RefreshUnreadEvent
import com.mivelio.maoyou.base.model.ContactInfo
import com.mivelio.maoyou.biz.chat.SingleChatActivity
import com.mivelio.maoyou.biz.community.adapter.ContactListAdapter
import com.mivelio.maoyou.biz.community.vm.ContactVM
import com.mivelio.maoyou.biz.home.HomeBaseFragment
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.extend.NumberUtils
import com.ralrivo.zl.framwork.utils.showErrorToast
import kotlinx.android.synthetic.main.fragment_message.*
import kotlinx.android.synthetic.main.layout_message_header.view.*
import java.util.concurrent.TimeUnit

/**
 * The message tab: the @-reminder entry as list header, then the direct-message conversations.
 */
class MessageFragment : HomeBaseFragment() {

    /**
     * Scoped to this fragment, so its LiveData is separate from other ContactVM instances, such as
     * one owned by the activity.
     */
    val vm by lazy { ViewModelProviders.of(this).get(ContactVM::class.java) }

    private lateinit var mAdapter: ContactListAdapter
    /**
     * Inflated against rv without being attached (false), then added as the adapter header so that
     * it gets the list's layout params.
     */
    private lateinit var headerView: View

    override fun getContentResource(): Int = R.layout.fragment_message

    override fun onInitView(savedInstanceState: Bundle?) {
        c_top_bar.setTitleText("消息")
        rv.layoutManager = LinearLayoutManager(mActivity)
        mAdapter = ContactListAdapter()
        headerView = layoutInflater.inflate(R.layout.layout_message_header, rv, false)
        headerView.conversation_icon.setImageResource(R.mipmap.ic_at)
        headerView.conversation_title.text = "@我的"
        // Puts the header in its zero state before any data arrives.
        setRemindUnread(0)
        mAdapter.addHeaderView(headerView)
        rv.adapter = mAdapter
        // Set before any row binds: the adapter wires clicks only when a listener is present.
        mAdapter.setOnItemSwipeListener(object : ContactListAdapter.onSwipeListener {
            override fun onDel(pos: Int, contactInfo: ContactInfo) {
                // A contact without a contacter or userId is not removed, and its row stays.
                contactInfo.contacter?.userId?.let { vm.removeContact(it) }
            }

            override fun onItemClick(pos: Int, contactInfo: ContactInfo) {
                // Rows without a contacter ignore the tap.
                val contacter = contactInfo.contacter ?: return
                SingleChatActivity.startActivity(
                    mActivity!!, contacter.userId, contacter.nickname ?: "", contacter.userType
                )
            }

            override fun onTop(pos: Int) {
            }
        })
        // Pull-to-refresh only, because the contact list arrives whole rather than in pages.
        srl.setEnableLoadMore(false)
        srl.setOnRefreshListener { refresh() }
    }

    override fun onInitData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so conversations read in a chat lose their unread count.
        refresh()
    }

    private fun refresh() {
        vm.getLetterContact()
        vm.getUnreadMsg()
    }

    private fun setRemindUnread(count: Int) {
        // For example, count 3 reads 有3条新的@提醒, and zero or a negative count hides the badge.
        headerView.conversationLastMsg.text = if (count > 0) "有${count}条新的@提醒" else "暂无新的@提醒"
        headerView.conversation_unread.text = NumberUtils.format99Number(count)
        headerView.conversation_unread.setVisibleOrGone(count > 0)
    }

    override fun setListeners() {
        // throttleFirst lets one click per second through, so a double tap opens the reminder list
        // once.
        addSubscription(headerView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            MessageRemindListActivity.startActivity(mActivity!!)
        })
        vm.contactCase.observe(this) {
            // Ends the refresh indicator on success and failure alike; on failure the old rows
            // stay.
            srl.finishRefresh()
            when (it) {
                is SuccessCase -> mAdapter.setNewData(it.data?.toMutableList() ?: mutableListOf())
                is FailCase -> showErrorToast(it.msg)
                else -> {}
            }
        }
        vm.removeContactCase.observe(this) {
            when (it) {
                is SuccessCase -> mAdapter.data.indexOfFirst { c -> c.contacter?.userId == it.data }
                    .takeIf { i -> i >= 0 }?.let { i -> mAdapter.removeAt(i) }
                is FailCase -> showErrorToast(it.msg)
                else -> {}
            }
        }
        vm.unreadCase.observe(this) {
            // Failures are ignored and the last count stays shown; a null body shows zero.
            if (it is SuccessCase) setRemindUnread(it.data?.remindUnread ?: 0)
        }
    }

    override fun registerEvent() {
        addRxBusEvent(LetterMsgSendNotifyEvent::class.java) { refresh() }
        // A reminder changes only the counts, so the contact list is not reloaded.
        addRxBusEvent(ReceiveRemindEvent::class.java) { vm.getUnreadMsg() }
        addRxBusEvent(RefreshUnreadEvent::class.java) { refresh() }
    }

    companion object {
        fun newInstance(): MessageFragment = MessageFragment().apply {
            arguments = Bundle()
        }
    }
}
