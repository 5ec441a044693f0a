package com.mivelio.maoyou.base.widgets.xrichtext;

import android.widget.ImageView;

/**
 * Holds the app-wide image loader that rich-text views load their images with.
 */
public class XRichText {
    private static final XRichText INSTANCE = new XRichText();
    private IImageLoader imageLoader;

    private XRichText() {
    }

    public static XRichText getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(IImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** Loads through the loader set at start-up; nothing happens before one is set. */
    public void loadImage(String imagePath, ImageView imageView, int width, int height) {
        if (imageLoader != null) imageLoader.loadImage(imagePath, imageView, width, height);
    }
}
