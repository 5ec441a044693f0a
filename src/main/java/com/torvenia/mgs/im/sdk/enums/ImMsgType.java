/*
 * Message categories keyed by a numeric code, resolved through a map that is filled once when the
 * enum class initializes.
 */
package com.torvenia.mgs.im.sdk.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息类型
 */
public enum ImMsgType {

    Unknown(0, "默认"),
    Letter(1, "私信"),
    Friend(2, "好友消息"),
    Community(5, "社群消息"),
    Subscribe(10, "订阅消息");

    /**
     * Declared after the constants, so all of them exist when the static block fills it; a
     * repeated code throws during class initialization, failing the first use of the enum.
     */
    private final static Map<Integer, ImMsgType> ImMsgTypeMap = new HashMap<>();
    static {
        for (ImMsgType imMsgType : ImMsgType.values()) {
            ImMsgType prev = ImMsgTypeMap.put(imMsgType.getCode(), imMsgType);
            if (prev != null) {
                throw new IllegalStateException("duplicate ImMsgType: " + imMsgType.getCode());
            }
        }
    };

    private final Integer code;
    private final String desc;

    ImMsgType(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static ImMsgType of(Integer code) {
        // Unboxing into checkCode's int parameter raises the NullPointerException; codes outside 0
        // to 255 throw, while in-range unmapped codes such as 3 return null.
        checkCode(code);// code 为null会抛出 NullPointerException
        return ImMsgTypeMap.get(code);
    }

    public static void checkCode(int code) {
        if (code < 0 || code > 0xFF) {
            throw new IllegalArgumentException("invalidate ImMsgType code: " + code);
        }
    }
}
