/*
 * Base chat screen that sets up the layout, the keyboard and panel helper, the message list with a
 * loading header, emoji input and mention handling, leaving history loading to subclasses through
 * onLoadMoreMessage. getContentResource picks the layout and soft-input mode, onInitView links the
 * mention manager with the input panel, onInitData builds the keyboard helper and the adapter, and
 * setListener hooks up the panel, touch and list callbacks. showHideLoadMore relies on
 * mLoadMoreView, which is only created in onInitData. onDestroy releases the helper and resets the
 * mention manager.
 */
package com.mivelio.maoyou.biz.chat

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.WindowManager
import com.bytedance.applog.tracker.Tracker
import com.freddy.kulakeyboard.library.KeyboardHelper
import com.freddy.kulakeyboard.library.OnInputPanelStateChangedListener
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.config.AppConfig
import com.mivelio.maoyou.biz.chat.adapter.ChatLetterMessageListAdapter
import com.mivelio.maoyou.biz.chat.im.CEditText
import com.mivelio.maoyou.biz.chat.im.ChatLoadMoreView
import com.mivelio.maoyou.biz.chat.im.ChatRecyclerView
import com.mivelio.maoyou.biz.chat.im.ModuleProxy
import com.mivelio.maoyou.biz.chat.im.ait.AitManager
import com.mivelio.maoyou.biz.chat.im.face.Emoji
import com.mivelio.maoyou.biz.chat.im.face.FaceManager
import com.mivelio.maoyou.biz.chat.im.face.OnEmojiClickListener
import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import kotlinx.android.synthetic.main.activity_chat.*

abstract class AbstractChatActivity: BaseActivity(), ModuleProxy, OnInputPanelStateChangedListener, OnEmojiClickListener {

    protected var keyboardHelper: KeyboardHelper? = null
    protected lateinit var mMessageListAdapter: ChatLetterMessageListAdapter
    private var mLoadMoreView: ChatLoadMoreView? = null

    protected var aitManager: AitManager? = null

    override fun getContentResource(): Int {
        // ADJUST_NOTHING stops the window from resizing when the soft keyboard opens, so the
        // keyboard helper can lay out the panels itself using the saved keyboard height.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return R.layout.activity_chat
    }

    override fun onInitView(savedInstanceState: android.os.Bundle?) {
        // The guard keeps an existing manager instead of replacing it if the view is initialised
        // again.
        if (aitManager == null) {
            aitManager = AitManager(this, 0L, false)
        }
        // Links both ways: the panel passes its text changes to the manager, and the manager
        // reports its edits back to the panel.
        chat_input_panel.addAitTextWatcher(aitManager!!)
        chat_input_panel.addModuleProxy(this)
        aitManager!!.setTextChangeListener(chat_input_panel)
    }

    override fun onInitData() {
        keyboardHelper = KeyboardHelper()
        keyboardHelper!!.init(this).bindRootLayout(layout_main).bindRecyclerView(recycler_view)
                .bindInputPanel(chat_input_panel).bindExpressionPanel(expression_panel)
                .bindMorePanel(more_panel).bindMorePanelStateChangedListener(this)
                .setScrollBodyLayout(true).setKeyboardHeight(AppConfig.readKeyboardHeight())
                .setOnKeyboardStateListener(object : KeyboardHelper.OnKeyboardStateListener {
                    override fun onOpened(keyboardHeight: Int) {
                        // Saves the measured height, which the next setKeyboardHeight call at init
                        // reads back.
                        AppConfig.saveKeyboardHeight(keyboardHeight)
                        recycler_view.scrollToBottom()
                    }

                    override fun onClosed() {
                    }
                })
        mMessageListAdapter = ChatLetterMessageListAdapter()
        if (mLoadMoreView == null) {
            mLoadMoreView = ChatLoadMoreView(this)
        }
        // The load-more view is the list header, shown and hidden by the history-loading
        // callbacks.
        mMessageListAdapter.addHeaderView(mLoadMoreView!!)
        recycler_view.setAdapter(mMessageListAdapter)
        recycler_view.scrollToBottom()
        setRecyclerViewHeight()
    }

    private fun setRecyclerViewHeight() {
    }

    override fun setListener() {
        //表情
        expression_panel.setListener(this)
        iv_bottom.setOnClickListener {
            Tracker.onClick(it)
            recycler_view.scrollToBottom()
        }

        recycler_view.setOnTouchListener { _, event ->
            when (event.getAction()) {
                // When a touch on the list ends or is cancelled, the helper is reset; returning
                // false leaves the event unconsumed so the list still scrolls.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> keyboardHelper?.reset()
            }
            false
        }
        recycler_view.setOnLoadMoreListener(object : ChatRecyclerView.OnLoadMoreListener {
            override fun onShowHistoryLoading() {
                showHideLoadMore(true)
            }

            override fun onHideHistoryLoading() {
                showHideLoadMore(false)
            }

            override fun onShowNewLoading() {

            }

            override fun onHideNewLoading() {

            }

            override fun onHistoryLoadMore() {
                onLoadMoreMessage()
            }

            override fun onNewLoadMore() {
                TODO("Not yet implemented")
            }

            override fun onShowGoBottom(isShow: Boolean) {
                // The jump-to-bottom button is shown only while the list reports that it is
                // scrolled away from the bottom.
                iv_bottom.setVisibleOrGone(isShow)
            }

        })
    }

    override fun registerEvent() {

    }

    // Requires onInitData to have run first; otherwise the non-null assertion throws.
    private fun showHideLoadMore(isShow: Boolean) {
        if (isShow) {
            mLoadMoreView!!.show()
        } else {
            mLoadMoreView!!.hide()
        }
    }

    override fun onEmojiSend() {
        val content = chat_input_panel.findViewById<CEditText>(R.id.et_content).text.toString()
        // Empty input is ignored, so sending from the emoji panel only sends when there is text.
        if (TextUtils.isEmpty(content)) {
            return
        }
        sendTextMessage()
    }

    override fun onEmojiClick(emoji: Emoji) {
        // Inserts the emoji's filter text into the input field and passes the mention manager
        // along.
        FaceManager.handlerEmojiText(
            chat_input_panel.findViewById<CEditText>(R.id.et_content),
            emoji.filter,
            aitManager
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is null if onInitData never ran, so release is skipped in that case.
        if (keyboardHelper != null) {
            keyboardHelper!!.release()
        }
        aitManager?.reset()
    }

    // Subclasses load older messages here when the list requests a history load.
    protected abstract fun onLoadMoreMessage()
}
