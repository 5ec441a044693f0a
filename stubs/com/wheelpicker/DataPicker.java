// Stand-in for WheelPicker's DataPicker (com.wheelpicker), written from the app's calls.
package com.wheelpicker;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Pickers as system dialogs. pickDate: mode 1 asks for a date only; any other mode (the app uses 3)
 * asks for a date, then a time of day. The result is clamped to [min, max] and delivered once on
 * confirm. pickData: a single-choice list; the callback gets the index, the label and the label as
 * data (no separate data list is passed).
 */
public final class DataPicker {
    private DataPicker() {}

    public static void pickDate(Context context, Date initial, int mode, PickOption option, OnDatePickListener listener) {
        Calendar max = Calendar.getInstance();
        max.add(Calendar.YEAR, option != null ? option.afterYears : 100);
        pickDate(context, initial, mode, Long.MIN_VALUE, max.getTimeInMillis(), option, listener);
    }

    public static void pickDate(final Context context, Date initial, final int mode, final long min, final long max,
                                final PickOption option, final OnDatePickListener listener) {
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(clamp(initial != null ? initial.getTime() : System.currentTimeMillis(), min, max));
        DatePickerDialog dateDialog = new DatePickerDialog(context, (view, y, m, d) -> {
            cal.set(y, m, d);
            if (mode == 1) {
                deliver(cal.getTimeInMillis(), min, max, listener);
                return;
            }
            TimePickerDialog timeDialog = new TimePickerDialog(context, (tp, h, minute) -> {
                cal.set(Calendar.HOUR_OF_DAY, h);
                cal.set(Calendar.MINUTE, minute);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                deliver(cal.getTimeInMillis(), min, max, listener);
            }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), DateFormat.is24HourFormat(context));
            decorate(timeDialog, option);
            timeDialog.show();
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        if (min != Long.MIN_VALUE) dateDialog.getDatePicker().setMinDate(min);
        if (max > 0 && max >= min) dateDialog.getDatePicker().setMaxDate(max);
        decorate(dateDialog, option);
        dateDialog.show();
    }

    public static <T> void pickData(Context context, Object initData, final List<String> data, PickOption option,
                                    final OnDataPickListener<T> listener) {
        final String[] items = data.toArray(new String[0]);
        int checked = initData != null ? data.indexOf(String.valueOf(initData)) : -1;
        final int[] choice = {checked};
        AlertDialog.Builder b = new AlertDialog.Builder(context)
                .setSingleChoiceItems(items, checked, (d, which) -> choice[0] = which)
                .setPositiveButton(text(option == null ? null : option.rightTitleText, "OK"), (d, w) -> {
                    if (choice[0] >= 0) {
                        @SuppressWarnings("unchecked") T value = (T) items[choice[0]];
                        listener.onDataPicked(choice[0], items[choice[0]], value);
                    }
                })
                .setNegativeButton(text(option == null ? null : option.leftTitleText, "Cancel"), null);
        if (option != null && !TextUtils.isEmpty(option.middleTitleText)) b.setTitle(option.middleTitleText);
        AlertDialog dialog = b.create();
        if (option != null && option.hasBackgroundColor && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(option.backgroundColor));
        }
        dialog.show();
    }

    private static void deliver(long time, long min, long max, OnDatePickListener listener) {
        final long t = clamp(time, min, max);
        listener.onDatePicked(() -> t);
    }

    private static long clamp(long t, long min, long max) {
        if (max > 0 && t > max) t = max;
        if (t < min) t = min;
        return t;
    }

    private static void decorate(AlertDialog dialog, PickOption option) {
        if (option == null) return;
        if (!TextUtils.isEmpty(option.middleTitleText)) dialog.setTitle(option.middleTitleText);
        if (!TextUtils.isEmpty(option.rightTitleText)) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, option.rightTitleText, (DialogInterface.OnClickListener) dialog);
        }
        if (!TextUtils.isEmpty(option.leftTitleText)) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, option.leftTitleText, (DialogInterface.OnClickListener) dialog);
        }
    }

    private static String text(String s, String fallback) { return TextUtils.isEmpty(s) ? fallback : s; }
}
