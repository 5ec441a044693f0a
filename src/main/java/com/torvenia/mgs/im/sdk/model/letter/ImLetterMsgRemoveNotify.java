package com.torvenia.mgs.im.sdk.model.letter;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.user.ImUserProfile;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * cmd: 0x04C2<br/>
 * name: ImLetterMsgRemoveNotify<br/>
 * desc: 私信消息删除服务通知<br/>
 * element:<br/>
 * {@linkplain  #sender}    发送者<br/>
 * {@linkplain  #to}        接收者<br/>
 * {@linkplain  #msgId}     要删除的消息id<br/>
 *
 * @see ImLetterMsgRemoveReq
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ImLetterMsgRemoveNotify extends ImCmdMsg {

    /**
     * Command code of this notice, distinct from the removal request's 0x04C0; the notice also
     * carries the sender profile, which the request lacks.
     */
    public static final int CMD = 0x04C2;

    /**
     * 发送者
     */
    private ImUserProfile sender;

    /**
     * 接收者
     */
    private Long to;

    /**
     * 要删除的消息id
     */
    private String msgId;
}
