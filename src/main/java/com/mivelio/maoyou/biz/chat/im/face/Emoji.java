/*
 * Serializable holder that pairs an emoji's text with its Bitmap.
 */
package com.mivelio.maoyou.biz.chat.im.face;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * 原生表情：filter 为插入输入框的文本（表情名），icon 为其图像。
 * An Emoji() with no icon is a blank placeholder cell.
 */
public class Emoji implements Serializable {

    private String filter;

    /**
     * transient: the bitmap is not serialized, so a deserialized Emoji has a null icon until
     * setIcon is called.
     */
    private transient Bitmap icon;

    public Emoji() {
    }

    public Emoji(String filter, Bitmap icon) {
        this.filter = filter;
        this.icon = icon;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }
}
