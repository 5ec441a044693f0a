// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Set;

/**
 * Local stand-in for the app's HTTP backend and IM server, both on 127.0.0.1 and sharing one
 * in-memory State. Each area registers its endpoints and IM commands in its own class (AccountApi, ProfileApi,
 * CommunityApi, MessageApi, MessageActionApi, LetterApi, EmojiApi, DiscoverApi, ChannelApi,
 * ChannelSettingApi, ShareApi, WalletApi, PostApi, MemberApi, VoiceApi, CommunitySettingApi, BotApi, RoleApi,
 * LotteryApi, VoteApi).
 * The app finds it through the system properties maoyou.server, maoyou.im.host, maoyou.im.port.
 */
public class MaoyouServer {
    private final State state = new State();
    private Http http;
    private ImServer im;
    private int httpPort, imPort;

    /** Starts both servers (0 = a free port) and returns the bound ports {http, im}. */
    public synchronized int[] start(int httpPort, int imPort) throws Exception {
        if (http != null) throw new IllegalStateException("already started");
        Http h = new Http(state);
        AccountApi.register(h, state);
        ProfileApi.register(h, state);
        ImServer i = new ImServer(state);
        CommunityApi.register(h, i, state);
        MessageApi.register(h, i, state);
        MessageActionApi.register(h, i, state);
        LetterApi.register(h, i, state);
        EmojiApi.register(h, i, state);
        DiscoverApi.register(h, i, state);
        ChannelApi.register(h, i, state);
        ChannelSettingApi.register(h, i, state);
        ShareApi.register(h, i, state);
        WalletApi.register(h, i, state);
        PostApi.register(h, i, state);
        MemberApi.register(h, i, state);
        VoiceApi.register(h, i, state);
        CommunitySettingApi.register(h, i, state);
        BotApi.register(h, i, state);
        RoleApi.register(h, i, state);
        LotteryApi.register(h, i, state);
        VoteApi.register(h, i, state);
        this.httpPort = h.start(httpPort);
        try {
            this.imPort = i.start(imPort);
        } catch (Exception e) {
            h.stop();
            i.stop();
            throw e;
        }
        http = h;
        im = i;
        state.baseUrl = baseUrl();
        state.kicker = i::kick;
        return new int[]{this.httpPort, this.imPort};
    }

    /** Stops both servers and their threads; the state stays readable. */
    public synchronized void stop() {
        state.kicker = (s, type, message) -> { };
        if (im != null) im.stop();
        if (http != null) http.stop();
        im = null;
        http = null;
    }

    /** "http://127.0.0.1:<port>/", what maoyou.server should be set to. */
    public String baseUrl() {
        return "http://127.0.0.1:" + httpPort + "/";
    }

    public int httpPort() {
        return httpPort;
    }

    public int imPort() {
        return imPort;
    }

    /** Points the app's BaseUrlUtils at this server (system properties). */
    public void configureClient() {
        System.setProperty("maoyou.server", baseUrl());
        System.setProperty("maoyou.im.host", "127.0.0.1");
        System.setProperty("maoyou.im.port", Integer.toString(imPort));
    }

    public State state() {
        return state;
    }

    public List<State.User> users() {
        return state.users();
    }

    public State.User userByPhone(String phone) {
        return state.userByPhone(phone);
    }

    /** Signs the phone's user in (created if new) as onekey/login does; the new session's tokens. */
    public State.Session signIn(String phone, String deviceId) {
        synchronized (state) {
            return state.newSession(state.signUpOrIn(phone, new boolean[1]).id, deviceId);
        }
    }

    /** The SMS code last sent to this phone and not yet used, or null. */
    public String lastSmsCode(String phone) {
        return state.lastSmsCode(phone);
    }

    public List<ObjectNode> communityMessages() {
        return state.communityMessages();
    }

    public List<ObjectNode> letters() {
        return state.letters();
    }

    /** Users with an authenticated IM connection. */
    public Set<Long> onlineUsers() {
        ImServer i = im;
        return i == null ? Set.of() : i.onlineUsers();
    }

    /** Ports from args (http im) or -Dmaoyou.http.port / -Dmaoyou.im.port; defaults 8000 and 29900. */
    public static void main(String[] args) throws Exception {
        int hp = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("maoyou.http.port", 8000);
        int ip = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("maoyou.im.port", 29900);
        MaoyouServer server = new MaoyouServer();
        int[] ports = server.start(hp, ip);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Maoyou local server");
        System.out.println("  HTTP " + server.baseUrl());
        System.out.println("  IM   tcp://127.0.0.1:" + ports[1]);
        System.out.println("  app: -Dmaoyou.server=" + server.baseUrl() + " -Dmaoyou.im.host=127.0.0.1 -Dmaoyou.im.port=" + ports[1]);
        Thread.currentThread().join(); // until the process is stopped
    }
}
