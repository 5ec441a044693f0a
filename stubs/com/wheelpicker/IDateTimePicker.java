// Stand-in for WheelPicker's IDateTimePicker (com.wheelpicker), written from the app's calls.
package com.wheelpicker;

/** The picked moment. */
public interface IDateTimePicker {
    /** Epoch milliseconds. */
    long getTime();
}
