/*
 * Shows a StateListDrawable built from two drawable ids and rebuilt whenever either id is set, so
 * the two setters can be called in any order.
 */
package com.mivelio.maoyou.base.widgets;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

/**
 * 图片按钮 showing one image normally and another while pressed.
 */
public class CImageButton extends AppCompatImageButton {
    private int normalResId;
    private int pressedResId;

    public CImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNormalImageResId(@DrawableRes int resId) {
        normalResId = resId;
        updateImage();
    }

    public void setPressedImageResId(@DrawableRes int resId) {
        pressedResId = resId;
        updateImage();
    }

    private void updateImage() {
        StateListDrawable image = new StateListDrawable();
        // An id of 0 means the image is not set, and its state is skipped. The pressed state goes
        // first because a StateListDrawable uses the first state that matches, and the empty state
        // matches every state.
        if (pressedResId != 0) {
            image.addState(new int[]{android.R.attr.state_pressed}, ContextCompat.getDrawable(getContext(), pressedResId));
        }
        if (normalResId != 0) {
            image.addState(new int[]{}, ContextCompat.getDrawable(getContext(), normalResId));
        }
        setImageDrawable(image);
    }
}
