/*
 * Server message under command 1020 telling the client it was kicked offline; type holds the
 * reason code and message the text to show.
 */
package com.torvenia.mgs.im.sdk.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 踢下线通知
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ImKickOutNotify extends ImCmdMsg {
    public static final int CMD = 1020;

    /**
     * 踢下线原因
     *
     * @see com.torvenia.mgs.im.sdk.enums.ImKickOutType
     */
    private Integer type;

    /**
     * 提示信息
     */
    private String message;
}
