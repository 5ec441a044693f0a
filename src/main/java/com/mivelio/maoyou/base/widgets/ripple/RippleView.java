package com.mivelio.maoyou.base.widgets.ripple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 说话波纹: rings that grow outwards from the middle (starting at 70% of the view's radius) and
 * fade. onStart emits a ring every 600 ms; onPause stops emitting and lets the rings fade out;
 * onStop clears them at once.
 */
public class RippleView extends View {
    private static final long SPAWN_INTERVAL = 600;
    private static final long RING_DURATION = 1800;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> rings = new ArrayList<>();
    private boolean started;
    private long lastSpawn;
    private Runnable onFinished;

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#7F51FF"));
    }

    public boolean isStart() {
        return started;
    }

    /** Starts rippling; onFinished (may be null) runs once the last ring has faded. */
    public void onStart(Runnable onFinished) {
        this.onFinished = onFinished;
        started = true;
        lastSpawn = 0;
        postInvalidateOnAnimation();
    }

    public void onPause() {
        started = false;
        invalidate();
    }

    public void onStop() {
        started = false;
        rings.clear();
        invalidate();
        finished();
    }

    private void finished() {
        Runnable r = onFinished;
        onFinished = null;
        if (r != null) r.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        onStop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        if (started && now - lastSpawn >= SPAWN_INTERVAL) {
            rings.add(now);
            lastSpawn = now;
        }
        float outer = Math.min(getWidth(), getHeight()) / 2f, inner = outer * 0.7f;
        for (Iterator<Long> it = rings.iterator(); it.hasNext(); ) {
            float p = (now - it.next()) / (float) RING_DURATION;
            if (p >= 1f) {
                it.remove();
                continue;
            }
            paint.setAlpha((int) (255 * (1f - p)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, inner + (outer - inner) * p, paint);
        }
        if (started || !rings.isEmpty()) {
            postInvalidateOnAnimation();
        } else {
            finished();
        }
    }
}
