/*
 * A WebView whose onTouchEvent always returns false, so it never consumes touches itself and
 * events fall through to parent views. The constructors only forward to WebView.
 */
package com.mivelio.maoyou.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

//不响应触摸的webview
public class NoTouchWebView extends WebView {
    public NoTouchWebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
    }

    public NoTouchWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NoTouchWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoTouchWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also means the view gets no further events of a gesture after declining
        // its down event.
        return false;
    }
}
