/*
 * Shows one image of a rich-text message and keeps the ImImageInfo it was bound with, so code that
 * later finds this view can read that info back from it.
 */
package com.mivelio.maoyou.base.widgets.xrichtext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.torvenia.mgs.im.sdk.model.common.content.ImImageInfo;

/**
 * Image of a rich-text message, carrying the image info it shows.
 */
public class DataImageView extends AppCompatImageView {
    /**
     * Stays null until setImageInfo is called.
     */
    private ImImageInfo imageInfo;

    public DataImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImImageInfo getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(ImImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }
}
