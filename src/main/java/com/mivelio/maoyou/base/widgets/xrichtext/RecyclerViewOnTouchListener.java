/*
 * Turns raw touch events on a view into single-tap and long-press callbacks using a
 * GestureDetector. onTouch passes every event to the detector and returns its result, and that
 * result decides whether the view consumes the event.
 */
package com.mivelio.maoyou.base.widgets.xrichtext;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerViewOnTouchListener implements View.OnTouchListener {

    private GestureDetector gestureDetector;

    interface OnClickListener {
        void onSingleClick();
        void onLongClick();
    }

    public RecyclerViewOnTouchListener(Context context, OnClickListener listener) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A null listener is allowed; gestures are still detected but nothing is notified.
                if (listener != null) {
                    listener.onSingleClick();
                }
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (listener != null) {
                    listener.onLongClick();
                }
                super.onLongPress(e);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
