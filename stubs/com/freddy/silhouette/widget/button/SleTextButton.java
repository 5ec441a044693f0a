// Stand-in for Silhouette's SleTextButton (com.freddy.silhouette), written from the app's calls.
package com.freddy.silhouette.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text button; its look per state (e.g. selected) comes from the layout's state-list background. */
public class SleTextButton extends AppCompatTextView {
    public SleTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
