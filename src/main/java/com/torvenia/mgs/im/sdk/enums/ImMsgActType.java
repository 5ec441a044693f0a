package com.torvenia.mgs.im.sdk.enums;

/**
 * Msg Action Type: what the action of a message is. Only Refer has action classes registered.
 */
public enum ImMsgActType {
    None(0, "无行为"),
    Refer(1, "引用消息");

    private final Integer code;
    private final String desc;

    ImMsgActType(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
