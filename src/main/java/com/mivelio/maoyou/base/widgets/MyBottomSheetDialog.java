/*
 * Clears the sheet's background on every start, after super.onStart, finding the sheet by the
 * Material library's design_bottom_sheet id; if no such view is found, nothing changes.
 */
package com.mivelio.maoyou.base.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * BottomSheetDialog whose sheet container is transparent, so the content's own rounded
 * background shows.
 */
public class MyBottomSheetDialog extends BottomSheetDialog {
    public MyBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) sheet.setBackgroundColor(Color.TRANSPARENT);
    }
}
