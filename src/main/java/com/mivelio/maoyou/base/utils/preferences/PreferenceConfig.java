/*
 * Holds the shared preference file name and the key strings for the stored user id, token and
 * keyboard height.
 */
package com.mivelio.maoyou.base.utils.preferences;

public class PreferenceConfig {
    public static final String PREFERENCE_COMMON = "maoyou"; //普通配置文件
    public static final String USER_ID = "user_id";
    public static final String USER_TOKEN = "user_token";
    public static final String KEYBOARD_HEIGHT = "keyboard_height";
}
