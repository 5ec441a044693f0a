/*
 * Lists voice channel states, each carrying a code string and a readable description.
 */
package com.mivelio.maoyou.base.enums;

public enum RtcStateType {
    /**
     * 上麦
     */
    OPEN_MIC("OPEN_MIC", "上麦状态"),
    /**
     * 下麦
     */
    CLOSE_MIC("CLOSE_MIC", "下麦状态"),
    /**
     * 禁言
     */
    MUTED("MUTED", "禁言"),
    /**
     * 退出语音频道
     */
    SIGN_OUT("SIGN_OUT", "退出语音频道"),
    /**
     * 被踢出语音频道
     */
    KICK_OUT("KICK_OUT", "被踢出语音频道"),
    /**
     * 加入语音频道
     */
    JOIN_IN("JOIN_IN", "加入语音频道"),
    /**
     * 邀请上麦
     */
    INVITE_MIC("INVITE_MIC", "邀请上麦"),
    /**
     * 上麦
     */
    UP_MIC("UP_MIC", "上麦"),
    /**
     * 下麦
     */
    DOWN_MIC("DOWN_MIC", "下麦");


    /**
     * Both fields are final and have no setters, so unlike the other enums here, each constant's
     * code and description cannot change after construction.
     */
    private final String code;
    private final String desc;

    RtcStateType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 获取code
     *
     * @return String code
     */
    public String getCode() {
        return code;
    }

    /**
     * 获取desc
     *
     * @return String desc
     */
    public String getDesc() {
        return desc;
    }
}
