/*
 * Fills in the views of a VDialog from the settings held in its Builder. VDialog.onCreate sets the
 * content view and stores its root in dialog.contentView. It then calls inflateView for the
 * default layout, or inflateView1 for a layout the caller supplied. Both methods look up child
 * views by id into the dialog's public fields. The private init helpers then read those fields and
 * dialog.mBuilder to set text, colors, sizes, the custom view and click handlers, so the lookups
 * must come first. The helpers skip any field that a missing id left null.
 */
package com.mivelio.maoyou.base.widgets.dialog;

import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.mivelio.maoyou.R;

/**
 * Keeps no state: each call works only on the dialog passed in, so a new instance per dialog, as
 * VDialog creates, is enough.
 */
public class SteamDialogController {
    /**
     * Values of Builder.builderType: 0 hides the whole bottom bar, 1 shows only the main button,
     * and 2 shows both the main and cancel buttons.
     */
    public static final int TYPE_NO_BUTTON = 0;
    public static final int TYPE_ONE_BUTTON = 1;
    public static final int TYPE_TWO_BUTTON = 2;

    /**
     * VDialog uses this layout when neither a style nor a custom layout is set. It must contain
     * the root id and every id looked up below.
     */
    public int getInflateLayoutView(){
        return R.layout.dialog_ralrivo_custom;
    }

    /**
     * The switch sets the visibility of the bar and buttons first. initButton runs later and hides
     * the main button again if its text is empty, so TYPE_ONE_BUTTON with no main text ends with a
     * visible bar and no visible button. A builderType other than 0, 1 or 2 matches no case and
     * keeps the layout's own visibility.
     */
    public void inflateView(final VDialog dialog, VDialog.Builder mBuilder) {
        View contentView = dialog.contentView;
        dialog.customFrame = contentView.findViewById(R.id.customFrame);
        dialog.title = contentView.findViewById(R.id.title);
        dialog.content = contentView.findViewById(R.id.content);
        dialog.subTitle = contentView.findViewById(R.id.subtitle);
        dialog.cancelBtn = contentView.findViewById(R.id.cancelBtn);
        dialog.mainBottom = contentView.findViewById(R.id.mainBottom);
        dialog.mainButton = contentView.findViewById(R.id.compareBtn);

        switch (mBuilder.builderType){
            case TYPE_NO_BUTTON:
                dialog.mainBottom.setVisibility(View.GONE);
                break;
            case TYPE_ONE_BUTTON:
                dialog.mainBottom.setVisibility(View.VISIBLE);
                dialog.mainButton.setVisibility(View.VISIBLE);
                dialog.cancelBtn.setVisibility(View.GONE);
                break;
            case TYPE_TWO_BUTTON:
                dialog.mainBottom.setVisibility(View.VISIBLE);
                dialog.mainButton.setVisibility(View.VISIBLE);
                dialog.cancelBtn.setVisibility(View.VISIBLE);
                break;
        }

        //标题
        initTitle(dialog);

        //自定义view
        initCustomView(dialog);

        //底部按钮
        initButton(dialog);

        //取消相关
        initCancelListener(dialog);

        // Back-key and outside-touch cancelling both follow the builder flag, which defaults to
        // true. initCancelListener has already set the outside-touch part to the same value.
        dialog.setCanceledOnTouchOutside(dialog.mBuilder.canCancle);
        dialog.setCancelable(dialog.mBuilder.canCancle);

    }

