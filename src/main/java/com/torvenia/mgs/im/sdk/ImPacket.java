package com.torvenia.mgs.im.sdk;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * IM 数据包。
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ImPacket implements Serializable {

    /**
     * 无实体的空字节数组。
     */
    public final static byte[] NO_BYTES = new byte[0];


    /**
     * 协议版本。
     */
    private int version;
    /**
     * 消息实体 数据格式。1：json；
     */
    private int format;
    /**
     * 命令码，参见 ImCmd 的定义。
     */
    private int cmd;

    /**
     * 序列号。
     */
    private long seq;

    /**
     * 消息体数据。
     */
    private byte[] payload;

}
