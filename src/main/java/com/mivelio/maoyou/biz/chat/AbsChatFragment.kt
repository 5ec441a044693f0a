/*
 * Builds the common chat screen: it links the input panel to the mention manager, binds a
 * KeyboardHelper to the root layout, message list, input, expression and more panels, and sets up
 * the message adapter with a loading view at each end. The recycler view's load-more callbacks
 * show or hide those two loading views and pass loading and scrolling events to abstract hooks for
 * subclasses. setListeners uses keyboardHelper and both loading views, so it must run after
 * onInitData has created them.
 */
package com.mivelio.maoyou.biz.chat

import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.freddy.kulakeyboard.library.KeyboardHelper
import com.freddy.kulakeyboard.library.OnInputPanelStateChangedListener
import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.config.AppConfig
import com.mivelio.maoyou.biz.chat.adapter.ChatMessageListAdapter
import com.mivelio.maoyou.biz.chat.im.CEditText
import com.mivelio.maoyou.biz.chat.im.ChatLoadMoreView
import com.mivelio.maoyou.biz.chat.im.ChatRecyclerView
import com.mivelio.maoyou.biz.chat.im.ModuleProxy
import com.mivelio.maoyou.biz.chat.im.ait.AitManager
import com.mivelio.maoyou.biz.chat.im.face.Emoji
import com.mivelio.maoyou.biz.chat.im.face.FaceManager
import com.mivelio.maoyou.biz.chat.im.face.OnEmojiClickListener
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.utils.Logger
import kotlinx.android.synthetic.main.fragment_channel_chat.*

