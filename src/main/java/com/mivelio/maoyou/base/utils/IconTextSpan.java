/*
 * Replaces a span of text with a badge that is measured and drawn with its own paint, so the
 * badge's size does not depend on the host text's paint or font. All sizes are fixed in the
 * constructor from the display metrics: 10sp text, 3dp padding, 2dp corner radius and a 4dp
 * trailing gap. getSize reserves room for the badge plus that gap. draw centres the rectangle on
 * the line's top-to-bottom span, then centres the text inside the rectangle.
 */
package com.mivelio.maoyou.base.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * A small badge in a line of text: the given text in white on a rounded rectangle of the given
 * colour, e.g. "精" before a title.
 */
public class IconTextSpan extends ReplacementSpan {
    private final int bgColor;
    private final String text;
    private final float textSize;
    private final float padding;
    private final float radius;
    private final float margin;

    public IconTextSpan(Context context, @ColorRes int bgColorRes, String text) {
        this.bgColor = ContextCompat.getColor(context, bgColorRes);
        this.text = text;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, dm);
        padding = 3 * dm.density;
        radius = 2 * dm.density;
        margin = 4 * dm.density;
    }

    /**
     * Measures the badge text with a fresh paint at the badge's text size rather than the line's
     * paint; getSize and draw both call this, so the width they use is the same.
     */
    private float textWidth() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(textSize);
        return p.measureText(text);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence s, int start, int end, Paint.FontMetricsInt fm) {
        // The width is the text, plus padding on both sides, plus the margin, which draw leaves
        // empty after the rectangle. For example, at density 2 with 30px of text: 30 + 12 + 8 =
        // 50.
        return (int) (textWidth() + padding * 2 + margin);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence s, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(textSize);
        Paint.FontMetrics fm = p.getFontMetrics();
        // The rectangle's height is the font's full ascent-to-descent height plus one padding,
        // shared between its top and bottom.
        float height = fm.descent - fm.ascent + padding;
        float centerY = (top + bottom) / 2f;
        RectF rect = new RectF(x, centerY - height / 2, x + textWidth() + padding * 2, centerY + height / 2);
        p.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, p);
        p.setColor(Color.WHITE);
        // The baseline is placed so the glyphs' ascent-to-descent box is centred on centerY;
        // because ascent is negative, subtracting the average moves the baseline down.
        canvas.drawText(text, x + padding, centerY - (fm.ascent + fm.descent) / 2, p);
    }
}
