/*
 * Shows a list of image URLs as a vertical stack of horizontal rows. A single image is shown
 * large, two sit side by side, and three or more fill a grid three per row. setList replaces the
 * list and rebuilds every child view from scratch. Each image loads through ImageLoad with a
 * default placeholder, and tapping one opens ShowImageActivity with the tapped URL and the whole
 * list.
 */
package com.mivelio.maoyou.base.widgets;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.applog.tracker.Tracker;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.common.ui.ShowImageActivity;
import com.ralrivo.zl.framwork.utils.ScreenUtil;
import com.ralrivo.zl.framwork.wrapper.ImageLoad;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * 动态加载的图片ImageView
 */
public class NineGradImageView extends LinearLayout {
    private List<String> imagesList;
    private LayoutParams lp;
    private LayoutParams rowPara;
    private int width;
    /**
     * This 8.7dp gap is used as the right margin after each image and as the bottom margin below
     * each grid row.
     */
    private int pxImagePadding = ScreenUtil.instance(getContext()).dip2px(8.7f);
    private final int MAX_PER_ROW_COUNT = 3;

    public NineGradImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows are stacked top to bottom; each row is itself a horizontal LinearLayout.
        setOrientation(VERTICAL);
    }

    public NineGradImageView(Context context) {
        this(context, null);
    }

    public void setList(List<String> lists) {
        imagesList = lists;
        initView();
    }


    /*
     * 初始化view
     */
    private void initView() {
        // Old children are cleared first, so a null or empty list leaves the view blank.
        removeAllViews();
        if (imagesList == null || imagesList.size() == 0) {
            return;
        }
        // The base size comes from the screen width minus 70dp, not from this view's measured
        // width.
        width = ScreenUtil.instance(getContext()).getScreenWidth() - ScreenUtil.instance(getContext()).dip2px(70);
        // A single LayoutParams instance is shared by every ImageView built in this call, so
        // within a branch all images end up the same size.
        lp = new LayoutParams(width, width);
        if (imagesList.size() == 1) {
            Iterator<String> iterator = imagesList.iterator();
            while (iterator.hasNext()) {
                String url = iterator.next();
                ImageView imageView = new ImageView(getContext());
                // The id is derived from the URL hash, so identical URLs get identical ids.
                imageView.setId(url.hashCode());
                // One image is 70dp narrower again and two-thirds as tall. Integer division
                // happens first: a width of 790 gives a height of 263*2 = 526.
                lp.width = width - ScreenUtil.instance(getContext()).dip2px(70);
                lp.height = lp.width / 3 * 2;
                imageView.setLayoutParams(lp);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoad.displayImage(getContext(), url, R.mipmap.common_default_logo, imageView);
                int position = 0;
                imageView.setTag(position);
                // The single image always opens the viewer at index 0.
                OnClickListener clickListener = new ViewOnClickListener(imagesList, position);
                imageView.setOnClickListener(clickListener);
                addView(imageView);
            }
        } else if (imagesList.size() == 2) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowPara = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(rowPara);
            for (int i = 0; i < imagesList.size(); i++) {
                String url = imagesList.get(i);
                ImageView imageView = new ImageView(getContext());
                imageView.setId(url.hashCode());
                // Two images split the width minus one gap: a width of 1000 and a gap of 26 give
                // 487 px each.
                lp.width = (width - ScreenUtil.instance(getContext()).dip2px(8.7f)) / 2;
                lp.height = lp.width;
                lp.setMargins(0, 0, pxImagePadding, 0);
                imageView.setLayoutParams(lp);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoad.displayImage(getContext(), url, R.mipmap.common_default_logo, imageView);
                int position = i;
                imageView.setTag(position);
                OnClickListener clickListener = new ViewOnClickListener(imagesList, position);
                imageView.setOnClickListener(clickListener);
                linearLayout.addView(imageView);
            }
            addView(linearLayout);
        } else {
            //宫格数
            int allCount = imagesList.size();
            rowPara = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            rowPara.setMargins(0, 0, 0, pxImagePadding);
            // Three columns share the width minus two gaps, and each cell is square.
            lp.width = (width - ScreenUtil.instance(getContext()).dip2px(8.7f) * 2) / 3;
            lp.height = lp.width;
            //行数
            int row = allCount / MAX_PER_ROW_COUNT + (allCount % MAX_PER_ROW_COUNT > 0 ? 1 : 0);
            for (int i = 0; i < row; i++) {
                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setLayoutParams(rowPara);
                //列数
                int column = allCount % MAX_PER_ROW_COUNT == 0 ? MAX_PER_ROW_COUNT : allCount % MAX_PER_ROW_COUNT;
                if (i != row - 1) {
                    column = MAX_PER_ROW_COUNT;
                }
                addView(linearLayout);
                // This is the index of the row's first image, so row 2 starts at image 6.
                int itemsBelhand = MAX_PER_ROW_COUNT * i;
                for (int j = 0; j < column; j++) {
                    int position = j + itemsBelhand;
                    String url = imagesList.get(position);
                    ImageView imageView = new ImageView(getContext());
                    imageView.setId(url.hashCode());
                    // The same margin is set again on the shared params on each pass, so it has no
                    // further effect after the first.
                    lp.setMargins(0, 0, pxImagePadding, 0);
                    imageView.setLayoutParams(lp);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoad.displayImage(getContext(), url, R.mipmap.common_default_logo, imageView);
                    imageView.setTag(position);
                    OnClickListener clickListener = new ViewOnClickListener(imagesList, position);
                    imageView.setOnClickListener(clickListener);
                    linearLayout.addView(imageView);
                }
            }
        }
    }

    /**
     * Remembers the list and the tapped index, so each image opens the viewer at its own position.
     */
    class ViewOnClickListener implements OnClickListener {
        private List<String> imagesList;
        private int position;

        public ViewOnClickListener(List<String> imagesList, int position) {
            this.imagesList = imagesList;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Reports the click to the applog tracker before opening the viewer.
            Tracker.onClick(v);
            Intent intent = new Intent();
            intent.putExtra("image", imagesList.get(position));
            // The cast requires the list given to setList to be an ArrayList; any other List type
            // throws a ClassCastException here.
            intent.putStringArrayListExtra("images", (ArrayList<String>) imagesList);
            intent.setClass(getContext(), ShowImageActivity.class);
            getContext().startActivity(intent);
        }

    }

}
