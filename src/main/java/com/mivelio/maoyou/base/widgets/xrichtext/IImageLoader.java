package com.mivelio.maoyou.base.widgets.xrichtext;

import android.widget.ImageView;

public interface IImageLoader {
    /**
     * 加载图片
     * @param source
     * @param imageView
     */
    void loadImage(String source, ImageView imageView, int width, int height);
}
