package com.mivelio.maoyou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mivelio.maoyou.base.db.UserManager;
import com.mivelio.maoyou.base.db.model.User;
import com.mivelio.server.MaoyouServer;
import com.mivelio.server.State;
import com.torvenia.mgs.im.sdk.ImPacket;
import com.torvenia.mgs.im.sdk.codec.netty.ImPacketDecoder;
import com.torvenia.mgs.im.sdk.codec.netty.ImPacketEncoder;

import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

/** What the app's job tests share: the server replacement, a signed-in app user, a second user on IM. */
public final class TestServer {
    private static final ObjectMapper JSON = new ObjectMapper();

    private TestServer() {
    }

    /** Starts the replacement on free ports and points the app at it. */
    public static MaoyouServer start() throws Exception {
        MaoyouServer server = new MaoyouServer();
        server.start(0, 0);
        server.configureClient();
        return server;
    }

    /** Signs the phone's user in on the server and in the app, as a finished sign-in leaves it. */
    public static State.User signIn(MaoyouServer server, String phone) {
        State.Session s = server.signIn(phone, null);
        State.User u = server.state().user(s.userId);
        User user = new User();
        user.setUserId(u.id);
        user.setNickname(u.nickname);
        user.setPhoneNo(u.phone);
        UserManager.getInstance().onUserLoggedIn(s.access, user, true);
        RuntimeEnvironment.getApplication().getSharedPreferences("maoyou", 0).edit()
                .putBoolean("privacy_dialog_open", true).putString("user_refrsh_token", s.refresh).commit();
        return u;
    }

    /** Runs the main looper until value gives non-null (about 6 s at most). */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(20);
        }
        return null;
    }

    /** Another user, signed in on the server and connected to its IM side with the SDK's codec. */
    public static final class Peer implements AutoCloseable {
        public final State.User user;
        public final State.Session session;
        private final BlockingQueue<ImPacket> inbox = new LinkedBlockingQueue<>();
        private final EventLoopGroup group = new NioEventLoopGroup(1);
        private final Channel ch;
        private long seq = 1;

        public Peer(MaoyouServer server, String phone) throws Exception {
            session = server.signIn(phone, "peer-" + phone);
            user = server.state().user(session.userId);
            ch = new Bootstrap().group(group).channel(NioSocketChannel.class).handler(new ChannelInitializer<SocketChannel>() {
                @Override
                protected void initChannel(SocketChannel c) {
                    c.pipeline().addLast(new ImPacketEncoder(), new ImPacketDecoder(), new SimpleChannelInboundHandler<ImPacket>() {
                        @Override
                        protected void channelRead0(ChannelHandlerContext ctx, ImPacket p) {
                            inbox.add(p);
                        }
                    });
                }
            }).connect("127.0.0.1", server.imPort()).sync().channel();
            send(1010, "{\"accessToken\":\"" + session.access + "\"}");
            assertEquals(0, next(1011).path("code").asInt());
        }

        /** Sends a command frame; returns its sequence. */
        public long send(int cmd, String json) {
            long s = ++seq;
            ch.writeAndFlush(new ImPacket(0, 1, cmd, s, json.getBytes(StandardCharsets.UTF_8))).syncUninterruptibly();
            return s;
        }

        /** The next frame of this command (others before it are skipped), waiting up to 5 s. */
        public JsonNode next(int cmd) throws Exception {
            long end = System.currentTimeMillis() + 5000;
            for (ImPacket p; (p = inbox.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS)) != null; ) {
                if (p.getCmd() == cmd) return JSON.readTree(p.getPayload());
            }
            throw new AssertionError("no IM frame " + cmd);
        }

        @Override
        public void close() {
            ch.close().syncUninterruptibly();
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
        }
    }
}
