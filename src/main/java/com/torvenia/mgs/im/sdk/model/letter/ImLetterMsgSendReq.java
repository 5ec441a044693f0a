package com.torvenia.mgs.im.sdk.model.letter;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.torvenia.mgs.im.sdk.model.ImCmdReq;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * cmd: 0x04BA<br/>
 * name: ImLetterMsgSendReq<br/>
 * desc: 私信消息发送请求<br/>
 * element:<br/>
 * {@linkplain  #to}        接收者<br/>
 * {@linkplain  #actType}        消息行为类型<br/>
 * {@linkplain  #action}        消息行为内容<br/>
 * {@linkplain  #content}   消息内容<br/>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ImLetterMsgSendReq extends ImCmdReq {

    /**
     * Command code of the send request. Only the receiver (at least 1) and content are validated;
     * actType and action may be null, and content may be an empty array.
     */
    public static final int CMD = 0x04BA;


    /**
     * 接收者
     */
    @Min(value = 1L)
    @NotNull
    private Long to;

    /**
     * 消息行为类型
     */
    private Integer actType;

    /**
     * 消息行为内容<br/>
     * {@linkplain com.torvenia.mgs.im.sdk.model.common.action.ImMsgAction}
     */
    private ObjectNode action;

    /**
     * 消息内容
     */
    @NotNull
    private ArrayNode content;
}
