/*
 * Fills in the views of a VPUnityDialog from its Builder, in the same way as the VDialog
 * controller but with a help view and fixed cancel rules. inflateView looks up child views into
 * the dialog's public fields and applies the builderType visibility switch. It then runs the
 * title, button, custom view, cancel and help helpers in that order. Outside-touch cancelling is
 * always turned on here. Which click handler the cancel button gets depends on whether cancel text
 * was given.
 */
package com.mivelio.maoyou.base.widgets.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.mivelio.maoyou.R;

/**
 * Keeps no state; the constants have the same values and meanings as the button types in
 * SteamDialogController.
 */
public class SteamDialogController2 {
    public static final int TYPE_NO_BUTTON = 0;
    public static final int TYPE_ONE_BUTTON = 1;
    public static final int TYPE_TWO_BUTTON = 2;

    /**
     * The layout whose ids inflateView looks up; it must contain the root view that contentView
     * refers to.
     */
    public int getInflateLayoutView(){
        return R.layout.dialog_steam_custom;
    }

    /**
     * The switch runs before initButton, which can hide the main button again when its text is
     * empty. A builderType other than 0, 1 or 2 keeps the layout's visibility.
     */
    public void inflateView(final VPUnityDialog dialog,
                            VPUnityDialog.Builder mBuilder) {
        View contentView = dialog.contentView;
        dialog.title = contentView.findViewById(R.id.title);
        dialog.subTitle = contentView.findViewById(R.id.subtitle);
        dialog.cancelBtn = contentView.findViewById(R.id.cancelBtn);
        dialog.customFrame = contentView.findViewById(R.id.customFrame);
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

        //底部按钮
        initButton(dialog);

        //自定义view
        initCustomView(dialog);

        // 关闭按钮
        initCancelListener(dialog);

        //help按钮
        initHelp(dialog);
    }

    /**
     * Handles both buttons. The main button shows only when its text is non-empty. The cancel
     * button gets its text and a cancel-then-notify handler only when cancelBtnText is non-empty;
     * otherwise initCancelListener gives it a handler that only dismisses. Each click reports to
     * Tracker, cancels the dialog, then calls the builder listener.
     */
    private void initButton(final VPUnityDialog dialog) {
        if (dialog.mainButton != null) {
            if (TextUtils.isEmpty(dialog.mBuilder.mainBtnText)) {
                dialog.mainButton.setVisibility(View.GONE);
            } else {
                dialog.mainButton.setVisibility(View.VISIBLE);
                dialog.mainButton.setText(dialog.mBuilder.mainBtnText);
                dialog.mainButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        dialog.cancel();
                        if (dialog.mBuilder.onMainButtonListener != null)
                            dialog.mBuilder.onMainButtonListener.onMainButtonClicked();
                    }
                });
            }
        }
        // Outside-touch cancelling is set to true here whatever the builder's cancel flag holds.
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.cancelBtn != null && !TextUtils.isEmpty(dialog.mBuilder.cancelBtnText)) {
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

    /**
     * Empty help text makes the help view INVISIBLE, so it still takes up its space in the layout.
     * A click cancels the dialog and then calls onHelpButtonListener.
     */
    private void initHelp(final VPUnityDialog dialog) {
        if (dialog.help != null) {
            if (TextUtils.isEmpty(dialog.mBuilder.helpText)) {
                dialog.help.setVisibility(View.INVISIBLE);
            } else {
                dialog.help.setVisibility(View.VISIBLE);
                dialog.help.setText(dialog.mBuilder.helpText);
                dialog.help.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        dialog.cancel();
                        if (dialog.mBuilder.onHelpButtonListener != null)
                            dialog.mBuilder.onHelpButtonListener.onHelpClicked();
                    }
                });
            }
        }
    }


    /**
     * Clears the frame first, so a second call replaces the custom view instead of stacking it.
     * The view must not already have a parent.
     */
    private void initCustomView(VPUnityDialog dialog) {
        if (dialog.customFrame != null && dialog.mBuilder.customView != null) {
            dialog.customFrame.removeAllViews();
            dialog.customFrame.addView(dialog.mBuilder.customView, new ViewGroup
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Only sets text. Visibility, color and size stay as the layout declares, and an empty value
     * keeps the layout's default text.
     */
    private void initTitle(VPUnityDialog dialog) {
        if (dialog.title != null && !TextUtils.isEmpty(dialog.mBuilder.title)) {
            dialog.title.setText(dialog.mBuilder.title);
        }
        if (dialog.subTitle != null && !TextUtils.isEmpty(dialog.mBuilder.subTitle)) {
            dialog.subTitle.setText(dialog.mBuilder.subTitle);
        }
    }

    /**
     * Covers the case initButton skips. With empty cancelBtnText the button only dismisses the
     * dialog, without calling onCancelButtonListener. For example, a null cancelBtnText gets this
     * handler, while "No" gets the one from initButton.
     */
    private void initCancelListener(final VPUnityDialog dialog) {
        dialog.setCanceledOnTouchOutside(true);
        if (dialog.cancelBtn != null && TextUtils.isEmpty(dialog.mBuilder.cancelBtnText)) {
            dialog.cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    dialog.cancel();
                }
            });
        }
    }


}
