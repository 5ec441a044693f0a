/*
 * Static JSON helpers that all go through one ImMsgObjectMapper, so parsing here picks up its
 * deserializers for the send-notification types. Empty input (null, an empty string or a
 * zero-length byte array) gives null instead of reaching the parser. Checked IOExceptions are
 * rethrown wrapped in RuntimeException, with the original as cause.
 */
package com.torvenia.mgs.im.sdk.util;

import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.lang.reflect.Type;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class ImMsgJsonUtils {

    /**
     * The field shares its type's name; in calls such as ImMsgObjectMapper.readTree the name
     * resolves to this instance, because Java prefers a variable over a type when both fit. It is
     * built once at class load.
     */
    private static final ImMsgObjectMapper ImMsgObjectMapper = new ImMsgObjectMapper();

    public static JsonNode readTree(String content) {
        if (StringUtils.isEmpty(content)) return null;

        try {
            return ImMsgObjectMapper.readTree(content);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static <T> T treeToValue(TreeNode n, Class<T> valueType) {
        if (null == n) return null;

        try {
            return ImMsgObjectMapper.treeToValue(n, valueType);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    /**
     * ObjectMapper.convertValue throws only unchecked exceptions, so no wrapping is needed; a null
     * source returns null before the mapper is reached.
     */
    public static <T> T convertValue(Object fromValue, Class<T> clazz) {
        if (null == fromValue) return null;

        return ImMsgObjectMapper.convertValue(fromValue, clazz);
    }

    /**
     * The mapper's type factory turns the reflective Type into a JavaType, so a parameterized type
     * such as a List of a model class keeps its element type.
     */
    public static <T> T parseObject(String json, Type type) {
        if (StringUtils.isEmpty(json)) return null;

        try {
            return ImMsgObjectMapper.readValue(json,
                    ImMsgObjectMapper.getTypeFactory().constructType(type));
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static <T> T parseObject(String json, TypeReference<T> typeRef) {
        if (StringUtils.isEmpty(json)) return null;

        try {
            return ImMsgObjectMapper.readValue(json, typeRef);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static <T> T parseObject(byte[] bytes, TypeReference<T> typeRef) {
        if (ArrayUtils.isEmpty(bytes)) return null;

        try {
            return ImMsgObjectMapper.readValue(bytes, typeRef);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static <T> T parseObject(byte[] bytes, Class<T> clazz) {
        if (ArrayUtils.isEmpty(bytes)) return null;

        try {
            return ImMsgObjectMapper.readValue(bytes, clazz);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        if (StringUtils.isEmpty(json)) return null;

        try {
            return ImMsgObjectMapper.readValue(json, clazz);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    /**
     * There is no null or empty check here: every argument, null included, goes straight to the
     * mapper.
     */
    public static String toJsonString(Object obj) {
        try {
            return ImMsgObjectMapper.writeValueAsString(obj);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static byte[] toJsonBytes(Object obj) {
        try {
            return ImMsgObjectMapper.writeValueAsBytes(obj);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }

}
