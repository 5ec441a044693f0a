/*
 * A Dialog configured entirely through its nested Builder, whose fields SteamDialogController
 * reads when the dialog is created. A caller chains Builder setters and then calls build, or calls
 * show to build and show in one step. Showing the dialog runs onCreate, which picks a layout and
 * stores its root in contentView. It then hands the dialog to the controller to look up views and
 * wire text and clicks. show then sizes and places the window from the style, gravity and padding
 * settings.
 */
package com.mivelio.maoyou.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivelio.maoyou.R;

public class VDialog extends Dialog {

    /**
     * The same Builder object the caller configured, not a copy; the controller reads it during
     * onCreate.
     */
    final Builder mBuilder;
    /**
     * These view fields are filled by the controller during onCreate and stay null until then.
     */
    public FrameLayout customFrame;
    public TextView mainButton;
    public TextView cancelBtn;
    public TextView title;
    public TextView content;
    public TextView subTitle;
    public LinearLayout mainBottom;
    /**
     * The view with id root in the chosen layout; setDialogBkColor needs it, so it can only be
     * used after onCreate.
     */
    public View contentView;

    /**
     * A style of 0 falls back to R.style.VDialog.
     */
    public VDialog(Builder builder) {
        super(builder.context, builder.style != 0 ? builder.style : R.style.VDialog);
        mBuilder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // A builder View takes priority over a layout id, which takes priority over the default
        // layout. The first two go through inflateView1 and the default through inflateView. Every
        // layout must have a view with id root, otherwise contentView is null and the controller's
        // lookups throw.
        SteamDialogController controller = new SteamDialogController();
        if (mBuilder.inflateLayoutView != null) {
            setContentView(mBuilder.inflateLayoutView);
            contentView = findViewById(R.id.root);
            controller.inflateView1(this, mBuilder);
        } else if (mBuilder.inflateLayoutViewId != 0) {
            setContentView(mBuilder.inflateLayoutViewId);
            contentView = findViewById(R.id.root);
            controller.inflateView1(this, mBuilder);
        } else {
            // Any non-zero style selects the share layout; with style 0 the controller's own
            // layout is used.
            setContentView(mBuilder.style != 0 ? R.layout.dialog_share_custom
                    : controller.getInflateLayoutView());
            contentView = findViewById(R.id.root);
            controller.inflateView(this, mBuilder);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Throws if called before onCreate, because contentView is null until then.
     */
    public void setDialogBkColor(int color) {
        contentView.setBackgroundColor(color);
    }

    /**
     * Has three placements. The Dialog_Fullscreen2 style sets the window type before super.show
     * adds the window, and sets the fullscreen flag and size afterwards. Otherwise gravity is only
     * tested against zero: any non-zero value anchors a full-width, wrap-height window at the
     * bottom, and zero centers it. In both of these cases widthPadding pads the left and right of
     * the decor view and heightPadding pads the top and bottom.
     */
    @Override
    public void show() {
        if (mBuilder.style == R.style.Dialog_Fullscreen2) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
            super.show();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        } else {
            if (mBuilder.gravity != 0) {
                super.show();
                // The attributes are edited after super.show, and the setAttributes call below
                // applies the change to the window.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                getWindow().getDecorView().setPadding(mBuilder.widthPadding, mBuilder.heightPadding,
                        mBuilder.widthPadding, mBuilder.heightPadding);
                getWindow().setAttributes(lp);
            } else {
                super.show();
                getWindow().setGravity(Gravity.CENTER);
                getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                getWindow().getDecorView().setPadding(mBuilder.widthPadding, mBuilder.heightPadding,
                        mBuilder.widthPadding, mBuilder.heightPadding);
            }
        }
    }

