/*
 * Draws a centred horizontal row of 6 dp dots, one per adapter item, and whitens the dot of the
 * item the SnapHelper reports as snapped. attachToRecyclerView stores the RecyclerView and the
 * SnapHelper, installs the scroll listener and builds the dots. After that, every scroll
 * recomputes the snap position, and the dots are repainted only when it changes. The data observer
 * rebuilds the dots on whole-data changes, inserts and removals, but only once the caller
 * registers it on the adapter.
 */
package com.mivelio.maoyou.base.widgets.circleindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Page dots for a RecyclerView paged by a SnapHelper: one dot per item, the snapped item's dot
 * highlighted. Register getAdapterDataObserver() on the adapter to follow data changes.
 */
public class CircleIndicator2 extends LinearLayout {
    private RecyclerView recyclerView;
    private SnapHelper snapHelper;
    /**
     * The last painted position; -1 forces the next select to repaint.
     */
    private int lastPosition = -1;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            // Runs on every scroll step, and the lastPosition check in select skips repainting
            // while the same item stays snapped.
            select(snapPosition());
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            createIndicators();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            createIndicators();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            createIndicators();
        }
    };

    public CircleIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void attachToRecyclerView(@NonNull RecyclerView recyclerView, @NonNull SnapHelper snapHelper) {
        this.recyclerView = recyclerView;
        this.snapHelper = snapHelper;
        // Removing first means attaching twice still leaves a single listener.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
        createIndicators();
    }

    public RecyclerView.AdapterDataObserver getAdapterDataObserver() {
        return dataObserver;
    }

    private int snapPosition() {
        // Returns NO_POSITION before attach or when there is no layout manager; select ignores it,
        // so the dots keep their current look.
        if (recyclerView == null || recyclerView.getLayoutManager() == null) return RecyclerView.NO_POSITION;
        View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
        return snapView == null ? RecyclerView.NO_POSITION : recyclerView.getLayoutManager().getPosition(snapView);
    }

    private void createIndicators() {
        removeAllViews();
        // The reset is needed because the new dots have no backgrounds yet; without it, select
        // would skip them whenever the snapped item equals the old one.
        lastPosition = -1;
        RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        int size = dp(6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = dp(3);
            addView(dot, lp);
        }
        int current = snapPosition();
        // When nothing is snapped yet, as before the first layout, the first dot is shown as
        // selected.
        select(current == RecyclerView.NO_POSITION ? 0 : current);
    }

    private void select(int position) {
        // An unchanged position returns early, which keeps scroll callbacks cheap.
        if (position == RecyclerView.NO_POSITION || position == lastPosition) return;
        lastPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x4DFFFFFF);
            getChildAt(i).setBackground(dot);
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
