/*
 * A SmartRefreshLayout header drawn directly on its own canvas. Two fields drive the drawing:
 * sweep, the arc's length, set from pull progress, and start, its rotation angle, driven by an
 * animator. onMoving changes sweep only while there is no animator, so once loading starts the arc
 * keeps its full length and only turns. onFinish cancels the animator and resets the angle, so the
 * next pull drives sweep again.
 */
package com.mivelio.maoyou.base.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh header in the Material style: an arc that grows with the pull and spins while
 * refreshing. 56dp high.
 */
public class MaterialHeader extends View implements RefreshHeader {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float sweep;
    private float start;
    private ValueAnimator spinner;

    public MaterialHeader(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#7F51FF"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (56 * getResources().getDisplayMetrics().density);
        // The width takes whatever the parent offers; the height asks for 56dp within the parent's
        // limits.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height) {
        if (spinner == null) {
            // Pull progress sets the arc's length, capped at three quarters of a circle: a percent
            // of 0.5 gives 135 degrees, and anything from 1 up gives 270.
            sweep = 270f * Math.min(percent, 1f);
            invalidate();
        }
    }

    @Override
    public void onStart(RefreshLayout layout) {
        sweep = 270f;
        // One full turn every 800ms, repeated without end and using a linear interpolator so the
        // speed stays constant; each frame redraws with the new start angle.
        spinner = ValueAnimator.ofFloat(0f, 360f);
        spinner.setDuration(800);
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.setInterpolator(new LinearInterpolator());
        spinner.addUpdateListener(a -> {
            start = (float) a.getAnimatedValue();
            invalidate();
        });
        spinner.start();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (spinner != null) spinner.cancel();
        spinner = null;
        start = 0f;
        // Returns 0 whether or not the refresh succeeded.
        return 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator when the view leaves the window; passing a null layout works
        // because onFinish never reads that argument.
        onFinish(null, false);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a pull has given the arc some length.
        if (sweep <= 0f) return;
        float radius = 10 * getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Subtracting 90 starts the arc at the top of the circle, since Canvas angles begin at the
        // 3 o'clock position.
        canvas.drawArc(arc, start - 90f, sweep, false, paint);
    }
}
