/*
 * Logout request sent under command 1015, with no fields of its own.
 */
package com.torvenia.mgs.im.sdk.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 登出请求
 */
@ToString
@EqualsAndHashCode(callSuper = true)
public class ImLogoutReq extends ImCmdReq {
    public static final int CMD = 1015;
}
