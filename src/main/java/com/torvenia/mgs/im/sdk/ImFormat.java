/*
 * Defines the payload encodings a packet can declare, each keyed by a code from 0 to 0xFF, and
 * gives each encoding methods to turn a command message into bytes and back. The of method
 * resolves a packet's format code, and toImCmdMsg asks ImCmd for the target class.
 */
package com.torvenia.mgs.im.sdk;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.util.ImMsgJsonUtils;
import com.torvenia.pantheon.commons.base.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 支持的消息体格式
 */
public enum ImFormat {

    JSON(1) {
        @Override
        public byte[] toDataBytes(ImCmdMsg cmdMsg) {
            // A null message becomes the shared empty array, never null.
            return cmdMsg == null ? ImPacket.NO_BYTES : JsonUtils.toJsonBytes(cmdMsg);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <M extends ImCmdMsg> M toImCmdMsg(int cmd, byte[] data) {
            // cmd must be a code defined in ImCmd, since fromCmd returns null for an unassigned
            // in-range code.
            ImCmd protocolCmd = ImCmd.fromCmd(cmd);

            Class<? extends ImCmdMsg> msgClass = protocolCmd.getMsgClass();

            // Null data yields a null message; the unchecked cast relies on the caller's M
            // matching the class registered for cmd.
            M cmdMsg = data == null ? null : (M) ImMsgJsonUtils.parseObject(data, msgClass);
            return cmdMsg;
        }
    },
    ;


    private final static Map<Integer, ImFormat> ImFormatMap = new HashMap<>();

    static {
        ImFormat[] formats = ImFormat.values();
        for (ImFormat format : formats) {
            ImFormat duplicate = ImFormatMap.put(format.getCode(), format);
            if (duplicate != null) {
                throw new IllegalStateException("duplicate format code: " + format.getCode());
            }
        }
    }

    private final int code;

    ImFormat(Integer code) {
        checkCode(code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Unlike ImCmd.fromCmd, an unregistered in-range code throws instead of returning null; of(1)
     * returns JSON.
     */
    public static ImFormat of(Integer code) {
        checkCode(code);
        ImFormat imFormat = ImFormatMap.get(code);
        if (imFormat == null) {
            throw new IllegalArgumentException("format code: " + code);
        }
        return imFormat;
    }

    public static void checkCode(Integer code) {
        if (code == null || code < 0 || code > 0xFF) {
            throw new IllegalArgumentException("invalidate format code: " + code);
        }
    }


    public abstract byte[] toDataBytes(ImCmdMsg cmdMsg);

    public abstract <M extends ImCmdMsg> M toImCmdMsg(int cmd, byte[] data);
}
