/*
 * A text view made clickable in its constructor, so it receives presses and shows pressed states;
 * its text is centred both horizontally and vertically.
 */
package com.mivelio.maoyou.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字按钮: a clickable, centred text.
 */
public class CTextButton extends AppCompatTextView {
    public CTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setGravity(Gravity.CENTER);
    }
}
