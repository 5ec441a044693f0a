/*
 * Keeps a TCP connection to one gateway address, carrying ImPacket frames through the encoder,
 * decoder and ImPacketClientHandler, and reconnects after failures until close is called. connect
 * starts doConnect; ConnectListener then either stores the channel and arms ReconnectListener on
 * its close future, or schedules another doConnect on the event loop after a growing delay. The
 * volatile closing flag, once set by close, stops every reconnect path, and the delay goes back to
 * its initial value after each successful connection. send writes through the current channel and
 * fails with ChannelException when that channel is not active.
 */
package com.torvenia.mgs.im.sdk.codec.netty.sample;

import com.google.common.base.Preconditions;
import com.torvenia.mgs.im.sdk.ImPacket;
import com.torvenia.mgs.im.sdk.codec.netty.ImPacketDecoder;
import com.torvenia.mgs.im.sdk.codec.netty.ImPacketEncoder;
import com.torvenia.pantheon.commons.base.util.JsonUtils;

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
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ImPacketNettyClient
{
    /**
     * Nothing sets this back to false, so after close an instance cannot reconnect, and connect
     * fails its precondition.
     */
    private volatile boolean closing;
    /**
     * Assigned by ConnectListener on the event loop thread and read by callers of send and close,
     * so it is volatile.
     */
    private volatile Channel channel;
    private final   InetSocketAddress gatewayServer;
    private Bootstrap bootstrap;

    /**
     * In milliseconds, grown by nextReconnectDelay before each retry.
     */
    private volatile int reconnectDelay = InitialReconnectDelay;
    private static final int InitialReconnectDelay = 1500;
    private static final int MaxReconnectDelay     = 5000;

    /**
     * Fires when an established channel closes; unless closing, it schedules a new connection on
     * that channel's event loop.
     */
    private final ChannelFutureListener ReconnectListener = new ChannelFutureListener()
    {
        @Override
        public void operationComplete(final ChannelFuture closeFuture)
        {
            if (closing)
            {
                System.out.println("Gateway Connection [" + gatewayServer + "]  has been disposed won't reconnect");
                doClose();
            }
            else
            {
                // The delay grows before use, so the first retry waits 2250 ms rather than the
                // initial 1500.
                int delay = nextReconnectDelay();
                System.out.println("Gateway Connection closed will re-attempt in " + delay + " ms");

                if (closeFuture.cause() != null)
                {
                    closeFuture.cause().printStackTrace();
                }

                // 重试时, 使用的是同一个线程
                channel.eventLoop().schedule(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        doConnect();
                    }
                }, delay, TimeUnit.MILLISECONDS);
            }
        }
    };

    private final ChannelFutureListener ConnectListener = new ChannelFutureListener()
    {
        @Override
        public void operationComplete(final ChannelFuture connectFuture)
        {
            if (connectFuture.isSuccess())
            {
                System.out.println("Gateway Connection [" + gatewayServer + "] established");

                // The channel is stored even when closing, so doClose below can close it.
                channel = connectFuture.channel();

                reconnectDelay = InitialReconnectDelay;

                // close may have run while this connection was in flight; the new channel is then
                // closed at once instead of being kept.
                if (closing)
                {
                    doClose();
                }
                else
                {
                    ChannelFuture chf = channel.closeFuture();
                    // Reconnection after a drop is driven only by this listener on the close
                    // future.
                    chf.addListener(ReconnectListener);
                }
            }
            else
            {
                if (closing)
                {
                    System.out.println("Gateway Connection [" + gatewayServer + "]  has been disposed won't reconnect");
                }
                else
                {
                    int delay = nextReconnectDelay();
                    System.out.println("Gateway Connection failed will re-attempt in " + delay + " ms");

                    if (connectFuture.cause() != null)
                    {
                        connectFuture.cause().printStackTrace();
                    }

                    // 重试时, 使用的是同一个线程
                    connectFuture.channel().eventLoop().schedule(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            doConnect();
                        }
                    }, delay, TimeUnit.MILLISECONDS);
                }
            }
        }
    };

    public ImPacketNettyClient(final InetSocketAddress gatewayServer)
    {
        this.gatewayServer = gatewayServer;

        initConfig();
    }

    public void initConfig()
    {
        // The threads are daemon threads, so they do not keep the JVM running.
        ThreadFactory threadFactory = new DefaultThreadFactory("ImProtocolNettyClientWorker", true);

        EventLoopGroup eventLoopGroup = new NioEventLoopGroup(threadFactory);

        // One handler instance serves every channel, including reconnected ones; Netty accepts an
        // instance in several pipelines only if it is marked sharable.
        final ImPacketClientHandler nettyClientHandler = new ImPacketClientHandler();

        bootstrap = new Bootstrap();
        bootstrap.group(eventLoopGroup)
                 .option(ChannelOption.SO_KEEPALIVE, Boolean.TRUE)
                 .option(ChannelOption.TCP_NODELAY, Boolean.TRUE)
                 .option(ChannelOption.CONNECT_TIMEOUT_MILLIS,
                         5000)
                 .option(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT)
                 .channel(NioSocketChannel.class);

        bootstrap
                .handler(new ChannelInitializer<SocketChannel>()
                {
                    @Override
                    protected void initChannel(SocketChannel ch)
                    {
                        ChannelPipeline pipeline = ch.pipeline();

                        pipeline.addLast("encoder", new ImPacketEncoder());
                        // Inbound bytes pass through the decoder to the handler; outbound packets
                        // pass through the encoder.
                        pipeline.addLast("decoder", new ImPacketDecoder());

                        pipeline.addLast("handler", nettyClientHandler);
                    }
                });
    }

    public ChannelFuture connect()
    {
        // Throws IllegalStateException once close has been called.
        Preconditions.checkState(!closing);

        return doConnect();
    }

    private ChannelFuture doConnect()
    {
        if (closing)
        {
            // Returns null when closing, which happens if a scheduled retry runs after close.
            return null;
        }
        final ChannelFuture connectFuture = bootstrap.connect(gatewayServer);

        connectFuture.addListener(ConnectListener);

        return connectFuture;
    }

    public ChannelFuture close()
    {
        // Set before closing the channel so that the listeners, which run on the event loop, see
        // it and do not reconnect.
        closing = true;

        ChannelFuture closeFuture = doClose();
        // Stops the event loop threads, which also ends any retries still scheduled on them.
        bootstrap.group().shutdownGracefully();
        return closeFuture;
    }

    private ChannelFuture doClose()
    {
        if (channel != null)
        {
            System.out.println("Gateway Connection [" + gatewayServer + "] closing will not re-attempt");

            // Removes the reconnect hook first so that this deliberate close is not treated as a
            // drop.
            channel.closeFuture().removeListener(ReconnectListener);

            ChannelFuture closeFuture = channel.close();
            closeFuture.addListener(new ChannelFutureListener()
            {
                @Override
                public void operationComplete(ChannelFuture future)
                {
                    System.out.println("Gateway Connection [" + gatewayServer + "] has been closed");
                }
            });
            return closeFuture;
        }

        // Null when no connection has been established yet.
        return null;
    }

    private int nextReconnectDelay()
    {
        // Grows by half and caps at 5000: 1500 becomes 2250, then 3375, then 5062 capped to 5000,
        // then stays at 5000.
        reconnectDelay = (int) (reconnectDelay * 1.5);
        reconnectDelay = Math.min(reconnectDelay, MaxReconnectDelay);
        return reconnectDelay;
    }

    public ChannelFuture send(ImPacket frame)
    {
        if (channel != null && channel.isActive())
        {
            try
            {
                final ChannelFuture cf = channel.writeAndFlush(frame);
                // cause is non-null only if the write has already failed by the time writeAndFlush
                // returns; later failures show only on the returned future.
                Throwable cause = cf.cause();
                if (null != cause)
                {
                    throw cause;
                }
                return cf;
            }
            catch (Throwable e)
            {
                System.err.println("<send>channel: " + channel + ", packet: " + JsonUtils.toJsonString(frame));
                e.printStackTrace();
                // Every failure, including one raised on the write path, reaches the caller as a
                // ChannelException that keeps the original cause.
                throw new ChannelException("Failed to send packet to " + channel + ", cause: " + e.getMessage(), e);
            }
        }
        else
        {
            // Also thrown before the first connection completes and while a reconnect is pending.
            throw new ChannelException("frame can not send, because internal channel [" + gatewayServer + "] is closed.");
        }
    }

    public InetSocketAddress getGatewayServer()
    {
        return gatewayServer;
    }
}
