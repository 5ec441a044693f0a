/*
 * Measures and places children with the same row-break rule, so onLayout rebuilds the rows that
 * onMeasure counted. A child starts a new row when it is not the first in its row and would cross
 * the right edge. Each row is as tall as its tallest child, and rows are separated by the same 4dp
 * gap used between children. Children without layout params get wrap_content in both directions.
 */
package com.mivelio.maoyou.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 堆叠布局: lays its children out left to right and wraps to a new row when one is full. Children
 * are placed 4dp apart; a child never takes more than the layout's width.
 */
public class PileLayout extends ViewGroup {
    private final int space;

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        space = (int) (4 * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width available to children inside the padding; when the parent sets no limit, rows
        // never wrap.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Children are measured at most as wide as the available width, clamped to 0 when the
        // padding is larger than the width, so none is wider than a row; their heights are
        // unbounded.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0),
                maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        int x = 0, rowHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // For example, with maxWidth 100, a 4px gap and child widths 40, 50 and 10: after the
            // first child x = 44; 44 + 50 = 94 fits and x becomes 98; then 98 + 10 = 108 exceeds
            // 100, so the third child wraps.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + space;
                x = 0;
                rowHeight = 0;
            }
            x += w + space;
            // x includes the gap after each child, so that gap is taken off when recording the
            // widest row.
            width = Math.max(width, x - space);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight;
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // The same break test as in onMeasure, starting from the left padding and checking
            // against the right edge inside the padding.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + space;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + space;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
