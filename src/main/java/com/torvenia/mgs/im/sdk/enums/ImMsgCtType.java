/*
 * Content types a message can carry, each with a numeric code and a label; codes are not
 * contiguous, jumping from 6 to 11 and placing the three mention types at 20 to 22.
 */
package com.torvenia.mgs.im.sdk.enums;

/**
 * Msg Content Type
 */
public enum ImMsgCtType {
    Text(1, "普通文本消息"),
    Html(2, "富文本消息（html）"),
    Image(3, "图片消息"),
    Face(4, "表情消息"),
    Location(5, "地理位置消息"),
    Url(6, "链接"),
    Sound(11, "语音消息"),
    File(12, "文件消息"),
    Video(15, "视频消息"),
    AtAll(20, "@社群全体成员"),
    AtMember(21, "@社群某一成员"),
    AtRole(22, "@社群身份组成员"),
    LinkCommunity(30, "链接社群"),
    LinkChannel(31, "链接频道"),
    BotCard(32, "机器人卡片"),
    RtcVoice(33, "语音房间消息"),
    BotRole(34, "机器人角色认领信息"),
    Digital(35, "藏品卡片消息"),
    BotVoteCard(36, "机器人投票卡片");

    private final Integer code;
    private final String desc;

    ImMsgCtType(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static Boolean isRemindMessageByCode(int code) {
        // The int argument is boxed and compared by value, so only 20, 21 and 22 return true.
        return AtAll.code.equals(code)
                || AtMember.code.equals(code)
                || AtRole.code.equals(code);
    }

}
