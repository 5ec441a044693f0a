/*
 * Writes each ImPacket as the 16-byte header that ImPacketDecoder reads, followed by the payload
 * bytes. Each field is masked to its wire width, so a version of 256 is written as 0 and a cmd of
 * 65536 as 0. A null payload is sent as a zero length with no body.
 */
package com.torvenia.mgs.im.sdk.codec.netty;

import com.torvenia.mgs.im.sdk.ImPacket;
import com.torvenia.pantheon.commons.base.util.JsonUtils;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 接收自定义 {@link ImPacket} 输出 {@link io.netty.buffer.ByteBuf}
 */
public class ImPacketEncoder extends MessageToMessageEncoder<ImPacket> {
    private static final Logger logger = LoggerFactory.getLogger(ImPacketEncoder.class);

    @Override
    protected void encode(ChannelHandlerContext ctx, ImPacket imPacket, List<Object> out) {
        int version = imPacket.getVersion();
        int format = imPacket.getFormat();
        int cmd = imPacket.getCmd();
        long seq = imPacket.getSeq();
        byte[] payload = imPacket.getPayload() != null ? imPacket.getPayload() : ImPacket.NO_BYTES;
        int payloadLength = payload == null ? 0 : payload.length;

        if (logger.isTraceEnabled()) {
            logger.trace("channel({})Encoding ImPacket: {}", ctx.channel(), JsonUtils.toJsonString(imPacket));
        }

        // The buffer belongs to this method until it is added to out; if any write throws first,
        // the finally block releases it so the pooled memory is not lost.
        boolean release = true;
        ByteBuf buf = null;
        try {
            // The buffer is sized to the exact frame, with initial and maximum capacity equal: a
            // 100-byte payload gives 116 bytes.
            int frameSize = 16 + payloadLength;
            buf = ctx.alloc().buffer(frameSize, frameSize);
            buf.writeByte(version & 0xff);
            buf.writeByte(format & 0xff);
            buf.writeShort(cmd & 0xffff);
            buf.writeInt(payloadLength);
            buf.writeLong(seq);

            if (payloadLength > 0) {
                buf.writeBytes(payload);
            }
            out.add(buf);
            release = false;
        } finally {
            if (release && buf != null) {
                buf.release();
            }
        }
    }
}
