/*
 * Wraps a ViewPager that fills the frame and adds a row of dot views centred near the bottom;
 * callers set the adapter and listeners through the delegating methods. start() sets the started
 * flag and posts the turn runnable, which moves on one page (wrapping back to 0) and reposts
 * itself every INTERVAL ms on this view's message queue. onStop and onResume remove and repost
 * that runnable without touching the flag, so touches and detaching pause the turning and a
 * release resumes it only after start(). Nothing here updates the dots when the page changes:
 * callers drive them through updatePointView and onPageSelected.
 */
package com.mivelio.maoyou.base.widgets.autoviewpager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 自动轮播: a ViewPager that turns to the next page every 3 s once started, with a row of points
 * along the bottom for the real items. Touching the pager pauses the turning until release.
 */
public class AutoViewPager extends FrameLayout {
    /**
     * Delay in ms between turns, and also the first delay after start or resume.
     */
    private static final long INTERVAL = 3000;
    private final ViewPager pager;
    private final LinearLayout points;
    /**
     * Set only by start() and never cleared here, so each onResume restarts the loop after a
     * pause.
     */
    private boolean started;
    /**
     * Reposts itself even with no adapter or only one page, so the loop stays alive until
     * removeCallbacks; with 4 pages and the pager on page 3, (3 + 1) % 4 = 0 jumps back to the
     * first page.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, INTERVAL);
        }
    };

    public AutoViewPager(Context context) {
        this(context, null);
    }

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        points = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Converted with dp(), so the gap scales with screen density.
        lp.bottomMargin = dp(8);
        addView(points, lp);
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
    }

    public PagerAdapter getAdapter() {
        return pager.getAdapter();
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void start() {
        started = true;
        onResume();
    }

    public boolean isStart() {
        return started;
    }

    /** Pauses the turning; onResume goes on if it was started. */
    public void onStop() {
        removeCallbacks(turn);
    }

    public void onResume() {
        // Removing first keeps repeated calls, such as one per touch release, from stacking
        // several loops that would turn pages faster.
        removeCallbacks(turn);
        if (started) postDelayed(turn, INTERVAL);
    }

    public void updatePointView(int count) {
        // A count of 0 short-circuits to 0 so the modulo never divides by zero; with 3 real items
        // and the pager at position 7, 7 % 3 = 1 selects the second dot.
        updatePointView(count, count == 0 ? 0 : pager.getCurrentItem() % count);
    }

    /** Rebuilds one point per real item and marks selected. */
    public void updatePointView(int count, int selected) {
        // Old dots are dropped each time, so a new count replaces the row rather than appending to
        // it.
        points.removeAllViews();
        for (int i = 0; i < count; i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            points.addView(point, lp);
        }
        // The new dots have no background yet; this call gives every one of them its drawable.
        onPageSelected(selected);
    }

    /** Marks the point of this real item. */
    public void onPageSelected(int realPosition) {
        // Each dot gets a fresh oval; an index outside 0..count-1 leaves all dots dim.
        for (int i = 0; i < points.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == realPosition ? Color.WHITE : 0x66FFFFFF);
            points.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Runs before the children see the event, so even touches the pager consumes pause the
        // turning; CANCEL resumes it too, so a gesture taken over by a parent does not leave it
        // paused.
        if (action == MotionEvent.ACTION_DOWN) {
            onStop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            onResume();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending runnable so the queue stops turning a pager that is off screen.
        onStop();
        super.onDetachedFromWindow();
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: 6 dp at density 2.75 is 16.5 + 0.5, which gives 17 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
