// Stand-in for recyclerview-flexibledivider (com.yqritc), written from the app's calls.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/** Divider of a given size and colour after each item (after the last one only on request). */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    protected final int mSize;
    protected final int mMarginStart;
    protected final int mMarginEnd;
    protected final boolean mShowLastDivider;
    protected final Paint mPaint = new Paint();

    protected FlexibleDividerDecoration(Builder<?> builder) {
        mSize = builder.mSize;
        mMarginStart = builder.mMarginStart;
        mMarginEnd = builder.mMarginEnd;
        mShowLastDivider = builder.mShowLastDivider;
        mPaint.setColor(builder.mColor);
    }

    protected boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return position != RecyclerView.NO_POSITION && (mShowLastDivider || position < count - 1);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        protected final Context mContext;
        private int mSize = 1;
        /**
         * The divider is transparent by default here, while the library draws the theme's list
         * divider when no colour is set.
         */
        private int mColor = Color.TRANSPARENT;
        private int mMarginStart;
        private int mMarginEnd;
        private boolean mShowLastDivider;

        public Builder(Context context) {
            mContext = context;
        }

        public T size(int size) {
            mSize = size;
            return (T) this;
        }

        public T color(int color) {
            mColor = color;
            return (T) this;
        }

        public T colorResId(int colorId) {
            return color(ContextCompat.getColor(mContext, colorId));
        }

        /** Space left free at both ends of each divider line. */
        public T margin(int start, int end) {
            mMarginStart = start;
            mMarginEnd = end;
            return (T) this;
        }

        public T showLastDivider() {
            mShowLastDivider = true;
            return (T) this;
        }
    }
}
