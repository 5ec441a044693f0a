/*
 * Keeps one Netty TCP connection to a fixed gateway address, encoding and decoding ImPacket frames
 * and retrying after failed connects or dropped channels. connect starts a bootstrap connect. On
 * success ConnectListener stores the channel, attaches ReconnectListener to its close future and
 * sends an auth packet. On failure, and on every later close, another attempt is scheduled with a
 * growing delay. The volatile closing flag stops these retry paths; close sets it and doClose
 * clears it. send, sendAuth and setMessage write through the stored channel and work only while it
 * is active.
 */
package com.mivelio.maoyou.biz.chat.im.protocal;

import android.util.Log;

import com.mivelio.maoyou.base.db.UserManager;
import com.torvenia.mgs.im.sdk.ImFormat;
import com.torvenia.mgs.im.sdk.ImPacket;
import com.torvenia.mgs.im.sdk.codec.netty.ImPacketDecoder;
import com.torvenia.mgs.im.sdk.codec.netty.ImPacketEncoder;
import com.torvenia.mgs.im.sdk.model.ImAuthReq;
import com.torvenia.pantheon.commons.base.util.JsonUtils;
import com.ralrivo.zl.framwork.utils.Logger;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelException;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.net.InetSocketAddress;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ImProtocolNettyClient {

    /**
     * Fixed at construction; requireNonNull throws NullPointerException for a null address.
     */
    private final InetSocketAddress gatewayServer;

    /**
     * Rebuilt by initConfig whenever its event loop group has been shut down, which doClose does.
     */
    private Bootstrap bootstrap;

    /**
     * Written by ConnectListener on a Netty worker thread and read by callers of connect and send
     * on other threads, hence volatile.
     */
    private volatile Channel channel;

    private volatile boolean closing;
    /**
     * Cleared in ReconnectListener on every channel close and set from outside through
     * setAuthenticated.
     */
    private volatile boolean authenticated;
    private static final int InitialReconnectDelay = 2000;
    private static final int MaxReconnectDelay = 1000 * 5;
    private volatile int reconnectDelay = InitialReconnectDelay;

    public ImProtocolNettyClient(InetSocketAddress gatewayServer) {
        this.gatewayServer = Objects.requireNonNull(gatewayServer);

        initConfig();
    }

    public void initConfig() {

        // Worker threads are daemon threads whose names start with the given prefix.
        ThreadFactory threadFactory = new DefaultThreadFactory("ImProtocolNettyClientWorker", true);
        EventLoopGroup eventLoopGroup = new NioEventLoopGroup(threadFactory);

        bootstrap = new Bootstrap()
                .group(eventLoopGroup)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 1000 * 5)
                .option(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT)
                .channel(NioSocketChannel.class);

        // Each new channel gets the encoder, decoder and then the handler. Outbound packets pass
        // through the encoder, and inbound bytes are decoded before the handler, which holds a
        // reference to this client, sees them.
        bootstrap.handler(new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) {
                ChannelPipeline pipeline = ch.pipeline();
                pipeline.addLast("encoder", new ImPacketEncoder());
                pipeline.addLast("decoder", new ImPacketDecoder());
                pipeline.addLast("handler", new ImProtocolClientHandler(ImProtocolNettyClient.this));
            }
        });
    }

    /**
     * Returns null when closing or when a live channel already exists, so callers must allow for a
     * null future.
     */
    public ChannelFuture connect() {

        if (closing) {
            Log.d("<doConnect>","closing");
            return null;
        }
        return this.doConnect();
    }

    /**
     * Overwrites closing before connecting: false clears an earlier close request so retries can
     * resume, and true makes doConnect return null at once.
     */
    public ChannelFuture connect(boolean closing) {
        this.closing = closing;
        return this.doConnect();
    }

    private ChannelFuture doConnect() {
        if (closing) {
            Log.d("<doConnect>","ImProtocolClientHandler closing");
            return null;
        }
        // After doClose has shut the group down it cannot register new channels, so a fresh group
        // and bootstrap are built first.
        if (bootstrap.group().isShuttingDown()) {
            initConfig();
        }
        // Prevents a second connection while one is live.
        if (channel != null && channel.isActive()) {
            Log.d("<doConnect>","ImProtocolClientHandler isActive");
            return null;
        }
        ChannelFuture connectFuture = bootstrap.connect(gatewayServer);
        connectFuture.addListener(ConnectListener);
        // The connect is asynchronous, so the logged isSuccess value is read before the attempt
        // has finished.
        Log.d("<doConnect>","ImProtocolClientHandler isSuccess" + connectFuture.isSuccess());
        return connectFuture;
    }

    public ChannelFuture close() {
        this.closing = true;
        return doClose();
    }

    private ChannelFuture doClose() {
        ChannelFuture closeFuture = null;
        try {
            if (channel == null) {
                return null;
            }

            Logger.d("Gateway Connection [" + gatewayServer + "] closing will not re-attempt");

            // Removing ReconnectListener before closing stops this deliberate close from
            // scheduling a reconnect.
            channel.closeFuture().removeListener(ReconnectListener);

            closeFuture = channel.close();
            // Shuts down the channel's whole event loop group, so the next doConnect goes through
            // initConfig again.
            channel.eventLoop().parent().shutdownGracefully();
            closeFuture.addListener(future -> Logger.d("Gateway Connection [" + gatewayServer + "] has been closed"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The finally block runs on every path, including the early return when there is no
            // channel, so afterwards channel is null and closing is false and a later connect()
            // can proceed.
            this.channel = null;
            this.closing = false;
        }
        return closeFuture;
    }

    // The stored delay keeps growing; only the returned value is capped
    private int nextReconnectDelay() {
        // Example: 2000 becomes 2400, 2880, 3456, 4147, 4976 and then 5971, and that last value is
        // returned as 5000. A successful connect resets the delay to 2000. After many failures the
        // int cast saturates at Integer.MAX_VALUE, and the returned value stays at 5000.
        reconnectDelay = (int) (reconnectDelay * 1.2);
        return Math.min(reconnectDelay, MaxReconnectDelay);
    }

    private final ChannelFutureListener ConnectListener = new ChannelFutureListener() {

        @Override
        public void operationComplete(ChannelFuture connectFuture) {
            if (connectFuture.isSuccess()) {
                connectFuture.removeListener(ConnectListener);

                Logger.d("<ConnectListener>Gateway Connection [" + gatewayServer + "] established");

                // close was requested while this connect was in flight, so the new channel is
                // closed at once. ReconnectListener was never attached to it, so nothing reopens
                // it.
                if (closing) {
                    connectFuture.channel().close();
                } else {
                    channel = connectFuture.channel();
                    // From now on, every close of this channel, remote or local, runs
                    // ReconnectListener unless doClose removes it first.
                    channel.closeFuture().addListener(ReconnectListener);
                    reconnectDelay = InitialReconnectDelay;
                    // A logged-in user is authenticated straight away. Otherwise the user state is
                    // cleared and login is opened, while the channel stays open.
                    if (UserManager.getInstance().isLoggedIn()){
                        sendAuth();
                    }else {
                        UserManager.getInstance().onUserLogout();
                        UserManager.getInstance().gotoLogin();
                    }

                }
            } else {
                if (closing) {
                    Logger.d("<ConnectListener>Gateway Connection [" + gatewayServer + "]  has been disposed won't reconnect"
                            , connectFuture.cause());
                } else {
                    int delay = nextReconnectDelay();
                    Logger.d("<ConnectListener>Gateway Connection failed will re-attempt in " + delay + " ms"
                            , connectFuture.cause());
                    // The failed attempt's channel still carries an event loop, so the retry is
                    // scheduled there and runs on a Netty worker thread.
                    final Channel channel = connectFuture.channel();
                    channel.eventLoop().schedule(() -> doConnect(), delay, TimeUnit.MILLISECONDS);
                }
            }
        }
    };

    private final ChannelFutureListener ReconnectListener = new ChannelFutureListener() {
        @Override
        public void operationComplete(ChannelFuture closeFuture) {
            authenticated = false;

            // Reached when closing is set but the channel closed without going through doClose.
            // doClose then finishes the teardown and resets the state.
            if (closing) {

                Logger.d("<ReconnectListener>Gateway Connection [" + gatewayServer + "]  has been disposed won't reconnect"
                        , closeFuture.cause());

                doClose();
            } else {
                int delay = nextReconnectDelay();
                Logger.d("<ReconnectListener>Gateway Connection closed will re-attempt in " + delay + " ms"
                        , closeFuture.cause());
                // Only doClose sets the field to null, so here it still refers to the closed
                // channel, and its event loop runs the retry.
                channel.eventLoop().schedule(() -> doConnect(), delay, TimeUnit.MILLISECONDS);
            }
        }
    };

    // --------------------------------------------------send packet--------------------------------------------------

    public InetSocketAddress getGatewayServer() {
        return gatewayServer;
    }

    /**
     * Throws ChannelException, an unchecked exception, when there is no active channel or a close
     * is pending. The returned future may still be pending.
     */
    public ChannelFuture send(ImPacket packet) {
        if (channel == null || !channel.isActive() || closing) {
            Logger.d("<send>frame can not send,gateway channel: [" + gatewayServer + "], packet: " + JsonUtils.toJsonString(packet));
            throw new ChannelException("frame can not send, because gateway channel [" + gatewayServer + "] is closed.");
        }
        try {
            ChannelFuture future = channel.writeAndFlush(packet);
            // cause is non-null only if the write had already failed by the time writeAndFlush
            // returned.
            Throwable cause = future.cause();
            if (cause != null) {
                throw cause;
            }
            return future;
        } catch (Throwable throwable) {
            Logger.d("<send>channel: " + channel + ", packet: " + JsonUtils.toJsonString(packet));
            // Any failure is rethrown wrapped in ChannelException with the remote address and the
            // original message.
            throw new ChannelException("Failed to send packet to " + channel.remoteAddress() + ", cause: " + throwable.getMessage(), throwable);
        }
    }

    public void setAuthenticated(boolean authenticated){
        this.authenticated = authenticated;
    }

    /**
     * Builds a JSON-format packet with command code 1010, a millisecond-timestamp sequence number
     * and the serialized ImAuthReq carrying the user's token. It returns false only when send or
     * the wait throws. A true result from the event loop thread does not mean the write has
     * completed.
     */
    public boolean sendAuth(){
        String accessToken = UserManager.getInstance().getToken();

        ImAuthReq authReq = new ImAuthReq();
        authReq.setAccessToken(accessToken);
        ImPacket packet =  new ImPacket();
        packet.setFormat(ImFormat.JSON.getCode());
        packet.setCmd(1010);
        packet.setSeq(System.currentTimeMillis());
        byte[] payload = ImFormat.JSON.toDataBytes(authReq);
        packet.setPayload(payload);

        try {
            ChannelFuture sendFuture = send(packet);
            // Netty does not allow blocking waits on the event loop thread, which is where
            // ConnectListener calls this, so there a listener logs a failure. On other threads the
            // call blocks until the write finishes and rethrows its failure.
            if (sendFuture.channel().eventLoop().inEventLoop()) {
                sendFuture.addListener((ChannelFutureListener) f -> {
                    if (!f.isSuccess()) {
                        Logger.d("<sendAuth>auth packet send failed", f.cause());
                    }
                });
            } else {
                sendFuture.syncUninterruptibly();
            }
        } catch (RuntimeException rex) {
            rex.printStackTrace();
            return false;
        }
        Logger.d("发送Auth消息成功");

        return true;
    }

    /**
     * Blocks the calling thread until the write finishes. Send or write failures are printed and
     * swallowed, so the caller gets no result either way.
     */
    public void setMessage(ImPacket packet){

        try {
            ChannelFuture sendFuture = send(packet);
            sendFuture.syncUninterruptibly();
        } catch (RuntimeException rex) {
            rex.printStackTrace();
            return;
        }

        Logger.d("发送Text消息成功");

    }
}
