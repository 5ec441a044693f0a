/*
 * Registers every command code of the IM protocol as an enum constant paired with the message
 * class that carries its body. Codes are grouped into ranges by feature, with requests, responses
 * and notifications often numbered side by side. The class initializer builds a code-to-constant
 * map and rejects any repeated code or class, so a bad table fails as soon as the enum first
 * loads. A decoder passes a packet's code to fromCmd, then reads getMsgClass to know which type to
 * parse the payload into.
 */
package com.torvenia.mgs.im.sdk;

import com.torvenia.mgs.im.sdk.model.ImAuthReq;
import com.torvenia.mgs.im.sdk.model.ImAuthRsp;
import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.ImErrorRsp;
import com.torvenia.mgs.im.sdk.model.ImHeartbeat;
import com.torvenia.mgs.im.sdk.model.ImKickOutNotify;
import com.torvenia.mgs.im.sdk.model.ImLogoutReq;
import com.torvenia.mgs.im.sdk.model.ImLogoutRsp;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnJoinNotify;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnKickOutNotify;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnLeaveNotify;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgAtNotify;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgIllegalNotify;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgModifyNotify;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgModifyReq;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgModifyRsp;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgReactNotify;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgReactReq;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgReactRsp;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgReadNotify;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgReadReq;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgReadRsp;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgRecallNotify;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgRecallReq;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgRecallRsp;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgRemindReadNotify;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgRemindReadReq;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgRemindReadRsp;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgRemoveNotify;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgRemoveReq;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgRemoveRsp;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgSendNotify;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgSendReq;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgSendRsp;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgStickNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelChatNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelCreateNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelEmojiNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelGroupCreateNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelGroupInfoNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelGroupRemoveNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelGroupSortNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelInfoNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelLinkNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelRemoveNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelRtcNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelSortNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelVisibleNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImChannelVoiceNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImCmnInfoNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImCmnUserBanNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImCmnUserMuteNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImCmnUserUnMuteNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcApplyMicNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcApplyResultNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcChangeModeNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcInviteMicNotify;
import com.torvenia.mgs.im.sdk.model.cmn.notify.ImRtcInviteResultNotify;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgIllegalNotify;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgModifyNotify;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgModifyReq;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgModifyRsp;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgReadNotify;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgReadReq;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgReadRsp;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgRecallNotify;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgRecallReq;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgRecallRsp;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgRemoveNotify;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgRemoveReq;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgRemoveRsp;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgSendNotify;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgSendReq;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgSendRsp;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 命令码说明：
 * 命名规则：
 * MsgReq：消息客户端发给服务端；
 * MsgRsp：消息服务端响应客户端；
 * MsgNotify：消息服务端通知给客户端；
 */
public enum ImCmd {

    //    0：  [0, 999]     公共消息段
    CMD_ImErrorRsp(0x000001, ImErrorRsp.class),
    /**
     * 0x000064 is 100, inside the [0, 999] common segment noted above; the error response and this
     * heartbeat are the only constants there.
     */
    CMD_ImHeartbeat(0x000064, ImHeartbeat.class),

    //    1：  [1000, 1999] 本地消息段
    CMD_ImAuthReq(0x0003F2, ImAuthReq.class),
    /**
     * 0x0003F2 is 1010, so auth, logout and kick-out sit in the [1000, 1999] local segment; each
     * response code here is its request code plus one, as 0x3F2/0x3F3 and 0x3F7/0x3F8 show.
     */
    CMD_ImAuthRsp(0x0003F3, ImAuthRsp.class),
    CMD_ImLogoutReq(0x0003F7, ImLogoutReq.class),
    CMD_ImLogoutRsp(0x0003F8, ImLogoutRsp.class),
    CMD_ImKickOutNotify(0x0003FC, ImKickOutNotify.class),

