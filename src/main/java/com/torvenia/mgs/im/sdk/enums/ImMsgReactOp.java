/*
 * Two reaction operations, Send (1) and Recall (2), each pairing the numeric code carried in the
 * op field with a Chinese description.
 */
package com.torvenia.mgs.im.sdk.enums;

/**
 * Operation of a message reaction (ImCmnMsgReactReq.op / ImCmnMsgReactNotify.op).
 */
public enum ImMsgReactOp {
    Send(1, "点赞"),
    Recall(2, "取消点赞");

    private final Integer code;
    private final String desc;

    ImMsgReactOp(Integer code, String desc) {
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
