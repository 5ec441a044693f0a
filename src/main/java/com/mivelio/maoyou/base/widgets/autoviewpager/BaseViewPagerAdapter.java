/*
 * Feeds banner entries to an AutoViewPager as an endless loop: the pager sees 100 pages per entry,
 * and each page position is reduced modulo the entry count to pick its entry. init(AutoViewPager)
 * binds the adapter and page listener and must run before add or init(List), which call into the
 * stored pager. Data changes pause the pager's auto-scroll, refresh its indicator points and
 * resume it. Page selection and clicks are passed back to the pager and listener as real entry
 * indices.
 */
package com.mivelio.maoyou.base.widgets.autoviewpager;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.applog.tracker.Tracker;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.deepLink.InsideLinkUtils;
import com.mivelio.maoyou.base.model.ExploreBean;
import com.ralrivo.zl.framwork.base.ui.BaseActivity;
import com.ralrivo.zl.framwork.wrapper.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class BaseViewPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private List<ExploreBean.EXPLOREBANNERDTO> data = new ArrayList<>();
    private Context mContext;
    private OnAutoViewPagerItemClickListener listener;
    private AutoViewPager mView;
    /**
     * Pixels of left and right margin set on each page's card; only pages created after it is set
     * pick up a new value.
     */
    private int widthMargin;

    public int getWidthMargin() {
        return widthMargin;
    }

    public void setWidthMargin(int widthMargin) {
        this.widthMargin = widthMargin;
    }

    public BaseViewPagerAdapter(Context context) {
        this.mContext = context;
    }

    public void init(AutoViewPager view) {
        this.mView = view;
        mView.setAdapter(this);
        mView.addOnPageChangeListener(this);
        if (data == null || data.size() == 0)
            return;
        //设置当前Item为中间位置(这个根据点的个数决定),这样可以循环播放
        int currentItem = getCount() / 2;
        mView.setCurrentItem(currentItem);

        if (!mView.isStart()) {
            mView.start();//开始循环滚动
            mView.updatePointView(getRealCount());
        }
    }

    public void setListener(OnAutoViewPagerItemClickListener listener) {
        this.listener = listener;
    }

    //keep last selected point
    public void add(ExploreBean.EXPLOREBANNERDTO t) {
        if (mView.getAdapter() == null) {
            throw new RuntimeException("必须先设置Adapter");
        }
        if (data == null) data = new ArrayList<ExploreBean.EXPLOREBANNERDTO>();
        // Taken before adding because the modulus changes: at page 151 with 3 entries this is 1,
        // whereas after adding a fourth entry 151 % 4 would give 3.
        int lastRealPosition = getRealCount() == 0 ? 0 : mView.getCurrentItem() % getRealCount();
        data.add(t);
        notifyDataSetChanged();
        mView.onStop();
        mView.updatePointView(getRealCount(), lastRealPosition);
        mView.onResume();
    }

    public void add(List<ExploreBean.EXPLOREBANNERDTO> t) {
        if (data == null) data = new ArrayList<ExploreBean.EXPLOREBANNERDTO>();
        data.addAll(t);
        notifyDataSetChanged();
        mView.start();
        mView.updatePointView(getRealCount());
    }

    public void init(List<ExploreBean.EXPLOREBANNERDTO> t) {
        if (data == null) data = new ArrayList<ExploreBean.EXPLOREBANNERDTO>();
        if (t == null || t.size() == 0)
            return;
        data.clear();
        data.addAll(t);
        notifyDataSetChanged();

        //jump to a middle position after a short delay so the banner can scroll in both directions
        new Handler().postDelayed(() -> mView.setCurrentItem(getRealCount() * 10,false), 50);
        mView.onStop();
        mView.updatePointView(getRealCount());
        mView.onResume();
    }

    @Override
    public int getCount() {
        //不要轻易修改
        return (data == null || data.size() == 0) ? 0 : 100 * data.size();
    }

    int getRealCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh view is inflated for each page and returned as the page key; isViewFromObject
        // matches it by identity and destroyItem removes it.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.news_top_banner_item, container, false);
        ImageView view = rootView.findViewById(R.id.iv);
        //position无限增大，所以取余
        String imgUrl = data.get(position % getRealCount()).getImage();
        CardView cardview = rootView.findViewById(R.id.cardview);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardview.getLayoutParams();
        layoutParams.setMargins(widthMargin,0,widthMargin,0);
        GlideApp.with(mContext).load(imgUrl).dontAnimate().placeholder(R.mipmap.common_default_logo_large).into(view);
        container.addView(rootView);
        view.setOnClickListener(v -> {
            Tracker.onClick(v);
            try {
                // Auto-scroll is paused while the listener runs and the banner's action is opened,
                // then resumed; an exception is printed and swallowed.
                mView.onStop();
                if (listener != null)
                    listener.onItemClick(position % getRealCount(), data.get(position % getRealCount()));
                bannerTo(mContext, data.get(position % getRealCount()));
                mView.onResume();
            }
            catch (Exception e){
                e.printStackTrace();
            }
        });
        return rootView;
    }

    private static void bannerTo(Context mContext, ExploreBean.EXPLOREBANNERDTO exploreBannerDto)
    {
        // The context is cast to BaseActivity, so the adapter must be built with such an activity
        // for clicks to navigate; otherwise the cast fails inside the click handler's catch.
        InsideLinkUtils.INSTANCE.parseIntent((BaseActivity) mContext,exploreBannerDto.getAction());
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Reports the real entry index, e.g. page 152 with 3 entries becomes 2.
        mView.onPageSelected(i % getRealCount());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    public interface OnAutoViewPagerItemClickListener {
        void onItemClick(int position, ExploreBean.EXPLOREBANNERDTO exploreBannerDtoArea);
    }
}
