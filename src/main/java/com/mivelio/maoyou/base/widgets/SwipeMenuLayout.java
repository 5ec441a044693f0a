/*
 * Swipes by scrolling the layout itself horizontally: scrollX runs from 0 (closed) to menuWidth
 * (fully open), and the menu children are laid out beyond the content's right edge. onMeasure
 * sizes the layout from the first child alone and adds the visible menu widths into menuWidth,
 * which both the drag clamp and the release snap read. onInterceptTouchEvent decides when a
 * horizontal drag begins, onTouchEvent then moves scrollX, and an OverScroller animates the snap
 * through computeScroll.
 */
package com.mivelio.maoyou.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * 侧滑菜单: the first child is the content, the other children form a menu hidden to its right.
 * Swiping left reveals the menu; on release it opens fully when more than half is showing and
 * closes otherwise. A tap on the content of an open row closes it.
 */
public class SwipeMenuLayout extends ViewGroup {
    private final int touchSlop;
    private final OverScroller scroller;
    private boolean swipeEnable = true;
    private int menuWidth;
    private float downX, downY, lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Any movement smaller than the system touch slop counts as a tap, not a swipe.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new OverScroller(context);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            // Disabling closes the row at once, stopping any snap animation first so it cannot
            // scroll the row open again.
            scroller.abortAnimation();
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View content = getChildAt(0);
        // The layout's size comes from the content alone; menu children do not make it any wider.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int height = content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        // menu items keep their own width and take the row's height
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY);
        // A menu item that is wrap_content or match_parent is capped at the content's width; an
        // item with an exact width keeps that width.
        int menuWidthSpec = MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.AT_MOST);
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            int lpWidth = menu.getLayoutParams().width;
            menu.measure(lpWidth >= 0 ? MeasureSpec.makeMeasureSpec(lpWidth, MeasureSpec.EXACTLY) : menuWidthSpec, menuHeightSpec);
            // For example, two visible items of 60px and 80px give a menuWidth of 140, the
            // furthest the row can open.
            menuWidth += menu.getMeasuredWidth();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) return;
        int left = getPaddingLeft(), top = getPaddingTop();
        View content = getChildAt(0);
        content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        // Menu items follow the content from left to right and stay outside the visible width
        // until the layout scrolls.
        int x = left + content.getMeasuredWidth();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            menu.layout(x, top, x + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
            x += menu.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture resets drag tracking and stops any snap in progress, so the
                // finger takes over from the current position.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX, dy = ev.getY() - downY;
                // Intercepts only a mostly horizontal move beyond the slop, and asks the ancestors
                // not to intercept the rest of the gesture.
                if (swipeEnable && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // a tap on the content of an open row only closes it
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // The visible content ends at x = getWidth() - scrollX. For example, with a
                    // width of 400 opened by 140, a tap with x below 260 closes the row, and the
                    // up event is consumed.
                    smoothScrollTo(0);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the down event when swiping is enabled, so the following moves are
                // delivered here even when no child took the touch.
                return swipeEnable;
            case MotionEvent.ACTION_MOVE:
                // A drag can also begin here, when the events come straight to this view; this
                // path checks only the horizontal distance.
                if (!dragging && swipeEnable && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                }
                if (dragging) {
                    // Moving the finger left raises scrollX. The value is clamped to 0..menuWidth,
                    // so the row never moves right of closed and never opens past the menu.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(x, menuWidth)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Snaps by the halfway point: with a menuWidth of 140, a scrollX of 71 opens
                    // fully and 70 closes.
                    smoothScrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void smoothScrollTo(int x) {
        // Animates from the current scrollX to the target over 250ms; computeScroll applies each
        // step.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame moves the layout to the scroller's position and schedules another frame
            // until the animation ends.
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
