// Stand-in for WheelPicker's PickOption (com.wheelpicker), written from the app's calls.
package com.wheelpicker;

/**
 * Options of the picker dialogs. This build shows plain system dialogs, so only the texts, the
 * background colour and afterYears are used; the wheel look settings are accepted and ignored.
 */
public class PickOption {
    int afterYears = 100;
    int backgroundColor;
    boolean hasBackgroundColor;
    String leftTitleText, rightTitleText, middleTitleText;

    public static class Builder {
        private final PickOption o = new PickOption();

        /** Latest selectable year = this year + afterYears (when no max is given). */
        public Builder setAfterYears(int years) { o.afterYears = years; return this; }

        public Builder setVisibleItemCount(int count) { return this; }

        public Builder setItemSpace(int px) { return this; }

        public Builder setItemTextColor(int color) { return this; }

        public Builder setItemTextSize(int px) { return this; }

        public Builder setVerPadding(int px) { return this; }

        public Builder setShadowGravity(int gravity) { return this; }

        public Builder setShadowFactor(float factor) { return this; }

        public Builder setFingerMoveFactor(float factor) { return this; }

        public Builder setFlingAnimFactor(float factor) { return this; }

        public Builder setOverScrollOffset(int px) { return this; }

        public Builder setBackgroundColor(int color) {
            o.backgroundColor = color;
            o.hasBackgroundColor = true;
            return this;
        }

        public Builder setLeftTitleColor(int color) { return this; }

        public Builder setRightTitleColor(int color) { return this; }

        public Builder setMiddleTitleColor(int color) { return this; }

        public Builder setTitleBackground(int color) { return this; }

        public Builder setItemLineColor(int color) { return this; }

        /** Cancel button text. */
        public Builder setLeftTitleText(String text) { o.leftTitleText = text; return this; }

        /** Confirm button text. */
        public Builder setRightTitleText(String text) { o.rightTitleText = text; return this; }

        /** Dialog title. */
        public Builder setMiddleTitleText(String text) { o.middleTitleText = text; return this; }

        public Builder setTitleHeight(int px) { return this; }

        public PickOption build() { return o; }
    }
}
