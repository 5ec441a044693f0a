/*
 * Draws a progress ring. onMeasure asks for 24dp unless the parent imposes a size. onDraw fits a
 * circle into the smaller side, inset by half the stroke. It draws a translucent full ring and
 * then a white round-capped arc. setProgress clamps the value and triggers a redraw.
 */
package com.mivelio.maoyou.base.widgets.xrichtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度条: a ring filled clockwise from the top by progress (0..100). 24dp by default.
 */
public class RoundProgressBar extends View {
    private static final int MAX = 100;
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int progress;

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 2.5dp in pixels, for example 7.5px at density 3. Both paints share it, so
        // the arc covers the background ring exactly.
        float stroke = 2.5f * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(0x4DFFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.WHITE);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamps into 0..MAX, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, MAX));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        // resolveSize keeps 24dp (48px at density 2) unless the measure spec is EXACTLY or AT_MOST
        // with a smaller size.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = backPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        // The ring is centred and inset by half the stroke so the stroke is not clipped. For
        // example, with width 60, height 48 and stroke 6, size is 48 and the ring is (9, 3, 51,
        // 45).
        ring.set((getWidth() - size) / 2f + half, (getHeight() - size) / 2f + half,
                (getWidth() + size) / 2f - half, (getHeight() + size) / 2f - half);
        canvas.drawOval(ring, backPaint);
        // -90 degrees starts the arc at 12 o'clock. The sweep is 360 * progress / 100 in float
        // math, so progress 25 sweeps 90 degrees clockwise.
        canvas.drawArc(ring, -90f, 360f * progress / MAX, false, progressPaint);
    }
}
