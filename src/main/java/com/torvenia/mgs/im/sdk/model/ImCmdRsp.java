package com.torvenia.mgs.im.sdk.model;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Base of the server's replies to a request: {"code": 0, "message": "...", "data": {...}}.
 * code 0 means success; data is the reply's payload, typed by each subclass.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class ImCmdRsp<T> extends ImCmdMsg {

    /**
     * 结果码，0：成功
     */
    private Integer code;

    /**
     * 结果描述
     */
    private String message;

    /**
     * 结果数据
     */
    private T data;
}
