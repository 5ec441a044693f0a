/*
 * A PopupWindow sized to its content with a transparent background, built only through Builder,
 * which sets the dim alpha and the outside-touch behaviour before createPopupWindow hands it out.
 * Showing through the four-argument showAsDropDown, which showAtAnchorView uses, lowers the owning
 * activity's window alpha. The dismiss listener set in the constructor sets the alpha back to 1,
 * so a caller who replaces that listener also drops the restore. showAtAnchorView measures the
 * content at its natural size and turns the requested sides into drop-down offsets from the
 * anchor.
 */
package com.mivelio.maoyou.base.widgets.smartpopupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built with Builder.build(activity, contentView): while it shows, the activity's
 * window is dimmed to the given alpha; showAtAnchorView places it around an anchor view.
 */
public class SmartPopupWindow extends PopupWindow {

    /** Vertical place relative to the anchor. */
    public static final class VerticalPosition {
        public static final int CENTER = 0;
        public static final int ABOVE = 1;
        public static final int BELOW = 2;
    }

    /** Horizontal place relative to the anchor. */
    public static final class HorizontalPosition {
        public static final int CENTER = 0;
        public static final int LEFT = 1;
        public static final int RIGHT = 2;
    }

    private final Activity activity;
    /**
     * 1 means no dimming unless Builder.setAlpha changes it.
     */
    private float alpha = 1f;

    private SmartPopupWindow(Activity activity, View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(() -> dimActivity(1f));
    }

    /** Shows the popup at vertical (VerticalPosition) and horizontal (HorizontalPosition) of anchor. */
    public void showAtAnchorView(View anchor, int vertical, int horizontal) {
        View content = getContentView();
        // UNSPECIFIED specs give the content's natural size, which the offsets need because a
        // WRAP_CONTENT popup has no size before it is shown.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        // LEFT puts the popup's right edge on the anchor's left edge and RIGHT puts its left edge
        // on the anchor's right edge; any other value centres it, so an anchor 200 px wide and a
        // popup 80 px wide give x = 60.
        int x = horizontal == HorizontalPosition.LEFT ? -w
                : horizontal == HorizontalPosition.RIGHT ? anchor.getWidth() : (anchor.getWidth() - w) / 2;
        // offsets count from the anchor's bottom edge
        int y = vertical == VerticalPosition.ABOVE ? -(anchor.getHeight() + h)
                : vertical == VerticalPosition.BELOW ? 0 : -(anchor.getHeight() + h) / 2;
        // With an anchor 100 px tall and a popup 40 px tall, ABOVE gives y = -140 (popup bottom on
        // the anchor top), BELOW gives 0, and any other value gives -70, which lines the popup's
        // middle up with the anchor's middle.
        showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // The dimming is applied only after super has shown the popup.
        dimActivity(alpha);
    }

    private void dimActivity(float value) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = value;
        // The changed attributes take effect only once they are set back on the window.
        activity.getWindow().setAttributes(lp);
    }

    public static class Builder {
        private final SmartPopupWindow window;

        private Builder(Activity activity, View contentView) {
            window = new SmartPopupWindow(activity, contentView);
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(activity, contentView);
        }

        /** Alpha (0..1) of the activity behind the popup while it shows. */
        public Builder setAlpha(float alpha) {
            window.alpha = alpha;
            return this;
        }

        public Builder setOutsideTouchDismiss(boolean dismiss) {
            window.setOutsideTouchable(dismiss);
            // The popup is made focusable as well as outside-touchable, so with the background set
            // in the constructor a touch outside dismisses it.
            window.setFocusable(dismiss);
            return this;
        }

        public SmartPopupWindow createPopupWindow() {
            // Returns the same instance on each call, so later Builder calls still change it.
            return window;
        }
    }
}
