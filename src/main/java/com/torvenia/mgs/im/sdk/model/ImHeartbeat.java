/*
 * Heartbeat request under command 100 whose only own field is a timestamp; equality also compares
 * superclass fields.
 */
package com.torvenia.mgs.im.sdk.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 心跳请求结构
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ImHeartbeat extends ImCmdReq {
    public static final int CMD = 100;

    // 时间戳
    private Long timestamp;
}
