/*
 * Clickable span that draws its text in bold, underlined, in the app's color_ffb017 resource on a
 * transparent background; its click handler does nothing.
 */
package com.mivelio.maoyou.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mivelio.maoyou.R;

import java.util.ArrayList;

public class TextClickSpan extends ClickableSpan {
    private Context mContext;
    private String imgUrl;
    private ArrayList<String> imgUrls;

    /**
     * The image URL is kept alone and also as a one-item list.
     */
    public TextClickSpan(Context context, String imgUrl) {
        mContext = context;
        this.imgUrl = imgUrl;
        this.imgUrls = new ArrayList<>();
        this.imgUrls.add(imgUrl);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.bgColor = Color.TRANSPARENT;//设置背景颜色
        ds.setColor(ContextCompat.getColor(mContext, R.color.color_ffb017)); //文字颜色
        ds.setFakeBoldText(true);//加粗
        ds.setUnderlineText(true);
    }

    @Override
    public void onClick(View widget) {
    }
}
