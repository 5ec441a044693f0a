/*
 * RelativeLayout that inflates face_group_icon into itself; every constructor chains to the
 * three-argument one.
 */
package com.mivelio.maoyou.biz.chat.im.face;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.mivelio.maoyou.R;

/**
 * 表情面板底部的表情组图标
 */
public class FaceGroupIcon extends RelativeLayout {

    public FaceGroupIcon(Context context) {
        this(context, null);
    }

    public FaceGroupIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceGroupIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, the inflated views become children of this layout.
        LayoutInflater.from(context).inflate(R.layout.face_group_icon, this, true);
    }
}
