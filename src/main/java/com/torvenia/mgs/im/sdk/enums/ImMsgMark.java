package com.torvenia.mgs.im.sdk.enums;

/**
 * Message state carried in the mark field. A message without a mark counts as Normal.
 */
public enum ImMsgMark {
    Normal(0, "正常"),
    Recalled(1, "已撤回"),
    Removed(2, "已被管理员删除"),
    Illegal(3, "违规");

    private final Integer code;
    private final String desc;

    ImMsgMark(Integer code, String desc) {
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