    /**
     * Holds settings in package-visible fields that the controller reads directly, and each setter
     * returns this for chaining. The int overloads resolve strings through context right away, so
     * context must be non-null when they are called.
     */
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static class Builder {
        String title;
        String mainBtnText;
        String cancelBtnText;
        CharSequence subTitle;
        CharSequence content;
        View customView;
        View inflateLayoutView;

        OnMainButtonListener onMainButtonListener;
        OnCancelButtonListener onCancelButtonListener;
        OnHelpButtonListener onHelpButtonListener;
        // Defaults to true, so the back key and outside touch cancel the dialog unless this is
        // turned off.
        boolean canCancle = true;

        int style;
        int widthPadding;
        int heightPadding;
        // show only compares this with zero; the value itself is never applied.
        int gravity;
        Context context;

        // For these colors and sizes, 0 means unset: the controller applies only non-zero values.
        int mainButtonColor;
        float mainButtonSize;
        int cancelButtonColor;
        float cancelButtonSize;

        String helpText;
        int builderType;
        int subTitleColor;
        float subTitleSize;
        int subContentColor;
        float subContentSize;

        // Used only when inflateLayoutView is null.
        int inflateLayoutViewId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder style(int resId) {
            this.style = resId;
            return this;
        }

        public Builder widthPadding(int padding) {
            this.widthPadding = padding;
            return this;
        }

        public Builder heightPadding(int padding) {
            this.heightPadding = padding;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder canCancle(boolean canCancle) {
            this.canCancle = canCancle;
            return this;
        }

        public Builder title(int title) {
            this.title = context.getString(title);
            return this;
        }

        public Builder help(String text) {
            this.helpText = text;
            return this;
        }

        // The button setters also set builderType, so the last one called decides. cancelButton
        // followed by mainButton gives TYPE_ONE_BUTTON, which hides the cancel button;
        // builderType(int) sets the type explicitly.
        public Builder mainButton(String text) {
            mainBtnText = text;
            builderType = SteamDialogController.TYPE_ONE_BUTTON;
            return this;
        }

        public Builder cancelButton(String text) {
            cancelBtnText = text;
            builderType = SteamDialogController.TYPE_TWO_BUTTON;
            return this;
        }

        public Builder cancelButton(int text) {
            cancelBtnText = context.getString(text);
            builderType = SteamDialogController.TYPE_TWO_BUTTON;
            return this;
        }

        public Builder mainButton(int text) {
            mainBtnText = context.getString(text);
            builderType = SteamDialogController.TYPE_ONE_BUTTON;
            return this;
        }

        public Builder cancelButtonColor(int color) {
            cancelButtonColor = color;
            return this;
        }

        public Builder cancelButtonSize(float size) {
            cancelButtonSize = size;
            return this;
        }

        public Builder mainButtonColor(int color) {
            mainButtonColor = color;
            return this;
        }

        public Builder mainButtonSize(float size) {
            mainButtonSize = size;
            return this;
        }

        public Builder subTitleColor(int color) {
            subTitleColor = color;
            return this;
        }

        public Builder subContentColor(int color) {
            subContentColor = color;
            return this;
        }

        public Builder subTitleSize(float size) {
            subTitleSize = size;
            return this;
        }

        public Builder subContentSize(float size) {
            subContentSize = size;
            return this;
        }

        public Builder subTitle(CharSequence title) {
            subTitle = title;
            return this;
        }

        public Builder subContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder subTitle(int title) {
            subTitle = context.getString(title);
            return this;
        }

        public Builder subContent(int content) {
            this.content = context.getString(content);
            return this;
        }

        public Builder builderType(int type) {
            builderType = type;
            return this;
        }

        public Builder customView(View content) {
            customView = content;
            return this;
        }

        public Builder inflateLayoutViewId(int layoutId) {
            inflateLayoutViewId = layoutId;
            return this;
        }

        public Builder inflateLayoutView(View inflateLayoutView) {
            this.inflateLayoutView = inflateLayoutView;
            return this;
        }

        public Builder onMainButtonClick(OnMainButtonListener onMainButtonListener) {
            this.onMainButtonListener = onMainButtonListener;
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

        // Creates the dialog without showing it; its views are bound only once the dialog is
        // created, which showing it does.
        public VDialog build() {
            return new VDialog(this);
        }

        // Returns the dialog so the caller can dismiss it later.
        public VDialog show() {
            VDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }

    /**
     * Called after the main button's click has cancelled the dialog.
     */
    public interface OnMainButtonListener {
        void onMainButtonClicked();
    }

    /**
     * Called after the help view's click has cancelled the dialog.
     */
    public interface OnHelpButtonListener {
        void onHelpClicked();
    }

    /**
     * Called from the cancel button. With the default layout the dialog is cancelled first; with a
     * supplied layout it is not.
     */
    public interface OnCancelButtonListener {
        void onCancelClicked();
    }

}