    // 私信
    CMD_ImLetterMsgSendReq(0x0004BA, ImLetterMsgSendReq.class),
    /**
     * Private letter codes start at 0x0004BA, which is 1210; for send, recall, remove, modify and
     * read the Req, Rsp and Notify codes run consecutively, so Rsp is Req + 1 and Notify is Req +
     * 2, and 0x0004C9 closes the block with the illegal-message notify.
     */
    CMD_ImLetterMsgSendRsp(0x0004BB, ImLetterMsgSendRsp.class),
    CMD_ImLetterMsgSendNotify(0x0004BC, ImLetterMsgSendNotify.class),
    CMD_ImLetterMsgRecallReq(0x0004BD, ImLetterMsgRecallReq.class),
    CMD_ImLetterMsgRecallRsp(0x0004BE, ImLetterMsgRecallRsp.class),
    CMD_ImLetterMsgRecallNotify(0x0004BF, ImLetterMsgRecallNotify.class),
    CMD_ImLetterMsgRemoveReq(0x0004C0, ImLetterMsgRemoveReq.class),
    CMD_ImLetterMsgRemoveRsp(0x0004C1, ImLetterMsgRemoveRsp.class),
    CMD_ImLetterMsgRemoveNotify(0x0004C2, ImLetterMsgRemoveNotify.class),
    CMD_ImLetterMsgModifyReq(0x0004C3, ImLetterMsgModifyReq.class),
    CMD_ImLetterMsgModifyRsp(0x0004C4, ImLetterMsgModifyRsp.class),
    CMD_ImLetterMsgModifyNotify(0x0004C5, ImLetterMsgModifyNotify.class),
    CMD_ImLetterMsgReadReq(0x0004C6, ImLetterMsgReadReq.class),
    CMD_ImLetterMsgReadRsp(0x0004C7, ImLetterMsgReadRsp.class),
    CMD_ImLetterMsgReadNotify(0x0004C8, ImLetterMsgReadNotify.class),
    CMD_ImLetterMsgIllegalNotify(0x0004C9, ImLetterMsgIllegalNotify.class),
    // 公共消息
    CMD_ImCmnMsgSendReq(0x00051E, ImCmnMsgSendReq.class),
    CMD_ImCmnMsgSendRsp(0x00051F, ImCmnMsgSendRsp.class),
    /**
     * The constant name omits Send while its body class is ImCmnMsgSendNotify; decoding picks the
     * class by the code 0x000520, not by the name.
     */
    CMD_ImCmnMsgNotify(0x000520, ImCmnMsgSendNotify.class),
    CMD_ImCmnMsgRecallReq(0x000521, ImCmnMsgRecallReq.class),
    CMD_ImCmnMsgRecallRsp(0x000522, ImCmnMsgRecallRsp.class),
    CMD_ImCmnMsgRecallNotify(0x000523, ImCmnMsgRecallNotify.class),
    CMD_ImCmnMsgRemoveReq(0x000524, ImCmnMsgRemoveReq.class),
    CMD_ImCmnMsgRemoveRsp(0x000525, ImCmnMsgRemoveRsp.class),
    CMD_ImCmnMsgRemoveNotify(0x000526, ImCmnMsgRemoveNotify.class),

    // 修改消息
    CMD_ImCmnMsgModifyReq(0x000527, ImCmnMsgModifyReq.class),
    CMD_ImCmnMsgModifyRsp(0x000528, ImCmnMsgModifyRsp.class),
    CMD_ImCmnMsgModifyNotify(0x000529, ImCmnMsgModifyNotify.class),
    // 读
    CMD_ImCmnMsgReadReq(0x00052A, ImCmnMsgReadReq.class),
    CMD_ImCmnMsgReadRsp(0x00052B, ImCmnMsgReadRsp.class),
    CMD_ImCmnMsgReadNotify(0x00052C, ImCmnMsgReadNotify.class),
    // 提醒阅读
    CMD_ImCmnMsgRemindReadReq(0x000532, ImCmnMsgRemindReadReq.class),
    /**
     * Remind-read jumps from 0x00052C to 0x000532, leaving 0x52D to 0x531 unassigned; such gaps
     * pass checkCmd, so fromCmd returns null for them rather than throwing.
     */
    CMD_ImCmnMsgRemindReadRsp(0x000533, ImCmnMsgRemindReadRsp.class),
    CMD_ImCmnMsgRemindReadNotify(0x000534, ImCmnMsgRemindReadNotify.class),
    // 置顶
    CMD_ImCmnMsgStickNotify(0x000539, ImCmnMsgStickNotify.class),
    // At
    CMD_ImCmnMsgAtNotify(0x00053C, ImCmnMsgAtNotify.class),
    // 表情
    CMD_ImCmnMsgReactReq(0x000541, ImCmnMsgReactReq.class),
    /**
     * React codes keep the Req, Rsp, Notify order from 0x000541 to 0x000543, while stick and at
     * above have only a notify code.
     */
    CMD_ImCmnMsgReactRsp(0x000542, ImCmnMsgReactRsp.class),
    CMD_ImCmnMsgReactNotify(0x000543, ImCmnMsgReactNotify.class),

