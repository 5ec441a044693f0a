// Stand-in for MagicIndicator's ViewPagerHelper (net.lucode.hackware.magicindicator), written from the app's calls.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerHelper {
    private ViewPagerHelper() {}

    /** Forwards the pager's scroll/selection events to the indicator. */
    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float offset, int offsetPixels) {
                indicator.onPageScrolled(position, offset, offsetPixels);
            }

            @Override public void onPageSelected(int position) { indicator.onPageSelected(position); }

            @Override public void onPageScrollStateChanged(int state) { indicator.onPageScrollStateChanged(state); }
        });
    }
}
