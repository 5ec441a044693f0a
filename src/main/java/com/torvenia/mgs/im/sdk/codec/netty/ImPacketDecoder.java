/*
 * Turns inbound bytes into ImPacket objects, each framed by a 16-byte header: a one-byte version,
 * a one-byte format, a two-byte cmd, a four-byte payload length and an eight-byte seq, followed by
 * the payload. Decoding waits until the whole header is buffered, reads every header field in one
 * pass through a switch whose cases fall through, and then waits in READING_PAYLOAD until the full
 * payload has arrived. The header values live in instance fields between calls, so each channel
 * needs its own decoder, and reset clears them after each packet is emitted.
 */
package com.torvenia.mgs.im.sdk.codec.netty;

import com.torvenia.mgs.im.sdk.ImPacket;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImPacketDecoder extends ByteToMessageDecoder {
    enum State {
        READING_VERSION,
        READING_FORMAT,
        READING_CMD,
        READING_PAYLOAD_LENGTH,
        READING_SEQ,
        READING_PAYLOAD,
        CORRUPT
    }

    /**
     * Lengths must be below 2^23, which is 8,388,608 bytes; a length of exactly that value is
     * rejected.
     */
    private static final int MaxPayloadLength = 0x1 << 23;  // 8M
    private static final Logger logger = LoggerFactory.getLogger(ImPacketDecoder.class);

    private int version;
    private int format;
    private int cmd;
    private int payloadLength;
    private long seq;
    private boolean receivedClosingHandshake;
    /**
     * Records how far into the current frame decoding has reached, so a partly received frame
     * resumes at the right step on the next call.
     */
    private State state = State.READING_VERSION;

    public ImPacketDecoder() {

    }

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
        // While this flag is set, all buffered bytes are discarded and nothing is decoded.
        if (receivedClosingHandshake) {
            in.skipBytes(actualReadableBytes());
            return;
        }

        // wait until the whole 16-byte header is available
        if (state == State.READING_VERSION && in.readableBytes() < 16) {
            // Returning without reading leaves the bytes buffered; ByteToMessageDecoder calls
            // again once more data has been appended.
            return;
        }

        // The cases have no break, so one call runs from READING_VERSION through READING_SEQ; the
        // 16-byte check above means every read in that run has its bytes available.
        switch (state) {
            case READING_VERSION:
                if (!in.isReadable()) {
                    return;
                }
                // The byte is widened without its sign, so 0xFF gives 255 rather than -1.
                version = toUnsignedInt(in.readByte());
                if (logger.isTraceEnabled()) {
                    logger.trace("channel({})Decoding Packet version: {}", ctx.channel(), version);
                }
                state = State.READING_FORMAT;
            case READING_FORMAT:
                if (!in.isReadable()) {
                    return;
                }
                format = toUnsignedInt(in.readByte());
                if (logger.isTraceEnabled()) {
                    logger.trace("channel({})Decoding Packet format: {}", ctx.channel(), format);
                }
                state = State.READING_CMD;
            case READING_CMD:
                if (!in.isReadable()) {
                    return;
                }
                cmd = in.readUnsignedShort();
                if (logger.isTraceEnabled()) {
                    logger.trace("channel({})Decoding Packet cmd: {}", ctx.channel(), cmd);
                }
                state = State.READING_PAYLOAD_LENGTH;
            case READING_PAYLOAD_LENGTH:
                if (!in.isReadable()) {
                    return;
                }
                payloadLength = in.readInt();
                // readInt is signed, so a length whose top bit is set arrives negative and is
                // rejected together with oversized ones.
                if (payloadLength < 0 || payloadLength >= MaxPayloadLength) {
                    throw new IllegalArgumentException("Invalidated payloadLength: " + payloadLength);
                }
                if (logger.isTraceEnabled()) {
                    logger.trace("channel({})Decoding Packet payloadLength: {}", ctx.channel(), payloadLength);
                }
                state = State.READING_SEQ;
            case READING_SEQ:
                if (!in.isReadable()) {
                    return;
                }
                seq = in.readLong();
                if (logger.isTraceEnabled()) {
                    logger.trace("channel({})Decoding Packet seq: {}", ctx.channel(), seq);
                }
                state = State.READING_PAYLOAD;
            // A later call that resumes here skips the 16-byte check, because the state is no
            // longer READING_VERSION.
            case READING_PAYLOAD:
                break;
            case CORRUPT:
                if (in.isReadable()) {
                    in.readByte();
                }
                return;
            default:
                throw new Error("Shouldn't reach here.");
        }

        // Testing payloadLength/payload combo
        if (in.readableBytes() < payloadLength) {
            // The header stays consumed and the state stays READING_PAYLOAD, so the next call only
            // re-checks the payload size.
            return;
        }

        byte[] messageBytes;
        if (payloadLength == 0) {
            // A zero-length payload reuses the shared empty array instead of allocating a new one.
            messageBytes = ImPacket.NO_BYTES;
        } else {
            messageBytes = new byte[payloadLength];
        }
        if (payloadLength > 0) {
            in.readBytes(messageBytes);
        }

        state = State.READING_VERSION;
        ImPacket packet = new ImPacket(version, format, cmd, seq, messageBytes);

        out.add(packet);

        reset();
    }

    private void reset() {
        version = 0;
        format = 0;
        cmd = 0;
        payloadLength = 0;
        seq = 0;
        state = State.READING_VERSION;
    }

    /**
     * Masks off sign extension, so (byte) 0x80 gives 128.
     */
    public static int toUnsignedInt(byte value) {
        return (int) value & 0xFF;
    }
}