    // 公共 通知
    CMD_ImCmnJoinNotify(0x000578, ImCmnJoinNotify.class),
    /**
     * Join, leave, kick-out and illegal-message notifies start at 0x000578, which is 1400, and
     * have no request or response codes.
     */
    CMD_ImCmnLeaveNotify(0x000579, ImCmnLeaveNotify.class),
    CMD_ImCmnKickOutNotify(0x00057A, ImCmnKickOutNotify.class),
    CMD_ImCmnMsgIllegalNotify(0x00057B, ImCmnMsgIllegalNotify.class),

    // 公共 变更
    CMD_ImCmnInfoModify(0x0005DC, ImCmnInfoNotify.class),
    /**
     * Info changes use 0x0005DC (1500) while the user mute, ban and unmute changes jump to
     * 0x0005E8 through 0x0005EA; these constants end in Modify yet their body classes are notify
     * types.
     */
    CMD_ImCmnUserMuteModify(0x0005E8, ImCmnUserMuteNotify.class),
    CMD_ImCmnUserBanModify(0x0005E9, ImCmnUserBanNotify.class),
    CMD_ImCmnUserUnMuteModify(0x0005EA, ImCmnUserUnMuteNotify.class),


    // 频道分组更新通知
    CMD_ImChannelGroupInfoNotify(0x0005F0, ImChannelGroupInfoNotify.class),
    /**
     * Channel group notifies take 0x0005F0 to 0x0005F3 and channel notifies continue directly from
     * 0x0005F4, so both blocks form one unbroken run of codes.
     */
    CMD_ImChannelGroupSortNotify(0x0005F1, ImChannelGroupSortNotify.class),
    CMD_ImChannelGroupCreateNotify(0x0005F2, ImChannelGroupCreateNotify.class),
    CMD_ImChannelGroupRemoveNotify(0x0005F3, ImChannelGroupRemoveNotify.class),

    // 频道更新通知
    CMD_ImChannelInfoNotify(0x0005F4, ImChannelInfoNotify.class),
    CMD_ImChannelSortNotify(0x0005F5, ImChannelSortNotify.class),
    /**
     * This and the next five constants use the three-argument constructor, so they are the only
     * ones whose getDesc returns non-empty text.
     */
    CMD_ImChannelCreateNotify(0x0005F6, ImChannelCreateNotify.class, "频道创建通知"),
    CMD_ImChannelRemoveNotify(0x0005F7, ImChannelRemoveNotify.class, "频道删除通知"),
    CMD_ImChannelVisibleNotify(0x0005F8, ImChannelVisibleNotify.class, "频道可见变更通知"),
    CMD_ImChannelChatNotify(0x0005F9, ImChannelChatNotify.class, "频道发言变更发言"),
    CMD_ImChannelLinkNotify(0x0005FA, ImChannelLinkNotify.class, "频道连接变更发言"),
    CMD_ImChannelVoiceNotify(0x0005FB, ImChannelVoiceNotify.class, "频道说话变更发言"),

