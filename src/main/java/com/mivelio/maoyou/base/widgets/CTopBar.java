/*
 * Builds a FrameLayout title bar entirely in code. The back image is pinned to the start, the
 * title sits in the centre with equal 88dp side margins, and a horizontal menu strip takes the
 * full height at the end. Both addMenu overloads append to that strip, so items appear in the
 * order they are added. The bar is 44dp high unless the parent gives an exact height; the back
 * button and icon items are barHeight wide.
 */
package com.mivelio.maoyou.base.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.mivelio.maoyou.R;

/**
 * 标题栏: back button at the start, centred title, menu items added from code at the end.
 * Without a back listener the back button closes the hosting activity.
 */
public class CTopBar extends FrameLayout {
    private final ImageView backBtn;
    private final TextView titleView;
    private final LinearLayout menuLayout;
    private final int barHeight;

    public CTopBar(Context context) {
        this(context, null);
    }

    public CTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Computed first, because the back button and the icon menu items are sized from it.
        barHeight = dp(44);

        backBtn = new ImageView(context);
        backBtn.setImageResource(R.mipmap.icon_web_back);
        backBtn.setScaleType(ImageView.ScaleType.CENTER);
        // The default back action walks the context chain to the activity and asks it to handle
        // back; nothing happens if no activity is found. setOnBackBtnClickListener replaces this
        // listener.
        backBtn.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) activity.onBackPressed();
        });
        addView(backBtn, new LayoutParams(barHeight, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Using the same margin on both sides keeps the title centred on the bar; 88dp is twice
        // the 44dp back button. A title too long for the space left is ellipsized at the end.
        titleLp.leftMargin = titleLp.rightMargin = dp(88);
        addView(titleView, titleLp);

        menuLayout = new LinearLayout(context);
        menuLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(menuLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // a wrap_content bar gets the standard 44dp height
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // An AT_MOST or UNSPECIFIED height becomes exactly barHeight; an exact height from the
            // parent is kept.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }

    /** Puts the bot mark below the title. */
    public void setTitleBotDrawable() {
        // The size is set by hand to 14dp because setCompoundDrawables uses the bounds already on
        // the drawable; a missing drawable clears the bottom drawable.
        Drawable bot = ContextCompat.getDrawable(getContext(), R.mipmap.ic_bot_lottery_logo);
        if (bot != null) bot.setBounds(0, 0, dp(14), dp(14));
        titleView.setCompoundDrawables(null, null, null, bot);
    }

    public void setOnBackBtnClickListener(View.OnClickListener listener) {
        // Replaces the default listener that sends back to the activity.
        backBtn.setOnClickListener(listener);
    }

    /** Adds a text menu item at the end of the bar. */
    public void addMenu(String text, View.OnClickListener listener) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setGravity(Gravity.CENTER);
        item.setPadding(dp(16), 0, dp(16), 0);
        item.setOnClickListener(listener);
        // Text items wrap their text's width and take the full height of the bar, with 16dp of
        // horizontal padding around the text.
        menuLayout.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /** Adds an icon menu item showing pressedRes while pressed. */
    public void addMenu(@DrawableRes int normalRes, @DrawableRes int pressedRes, View.OnClickListener listener) {
        StateListDrawable icon = new StateListDrawable();
        // The pressed state is added before the catch-all empty state, because the first matching
        // state wins.
        icon.addState(new int[]{android.R.attr.state_pressed}, ContextCompat.getDrawable(getContext(), pressedRes));
        icon.addState(new int[]{}, ContextCompat.getDrawable(getContext(), normalRes));
        ImageView item = new ImageView(getContext());
        item.setImageDrawable(icon);
        item.setScaleType(ImageView.ScaleType.CENTER);
        item.setOnClickListener(listener);
        // Icon items are barHeight wide and as tall as the menu strip.
        menuLayout.addView(item, new LinearLayout.LayoutParams(barHeight, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void setMenuVisible(boolean visible) {
        menuLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: at density 2.75, dp(14) = (int)(38.5 + 0.5) = 39.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity turns up; returns null for a context
        // chain that contains no activity, such as the application context.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
