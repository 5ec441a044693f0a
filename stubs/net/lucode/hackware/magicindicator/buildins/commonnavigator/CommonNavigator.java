// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator.buildins.commonnavigator), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of tab views from the adapter with the adapter's indicator drawn over it. In adjust mode
 * the tabs share the width equally; otherwise they keep their own width and the strip scrolls to
 * keep the selected tab visible.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titles;
    private IPagerIndicator indicator;
    private HorizontalScrollView scroller;
    private int selected;

    public CommonNavigator(Context context) { super(context); }

    public boolean isAdjustMode() { return adjustMode; }

    public void setAdjustMode(boolean adjustMode) { this.adjustMode = adjustMode; }

    public CommonNavigatorAdapter getAdapter() { return adapter; }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs and indicator from the adapter, keeping the selected index. */
    public void notifyDataSetChanged() {
        removeAllViews();
        scroller = null;
        indicator = null;
        if (adapter == null) return;
        Context ctx = getContext();
        FrameLayout strip = new FrameLayout(ctx);
        titles = new LinearLayout(ctx);
        titles.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView t = adapter.getTitleView(ctx, i);
            if (!(t instanceof View)) continue;
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titles.addView((View) t, lp);
        }
        strip.addView(titles, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        IPagerIndicator ind = adapter.getIndicator(ctx);
        if (ind instanceof View) {
            indicator = ind;
            strip.addView((View) ind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (adjustMode) {
            addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scroller = new HorizontalScrollView(ctx);
            scroller.setHorizontalScrollBarEnabled(false);
            scroller.setFillViewport(true);
            scroller.addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        titles.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> providePositions());
        if (selected >= count) selected = 0;
        for (int i = 0; i < titles.getChildCount(); i++) {
            IPagerTitleView t = (IPagerTitleView) titles.getChildAt(i);
            if (i == selected) t.onSelected(i, count);
            else t.onDeselected(i, count);
        }
        if (indicator != null) indicator.onPageSelected(selected);
    }

    private void providePositions() {
        if (indicator == null || titles == null) return;
        List<Rect> rects = new ArrayList<>();
        for (int i = 0; i < titles.getChildCount(); i++) {
            View c = titles.getChildAt(i);
            rects.add(new Rect(c.getLeft(), c.getTop(), c.getRight(), c.getBottom()));
        }
        indicator.onPositionDataProvide(rects);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (titles == null || positionOffset <= 0f) return;
        int count = titles.getChildCount();
        // Every onLeave and onEnter call here passes true for leftToRight, even when the user
        // swipes back toward a lower page, unlike MagicIndicator, whose navigator reports the
        // actual scroll direction.
        if (position < count) ((IPagerTitleView) titles.getChildAt(position)).onLeave(position, count, positionOffset, true);
        if (position + 1 < count) ((IPagerTitleView) titles.getChildAt(position + 1)).onEnter(position + 1, count, positionOffset, true);
    }

    public void onPageSelected(int position) {
        if (titles != null) {
            int count = titles.getChildCount();
            if (selected != position && selected < count) ((IPagerTitleView) titles.getChildAt(selected)).onDeselected(selected, count);
            if (position < count) {
                View t = titles.getChildAt(position);
                ((IPagerTitleView) t).onSelected(position, count);
                final HorizontalScrollView s = scroller;
                if (s != null) s.post(() -> s.smoothScrollTo(t.getLeft() - (s.getWidth() - t.getWidth()) / 2, 0));
            }
        }
        selected = position;
        if (indicator != null) indicator.onPageSelected(position);
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
