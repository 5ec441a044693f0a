package com.mivelio.maoyou.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * DrawerLayout that also works with wrap_content sizes: DrawerLayout itself insists on being
 * measured exactly, so any other size is turned into an exact one here.
 */
public class MyDrawerLayout extends DrawerLayout {
    public MyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(exactly(widthMeasureSpec, getResources().getDisplayMetrics().widthPixels),
                exactly(heightMeasureSpec, getResources().getDisplayMetrics().heightPixels));
    }

    private static int exactly(int spec, int fallback) {
        int size = MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? fallback : MeasureSpec.getSize(spec);
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }
}
