/*
 * Builds a dialog in code and anchors it to the bottom of the screen. builder() creates a vertical
 * root that holds an items column and a cancel row, then makes a Dialog whose window is full
 * width, transparent and animated. builder() must run first, because setCancelable,
 * setCanceledOnTouchOutside, addSheetItem and show all use the dialog or the column it creates.
 * Each added item gets a number from its place in the column and dismisses the dialog before
 * calling its listener.
 */
package com.mivelio.maoyou.base.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivelio.maoyou.R;

/**
 * 底部操作菜单: a sheet of items above a cancel button at the bottom of the screen. Use
 * builder(), add items, then show(); tapping an item dismisses the sheet and calls its listener.
 */
public class ActionSheetDialog {

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout items;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The root's colour shows only in the 8 dp gap above the cancel row, because every row
        // paints its own background.
        root.setBackgroundColor(Color.parseColor("#27262E"));
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        root.addView(items);
        TextView cancel = createItem(context.getString(R.string.cancle));
        // Cancel only dismisses; no sheet listener is called for it.
        cancel.setOnClickListener(v -> dialog.dismiss());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        lp.topMargin = dp(8);
        root.addView(cancel, lp);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves the root's colour as the only backdrop.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // The window spans the screen width and takes the height of the sheet.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.MyDialogAnimation);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** Adds an item; which is its index, starting at 1. */
    public ActionSheetDialog addSheetItem(String text, OnSheetItemClickListener listener) {
        // The number is read before this item is added and captured by its listener, so the first
        // item gets 1 and the second 2; items are only appended, so it never shifts.
        int which = items.getChildCount() + 1;
        TextView item = createItem(text);
        item.setOnClickListener(v -> {
            // The sheet closes before the listener runs, and with a null listener a tap only
            // closes it.
            dialog.dismiss();
            if (listener != null) listener.onClick(which);
        });
        items.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Shared by the items and the cancel row: centred white 16 sp text on a darker row colour,
     * with the height left to the caller's layout params.
     */
    private TextView createItem(String text) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.WHITE);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setBackgroundColor(Color.parseColor("#1C1B21"));
        return item;
    }

    private int dp(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
