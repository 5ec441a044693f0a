/*
 * Builds one star path in the constructor and draws it five times per frame, stepping right by
 * starSize plus spacing. Each star is drawn first in the empty colour, then again in the filled
 * colour, clipped to its filled fraction. setRating clamps the value and redraws; onMeasure asks
 * for exactly the row's size plus padding.
 */
package com.mivelio.maoyou.base.widgets.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 星级: five 12dp stars, 3dp apart, filled from the left up to the rating (fractions fill part
 * of a star).
 */
public class ScaleRatingBar extends View {
    private static final int NUM_STARS = 5;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float starSize;
    private final float spacing;
    private float rating;

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = 12 * density;
        spacing = 3 * density;
        emptyPaint.setColor(Color.parseColor("#34333E"));
        filledPaint.setColor(Color.parseColor("#FDE336"));
        // five-pointed star in a starSize box
        float r = starSize / 2f, inner = r * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float len = i % 2 == 0 ? r : inner;
            float x = r + (float) (len * Math.cos(angle)), y = r + (float) (len * Math.sin(angle));
            if (i == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
    }

    public void setRating(float rating) {
        // Clamped to 0..5, so 7 becomes 5 and -1 becomes 0.
        this.rating = Math.max(0f, Math.min(rating, NUM_STARS));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 this gives 5 × 24 + 4 × 6 = 144 px wide and 24 px tall before padding;
        // resolveSize still lets an exact spec override it.
        int width = (int) Math.ceil(NUM_STARS * starSize + (NUM_STARS - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(starSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < NUM_STARS; i++) {
            // save and restore limit both the translate and the clip to this star.
            canvas.save();
            canvas.translate(getPaddingLeft() + i * (starSize + spacing), getPaddingTop());
            canvas.drawPath(star, emptyPaint);
            // A rating of 3.5 gives fills of 1, 1, 1, 0.5 and 0: the fourth star is clipped to
            // half its width, and the last is drawn empty only.
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.clipRect(0f, 0f, starSize * fill, starSize);
                canvas.drawPath(star, filledPaint);
            }
            canvas.restore();
        }
    }
}
