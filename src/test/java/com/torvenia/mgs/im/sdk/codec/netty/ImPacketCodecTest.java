/*
 * Tests for the Netty IM packet encoder and decoder on EmbeddedChannel. encode() runs a packet
 * through ImPacketEncoder and returns the written frame. The tests then feed frames to
 * ImPacketDecoder in pieces to check that it waits for whole frames, splits joined ones and
 * refuses body lengths outside its limit. A frame is a 16-byte header followed by the body.
 */
package com.torvenia.mgs.im.sdk.codec.netty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.torvenia.mgs.im.sdk.ImCmd;
import com.torvenia.mgs.im.sdk.ImFormat;
import com.torvenia.mgs.im.sdk.ImPacket;
import com.torvenia.mgs.im.sdk.model.ImAuthReq;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.DecoderException;

import org.junit.Test;

public class ImPacketCodecTest {

    /**
     * writeOutbound returns true only when something was written out, so the assertion proves the
     * encoder produced a frame.
     */
    private static ByteBuf encode(ImPacket packet) {
        EmbeddedChannel out = new EmbeddedChannel(new ImPacketEncoder());
        assertTrue(out.writeOutbound(packet));
        return out.readOutbound();
    }

    @Test
    public void encodedPacketDecodesToSameHeaderAndBody() {
        ImAuthReq auth = new ImAuthReq();
        auth.setAccessToken("token-1");
        byte[] body = ImFormat.JSON.toDataBytes(auth);
        ImPacket sent = new ImPacket(255, ImFormat.JSON.getCode(), ImCmd.CMD_ImAuthReq.getCmd(), 1700000000123L, body);

        ByteBuf frame = encode(sent);
        // 16 header bytes (version and format one byte each, cmd two, length four, seq eight) plus
        // the body, with the length at offset 4.
        assertEquals(16 + body.length, frame.readableBytes());
        assertEquals(body.length, frame.getInt(4)); // big-endian length after version, format, cmd

        // Delivered in two reads, split inside the body, followed by a second, empty-bodied frame.
        EmbeddedChannel in = new EmbeddedChannel(new ImPacketDecoder());
        // 20 bytes are the header plus 4 body bytes, too few for this frame, so nothing is
        // decoded; readRetainedSlice also advances frame past them, so the rest follows next.
        in.writeInbound(frame.readRetainedSlice(20));
        assertNull(in.readInbound());
        // The rest of the first frame and a whole heartbeat frame arrive in one buffer, so the
        // decoder must emit two packets from it.
        in.writeInbound(Unpooled.wrappedBuffer(frame,
                encode(new ImPacket(0, 1, ImCmd.CMD_ImHeartbeat.getCmd(), 7L, null))));

        ImPacket got = in.readInbound();
        assertEquals(255, got.getVersion());
        assertEquals(ImFormat.JSON.getCode(), got.getFormat());
        assertEquals(1010, got.getCmd());
        assertEquals(1700000000123L, got.getSeq());
        assertArrayEquals(body, got.getPayload());
        ImAuthReq decoded = ImFormat.JSON.toImCmdMsg(got.getCmd(), got.getPayload());
        assertEquals("token-1", decoded.getAccessToken());

        // The heartbeat was encoded with a null payload; it decodes to an empty array, not null.
        ImPacket heartbeat = in.readInbound();
        assertEquals(100, heartbeat.getCmd());
        assertEquals(7L, heartbeat.getSeq());
        assertEquals(0, heartbeat.getPayload().length);
        assertNull(in.readInbound());
    }

    /**
     * A bare header with a chosen length field and no body, for probing the decoder's length
     * check.
     */
    private static ByteBuf header(int payloadLength) {
        return Unpooled.buffer(16).writeByte(0).writeByte(1).writeShort(1310)
                .writeInt(payloadLength).writeLong(1L);
    }

    @Test
    public void bodyOverLengthLimitIsRefused() {
        EmbeddedChannel in = new EmbeddedChannel(new ImPacketDecoder());
        // A length of 1 << 23 is refused with an IllegalArgumentException wrapped in a
        // DecoderException, and nothing is emitted. A length of -1 is refused too.
        DecoderException e = assertThrows(DecoderException.class,
                () -> in.writeInbound(header(1 << 23)));
        assertTrue(e.getCause() instanceof IllegalArgumentException);
        assertNull(in.readInbound());

        EmbeddedChannel negative = new EmbeddedChannel(new ImPacketDecoder());
        assertThrows(DecoderException.class, () -> negative.writeInbound(header(-1)));

        // One byte under the limit is accepted: the decoder just waits for the body.
        EmbeddedChannel max = new EmbeddedChannel(new ImPacketDecoder());
        max.writeInbound(header((1 << 23) - 1));
        assertNull(max.readInbound());
        // The channel stays open because the decoder is still waiting for body bytes rather than
        // failing.
        assertTrue(max.isOpen());
    }
}
