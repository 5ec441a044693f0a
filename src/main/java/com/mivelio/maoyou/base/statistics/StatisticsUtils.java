/*
 * Sends analytics events to AppLog.onEventV3 and echoes each one to logcat at error level under
 * the tag "StatisticsUtils". The onEvent overloads differ only in how the JSON payload is built.
 * The id-only form sends {"VASource":"Android"}. The label form stores the label under a key equal
 * to the event id. The map form copies the map and adds the current user id, while the
 * label-plus-map form prefers the map over the label. Page start/end hooks have empty bodies, so
 * calls to them have no effect.
 */
package com.mivelio.maoyou.base.statistics;

import android.content.Context;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.mivelio.maoyou.base.db.UserManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注释:统计工具合集
 * 用户习惯统计埋点
 */
public class StatisticsUtils {

    /**
     * Empty body; no page event is sent.
     */
    public static void onPageStart(Context ctx,String pageName) {
    }

    /**
     * Empty body, like onPageStart.
     */
    public static void onPageEnd(Context ctx,String pageName) {
    }

    /**
     * 统计事件，仅有一个参数
     */
    public static void onEvent(String event_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("VASource", "Android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3(event_id, jsonObject);
        // Log.e is used for every event, not only failures.
        Log.e("StatisticsUtils", "onEvent = " + event_id);
    }

    /**
     * 统计页面，带参数统计，日志分析中选择"事件名称"的参数属性key
     */
    public static void onEvent(String event_id, String label) {
        // With a null label the event goes out with no property object at all, so VASource is not
        // attached.
        if (label == null) {
            AppLog.onEventV3(event_id);
            Log.e("StatisticsUtils", "onEvent = " + event_id);
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                // The event id doubles as the property key; for example onEvent("app_mall_click",
                // "x") sends {"app_mall_click":"x","VASource":"Android"}.
                jsonObject.put(event_id, label);
                jsonObject.put("VASource", "Android");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppLog.onEventV3(event_id, jsonObject);
            Log.e("StatisticsUtils", "onEvent = " + event_id + " ; label = " + label);
        }
    }

    /**
     * 统计页面，带字典对象统计，日志分析中选择"事件名称"的参数属性key；value为字典对象 Map kv
     */
    public static void onEvent(String event_id, Map kv) {
        // Entries are copied from kv into a new JSONObject.
        JSONObject jsonObject = new JSONObject(kv);
        try {
            // Adds the current user id under user_unique_id, replacing any value kv had for that
            // key. Unlike the other overloads, this one does not add VASource.
            jsonObject.put(StatisticsEvent.USER_UNIQUE_ID,UserManager.getInstance().getUserId().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3(event_id, jsonObject);
        Log.e("StatisticsUtils", "onEvent = " + event_id + " ; Map = " + jsonObject.toString());
    }

    /**
     * 统计页面(仅记录事件触发次数)，带参数统计，日志分析中选择"事件名称"的参数属性key，和"事件描述"对应参数的String值；参数是字典对象Map kv
     * String Key : String Value
     */
    public static void onEvent(String event_id, String label, Map kv) {
        // kv decides the branch. When kv is null this behaves like onEvent(event_id, label). When
        // kv is given, the label is ignored entirely.
        if(kv == null) {
            if (label == null) {
                AppLog.onEventV3(event_id);
                Log.e("StatisticsUtils", "onEvent = " + event_id);
            } else {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("VASource", "Android");
                    jsonObject.put(event_id, label);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AppLog.onEventV3(event_id, jsonObject);
                Log.e("StatisticsUtils", "onEvent = " + event_id + " ; label = " + label);
            }
        } else {//如果有kv则采用kv的值
            JSONObject jsonObject = new JSONObject(kv);
            try {
                // This path adds VASource but, unlike onEvent(event_id, kv), not the user id.
                jsonObject.put("VASource", "Android");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppLog.onEventV3(event_id, jsonObject);
            Log.e("StatisticsUtils", "onEvent = " + event_id + " ; Map = " + jsonObject.toString());
        }
    }
}
