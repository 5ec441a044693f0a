/*
 * Draws a rounded progress bar along the bottom edge of the view, with a filled part proportional
 * to progress over max and a rounded label bubble at the end of the fill. setData stores the
 * values, measures the text into textWidth and textHeight, and then invalidates the view. onDraw
 * paints the base line, then the fill, then the bubble, so each layer covers the one before it.
 * Every position comes from the width and height cached in onMeasure, and progressWidth sets both
 * the stroke thickness and the diameter of the round ends.
 */
package com.mivelio.maoyou.base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * 字符进度条
 */
public class CharacterProgressBar extends View {


    /**
     * A max of zero or less gives a fill end of 0, so no fill is drawn and the bubble sits at the
     * left edge.
     */
    float max;
    float progress;
    String text;


    /**
     * These defaults are replaced in init() with dp-scaled values before anything is drawn.
     */
    float progressWidth = 16;            //进度条宽度
    /**
     * Filled by setData from the text's pixel bounds and used to size the bubble.
     */
    float textWidth;                    //文字宽度
    float textHeight;                    //文字高度
    float textPaddingV = 14;            //文字垂直padding
    float textPaddingH = 24;            //文字左右padding

    Paint linePaint;                 //画方形线段
    Paint textBackgroundPaint;       //文字背景
    TextPaint textPaint;             //文字文字画笔

    int width;                          //view 的宽
    int height;                         //view 的高


    int baseLineColor = 0xffeeefef;
    int progressLineColor = 0xffffb017;
    /**
     * Copied from progressLineColor once, when the view is constructed, and applied to the bubble
     * paint only in init(), so a later setProgressLineColor leaves the bubble color unchanged.
     */
    int textBackgroundColor = progressLineColor;
    int textColor = Color.WHITE;


    public CharacterProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public CharacterProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for the draw methods; until the first measure both stay 0.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    private void init() {
        progressWidth = DensityUtil.dp2px(3.48f);
        textPaddingV = DensityUtil.dp2px(1.45f);
        textPaddingH = DensityUtil.dp2px(6.38f);
        linePaint = new Paint();
        textBackgroundPaint = new Paint();
        textPaint = new TextPaint();
        // The stroke is as thick as progressWidth, so end circles of radius progressWidth/2
        // exactly cap the line.
        linePaint.setStrokeWidth(progressWidth);
        linePaint.setAntiAlias(true);

        textBackgroundPaint.setColor(textBackgroundColor);
        textBackgroundPaint.setAntiAlias(true);

        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(DensityUtil.dp2px(10.4f));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The order matters: the fill must cover the base line and the bubble must cover both.
        drawBaseLine(canvas);
        drawProgress(canvas);
        drawText(canvas);

    }

    /**
     * 画底部基线
     *
     * @param canvas
     */
    private void drawBaseLine(Canvas canvas) {
        linePaint.setColor(baseLineColor);
        // The line is inset by half a stroke on each side at y = height - progressWidth/2, so the
        // stroke sits flush on the bottom edge and the two circles round its flat ends.
        canvas.drawLine(progressWidth / 2, height - progressWidth / 2, width - progressWidth / 2, height - progressWidth / 2, linePaint);
        canvas.drawCircle(progressWidth / 2, height - progressWidth / 2, progressWidth / 2, linePaint);  // 在左边画半圆
        canvas.drawCircle(width - progressWidth / 2, height - progressWidth / 2, progressWidth / 2, linePaint);  // 在右边画半圆
    }

