/*
 * Draws a fixed arc and spins the whole view with an ObjectAnimator on its rotation property, so
 * the drawing itself never changes. The animator is created on the first start and reused after
 * that. Stopping cancels it and resets the rotation, and detaching from the window also stops it.
 * The ring is centred inside the smaller of the width and the height.
 */
package com.mivelio.maoyou.base.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 加载中: a three-quarter ring that turns while the rotation animation runs (32dp by default).
 */
public class RotationLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private ObjectAnimator rotation;

    public RotationLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        // Requests 32dp in both directions, within the parent's limits.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    public void startRotationAnimation() {
        if (rotation == null) {
            rotation = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f);
            rotation.setDuration(1000);
            rotation.setRepeatCount(ValueAnimator.INFINITE);
            rotation.setInterpolator(new LinearInterpolator());
        }
        // Calls made while the animation is running leave it as it is.
        if (!rotation.isStarted()) rotation.start();
    }

    public void stopRotationAnimation() {
        if (rotation != null) rotation.cancel();
        // Sets the view back upright, since cancelling leaves the rotation at whatever angle it
        // had reached.
        setRotation(0f);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRotationAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        // Inset by half the stroke width so the whole stroke fits inside the square: at 32dp with
        // a 3dp stroke, the ring's diameter is 29dp.
        ring.set((getWidth() - size) / 2f + half, (getHeight() - size) / 2f + half,
                (getWidth() + size) / 2f - half, (getHeight() + size) / 2f - half);
        // Sweeps 270 degrees clockwise from the 3 o'clock position, leaving a one-quarter gap.
        canvas.drawArc(ring, 0f, 270f, false, paint);
    }
}
