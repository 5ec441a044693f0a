/*
 * Posts a status-bar notification for a push payload. The GeTuiBean overload picks the screen a
 * tap opens: types 1 and 2 open HomeActivity with the whole bean as JSON in the "payload" extra,
 * and other types open SplashActivity. It wraps that intent in a PendingIntent and calls the
 * lower-level overload. That overload builds the notification, on the high-importance channel from
 * Android O on, and posts it under the same id.
 */
package com.ralrivo.zl.base.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat

import com.mivelio.maoyou.R
import com.mivelio.maoyou.base.model.GeTuiBean
import com.mivelio.maoyou.biz.home.HomeActivity
import com.mivelio.maoyou.biz.main.SplashActivity
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.json.GsonUtils

/**
 * <pre>
 *     desc   : 状态栏通知
 * </pre>
 */
object NotificationUtil {
    private val TAG = NotificationUtil::class.java.simpleName
    val PRIMARY_CHANNEL = "high_custom_1"

    /**
     * Shared counter used both as the PendingIntent request code and as the notification id, so
     * each call gets its own slot instead of replacing the previous notification.
     */
    private var id = 0

    fun notification(context: Context, bean: GeTuiBean) {
        // The counter is incremented before use, so the first notification gets id 1; it restarts
        // at 0 once it reaches Int.MAX_VALUE.
        if (++id >= Int.MAX_VALUE) {
            id = 0
        }

        try {
            val resultIntent = Intent()
            when (bean.type) {
                1 -> {
                    resultIntent.setClass(context, HomeActivity::class.java)
                    resultIntent.putExtra("payload", GsonUtils.toJson(bean))
                }
                2 -> {
                    resultIntent.setClass(context, HomeActivity::class.java)
                    resultIntent.putExtra("payload", GsonUtils.toJson(bean))
                }
                else -> resultIntent.setClass(context, SplashActivity::class.java)
            }
            val resultPendingIntent =
                PendingIntent.getActivity(context, id, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            notification(context, resultPendingIntent, id, bean.title, bean.title, bean.content)
        } catch (e: NullPointerException) {
            // A NullPointerException while building the intent or posting is rethrown with a fixed
            // message and no cause. Any other exception is only printed, and nothing is posted.
            throw NullPointerException("推送参数异常")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun notification(
        context: Context,
        pendingIntent: PendingIntent,
        id: Int,
        ticker: String,
        title: String,
        msg: String
    ) {
        val mNotificationManager = Utils.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val mBuilder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val chan1 =
                NotificationChannel(PRIMARY_CHANNEL, "聊天", NotificationManager.IMPORTANCE_HIGH) //消息通道
            chan1.lightColor = Color.GREEN
            chan1.lockscreenVisibility = 0
            // Re-creating an existing channel on each call leaves its importance as it was first
            // created.
            mNotificationManager.createNotificationChannel(chan1)
            NotificationCompat.Builder(Utils.app, PRIMARY_CHANNEL)
        } else {
            NotificationCompat.Builder(Utils.app)
        }

        //小图标（通知栏）|应用图标（消息中心）
        //若icon比较复杂是彩色的，会被系统处理为白色
        mBuilder.setTicker(ticker)
            .setSmallIcon(R.mipmap.push_small)//小图标
            .setColor(Color.WHITE)
            .setContentTitle(title)
            .setContentText(msg)
            .setContentIntent(pendingIntent)//点击接收,
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.push)) //大图标 （消息中心）
        //默认声音、振动、闪灯
        mBuilder.setDefaults(Notification.DEFAULT_ALL)
        mBuilder.setAutoCancel(true)
        mBuilder.setStyle(NotificationCompat.BigTextStyle())
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.notify(id, mBuilder.build())
    }
}
