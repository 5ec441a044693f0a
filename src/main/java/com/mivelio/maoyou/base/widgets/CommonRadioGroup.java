package com.mivelio.maoyou.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * RadioGroup used by the user path page.
 */
public class CommonRadioGroup extends RadioGroup {
    public CommonRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
