package com.torvenia.mgs.im.sdk.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 认证响应。code 0 means the connection is authenticated.
 */
@ToString
@EqualsAndHashCode(callSuper = true)
public class ImAuthRsp extends ImCmdRsp<Object> {
    /**
     * Reply to ImAuthReq (1010).
     */
    public static final int CMD = 1011;
}