    /**
     * 画进度
     *
     * @param canvas
     */
    private void drawProgress(Canvas canvas) {
        linePaint.setColor(progressLineColor);
        float lineEndX = getLineEndXByProgress();
        //特殊情况
        if (lineEndX == 0) {
            return;
        }
        // A fill shorter than one stroke width still gets a minimum blob: with progressWidth 10
        // and lineEndX 4, the line runs from 5 to 10 and the circle covers 0 to 10.
        if (lineEndX < progressWidth) {
            canvas.drawLine(progressWidth / 2, height - progressWidth / 2, progressWidth, height - progressWidth / 2, linePaint);
            canvas.drawCircle(progressWidth / 2, height - progressWidth / 2, progressWidth / 2, linePaint);
        } else if (lineEndX <= width - progressWidth / 2) {
            canvas.drawLine(progressWidth / 2, height - progressWidth / 2, lineEndX, height - progressWidth / 2, linePaint);
            canvas.drawCircle(progressWidth / 2, height - progressWidth / 2, progressWidth / 2, linePaint);  // 在左边画半圆
        } else if (lineEndX > width - progressWidth / 2) {
            canvas.drawLine(progressWidth / 2, height - progressWidth / 2, width - progressWidth / 2, height - progressWidth / 2, linePaint);
            canvas.drawCircle(progressWidth / 2, height - progressWidth / 2, progressWidth / 2, linePaint);  // 在左边画半圆
            canvas.drawCircle(width - progressWidth / 2, height - progressWidth / 2, progressWidth / 2, linePaint);  // 在右边画半圆
        }
    }

    /**
     * 获取进度条终点
     *
     * @return
     */
    private float getLineEndXByProgress() {
        if (max <= 0) {
            return 0;
        }
        // The fill end scales with the view width: width 300, progress 25 and max 100 give x = 75.
        return width * progress / max;
    }

    /**
     * 画文字气泡和文字
     *
     * @param canvas
     */
    private void drawText(Canvas canvas) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The bubble starts one pixel left of the fill end and is clamped to stay inside the view.
        // With width 300, textWidth 40 and textPaddingH 10 the bubble is 60 wide, so a fill end of
        // 280 gives 279, and that is pulled back to 240.
        float bgLeft = getLineEndXByProgress() - 1;
        if (bgLeft < 0) {
            bgLeft = 0;
        }
        if (bgLeft + textPaddingH + textWidth + textPaddingH > width) {
            bgLeft = width - (textWidth + textPaddingH + textPaddingH);
        }
        // The bubble reaches down to the bottom of the view, so it also covers the bar beneath it.
        RectF bgRectF = new RectF(bgLeft, height - progressWidth - textHeight - textPaddingV,
                bgLeft + textPaddingH + textWidth + textPaddingH, height);
        // A corner radius of 80 px is meant to round the short bubble fully at both ends.
        canvas.drawRoundRect(bgRectF, 80, 80, textBackgroundPaint);
        //补一个方向
        canvas.drawRect(bgLeft, height - progressWidth - textHeight / 2, bgLeft + textPaddingH + textWidth / 2, height, textBackgroundPaint);
        // The text baseline sits just above the bar, indented by the horizontal padding.
        canvas.drawText(text, bgLeft + textPaddingH, height - progressWidth, textPaint);
    }

    /**
     * 设置数据
     *
     * @param max
     * @param progress
     * @param text
     */
    public void setData(float max, float progress, String text) {
        this.max = max;
        this.progress = progress;
        this.text = text;
        Rect rect = new Rect();
        // text must not be null here, because text.length() throws a NullPointerException, even
        // though drawText itself tolerates empty text.
        textPaint.getTextBounds(text, 0, text.length(), rect); //文本的宽高
        textWidth = rect.width();
        textHeight = rect.height();
        // Schedules onDraw so the new values and bounds are painted.
        invalidate();
    }

    /**
     * 基线颜色
     *
     * @param baseLineColor
     */
    public void setBaseLineColor(int baseLineColor) {
        // Only stores the color; it appears on the next redraw, because this method does not
        // invalidate the view.
        this.baseLineColor = baseLineColor;
    }

    /**
     * 进度条颜色
     *
     * @param progressLineColor
     */
    public void setProgressLineColor(int progressLineColor) {
        // Affects only the fill line; the bubble keeps the color it got at construction.
        this.progressLineColor = progressLineColor;
    }
}
