/*
 * Adds nothing to CardView; it only supplies the constructor used when the view is inflated from
 * XML.
 */
package com.mivelio.maoyou.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * Rounded card of the channel list.
 */
public class RadiusCardView extends CardView {
    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
