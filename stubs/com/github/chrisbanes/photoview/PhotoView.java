// Stand-in for PhotoView (com.github.chrisbanes.photoview), written from the app's calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** ImageView that zooms with a pinch (1x..4x), pans when zoomed and resets on a double tap. */
public class PhotoView extends AppCompatImageView {
    /**
     * Zoom caps at 4x here; PhotoView's default maximum is 3x.
     */
    private static final float MAX_SCALE = 4f;
    private final Matrix mZoom = new Matrix();
    private float mScale = 1f;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float factor = Math.max(1f / mScale, Math.min(d.getScaleFactor(), MAX_SCALE / mScale));
                mScale *= factor;
                mZoom.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                apply();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mScale <= 1f) return false;
                // Panning here has no bounds, unlike PhotoView, which keeps the image edges in
                // view.
                mZoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap always returns to 1x here; PhotoView steps through its medium and
                // maximum scales first.
                mScale = 1f;
                mZoom.reset();
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    private void apply() {
        // zooming draws through the view's own matrix on top of its scale type
        setAnimationMatrix(mScale > 1f ? mZoom : null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (mScale > 1f) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
