/*
 * Wrappers over the system vibrator service that vibrate for a given number of milliseconds or
 * play an on/off timing pattern.
 */
package com.mivelio.maoyou.common;

import android.content.Context;
import android.os.Vibrator;

import androidx.appcompat.app.AppCompatActivity;

public class VibratorUtil {

    public static void Vibrate(  Context activity, long milliseconds) {
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    public static void Vibrate(AppCompatActivity activity, long[] pattern,boolean isRepeat) {
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Repeat index 1 loops from the pattern's second entry; -1 plays the pattern once.
        vib.vibrate(pattern, isRepeat ? 1 : -1);
    }
}
