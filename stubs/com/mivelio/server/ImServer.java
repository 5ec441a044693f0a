// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.torvenia.mgs.im.sdk.ImCmd;
import com.torvenia.mgs.im.sdk.ImFormat;
import com.torvenia.mgs.im.sdk.ImPacket;
import com.torvenia.mgs.im.sdk.codec.netty.ImPacketDecoder;
import com.torvenia.mgs.im.sdk.codec.netty.ImPacketEncoder;
import com.torvenia.mgs.im.sdk.enums.ImMsgType;
import com.torvenia.mgs.im.sdk.model.ImAuthReq;
import com.torvenia.mgs.im.sdk.model.ImAuthRsp;
import com.torvenia.mgs.im.sdk.model.ImErrorRsp;
import com.torvenia.mgs.im.sdk.model.ImHeartbeat;
import com.torvenia.mgs.im.sdk.model.ImKickOutNotify;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgSendNotify;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgSendReq;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgSendNotify;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgSendReq;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The IM side: plain TCP with the SDK's 16-byte-header codec and JSON payloads. Auth 1010/1011,
 * heartbeat 100, community messages 1310 -> 1312 and letters 1210 -> 1212 (echoed to the sender
 * with the frame's seq in "seq", fanned out to the other online members / the peer, stored), and
 * kick-out 1020 when a session ends. Other known commands are accepted and ignored for now.
 */
final class ImServer {
    private static final AttributeKey<State.Session> SESSION = AttributeKey.valueOf("maoyou.im.session");

    /** A signed-in user's command; throws ImError to answer cmd 1. */
    interface Command {
        void handle(State.Session s, long seq, JsonNode req);
    }

    private final Map<Integer, Command> commands = new ConcurrentHashMap<>();
    private final State st;
    private final Map<Long, Set<Channel>> online = new ConcurrentHashMap<>();
    private final Set<Channel> channels = ConcurrentHashMap.newKeySet();
    private EventLoopGroup boss, workers;
    private Channel server;

    ImServer(State st) {
        this.st = st;
        on(ImCmnMsgSendReq.CMD, this::community);
        on(ImLetterMsgSendReq.CMD, this::letter);
    }

    /** Registers the handler of a client command (each area registers its own). */
    void on(int cmd, Command c) {
        commands.put(cmd, c);
    }

    int start(int port) throws InterruptedException {
        boss = new NioEventLoopGroup(1, new DefaultThreadFactory("maoyou-im-boss", true));
        workers = new NioEventLoopGroup(2, new DefaultThreadFactory("maoyou-im", true));
        ServerBootstrap b = new ServerBootstrap().group(boss, workers).channel(NioServerSocketChannel.class)
                .childOption(ChannelOption.TCP_NODELAY, true).childOption(ChannelOption.SO_KEEPALIVE, true)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new ImPacketEncoder(), new ImPacketDecoder(), new Handler());
                    }
                });
        server = b.bind("127.0.0.1", port).sync().channel();
        return ((InetSocketAddress) server.localAddress()).getPort();
    }

    void stop() {
        if (server != null) server.close().syncUninterruptibly();
        for (Channel c : channels) c.close().syncUninterruptibly();
        if (boss != null) boss.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
        if (workers != null) workers.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
        online.clear();
        server = null;
    }

    /** Users with an authenticated connection now. */
    Set<Long> onlineUsers() {
        return new LinkedHashSet<>(online.keySet());
    }

    /** Kicks (1020) and unbinds the connections authenticated with this session's token. */
    void kick(State.Session s, int type, String message) {
        for (Channel ch : connections(s.userId)) {
            State.Session bound = ch.attr(SESSION).get();
            if (bound != null && bound.access.equals(s.access)) {
                unbind(ch);
                send(ch, ImKickOutNotify.CMD, 0, Http.JSON.createObjectNode().put("type", type).put("message", message));
                System.out.println("[im] kicked user " + s.userId + " (type " + type + ")");
            }
        }
    }

    List<Channel> connections(long userId) {
        Set<Channel> set = online.get(userId);
        return set == null ? new ArrayList<>() : new ArrayList<>(set);
    }

    private void unbind(Channel ch) {
        State.Session s = ch.attr(SESSION).getAndSet(null);
        if (s != null) online.computeIfPresent(s.userId, (k, set) -> {
            set.remove(ch);
            return set.isEmpty() ? null : set;
        });
    }

    static void send(Channel ch, int cmd, long seq, JsonNode payload) {
        try {
            ch.writeAndFlush(new ImPacket(0, ImFormat.JSON.getCode(), cmd, seq, Http.JSON.writeValueAsBytes(payload)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static ObjectNode rsp(int code, String message) {
        return Http.JSON.createObjectNode().put("code", code).put("message", message);
    }

    /** A failed command, answered as cmd 1 (ImErrorRsp) with the app's code and the frame's seq. */
    static final class ImError extends RuntimeException {
        final int code;

        ImError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final class Handler extends SimpleChannelInboundHandler<ImPacket> {
        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            channels.add(ctx.channel());
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            unbind(ctx.channel());
            channels.remove(ctx.channel());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            System.out.println("[im] closing " + ctx.channel() + ": " + cause);
            ctx.close(); // a frame the decoder rejects leaves the stream unusable
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ImPacket p) {
            Channel ch = ctx.channel();
            try {
                JsonNode req = p.getPayload().length == 0 ? Http.JSON.createObjectNode() : Http.JSON.readTree(p.getPayload());
                if (p.getCmd() == ImHeartbeat.CMD) {
                    send(ch, ImHeartbeat.CMD, p.getSeq(), Http.JSON.createObjectNode().put("timestamp", System.currentTimeMillis()));
                } else if (p.getCmd() == ImAuthReq.CMD) {
                    auth(ch, p.getSeq(), req.path("accessToken").asText(null));
                } else {
                    State.Session s = ch.attr(SESSION).get();
                    if (s == null) throw new ImError(52202, "未登录");
                    if (st.byAccessToken(s.access) != s) throw new ImError(52204, "认证信息错误");
                    Command c = commands.get(p.getCmd());
                    if (c != null) c.handle(s, p.getSeq(), req);
                    else if (ImCmd.fromCmd(p.getCmd()) == null) throw new ImError(45104, "命令错误");
                    else System.out.println("[im] cmd " + p.getCmd() + " from user " + s.userId + " not handled yet");
                }
            } catch (ImError e) {
                send(ch, ImErrorRsp.CMD, p.getSeq(), rsp(e.code, e.getMessage()));
            } catch (java.io.IOException e) {
                send(ch, ImErrorRsp.CMD, p.getSeq(), rsp(45103, "消息格式错误"));
            }
        }
    }

    /** 1010: binds the connection to the token's session; another session of the user is evicted. */
    private void auth(Channel ch, long seq, String token) {
        State.Session s;
        try {
            s = st.authenticate(token);
        } catch (Http.ApiError e) {
            send(ch, ImAuthRsp.CMD, seq, rsp(e.code, e.getMessage()));
            return;
        }
        unbind(ch);
        for (Channel other : connections(s.userId)) {
            State.Session os = other.attr(SESSION).get();
            if (os != null && !os.access.equals(s.access)) kick(os, 1, "账号已在其他设备登录");
        }
        ch.attr(SESSION).set(s);
        online.computeIfAbsent(s.userId, k -> ConcurrentHashMap.newKeySet()).add(ch);
        send(ch, ImAuthRsp.CMD, seq, rsp(0, "success"));
        System.out.println("[im] user " + s.userId + " authenticated on " + ch.remoteAddress());
    }

    /** 1310: stores the message and sends 1312 to the sender (with seq) and the other online members. */
    private void community(State.Session s, long seq, JsonNode req) {
        ObjectNode msg;
        List<Long> to;
        synchronized (st) {
            State.User u = st.user(s.userId);
            State.Community c = st.community(req.path("communityId").asLong());
            if (c == null) throw new ImError(45405, "社群不存在");
            if (!c.channels.containsKey(req.path("channelId").asLong())) throw new ImError(45406, "频道不存在");
            if (!c.members.contains(u.id)) throw new ImError(45401, "社群消息发送者不在当前社群");
            if (st.isMuted(c.id, u.id)) throw new ImError(45408, "您已被管理员禁言，待解禁后可进行发言");
            if (!st.channelAllows(c.id, req.path("channelId").asLong(), u.id, 1)) throw new ImError(45404, "此频道只有特定用户可以发言");
            msg = Http.JSON.createObjectNode().put("msgId", st.nextMsgId()).put("communityId", c.id)
                    .put("channelId", req.path("channelId").asLong()).put("from", u.id).put("type", ImMsgType.Community.getCode())
                    .put("seq", seq); // kept: history rows find a sent file's local copy by "<uuid>_<seq>"
            ObjectNode sender = profile(u).put("communityId", c.id).put("memberName", u.nickname);
            msg.set("sender", sender);
            content(msg, req, st);
            action(msg, req, st.communityMessage(req.path("action").path("msgId").asText("")), c.id);
            msg.putArray("reactions");
            msg.put("sticky", 0);
            st.addCommunityMsg(msg);
            to = new ArrayList<>(c.members);
        }
        deliver(s.userId, to, ImCmnMsgSendNotify.CMD, seq, msg);
        atNotify(s.userId, to, msg);
    }

    /** 1340 to the members a message mentions: AtMember (21) elements name them, AtAll (20) means everyone. */
    private void atNotify(long senderId, List<Long> members, ObjectNode msg) {
        Set<Long> at = new LinkedHashSet<>();
        for (JsonNode e : msg.path("content")) {
            if (e.path("type").asInt() == 20) at.addAll(members);
            if (e.path("type").asInt() == 21 && members.contains(e.path("userId").asLong())) at.add(e.path("userId").asLong());
        }
        at.remove(senderId);
        ObjectNode n = Http.JSON.createObjectNode().put("msgId", msg.path("msgId").asText())
                .put("communityId", msg.path("communityId").asLong()).put("channelId", msg.path("channelId").asLong());
        n.set("sender", msg.get("sender"));
        for (long uid : at) for (Channel ch : connections(uid)) send(ch, 1340, 0, n);
    }

    /** 1210: stores the letter and sends 1212 to the sender (with seq) and the peer. */
    private void letter(State.Session s, long seq, JsonNode req) {
        ObjectNode msg;
        long peer = req.path("to").asLong();
        synchronized (st) {
            State.User u = st.user(s.userId);
            if (st.user(peer) == null || peer == u.id) throw new ImError(45301, "私信消息接收者不存在");
            if (st.blocked(peer).contains(u.id)) throw new ImError(45302, "私信消息发送者被对方拉黑");
            if (!st.takesLettersFrom(peer, u.id)) throw new ImError(45304, "私信消息无权限"); // the peer's anti-harassment level
            msg = Http.JSON.createObjectNode().put("msgId", st.nextMsgId()).put("from", u.id).put("to", peer)
                    .put("type", ImMsgType.Letter.getCode());
            msg.set("sender", profile(u));
            content(msg, req, st);
            ObjectNode ref = st.letter(req.path("action").path("msgId").asText(""));
            boolean ours = ref != null && (ref.path("from").asLong() == u.id && ref.path("to").asLong() == peer
                    || ref.path("from").asLong() == peer && ref.path("to").asLong() == u.id);
            action(msg, req, ours ? ref : null, null);
            st.addLetter(msg);
        }
        List<Long> to = new ArrayList<>();
        to.add(peer);
        deliver(s.userId, to, ImLetterMsgSendNotify.CMD, seq, msg);
    }

    static ObjectNode profile(State.User u) {
        return Http.JSON.createObjectNode().put("userId", u.id).put("nickname", u.nickname).put("avatar", u.avatar)
                .put("avatarType", u.avatarType).put("userType", 1);
    }

    /** Copies the content elements (each needs a numeric type), naming @members and linked channels. */
    private static void content(ObjectNode msg, JsonNode req, State st) {
        JsonNode in = req.get("content");
        if (in == null || !in.isArray() || in.size() == 0) throw new ImError(45232, "消息内容为空");
        ArrayNode out = msg.putArray("content");
        for (JsonNode e : in) {
            if (!e.isObject() || !e.path("type").canConvertToInt()) throw new ImError(45233, "消息内容元素格式错误");
            ObjectNode el = (ObjectNode) e.deepCopy();
            int type = el.path("type").asInt();
            if (type == 21) {
                State.User at = st.user(el.path("userId").asLong());
                if (at != null) el.put("nickname", at.nickname);
            } else if (type == 3 && el.hasNonNull("uuid")) { // an image names its file "<uuid>.<ext>"
                String ext = com.torvenia.mgs.im.sdk.enums.ImImageFormat.codeOf(el.path("format").asInt()).getExtension();
                el.put("fileName", el.path("uuid").asText() + "." + (ext == null ? "" : ext));
            } else if (type == 30) {
                State.Community c = st.community(el.path("communityId").asLong());
                if (c != null) el.put("communityName", c.name);
            } else if (type == 31) {
                for (State.Community c : st.communities()) {
                    State.Channel chn = c.channels.get(el.path("channelId").asLong());
                    if (chn != null) el.put("channelName", chn.name);
                }
            } else if (type == 6) {
                preview(el, st);
            }
            out.add(el);
        }
        long now = System.currentTimeMillis();
        msg.put("mark", 0).put("createTime", now).put("modifyTime", now);
    }

    /**
     * A link (6) of the site's own invites (invite/{code}, invite/channel?communityId&channelId, invite/post?communityId&postId)
     * gets its preview card from the state: title, icon and description; any other address stays as sent (nothing is fetched).
     */
    private static void preview(ObjectNode el, State st) {
        String url = el.path("url").asText(""), site = st.baseUrl() + "invite/", path;
        if (url.startsWith(ShareApi.INVITE_BASE)) path = url.substring(ShareApi.INVITE_BASE.length());
        else if (url.startsWith(site)) path = url.substring(site.length());
        else return;
        int q = path.indexOf('?');
        Map<String, String> query = Http.form(q < 0 ? null : path.substring(q + 1));
        path = q < 0 ? path : path.substring(0, q);
        State.Community c = path.equals("channel") || path.equals("post")
                ? st.community(PostApi.number(query.get("communityId"), 0L)) : st.communityByInviteCode(path);
        if (c == null) return;
        String title = c.name, description = c.description;
        if (path.equals("channel")) {
            State.Channel ch = c.channels.get(PostApi.number(query.get("channelId"), 0L));
            if (ch == null) return;
            title = c.name + " #" + ch.name;
            if (!ch.title.isEmpty()) description = ch.title;
        } else if (path.equals("post")) {
            State.Post p = st.post(PostApi.number(query.get("postId"), 0L));
            if (p == null || p.removed || p.communityId != c.id) return;
            title = p.title;
            description = c.name + "：" + p.brief;
        }
        el.put("hasSnapshot", true).put("title", title).put("image", c.avatar).put("description", description);
    }

    /** actType 1 (Refer) quotes a stored message of the same conversation: {msgId, sender, content}. */
    private static void action(ObjectNode msg, JsonNode req, ObjectNode ref, Long communityId) {
        int actType = req.path("actType").asInt(0);
        msg.put("actType", actType);
        if (actType == 0) return;
        if (actType != 1) throw new ImError(45220, "消息操作类型错误");
        if (ref == null || communityId != null && (ref.path("communityId").asLong() != communityId
                || ref.path("channelId").asLong() != msg.path("channelId").asLong())) {
            throw new ImError(45221, "引用的消息不存在");
        }
        ObjectNode a = msg.putObject("action").put("msgId", ref.path("msgId").asText());
        a.set("sender", ref.get("sender"));
        a.set("content", ref.get("content"));
    }

    /** A server notification (no request behind it, seq 0) to every connection of these users. */
    void notify(Iterable<Long> users, int cmd, ObjectNode payload) {
        for (long uid : users) for (Channel ch : connections(uid)) send(ch, cmd, 0, payload);
    }

    /** The stored message plus the frame's seq, to every connection of the sender and the recipients. */
    void deliver(long senderId, List<Long> recipients, int cmd, long seq, ObjectNode msg) {
        ObjectNode out = msg.deepCopy().put("seq", seq);
        Set<Long> users = new LinkedHashSet<>(recipients);
        users.add(senderId);
        int n = 0;
        for (long uid : users) {
            for (Channel ch : connections(uid)) {
                send(ch, cmd, seq, out);
                n++;
            }
        }
        System.out.println("[im] " + cmd + " msg " + msg.path("msgId").asText() + " from user " + senderId + " to " + n + " connection(s)");
    }
}