    /**
     * Used for a layout the caller supplied. It skips the builderType switch and the mainBottom
     * lookup, so bar visibility is whatever the layout declares. Unlike initTitle, it parses
     * subtitle and content as HTML and applies no colors or sizes to them.
     */
    public void inflateView1(final VDialog dialog, VDialog.Builder builder) {
        View contentView = dialog.contentView;
        dialog.customFrame = contentView.findViewById(R.id.customFrame);
        dialog.title = contentView.findViewById(R.id.title);
        dialog.subTitle = contentView.findViewById(R.id.subtitle);
        dialog.content = contentView.findViewById(R.id.content);
        dialog.cancelBtn = contentView.findViewById(R.id.cancelBtn);
        dialog.mainButton = contentView.findViewById(R.id.compareBtn);

        if (dialog.title != null && !TextUtils.isEmpty(dialog.mBuilder.title)) {
            dialog.title.setText(dialog.mBuilder.title);
            dialog.title.setVisibility(View.VISIBLE);
        }

        if (dialog.subTitle != null && !TextUtils.isEmpty(dialog.mBuilder.subTitle)) {
            // The cast needs subTitle to be a String, as subTitle(int) produces. Any other
            // CharSequence makes the cast throw; the same holds for content below.
            dialog.subTitle.setText(Html.fromHtml((String) dialog.mBuilder.subTitle));
            dialog.subTitle.setVisibility(View.VISIBLE);
        }

        if (dialog.content != null && !TextUtils.isEmpty(dialog.mBuilder.content)) {
            dialog.content.setText(Html.fromHtml((String) dialog.mBuilder.content));
            dialog.content.setVisibility(View.VISIBLE);
        }

        initCustomView(dialog);
        initButton(dialog);
        dialog.setCanceledOnTouchOutside(dialog.mBuilder.canCancle);
        dialog.setCancelable(dialog.mBuilder.canCancle);

        // The text is set even when it is null. The click only reports to Tracker and calls the
        // listener: it does not cancel the dialog, so the listener must dismiss it if needed.
        if (dialog.cancelBtn != null) {
            dialog.cancelBtn.setText(dialog.mBuilder.cancelBtnText);
            dialog.cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (dialog.mBuilder.onCancelButtonListener != null)
                        dialog.mBuilder.onCancelButtonListener.onCancelClicked();
                }
            });
        }
    }

    /**
     * Shows the main button only when its text is non-empty, and a color or size of 0 means unset.
     * The one-argument setTextSize reads the size as scaled pixels, unlike the DIP unit that
     * initTitle uses.
     */
    private void initButton(final VDialog dialog) {
        if (dialog.mainButton != null) {
            if (TextUtils.isEmpty(dialog.mBuilder.mainBtnText)) {
                dialog.mainButton.setVisibility(View.GONE);
            } else {
                dialog.mainButton.setVisibility(View.VISIBLE);
                if (dialog.mBuilder.mainButtonColor != 0)
                    dialog.mainButton.setTextColor(dialog.mBuilder.mainButtonColor);
                if (dialog.mBuilder.mainButtonSize != 0)
                    dialog.mainButton.setTextSize(dialog.mBuilder.mainButtonSize);
                dialog.mainButton.setText(dialog.mBuilder.mainBtnText);
                dialog.mainButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // The dialog is cancelled before the callback runs, so the callback needs
                        // no dismiss call of its own.
                        dialog.cancel();
                        if (dialog.mBuilder.onMainButtonListener != null)
                            dialog.mBuilder.onMainButtonListener.onMainButtonClicked();
                    }
                });
            }
        }
    }


    /**
     * Clears the frame first, so a second call replaces the custom view instead of stacking it.
     * The view must not already have a parent, because addView rejects a child that is attached
     * elsewhere.
     */
    private void initCustomView(VDialog dialog) {
        if (dialog.customFrame != null && dialog.mBuilder.customView != null) {
            dialog.customFrame.removeAllViews();
            dialog.customFrame.addView(dialog.mBuilder.customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * A text view is made visible only when its text is non-empty; otherwise it keeps the layout's
     * visibility. Colors and sizes apply whether or not there is text, with 0 meaning unset, and
     * sizes are in dip, so subTitleSize 14f gives 14dp.
     */
    private void initTitle(VDialog dialog) {
        if (dialog.title != null && !TextUtils.isEmpty(dialog.mBuilder.title)) {
            dialog.title.setText(dialog.mBuilder.title);
            dialog.title.setVisibility(View.VISIBLE);
        }
        if (dialog.subTitle != null && !TextUtils.isEmpty(dialog.mBuilder.subTitle)) {
            dialog.subTitle.setText(dialog.mBuilder.subTitle);
            dialog.subTitle.setVisibility(View.VISIBLE);
        }
        if (dialog.subTitle != null && dialog.mBuilder.subTitleColor != 0) {
            dialog.subTitle.setTextColor(dialog.mBuilder.subTitleColor);
        }
        if (dialog.subTitle != null && dialog.mBuilder.subTitleSize != 0) {
            dialog.subTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dialog.mBuilder.subTitleSize);
        }
        if (dialog.content != null && !TextUtils.isEmpty(dialog.mBuilder.content)) {
            dialog.content.setText(dialog.mBuilder.content);
            dialog.content.setVisibility(View.VISIBLE);
        }
        if (dialog.content != null && dialog.mBuilder.subContentColor != 0) {
            dialog.content.setTextColor(dialog.mBuilder.subContentColor);
        }
        if (dialog.content != null && dialog.mBuilder.subContentSize != 0) {
            dialog.content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dialog.mBuilder.subContentSize);
        }
    }

    /**
     * Unlike the handler in inflateView1, this click cancels the dialog before it calls the
     * listener.
     */
    private void initCancelListener(final VDialog dialog) {
        dialog.setCanceledOnTouchOutside(dialog.mBuilder.canCancle);
        if (dialog.cancelBtn != null) {
            if (dialog.mBuilder.cancelButtonColor != 0)
                dialog.cancelBtn.setTextColor(dialog.mBuilder.cancelButtonColor);
            if (dialog.mBuilder.cancelButtonSize != 0)
                dialog.cancelBtn.setTextSize(dialog.mBuilder.cancelButtonSize);
            dialog.cancelBtn.setText(dialog.mBuilder.cancelBtnText);
            dialog.cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    dialog.cancel();
                    if (dialog.mBuilder.onCancelButtonListener != null)
                        dialog.mBuilder.onCancelButtonListener.onCancelClicked();
                }
            });
        }
    }


}
