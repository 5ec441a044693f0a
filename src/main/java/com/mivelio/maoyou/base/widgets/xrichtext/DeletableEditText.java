/*
 * Turns the end drawable set in the layout into a clear button. The constructor keeps that
 * drawable aside, and updateDeleteIcon puts it back in the end slot or empties the slot after each
 * text change and each focus change. onTouchEvent treats an ACTION_UP over the icon as a clear. It
 * only does this while the end slot holds the icon, so a hidden icon never swallows taps.
 */
package com.mivelio.maoyou.base.widgets.xrichtext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText whose end drawable (from the layout) is a delete button: it shows only while focused
 * with text, and a tap on it clears the text.
 */
public class DeletableEditText extends AppCompatEditText {
    private final Drawable deleteIcon;

    public DeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Relative compound drawables come in the order start, top, end, bottom, so index 2 is the
        // end (trailing) one.
        deleteIcon = getCompoundDrawablesRelative()[2];
        if (deleteIcon != null) {
            // setCompoundDrawablesRelative draws with the drawable's current bounds, so the
            // intrinsic size has to be set once here or the icon would have empty bounds.
            deleteIcon.setBounds(0, 0, deleteIcon.getIntrinsicWidth(), deleteIcon.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDeleteIcon();
            }
        });
        // Runs once at construction, so the icon starts hidden unless the field already has focus
        // and text.
        updateDeleteIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDeleteIcon();
    }

    private void updateDeleteIcon() {
        if (deleteIcon == null) return;
        Drawable[] d = getCompoundDrawablesRelative();
        boolean show = hasFocus() && length() > 0;
        // Only the end slot changes; the start, top and bottom drawables are passed back as they
        // are.
        setCompoundDrawablesRelative(d[0], d[1], show ? deleteIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // In LTR the icon's left edge is the width minus the right padding minus the icon
            // width. For example, 300 - 16 - 48 gives 236, so an ACTION_UP at x >= 236 clears the
            // text. In RTL the icon sits at the left, and taps at x <= paddingLeft + width clear
            // it.
            int iconStart = rtl ? getPaddingLeft() + deleteIcon.getBounds().width()
                    : getWidth() - getPaddingRight() - deleteIcon.getBounds().width();
            if (rtl ? event.getX() <= iconStart : event.getX() >= iconStart) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
