/*
 * Adds nothing to NestedScrollView; it only supplies the constructor used when the view is
 * inflated from XML.
 */
package com.mivelio.maoyou.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll container of the mine page.
 */
public class MyScrollview extends NestedScrollView {
    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
