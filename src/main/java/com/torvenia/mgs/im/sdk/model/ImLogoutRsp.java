/*
 * Logout reply under command 1016; the inherited code, message and data carry the result.
 */
package com.torvenia.mgs.im.sdk.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 登出响应
 */
@ToString
@EqualsAndHashCode(callSuper = true)
public class ImLogoutRsp extends ImCmdRsp<Object> {
    public static final int CMD = 1016;
}
