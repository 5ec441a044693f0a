/*
 * Draws one vertical line with round caps for each value added through addBody, laid side by side
 * and placed horizontally by the show gravity. start() runs an endless linear animator from 0 to
 * 2π over duration ms; each frame stores the value as phase and redraws, and onDraw turns phase
 * into a separate scale for each bar. The animator runs until the view is detached or a new
 * start() replaces it. The measured width comes from the bars and spacing, and the content height
 * is a fixed 20 dp.
 */
package com.mivelio.maoyou.base.widgets.voicewave;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 声浪: a group of rounded bars whose heights swing while started. Each bar's height is given by
 * addBody as a percentage of the view's height; the group sits in the view by setShowGravity.
 */
public class VoiceWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> bodies = new ArrayList<>();
    private WaveMode waveMode = WaveMode.UP_DOWN;
    private int showGravity = Gravity.CENTER;
    /**
     * Truncated to whole pixels, so 2 dp at density 2.75 becomes 5.
     */
    private int lineWidth;
    private int lineSpace;
    private long duration = 500;
    private float phase;
    private ValueAnimator animator;

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        lineWidth = (int) (2 * density);
        lineSpace = (int) (2 * density);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setShowGravity(int gravity) {
        showGravity = gravity;
        invalidate();
    }

    public void setWaveMode(WaveMode mode) {
        waveMode = mode;
        invalidate();
    }

    public void setLineWidth(int width) {
        lineWidth = width;
        // A layout is requested because the measured width depends on the bar width and the
        // spacing.
        requestLayout();
    }

    public void setLineSpace(int space) {
        lineSpace = space;
        requestLayout();
    }

    /** Time (ms) of one swing. */
    public void setDuration(long duration) {
        // Read only by start(), so a new duration applies from the next start.
        this.duration = duration;
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Adds a bar whose full height is this percentage of the view's height. */
    public void addBody(int percent) {
        bodies.add(percent);
        // The measured width grows with each bar, so a new layout is requested.
        requestLayout();
    }

    public void start() {
        // Cancelling the old animator keeps two of them from driving phase at once.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            // Goes from 0 to 2π each cycle; because the swing uses the absolute sine, each bar
            // peaks twice per cycle.
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        // Dropped so that the next start() builds a fresh animator.
        animator = null;
        super.onDetachedFromWindow();
    }

    private int groupWidth() {
        // Five bars 4 px wide and 4 px apart need 5 × 4 + 4 × 4 = 36 px; with no bars the width is
        // 0.
        return bodies.isEmpty() ? 0 : bodies.size() * lineWidth + (bodies.size() - 1) * lineSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content height is fixed at 20 dp, and the bar percentages scale whatever height the
        // view is finally given.
        int height = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(groupWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        // Resolved against the layout direction so START and END map to LEFT and RIGHT; any
        // horizontal gravity other than centre or right keeps the bars at the left padding.
        int horizontal = Gravity.getAbsoluteGravity(showGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.CENTER_HORIZONTAL) left += (contentWidth - groupWidth()) / 2f;
        else if (horizontal == Gravity.RIGHT) left += contentWidth - groupWidth();
        float middle = getPaddingTop() + contentHeight / 2f;
        // Set on every frame so a new setLineWidth value takes effect on the next draw.
        paint.setStrokeWidth(lineWidth);
        for (int i = 0; i < bodies.size(); i++) {
            // each bar swings between half and all of its height, out of step with its neighbours
            float swing = 0.5f + 0.5f * (float) Math.abs(Math.sin(phase + i * 0.8));
            // The stroke width is subtracted because the round caps reach half a width past each
            // end: with 40 px of content, 50 % and a full swing with width 4, 20 − 4 = 16, so half
            // is 8 and the drawn length is 16 + 4 = 20 px; negative lengths clamp to 0.
            float half = Math.max(contentHeight * bodies.get(i) / 100f * swing - lineWidth, 0f) / 2f;
            // The centre of bar i, because the stroke spreads half its width to each side.
            float x = left + i * (lineWidth + lineSpace) + lineWidth / 2f;
            if (waveMode == WaveMode.UP_DOWN) canvas.drawLine(x, middle - half, x, middle + half, paint);
        }
    }
}
