// Stand-in for WheelPicker's OnDataPickListener (com.wheelpicker), written from the app's calls.
package com.wheelpicker;

public interface OnDataPickListener<T> {
    void onDataPicked(int index, String selectStr, T data);
}
