/*
 * Builds a themed Android dialog from a chained Builder and sizes its window when it is shown. The
 * Builder stores every option and caches one dialog instance, so build and show return the same
 * object until dismiss drops it. On creation, the dialog either installs the caller's custom view
 * as is, or inflates a layout and passes itself and the Builder to SteamDialogController2 to fill
 * it. Each show call then reapplies window gravity, size, padding and background from the Builder.
 */
package com.mivelio.maoyou.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivelio.maoyou.R;

public class VPUnityDialog extends Dialog {
    final Builder mBuilder;
    TextView title;
    FrameLayout customFrame;
    TextView cancelBtn;
    TextView mainButton;
    TextView help;
    TextView subTitle;
    LinearLayout mainBottom;
    View contentView;

    public VPUnityDialog(Builder builder) {
        // A style of 0 means none was set, so the SteamDialog theme is used; otherwise the given
        // theme resource is passed through.
        super(builder.context, builder.style == 0 ? R.style.SteamDialog : builder.style);
        mBuilder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SteamDialogController2 mController = new SteamDialogController2();
        if (mBuilder.hasLayout) {
            setContentView(mBuilder.customView);
        } else {
            // A non-zero style also switches the layout to dialog_share_custom; with style 0, the
            // controller supplies the layout resource.
            setContentView(mBuilder.style != 0 ? R.layout.dialog_share_custom : mController.getInflateLayoutView());
            // contentView is assigned only on this path, so after a custom-view setup it stays
            // null.
            contentView = findViewById(R.id.root);
            mController.inflateView(this, mBuilder);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Requires onCreate to have run without hasLayout, since contentView is otherwise null and
     * this call throws NullPointerException.
     */
    public void setDialogBkColor(int color) {
        contentView.setBackgroundColor(color);
    }

    @Override
    public void show() {
        // super.show() comes first because it runs onCreate on the first show; the window settings
        // below are then applied over the theme's defaults.
        super.show();
        // Any non-zero gravity gives a full-width window pinned to the bottom; the stored gravity
        // value itself is not used.
        if (mBuilder.gravity != 0) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            if (mBuilder.width > 0) {
                params.height = mBuilder.width;
            } else {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            // widthPadding insets the decor view equally on the left and right, and the top and
            // bottom padding are set to 0.
            getWindow().getDecorView().setPadding(mBuilder.widthPadding, 0, mBuilder.widthPadding, 0);
            getWindow().setAttributes(params);
        } else {
            int width;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // A positive width is taken as pixels, so width(600) gives a 600-pixel-wide window; 0
            // or a negative value fills the parent. Height always wraps content here.
            if (mBuilder.width > 0) {
                width = mBuilder.width;
            } else {
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            getWindow().setGravity(Gravity.CENTER);
            getWindow().setLayout(width, height);
            // bgRes 0 means no background resource, and it is applied only in centered mode.
            if (mBuilder.bgRes > 0) {
                getWindow().setBackgroundDrawableResource(mBuilder.bgRes);
            }
        }
    }

    public static class Builder {
        int style;
        Context context;

        View customView;
        /**
         * When true, customView becomes the whole content and the controller is skipped, so
         * nothing in this class uses the title, button texts or listeners.
         */
        boolean hasLayout;
        String title;

        int width;
        int widthPadding;
        int gravity;
        int bgRes;

        String cancelBtnText;
        String mainBtnText;
        String helpText;
        CharSequence subTitle;

        /**
         * mainButton sets this to 1 and cancelButton sets it to 2, so the last of those calls wins
         * unless builderType overrides it afterwards.
         */
        int builderType;
        OnMainButtonListener onMainButtonListener;
        OnHelpButtonListener onHelpButtonListener;
        OnCancelButtonListener onCancelButtonListener;
        /**
         * Cached instance shared by build and show; only dismiss clears it.
         */
        VPUnityDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder widthPadding(int widthPadding) {
            this.widthPadding = widthPadding;
            return this;
        }

        public Builder background(int bg) {
            this.bgRes = bg;
            return this;
        }

        public Builder hasLayout(boolean has) {
            this.hasLayout = has;
            return this;
        }

        public Builder title(int text) {
            title = context.getString(text);
            return this;
        }

        public Builder help(String helpText) {
            this.helpText = helpText;
            return this;
        }

        public Builder mainButton(String mainBtnText) {
            this.mainBtnText = mainBtnText;
            this.builderType = 1;
            return this;
        }

        public Builder cancelButton(String text) {
            this.cancelBtnText = text;
            this.builderType = 2;
            return this;
        }

        public Builder mainButton(int text) {
            this.mainBtnText = context.getString(text);
            this.builderType = 1;
            return this;
        }

        public Builder subTitle(CharSequence subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder subTitle(int subTitle) {
            this.subTitle = context.getString(subTitle);
            return this;
        }

        public Builder builderType(int builderType) {
            this.builderType = builderType;
            return this;
        }

        public Builder customView(View view) {
            this.customView = view;
            return this;
        }

        public Builder onMainButtonClick(OnMainButtonListener onMainButtonClick) {
            this.onMainButtonListener = onMainButtonClick;
            return this;
        }

        public Builder onHelpClick(OnHelpButtonListener onHelpButtonListener) {
            this.onHelpButtonListener = onHelpButtonListener;
            return this;
        }

        public Builder onCancelClick(OnCancelButtonListener onCancelButtonListener) {
            this.onCancelButtonListener = onCancelButtonListener;
            return this;
        }


        /**
         * Creates the dialog on the first call only. Later calls return the same instance, which
         * reads this Builder when onCreate or show runs, so option changes made after building
         * still take effect then.
         */
        public VPUnityDialog build() {
            if (dialog == null) {
                dialog = new VPUnityDialog(this);
            }
            return dialog;
        }

        public VPUnityDialog show() {
            if (dialog == null) {
                dialog = new VPUnityDialog(this);
            }
            dialog.show();
            return dialog;
        }

        /**
         * Only a showing dialog is dismissed and forgotten; a built but unshown dialog stays
         * cached and is reused by the next build or show.
         */
        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }

    }


    public interface OnMainButtonListener {
        void onMainButtonClicked();
    }

    public interface OnHelpButtonListener {
        void onHelpClicked();
    }

    public interface OnCancelButtonListener {
        void onCancelClicked();
    }
}
