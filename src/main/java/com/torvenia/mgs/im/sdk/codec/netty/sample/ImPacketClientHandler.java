package com.torvenia.mgs.im.sdk.codec.netty.sample;

import com.torvenia.mgs.im.sdk.ImCmd;
import com.torvenia.mgs.im.sdk.ImPacket;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.nio.charset.StandardCharsets;

/**
 * Sample handler for ImPacketNettyClient: prints every packet it receives. It keeps no state,
 * so one instance is shared by all reconnected channels.
 */
@ChannelHandler.Sharable
public class ImPacketClientHandler extends SimpleChannelInboundHandler<ImPacket>
{
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, ImPacket packet)
    {
        String payload = packet.getPayload() == null ? ""
                : new String(packet.getPayload(), StandardCharsets.UTF_8);
        System.out.println("<channelRead> channel: " + ctx.channel() + ", cmd: " + packet.getCmd()
                + " " + ImCmd.fromCmd(packet.getCmd()) + ", seq: " + packet.getSeq() + ", payload: " + payload);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause)
    {
        // Closing makes the client's close listener schedule a reconnect.
        System.err.println("<exceptionCaught> channel: " + ctx.channel());
        cause.printStackTrace();
        ctx.close();
    }
}