    // 表情
    CMD_ImChannelEmojiNotify(0x000640, ImChannelEmojiNotify.class),

    // RTC
    CMD_ImChannelRtcNotify(0x00071A, ImChannelRtcNotify.class),
    /**
     * RTC notifies occupy 0x00071A to 0x00071F, which is 1818 to 1823; the allow-apply constant
     * carries ImRtcApplyResultNotify, and since a class may back only one constant, that class
     * cannot be reused elsewhere.
     */
    CMD_ImRtcChangeModeNotify(0x00071B, ImRtcChangeModeNotify.class),
    CMD_ImRtcInviteMicNotify(0x00071C, ImRtcInviteMicNotify.class),
    CMD_ImRtcApplyMicNotify(0x00071D, ImRtcApplyMicNotify.class),
    CMD_ImRtcAllowApplyMicNotify(0x00071E, ImRtcApplyResultNotify.class),
    CMD_ImRtcInviteResultNotify(0x00071F, ImRtcInviteResultNotify.class),
    ;


    /**
     * Filled in the static block rather than in the constructor, because enum constants are built
     * before this static field is assigned, while it is still null; LinkedHashMap keeps
     * declaration order when iterated.
     */
    private final static Map<Integer, ImCmd> ImCmdMap = new LinkedHashMap<>();

    static {
        // Tracks body classes already seen so that two constants sharing one class are rejected,
        // keeping the code-to-class pairing one-to-one.
        Set<Class<?>> protoClassSet = new HashSet<>();

        for (ImCmd cmd : ImCmd.values()) {
            // An exception thrown here aborts class initialization, so the first use of ImCmd
            // fails with ExceptionInInitializerError and later uses with NoClassDefFoundError.
            if (protoClassSet.contains(cmd.getMsgClass())) {
                throw new IllegalStateException("duplicate cmd class: " + cmd.getMsgClass());
            }
            // Map.put returns the previous value for the key, so a non-null result means an
            // earlier constant already holds this code.
            if (ImCmdMap.put(cmd.getCmd(), cmd) != null) {
                throw new IllegalStateException("duplicate cmd: " + cmd.getCmd());
            }
            protoClassSet.add(cmd.getMsgClass());
        }
    }

    /**
     * Always within 0 to 0xFFFF, since the constructor runs checkCmd before storing it.
     */
    private final int cmd;
    private final Class<? extends ImCmdMsg> msgClass;

    private final String desc;

    /**
     * Delegates with an empty description, so getDesc never returns null for these constants.
     */
    ImCmd(Integer cmd, Class<? extends ImCmdMsg> msgClass) {
        this(cmd, msgClass, "");
    }

    ImCmd(Integer cmd, Class<? extends ImCmdMsg> msgClass, String desc) {
        // Runs before the value is unboxed into the int field, so a null code raises
        // IllegalArgumentException instead of NullPointerException, and an out-of-range code makes
        // enum loading fail.
        checkCmd(cmd);
        this.cmd = cmd;
        this.msgClass = msgClass;
        this.desc = desc;
    }

    /**
     * Validates the range first, then looks the code up; 0x10000 throws IllegalArgumentException,
     * while an in-range code with no constant, such as 0x000002, returns null, so callers must
     * handle null.
     */
    public static ImCmd fromCmd(Integer cmd) {
        checkCmd(cmd);
        return ImCmdMap.get(cmd);
    }

    public static void checkCmd(Integer cmd) {
        // Accepts 0 to 0xFFFF, the range of an unsigned 16-bit value; null, negative and larger
        // values all throw, for example 0x10000, which is 65536.
        if (cmd == null || cmd < 0 || cmd > 0xFFFF) {
            throw new IllegalArgumentException("invalidate cmd: " + cmd);
        }
    }

    /**
     * Boxes the primitive field to Integer, the key type of ImCmdMap.
     */
    public Integer getCmd() {
        return cmd;
    }

    public Class<? extends ImCmdMsg> getMsgClass() {
        return msgClass;
    }

    public String getDesc() {
        return desc;
    }
}
