/*
 * Vertical chat list that turns scroll positions into paging callbacks on a listener. Coming
 * within two items of the top requests older history, coming within three of the end requests
 * newer messages, and each scroll event also decides whether a go-to-bottom control is shown. One
 * isLoading flag covers both directions, so only one page load is pending at a time. Each load
 * posts its show callback, then one second later calls the load and hide callbacks. The listener
 * must be set before any scroll, since onScrolled dereferences it without a check.
 */
package com.mivelio.maoyou.biz.chat.im

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.maoyou.base.utils.DensityUtil

class ChatRecyclerView @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(mContext, attrs, defStyleAttr) {
    private var layoutManager: LinearLayoutManager? = null
    private var mScroller: TopSmoothScroller? = null
    /**
     * Set when a load is scheduled and cleared only inside the delayed callback, and only if a
     * listener is present at that time.
     */
    private var isLoading = false
    private var canHistoryLoadMore = false

    var canNewLoadMore = false
        private set
    private var canShowGoBottom = true
    /**
     * While true, the first scroll event that meets the history-load condition only clears this
     * flag and loads nothing; setIsFirstInit(true) re-arms that skip.
     */
    private var isFirstInit = true

    interface OnLoadMoreListener {
        fun onShowHistoryLoading()
        fun onHistoryLoadMore()
        fun onHideHistoryLoading()

        fun onShowNewLoading()
        fun onNewLoadMore()
        fun onHideNewLoading()
        fun onShowGoBottom(isShow: Boolean)

        //滚动到顶部
        fun onScrollTop(curVisiblePos: Int, dy: Int) {}
    }

    private var mOnLoadMoreListener: OnLoadMoreListener? = null

    init {
        init()
    }

    private fun init() {
        mScroller = TopSmoothScroller(mContext)
        // The default smooth scroll is started and then replaced by the shared TopSmoothScroller
        // aimed at the same position.
        layoutManager = object : LinearLayoutManager(context) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView, state: State, position: Int
            ) {
                super.smoothScrollToPosition(recyclerView, state, position)
                mScroller!!.targetPosition = position
                startSmoothScroll(mScroller)
            }
        }

        setLayoutManager(layoutManager)
        val spacesItemMap = HashMap<String, Int?>(2)
        spacesItemMap["bottom_decoration"] = DensityUtil.dp2px(6f)
        addItemDecoration(RecyclerViewSpacesItemDecoration(spacesItemMap))
        spacesItemMap["top_decoration"] = DensityUtil.dp2px(6f)

        addOnScrollListener(object : OnScrollListener() {
            var oldVisiblePos = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = (getLayoutManager() as LinearLayoutManager?)!!
                val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
                val lasttVisiblePos = layoutManager.findLastVisibleItemPosition()
                // onScrollTop fires only when the first visible item changes and lies strictly
                // between the first and last positions; with 20 items, positions 1 to 18 qualify.
                if (firstVisiblePos > 0 && firstVisiblePos != oldVisiblePos && firstVisiblePos
                    < layoutManager.itemCount - 1
                ) {
                    mOnLoadMoreListener!!.onScrollTop(firstVisiblePos, dy)
                }
                oldVisiblePos = firstVisiblePos
                // Passes for a first visible position of 0, 1 or 2, and also for -1 when no item
                // is laid out.
                if (canHistoryLoadMore && !isLoading && firstVisiblePos <= 2) {
                    if (!isFirstInit) {
                        isLoading = true
                        if (mOnLoadMoreListener != null) {
                            post { mOnLoadMoreListener!!.onShowHistoryLoading() }
                        }
                        // The show callback was posted earlier, so it runs before this
                        // one-second-delayed load and hide.
                        postDelayed({
                            if (mOnLoadMoreListener != null) {
                                mOnLoadMoreListener!!.onHistoryLoadMore()
                                isLoading = false
                                mOnLoadMoreListener!!.onHideHistoryLoading()
                            }
                        }, 1000)
                    }
                    isFirstInit = false
                }
                // Fires when the last visible item is among the final three; with 30 items,
                // position 27 or beyond. A history load scheduled in the same event has already
                // set isLoading and blocks this.
                if (canNewLoadMore && !isLoading && lasttVisiblePos >= layoutManager.itemCount - 3) {
                    isLoading = true
                    if (mOnLoadMoreListener != null) {
                        post { mOnLoadMoreListener!!.onShowNewLoading() }
                    }
                    postDelayed({
                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener!!.onNewLoadMore()
                            isLoading = false
                            mOnLoadMoreListener!!.onHideNewLoading()
                        }
                    }, 1000)
                }
                // Go-bottom is hidden only when newer pages are disabled and either
                // canShowGoBottom is false or the last visible item is among the final five (with
                // 30 items, position 25 or beyond); otherwise it is shown.
                if (!canNewLoadMore) {
                    if (!canShowGoBottom) {
                        mOnLoadMoreListener!!.onShowGoBottom(false)
                        return
                    } else if (lasttVisiblePos >= adapter!!.itemCount - 5) {
                        mOnLoadMoreListener!!.onShowGoBottom(false)
                        return
                    }
                }
                mOnLoadMoreListener!!.onShowGoBottom(true)
            }
        })
    }

    fun scrollToBottom() {
        val position = adapter!!.itemCount
        smoothScrollToPosition(position)
    }

    fun scrollToPos(position: Int) {
        smoothScrollToPosition(position)
    }

    /**
     * The strict comparison means that with 30 items the last visible position must be 26 or more,
     * one later than the go-bottom threshold; it is always false while newer pages can load.
     */
    val isAtBottom: Boolean
        get() = (layoutManager!!.findLastVisibleItemPosition() > adapter!!.itemCount - 5
                && !canNewLoadMore)

    fun setIsFirstInit(isFirstInit: Boolean) {
        this.isFirstInit = isFirstInit
    }

    fun setCanHistoryLoadMore(canHistoryLoadMore: Boolean) {
        this.canHistoryLoadMore = canHistoryLoadMore
    }

    /**
     * canShowGoBottom defaults to true, so a one-argument call re-enables the go-bottom check.
     */
    fun setCanNewLoadMore(canNewLoadMore: Boolean, canShowGoBottom: Boolean = true) {
        this.canNewLoadMore = canNewLoadMore
        this.canShowGoBottom = canShowGoBottom
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        this.mOnLoadMoreListener = listener
    }

}
