package com.torvenia.mgs.im.sdk.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 错误响应。Sent by the server when a command fails; code and message tell why.
 */
@ToString
@EqualsAndHashCode(callSuper = true)
public class ImErrorRsp extends ImCmdRsp<Object> {
    public static final int CMD = 1;
}
