// Stand-in for WheelPicker's date callback (com.wheelpicker), written from the app's calls.
package com.wheelpicker;

public interface OnDatePickListener {
    void onDatePicked(IDateTimePicker picker);
}
