/*
 * Draws a countdown as rounded boxes holding two-digit fields with colons between them, in place
 * of the TextView's normal text. setTime splits milliseconds into day, hour, minute and second
 * strings with getCountTimeSizeByLong, then asks for a new layout and a redraw. onMeasure sizes
 * the view from the number of fields and stores width, height, rWidth and rHeight, and onDraw uses
 * those stored values to place each box. Three fields give equal boxes; four put the day count in
 * a box sized to its text, then a day character, then three fixed-width boxes.
 */
package com.ralrivo.zl.component.countdownview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class CountDownTextView extends AppCompatTextView {

    /**保留第一个值不然显示不正常*/
    private List<String> list = new ArrayList<>();
    /**
     * This is the TextView's own paint from getPaint(), so alignment and colour changes apply to
     * that paint. Its colour is switched between digits and separators on every draw call.
     */
    private Paint txPaint;
    private int padding;
    private int radius;
    private int height,width;
    /**
     * Bounds of the digit 8, measured once in init at the text size in force then; its height
     * centres text vertically in each box.
     */
    private Rect r;
    /**
     *右边矩形宽度
     * 右边矩形高度
     */
    private int rWidth , rHeight;
    /**
     *默认宽高
     */
    private int defHeight ;
    private int defWidth;
    /**
     *背板颜色
     * */
    private int reactColor =Color.parseColor("#3c3c3c" );
    private int bgColor =Color.parseColor("#ffffff");
    private int textColor =Color.parseColor("#ffffff");

    /**
     * Fill paint for the boxes, using reactColor, which txPaint also uses for the separators.
     */
    private Paint sepPaint;

    public CountDownTextView(Context context) {
        super(context);
        init(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    /**
     * Takes the remaining time in milliseconds. A layout pass is needed because the field count,
     * and with it the measured width, can switch between three and four.
     */
    public  void setTime(long time){
        list =getCountTimeSizeByLong(time );
        requestLayout();
        invalidate();
    }
    private void init(Context context) {
        this.defWidth =dp2px(17.2f);
        this.defHeight =dp2px(16.2f);
        this.padding =dp2px(7.5f);
        this.radius =dp2px(2.3f);
        setPadding(0,0,0,0);
        setBackgroundColor(bgColor);
        setCursorVisible(false);
        txPaint =getPaint();
        txPaint.setTextAlign(Paint.Align.CENTER);
        r =new Rect();
        txPaint.getTextBounds("8",0,"8".length(),r);
        txPaint.setColor(textColor);
        sepPaint =new Paint();
        sepPaint.setColor(reactColor);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Keeps list non-empty before setTime, so the division by list.size() in onMeasure has a
        // non-zero divisor and a single default box is measured.
        list.add("10");//占位
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w ;
        // Four fields: the day box is the day text width plus padding/2, then two paddings for the
        // day character, three defWidth boxes and two paddings between them. These are the same
        // positions that onDraw computes.
        if(list.size( )==4){
            int txmWidth = (int)getPaint( ).measureText(list.get(0));
            w = txmWidth +padding/2+padding*2+defWidth*(list.size( )-1)+padding*(list.size( )-2);
        }else{
            // Example with three fields, defWidth 34 and padding 15: 3*34 + 2*15 = 132 pixels.
            w = defWidth *list.size()+padding*(list.size( )-1);
        }
        width =resolveSizeAndState(w,widthMeasureSpec);
        height =resolveSizeAndState(defHeight ,heightMeasureSpec);
        rHeight =Math.min(height,defHeight);
        // Shares the resolved width evenly among the fields after the gaps. For the 132-pixel
        // example, (132-30)/3 = 34; under a larger EXACTLY width the boxes widen instead.
        rWidth =(width-(padding*(list.size()-1)))/list.size();
        setMeasuredDimension(width,height);
    }
    /**
     * Returns the requested size unless the spec is EXACTLY, in which case the parent's size wins.
     * Under AT_MOST the parent's limit is not applied, and no measured-state bits are added.
     */
    public int resolveSizeAndState(int size, int measureSpec) {
        int result = size;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
                result = size;
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Skips drawing until a measure pass has set width and height. super.onDraw is never
        // called, so the TextView's own text is not drawn.
        if(width!=0&&height!=0){
            if(list.size( )<4){
                //三位
                for (int i = 0; i < list.size(); i++) {
                    int left =rWidth *i+padding*i;
                    //先画矩形
                    RectF r =new RectF();
                    r.left =left;
                    r.top =0;
                    r.right =rWidth +left ;
                    r.bottom =rHeight ;
                    canvas.drawRoundRect(r,radius ,radius ,sepPaint );
                    // The text is centre-aligned, so x is the centre of the box. y is the
                    // baseline, which centres the height of the digit 8 within rHeight.
                    int txX = rWidth /2+rWidth *i+padding*i;
                    int txY = rHeight /2+this.r.height()/2 ;
                    txPaint.setColor(textColor );
                    canvas.drawText(list.get(i),txX ,txY ,txPaint );
                    //后 ：
                    if(i<list.size()-1){
                        // The separator sits three quarters of the padding into the gap after box
                        // i.
                        int txmX = rWidth +(padding*3/4)+rWidth *i+padding*i;
                        txPaint.setColor(reactColor );
                        canvas.drawText("：" ,txmX ,txY ,txPaint );
                    }
                }
            }else{
                //四位
                int left =0;
                int txY=0;
                // The day box width comes from the day text. For example, "12" measuring 30 pixels
                // with padding 15 gives 37, and rWidth is reused to hold it.
                rWidth =(int)getPaint( ).measureText(list.get(0))+padding/2;
                RectF r =new RectF();
                r.left =left;//左侧顶格為首位
                r.top =0;
                r.right =rWidth ;
                r.bottom =rHeight ;
                canvas.drawRoundRect(r,radius ,radius ,sepPaint );
                int tdX = rWidth /2 ;
                txY = rHeight /2+this.r.height()/2 ;
                txPaint.setColor(textColor );
                canvas.drawText(list.get(0),tdX ,txY ,txPaint );
                //“天”
                int txmX = rWidth +padding;
                txPaint.setColor(reactColor );
                canvas.drawText("天" ,txmX ,txY ,txPaint );
                for (int i = 1; i < list.size(); i++) {
                    if(i==1){
                        //第一个为文字其他为宽padding
                        left +=rWidth +padding*2;
                    }else{
                        // Hour, minute and second boxes all use the fixed defWidth.
                        rWidth =defWidth;
                        left +=rWidth +padding;
                    }
                    //先画矩形
                    r =new RectF();
                    r.left =left ;
                    r.top =0;
                    r.right =left +defWidth ;
                    r.bottom =rHeight ;
                    canvas.drawRoundRect(r,radius ,radius ,sepPaint );
                    txmX =left+defWidth /2;
                    txY = rHeight /2+this.r.height()/2 ;
                    txPaint.setColor(textColor );
                    canvas.drawText(list.get(i),txmX ,txY ,txPaint );
                    //后 ：
                    if(i<list.size()-1){
                        // Half the padding puts the ASCII colon at the centre of the gap between
                        // boxes.
                        txmX = left+defWidth +padding*1/2;
                        txPaint.setColor(reactColor );
                        canvas.drawText(":" ,txmX ,txY ,txPaint );
                    }
                }
            }
        }else{
            return ;
        }
    }
    /** 根据手机的分辨率从 dp 的单位 转成为 px(像素) */
    private int dp2px(float dipValue) {
        // Rounds to the nearest pixel: 17.2dp at density 3 gives 51.6 + 0.5 = 52.1, which casts to
        // 52.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Splits milliseconds into zero-padded fields. A day field is added only when at least one
     * full day remains, so there are three or four entries. Example: 90,061,000 ms is 90,061 s,
     * which gives 1 day and leaves 3,661 s for 01 hour, 01 minute and 01 second. Sub-second
     * remainders are dropped by the integer division.
     */
    public static List<String> getCountTimeSizeByLong(long finishTime) {
        int totalTime = (int) (finishTime / 1000);//秒
        List<String> list = new ArrayList<>();    //因为要显示从00:00:00开始往后
        if (86400 <= totalTime) {
            int day = totalTime / (86400);
            totalTime -= (day * (86400));
            // Day counts of 100 or more are added with three or more digits.
            if (day < 10) {
                list.add("0" + String.valueOf(day));
            } else {
                list.add(String.valueOf(day));
            }
        }
        int hour = totalTime / 3600;
        totalTime -= (hour * 3600);
        if (hour < 10) {
            list.add("0" + String.valueOf(hour));
        } else {
            list.add(String.valueOf(hour));
        }
        int minute = totalTime / 60;
        totalTime -= (minute * 60);
        if (minute < 10) {
            list.add("0" + String.valueOf(minute));
        } else {
            list.add(String.valueOf(minute));
        }
        int second = totalTime;
        if (second < 10) {
            list.add("0" + String.valueOf(second));
        } else {
            list.add(String.valueOf(second));
        }
        return list;
    }
}
