/*
 * Touch listener for a TextView that fires the ClickableSpan under the finger and otherwise
 * returns false, so the view's own click and long-press still run. Only ACTION_DOWN and ACTION_UP
 * over a span are consumed, and the click fires on ACTION_UP.
 */
package com.mivelio.maoyou.biz.chat.im.face;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * TextView 触摸监听：点中 ClickableSpan 时执行其点击，否则不消费事件，
 * 以便列表项的点击与长按照常工作（LinkMovementMethod 会吞掉它们）。
 */
public class ClickMovementMethod implements View.OnTouchListener {

    public static ClickMovementMethod newInstance() {
        return new ClickMovementMethod();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!(v instanceof TextView)) {
            return false;
        }
        TextView widget = (TextView) v;
        CharSequence text = widget.getText();
        int action = event.getAction();
        if (!(text instanceof Spanned) || (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN)) {
            return false;
        }
        Layout layout = widget.getLayout();
        if (layout == null) {
            return false;
        }
        // Moves the touch point into layout coordinates by removing the padding and adding the
        // scroll offset.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        // A touch beyond the end of the line hits no span.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return false;
        }
        // getSpans(off, off) finds the spans that cover the character offset under x.
        int off = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) text).getSpans(off, off, ClickableSpan.class);
        if (spans.length == 0) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            // Only the first span at that offset is clicked.
            spans[0].onClick(widget);
        }
        // Consuming ACTION_DOWN over a span keeps the view's own handler from starting a click or
        // long-press for that touch.
        return true;
    }
}
