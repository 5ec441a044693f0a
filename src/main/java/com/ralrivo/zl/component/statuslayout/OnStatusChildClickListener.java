package com.ralrivo.zl.component.statuslayout;

import android.view.View;

/**
 * Clicks inside the status layouts of a StatusLayoutManager.
 */
public interface OnStatusChildClickListener {
    /** The empty layout was clicked. */
    void onEmptyChildClick(View view);

    /** The error layout was clicked (retry). */
    void onErrorChildClick(View view);

    /** One of the click ids given to showCustomLayout was clicked. */
    void onCustomerChildClick(View view);
}