abstract class AbsChatFragment : BaseFragment(), ModuleProxy,
        OnInputPanelStateChangedListener,
        OnEmojiClickListener {
    // Assigned only in onInitData, so any touch on the list or onDestroy before that throws
    // UninitializedPropertyAccessException.
    lateinit var keyboardHelper: KeyboardHelper
    // Created only while still null, so a later onInitView keeps the same instance and its state.
    var aitManager: AitManager? = null
    // Header view that is shown while older history loads, and created once and reused like the
    // footer below it.
    private var mHistoryLoadMoreView: ChatLoadMoreView? = null
    // Footer view that is shown while newer messages load.
    private var mNewLoadMoreView: ChatLoadMoreView? = null

    override fun getContentResource(): Int {
        return R.layout.fragment_channel_chat
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // ADJUST_NOTHING stops the window from resizing when the soft keyboard opens, so the panel
        // layout is left to KeyboardHelper.
        mActivity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        if (aitManager == null) {
            aitManager = AitManager(mActivity!!,0)
        }
        chat_input_panel.addAitTextWatcher(aitManager!!)
        //ModuleProxy的实现通过此方法交给Fragment处理
        chat_input_panel.addModuleProxy(this)
        aitManager!!.setTextChangeListener(chat_input_panel)
    }


    override fun onInitData() {
        keyboardHelper = KeyboardHelper()
        keyboardHelper
                .init(mActivity!!)
                .bindRootLayout(layout_main)
                .bindRecyclerView(recycler_view)
                .bindInputPanel(chat_input_panel)
                .bindExpressionPanel(expression_panel)
                .bindMorePanel(more_panel)
                .bindMorePanelStateChangedListener(this)
                .setScrollBodyLayout(true)
                .setKeyboardHeight(AppConfig.readKeyboardHeight())
                .setOnKeyboardStateListener(object : KeyboardHelper.OnKeyboardStateListener {
                    override fun onOpened(keyboardHeight: Int) {
                        // The height is saved before the subclass hook runs, so the next screen
                        // starts with the measured value.
                        AppConfig.saveKeyboardHeight(keyboardHeight)
                        onKeyboardOpen()
                    }

                    override fun onClosed() {

                    }
                })

        mMessageListAdapter = ChatMessageListAdapter()
        if (mHistoryLoadMoreView == null) {
            mHistoryLoadMoreView = ChatLoadMoreView(mActivity!!)
        }

        if (mNewLoadMoreView == null) {
            mNewLoadMoreView = ChatLoadMoreView(mActivity!!)
        }

        // Both loading views are attached as header and footer before the adapter is set, and they
        // stay hidden until the list reports loading.
        mMessageListAdapter.addHeaderView(mHistoryLoadMoreView!!)
        mMessageListAdapter.addFooterView(mNewLoadMoreView!!)
        mHistoryLoadMoreView!!.hide()
        mNewLoadMoreView!!.hide()

        recycler_view.adapter = mMessageListAdapter
        recycler_view.scrollToBottom()
        // Turning off change animations makes updated message rows rebind in place with no
        // cross-fade.
        if (recycler_view.itemAnimator is SimpleItemAnimator) {
            (recycler_view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (recycler_view.itemAnimator as SimpleItemAnimator).changeDuration = 0
        }
        setRecyclerViewHeight()

    }

    private fun setRecyclerViewHeight() {
    }

    override fun setListeners() {
        expression_panel.setListener(this)
        //点击聊天记录时，隐藏表情或分享面板
        recycler_view.setOnTouchListener { v, event ->
            Logger.d("event.action " + event.action)
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    keyboardHelper.reset()
                }
                else -> {
                }
            }
            false
        }

        recycler_view.setOnLoadMoreListener(object : ChatRecyclerView.OnLoadMoreListener {
            override fun onShowHistoryLoading() {
                showHideHistoryLoadMore(true)
            }

            override fun onHideHistoryLoading() {
                showHideHistoryLoadMore(false)
            }

            override fun onShowNewLoading() {
                showHideNewLoadMore(true)
            }

            override fun onHideNewLoading() {
                showHideNewLoadMore(false)
            }

            override fun onHistoryLoadMore() {
                onLoadMoreMessage()
            }

            override fun onNewLoadMore() {
                onRefreshMoreMessage()
            }

            override fun onShowGoBottom(isShow: Boolean) {
                iv_bottom.setVisibleOrGone(isShow)
            }

            override fun onScrollTop(firstVisibleItem: Int, dy: Int) {
                onScrollToTop(firstVisibleItem, dy)
            }


        })

    }

    // The !! relies on onInitData having created the view; it throws if this runs before that.
    private fun showHideHistoryLoadMore(isShow: Boolean) {
        if (isShow) {
            mHistoryLoadMoreView!!.show()
        } else {
            mHistoryLoadMoreView!!.hide()
        }
    }

    private fun showHideNewLoadMore(isShow: Boolean) {
        if (isShow) {
            mNewLoadMoreView!!.show()
        } else {
            mNewLoadMoreView!!.hide()
        }
    }

    override fun onEmojiSend() {
        // Empty input sends nothing; otherwise the text is sent through sendTextMessage.
        if (chat_input_panel.findViewById<CEditText>(R.id.et_content).text.toString().isEmpty()) {
            return
        }
        sendTextMessage()
    }

    override fun onEmojiClick(emoji: Emoji) {
        // Writes the emoji's filter text into the input field and passes the mention manager along
        // with it.
        FaceManager.handlerEmojiText(chat_input_panel.findViewById<CEditText>(R.id.et_content), emoji.filter, aitManager)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Needs keyboardHelper to have been set in onInitData.
        keyboardHelper.release()
        aitManager?.reset()
    }

    // Created fresh in each onInitData; subclasses fill it with messages.
    protected lateinit var mMessageListAdapter: ChatMessageListAdapter

    // Called after the keyboard opens and its height has been saved.
    protected abstract fun onKeyboardOpen()

    protected abstract fun onScrollToTop(firstVisibleItem: Int, dy: Int)

    // Called when the list asks for older history at the top.
    protected abstract fun onLoadMoreMessage()

    // Called when the list asks for newer messages at the bottom.
    protected abstract fun onRefreshMoreMessage()


}
