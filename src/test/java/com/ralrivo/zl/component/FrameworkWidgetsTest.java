/*
 * Robolectric tests that drive two UI widgets inside a live activity. The first binds a
 * SlidingTabLayout to a ViewPager and checks that the selected page stays in step in both
 * directions. The second wraps a StatusLayoutManager around a content view and checks that it
 * swaps that view in its parent and routes child clicks to a listener. Each test builds its own
 * activity, so the two tests share no state.
 */
package com.ralrivo.zl.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrivo.zl.component.statuslayout.OnStatusChildClickListener;
import com.ralrivo.zl.component.statuslayout.StatusLayoutManager;
import com.ralrivo.zl.component.tab.SlidingTabLayout;
import com.ralrivo.zl.component.tab.entity.TabEntity;
import com.ralrivo.zl.framwork.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FrameworkWidgetsTest {

    @Test
    public void slidingTabsFollowAndDriveThePager() {
        // setup() takes the activity through create, start and resume, so the content view set
        // next lives in a resumed activity.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The layout comes from another module's R class, while the tab and pager ids are looked
        // up in the framework R, so that layout must contain views with both ids.
        activity.setContentView(activity.getLayoutInflater().inflate(com.mivelio.maoyou.R.layout.activity_about_bot, null));
        SlidingTabLayout tab = activity.findViewById(R.id.tab);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // A minimal two-page adapter of plain TextViews whose page views are their own keys, which
        // is why isViewFromObject compares by identity and destroyItem removes the key itself.
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 2; }
            @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object o) { return view == o; }
            @NonNull @Override public Object instantiateItem(@NonNull ViewGroup c, int position) {
                TextView v = new TextView(c.getContext());
                c.addView(v);
                return v;
            }
            @Override public void destroyItem(@NonNull ViewGroup c, int position, @NonNull Object o) { c.removeView((View) o); }
        });
        // Two entities with empty titles and two icon resources each; the count matches the
        // adapter's two pages.
        ArrayList<TabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("", R.mipmap.ic_chat_expression_selected, R.mipmap.ic_chat_expression_normal));
        tabs.add(new TabEntity("", R.mipmap.ic_chat_expression_collection, R.mipmap.ic_chat_expression_collection_unselected));
        tab.setViewPager(pager, tabs);

        // The test takes the first child of SlidingTabLayout as the strip holding one view per
        // tab, so two entities must give two children.
        ViewGroup strip = (ViewGroup) tab.getChildAt(0);
        assertEquals(2, strip.getChildCount());
        // Clicking the second tab must move the pager to page 1, and setting the pager back to
        // page 0 must move the tab selection, covering both directions of the binding.
        strip.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, tab.getCurrentTab());
    }

    @Test
    public void statusLayoutSwapsContentAndReportsClicks() {
        // The content view must already sit in a parent before the builder gets it, because the
        // manager swaps status views into that parent in its place.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View content = new LinearLayout(activity);
        parent.addView(content);
        activity.setContentView(parent);
        List<String> clicks = new ArrayList<>();
        // The listener logs which callback fired, and a custom-layout click also logs the clicked
        // view's id so the final assertion can tell which child was hit.
        StatusLayoutManager manager = new StatusLayoutManager.Builder(content)
                .setDefaultEmptyText("暂无成员")
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override public void onEmptyChildClick(View view) { clicks.add("empty"); }
                    @Override public void onErrorChildClick(View view) { clicks.add("error"); }
                    @Override public void onCustomerChildClick(View view) { clicks.add("custom " + view.getId()); }
                })
                .build();

        // After showEmptyLayout, index 0 of the parent holds a view other than content, so the
        // content was replaced rather than joined by a sibling.
        manager.showEmptyLayout();
        View empty = parent.getChildAt(0);
        assertNotSame(content, empty);
        // Clicking the empty layout's root logs "empty"; no error layout is ever shown, so "error"
        // must never appear.
        empty.performClick();

        // The int array lists the ids inside the custom layout whose clicks reach
        // onCustomerChildClick, here only tvMsg in toast_layout_center.
        manager.showCustomLayout(R.layout.toast_layout_center, new int[]{R.id.tvMsg});
        parent.findViewById(R.id.tvMsg).performClick();

        // showSuccessLayout puts the original content back at index 0 as the parent's only child,
        // and the log holds exactly the two expected entries in click order.
        manager.showSuccessLayout();
        assertSame(content, parent.getChildAt(0));
        assertEquals(1, parent.getChildCount());
        assertEquals(List.of("empty", "custom " + R.id.tvMsg), clicks);
    }
}
