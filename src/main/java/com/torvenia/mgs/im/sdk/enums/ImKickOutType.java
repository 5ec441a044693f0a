/*
 * Reasons a session can be ended, each paired with a numeric code from 1 to 3 and a display text.
 */
package com.torvenia.mgs.im.sdk.enums;

public enum ImKickOutType {
    evict(1, "账号已在其他设备登录"),
    logout(2, "退出登录"),
    logoff(3, "提交账号注销申请");

    private final Integer code;
    private final String desc;

    ImKickOutType(Integer code, String desc) {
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
