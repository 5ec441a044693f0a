/*
 * Lets a view holder react when touch selects its item and when selection clears.
 */
package com.mivelio.maoyou.base.widgets.helper;

/**
 * desc      : 装饰器接口
 */

public interface ItemTouchHelperViewHolder {
    void onItemSelected();
    void onItemClear();
}
