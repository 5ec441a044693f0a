package com.ralrivo.zl.framwork.utils.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Shared Gson instance. fromJson returns null for a null or empty string.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return GSON.fromJson(json, typeToken.getType());
    }
}
