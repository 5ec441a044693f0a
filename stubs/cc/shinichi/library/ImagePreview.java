// Stand-in for BigImageViewPager's ImagePreview (cc.shinichi.library), written from the app's calls.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;

/**
 * Full-screen preview in a Dialog (no activity to declare): a ViewPager of images loaded with Glide
 * (thumbnail first, then the original), a "n/total" label, and a tap closes it. The context must be
 * an Activity.
 */
public class ImagePreview {
    /**
     * Setters store their values on one shared instance until start() reads them; this stub's
     * LoadStrategy offers only Default, unlike the library's several strategies.
     */
    public enum LoadStrategy { Default }

    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private int index;
    private List<ImageInfo> imageInfoList = new ArrayList<>();

    public static ImagePreview getInstance() { return INSTANCE; }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** Only Default exists here: thumbnail, then original. */
    public ImagePreview setLoadStrategy(LoadStrategy strategy) { return this; }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> list) {
        this.imageInfoList = list != null ? new ArrayList<>(list) : new ArrayList<>();
        return this;
    }

    public void start() {
        if (context == null || imageInfoList.isEmpty()) return;
        final List<ImageInfo> infos = imageInfoList;
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        final TextView label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setPadding(0, 48, 0, 0);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return infos.size(); }

            @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }

            @NonNull @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> dialog.dismiss());
                ImageInfo info = infos.get(position);
                Glide.with(iv).load(info.getOriginUrl())
                        .thumbnail(Glide.with(iv).load(info.getThumbnailUrl()))
                        .into(iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                label.setText((position + 1) + "/" + infos.size());
            }
        });
        int start = Math.max(0, Math.min(index, infos.size() - 1));
        pager.setCurrentItem(start, false);
        label.setText((start + 1) + "/" + infos.size());
        label.setVisibility(infos.size() > 1 ? View.VISIBLE : View.GONE);
        root.addView(pager);
        root.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
        context = null; // don't keep the activity alive after the preview starts
    }
}
