// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written from the app's calls.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Hosts one content view with a header above it and a footer below it. Pulling the content down
 * past the header's height refreshes, pulling it up past the footer's height loads more; the
 * listeners run then, and finishRefresh / finishLoadMore close the header or footer again.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private static final float DRAG_RATE = 0.5f;
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private int mState = IDLE;
    private int mOffset;
    private float mHeaderInset;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mLoadMoreSetByCaller;
    private boolean mFooterFollow;
    private boolean mHeaderTranslationContent = true;
    private boolean mLoadMoreWhenNotFull = true;
    private boolean mOverScrollBounce;
    private boolean mNoMoreData;

    private final int mTouchSlop;
    private float mDownY;
    private boolean mDragging;
    private boolean mPullingDown;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setupChildren();
    }

    /** Sorts the children into header, footer and content; missing ones come from the creators. */
    private void setupChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter) {
                mFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        // If no creator is set, this stub adds no header or footer, so that side cannot be pulled
        // at all; the real SmartRefreshLayout falls back to its own built-in default header and
        // footer.
        if (mHeader == null && sHeaderCreator != null) {
            mHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
            addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null && sFooterCreator != null) {
            mFooter = sFooterCreator.createRefreshFooter(getContext(), this);
            addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mFooter.setNoMoreData(mNoMoreData);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        int edgeSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mContent) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                measureChild(child, widthMeasureSpec, edgeSpec);
            }
        }
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        int contentBottom = top;
        if (mContent != null) {
            contentBottom = top + mContent.getMeasuredHeight();
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), contentBottom);
        }
        if (mHeader != null) {
            View v = mHeader.getView();
            v.layout(left, top - v.getMeasuredHeight(), left + v.getMeasuredWidth(), top);
        }
        if (mFooter != null) {
            View v = mFooter.getView();
            v.layout(left, contentBottom, left + v.getMeasuredWidth(), contentBottom + v.getMeasuredHeight());
        }
        applyOffset();
    }

    private int headerHeight() {
        return mHeader == null ? 0 : mHeader.getView().getMeasuredHeight();
    }

    private int footerHeight() {
        return mFooter == null ? 0 : mFooter.getView().getMeasuredHeight();
    }

    private boolean refreshAllowed() {
        return mEnableRefresh && mHeader != null;
    }

    private boolean loadMoreAllowed() {
        return mEnableLoadMore && mFooter != null
                && (mLoadMoreWhenNotFull || mContent.canScrollVertically(-1));
    }

    private boolean canPull(float dy) {
        if (mState != IDLE || mContent == null) return false;
        if (dy > 0) {
            return !mContent.canScrollVertically(-1) && (refreshAllowed() || mOverScrollBounce);
        }
        return !mContent.canScrollVertically(1) && (loadMoreAllowed() || mOverScrollBounce);
    }

    /**
     * Drags are only picked up by intercepting touch events here; the real layout also takes part
     * in nested scrolling with its content.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    private void startDragIfPulled(float y) {
        float dy = y - mDownY;
        if (!mDragging && Math.abs(dy) > mTouchSlop && canPull(dy)) {
            mDragging = true;
            mPullingDown = dy > 0;
            mDownY += dy > 0 ? mTouchSlop : -mTouchSlop;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY());
                if (mDragging) {
                    float dy = (ev.getY() - mDownY) * DRAG_RATE;
                    moveTo(mPullingDown ? Math.max(0, (int) dy) : Math.min(0, (int) dy), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void release() {
        if (mOffset > 0 && refreshAllowed() && mOffset >= headerHeight()) {
            mState = REFRESHING;
            animateTo(headerHeight());
            mHeader.onStart(this);
            if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        } else if (mOffset < 0 && loadMoreAllowed() && !mNoMoreData && -mOffset >= footerHeight()) {
            mState = LOADING;
            animateTo(-footerHeight());
            mFooter.onStart(this);
            if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        } else {
            animateTo(0);
        }
    }

    private void moveTo(int offset, boolean dragging) {
        mOffset = offset;
        applyOffset();
        if (mHeader != null && offset >= 0) {
            int h = headerHeight();
            mHeader.onMoving(dragging, h == 0 ? 0 : offset / (float) h, offset, h);
        }
        if (mFooter != null && offset <= 0) {
            int h = footerHeight();
            mFooter.onMoving(dragging, h == 0 ? 0 : -offset / (float) h, -offset, h);
        }
    }

    private void applyOffset() {
        if (mContent != null) {
            mContent.setTranslationY(mHeaderTranslationContent || mOffset < 0 ? mOffset : 0);
        }
        if (mHeader != null) mHeader.getView().setTranslationY(mOffset + mHeaderInset);
        if (mFooter != null) mFooter.getView().setTranslationY(mOffset);
    }

    private void animateTo(int target) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue(), false));
        mAnimator.start();
    }

    /** Returns to idle after the header or footer has shown its finish state for delay ms. */
    private void closeAfter(int delay) {
        postDelayed(() -> {
            mState = IDLE;
            animateTo(0);
        }, Math.max(delay, 0));
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == REFRESHING) closeAfter(mHeader.onFinish(this, true));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == LOADING) closeAfter(mFooter.onFinish(this, success));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
            // without footer-follow a finished list bounces with no footer in sight
            mFooter.getView().setVisibility(noMoreData && !mFooterFollow ? INVISIBLE : VISIBLE);
        }
        return this;
    }

    @Override
    public RefreshLayout closeHeaderOrFooter() {
        if (mState != IDLE) {
            mState = IDLE;
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        mLoadMoreSetByCaller = true;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        mFooterFollow = enabled;
        return setNoMoreData(mNoMoreData);
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mHeaderTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mLoadMoreWhenNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setHeaderInsetStart(float dp) {
        mHeaderInset = dp * getResources().getDisplayMetrics().density;
        applyOffset();
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // a load-more listener turns loading on unless the caller decided otherwise
        if (!mLoadMoreSetByCaller) mEnableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }
}
