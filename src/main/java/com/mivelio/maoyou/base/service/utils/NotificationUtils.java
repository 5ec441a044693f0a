/*
 * Builds one progress-style notification and posts it through the system NotificationManager. On
 * Android O and later it uses a platform Notification.Builder bound to the "download" channel.
 * Earlier releases use a NotificationCompat.Builder with no channel. builder() must run first,
 * because the setters, notify and notifyContentIntent dereference whichever builder field matches
 * the running SDK level. Progress is always out of a fixed maximum of 100. On O and later the
 * channel is created again before each post, so it exists whenever notify is called.
 */
package com.mivelio.maoyou.base.service.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

public class NotificationUtils extends ContextWrapper {
    /**
     * The same value serves as the channel id and the channel name. The O+ builder in builder()
     * must use this id so its notifications land in the channel created here.
     */
    public static final String id = "download";
    public static final String name = "download";

    private NotificationManager manager;
    /**
     * Set only on SDK O and later; on earlier releases it stays null and the compat builder is
     * used instead.
     */
    private Notification.Builder channelBuilder;
    private NotificationCompat.Builder builder;

    public NotificationUtils(Context base) {
        super(base);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel() {
        // IMPORTANCE_HIGH; creating a channel whose id already exists does not add a second
        // channel, so repeated calls from notify are harmless.
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        getManager().createNotificationChannel(channel);
    }

    /**
     * 获取 Notification Manager
     */
    private NotificationManager getManager() {
        // Looked up once and cached in the field for every later call.
        if (manager == null) {
            manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * Starts a determinate bar at 1 of 100. setOnlyAlertOnce and setSound(null) keep later
     * progress re-posts under the same id from alerting again. downloadNotificationFlag goes
     * straight to setDefaults as a bitmask.
     */
    public void builder(String title, int icoSmallResId, int icoResId, int downloadNotificationFlag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelBuilder = new Notification.Builder(getApplicationContext(), id)
                    .setContentTitle(title) // 设置通知栏标题
                    .setWhen(System.currentTimeMillis())
                    .setProgress(100, 1, false)
                    .setSmallIcon(icoSmallResId) //设置通知小 ICON
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), icoResId))
                    .setOnlyAlertOnce(true)
                    .setDefaults(downloadNotificationFlag)
                    .setSound(null);
        } else {
            // Same settings as the O+ path, but no channel id is given to this builder.
            builder = new NotificationCompat.Builder(getApplicationContext())
                    .setContentTitle(title) // 设置通知栏标题
                    .setWhen(System.currentTimeMillis())
                    .setProgress(100, 1, false)
                    .setSmallIcon(icoSmallResId) //设置通知小 ICON
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), icoResId))
                    .setOnlyAlertOnce(true)
                    .setDefaults(downloadNotificationFlag)
                    .setSound(null);
        }
    }

    public void setContentTitle(String title) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelBuilder.setContentTitle(title);
        } else {
            builder.setContentTitle(title);
        }

    }

    public void setContentText(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelBuilder.setContentText(text);
        } else {
            builder.setContentText(text);
        }

    }

    /**
     * i is a percentage of the fixed maximum 100; for example setProgress(42) shows the bar 42%
     * full. Call notify(id) afterwards to display the change.
     */
    public void setProgress(int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelBuilder.setProgress(100, i, false);
        } else {
            builder.setProgress(100, i, false);
        }
    }

    /**
     * Removes whatever notification was posted under this id.
     */
    public void cancelManager(int id) {
        getManager().cancel(id);
    }

    /**
     * Final post for a finished task: tapping opens pendingIntent and dismisses the notification.
     * setDefaults replaces the flags given to builder() with downloadSuccessNotificationFlag.
     * Posting under an existing id replaces the progress notification rather than adding one.
     */
    public void notifyContentIntent(PendingIntent pendingIntent, int downloadSuccessNotificationFlag, int id) {
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelBuilder.setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setDefaults(downloadSuccessNotificationFlag);
            createNotificationChannel();
            notification = channelBuilder.build();
            // The intent is also written straight onto the built Notification's contentIntent
            // field, in addition to the builder setting.
            notification.contentIntent = pendingIntent;
            getManager().notify(id, notification);
        } else {
            builder.setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setDefaults(downloadSuccessNotificationFlag);

            notification = builder.build();
            notification.contentIntent = pendingIntent;
            getManager().notify(id, notification);
        }
    }

    /**
     * Re-posts the builder's current state under id. Calling it after each
     * setProgress/setContentText updates the same notification in place.
     */
    public void notify(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
            getManager().notify(id, channelBuilder.build());
        } else {
            getManager().notify(id, builder.build());
        }
    }
}
