package com.torvenia.mgs.im.sdk.model.letter;

import com.torvenia.mgs.im.sdk.model.ImCmdReq;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * cmd: 0x04C0<br/>
 * name: ImLetterMsgRemoveReq<br/>
 * desc: 私信消息删除请求<br/>
 * element:<br/>
 * {@linkplain  #to}        接收者<br/>
 * {@linkplain  #msgId}     要删除的消息id<br/>
 *
 * @see ImLetterMsgSendReq
 * @see ImLetterMsgRemoveNotify
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ImLetterMsgRemoveReq extends ImCmdReq {

    /**
     * Command code of the removal request. Validation rejects a null or non-positive receiver id
     * and a null or empty message id.
     */
    public static final int CMD = 0x04C0;

    /**
     * 接收者
     */
    @Min(value = 1L)
    @NotNull
    private Long to;

    /**
     * 要删除的消息id
     */
    @NotEmpty
    private String msgId;
}
