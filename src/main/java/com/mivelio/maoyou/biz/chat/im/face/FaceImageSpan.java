/*
 * ImageSpan that draws its bitmap as a square sized to the paint's text height, centred on the
 * line of text. getSize sets the drawable's bounds and draw relies on them, so the span must be
 * measured before it is drawn.
 */
package com.mivelio.maoyou.biz.chat.im.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 表情图片 Span：图片缩放到当前字体行高，并与文字垂直居中。
 */
public class FaceImageSpan extends ImageSpan {

    public FaceImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
        // Example: an ascent of -40 and a descent of 10 give a 50-pixel square.
        int size = pfm.descent - pfm.ascent;
        getDrawable().setBounds(0, 0, size, size);
        if (fm != null) {
            // Copying the paint's own metrics keeps the span from changing the height of the line.
            fm.ascent = pfm.ascent;
            fm.descent = pfm.descent;
            fm.top = pfm.top;
            fm.bottom = pfm.bottom;
        }
        return size;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Rect bounds = drawable.getBounds();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centre of the text line, relative to the baseline y.
        int transY = y + (fm.descent + fm.ascent) / 2 - bounds.height() / 2;
        // With an ascent of -40, a descent of 10 and a 50-pixel square, transY is y - 40, so the
        // image spans y - 40 to y + 10, the same band as the text.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
