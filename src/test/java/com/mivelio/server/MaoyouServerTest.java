/*
 * Runs MaoyouServer on ports the OS picks and drives it from outside: JSON over java.net.http, and
 * the IM protocol over a Netty client using the SDK's packet encoder and decoder. Two helpers
 * handle the server's envelope. ok requires status 200 and "ok" true and returns "data"; errorCode
 * requires status 400 or above and returns "code". Tests cover SMS sign-in with its error codes,
 * token refresh and expiry, image upload and download, and IM sign-in, message delivery and logout
 * notice. The event loop group is made by the first im call and shut down in tearDown before the
 * server stops.
 */
package com.mivelio.server;

import static org.junit.Assert.*;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvenia.mgs.im.sdk.ImPacket;
import com.torvenia.mgs.im.sdk.codec.netty.ImPacketDecoder;
import com.torvenia.mgs.im.sdk.codec.netty.ImPacketEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.*;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

/** The local server through real HTTP and a real TCP client with the SDK's codec. */
public class MaoyouServerTest {
    /**
     * A single ObjectMapper serves every test; it is only used to read trees.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    private final HttpClient client = HttpClient.newHttpClient();
    /**
     * A fresh server per test, so no state such as codes, tokens or messages is shared between
     * tests.
     */
    private MaoyouServer server;
    /**
     * Null until a test opens its first IM channel; tearDown only shuts it down if it exists.
     */
    private EventLoopGroup group;

    @Before
    public void setUp() throws Exception {
        server = new MaoyouServer();
        // Port 0 for both listeners lets the OS choose free ports. baseUrl() and imPort() then
        // report the ports in use.
        server.start(0, 0);
    }

    @After
    public void tearDown() {
        // A zero quiet period with a one-second timeout keeps teardown short. Closing the client
        // channels before server.stop means the server is not stopped while they are still
        // connected.
        if (group != null) group.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
        server.stop();
    }

    private HttpResponse<String> call(String method, String path, String token, String json) throws Exception {
        // Paths have no leading slash and are appended to baseUrl() as they are. Every request
        // carries device-id "dev-1"; the header-only refresh in
        // refreshSwapsTokensAndTheOldOneIsRefused depends on it.
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("device-id", "dev-1")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (json != null) b.header("Content-Type", "application/json");
        if (token != null) b.header("Authorization", "Bearer " + token);
        return client.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private JsonNode ok(HttpResponse<String> r) throws Exception {
        // The body is the assertion message, so a wrong status shows the server's reply.
        assertEquals(r.body(), 200, r.statusCode());
        JsonNode n = JSON.readTree(r.body());
        // path() gives a missing node instead of null, so an absent "ok" reads as false and fails
        // the assertion rather than throwing.
        assertTrue(n.path("ok").asBoolean());
        return n.path("data");
    }

    private int errorCode(HttpResponse<String> r) throws Exception {
        assertTrue(r.statusCode() >= 400);
        return JSON.readTree(r.body()).path("code").asInt();
    }

    private String verify(String phone, String code) {
        // Values are pasted into the JSON without escaping, so only digit strings are passed here.
        return "{\"phoneNo\":\"" + phone + "\",\"code\":\"" + code + "\",\"inviteCode\":\"\"}";
    }

    private JsonNode smsLogin(String phone) throws Exception {
        ok(call("POST", "api/user/login/vc/send", null, "{\"phoneNo\":\"" + phone + "\"}"));
        // lastSmsCode reads the code the server generated for this phone, standing in for the
        // texted message.
        return ok(call("POST", "api/user/login/vc/verify", null, verify(phone, server.lastSmsCode(phone))));
    }

    @Test
    public void smsCodeIsAcceptedOnceAndAWrongCodeRefused() throws Exception {
        ok(call("POST", "api/user/login/vc/send", null, "{\"phoneNo\":\"13800000001\"}"));
        String code = server.lastSmsCode("13800000001");
        assertTrue(code.matches("\\d{6}"));
        // Picks a code guaranteed to differ from the real one: 000000, or 111111 when the real
        // code is 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals(52205, errorCode(call("POST", "api/user/login/vc/verify", null, verify("13800000001", wrong))));
        JsonNode signIn = ok(call("POST", "api/user/login/vc/verify", null, verify("13800000001", code)));
        assertTrue(signIn.path("registered").asBoolean());
        // The code that just signed in is refused the second time with the same 52205, so a code
        // works only once.
        assertEquals(52205, errorCode(call("POST", "api/user/login/vc/verify", null, verify("13800000001", code))));
        String token = signIn.path("accessToken").asText();
        JsonNode user = ok(call("GET", "api/user/account/info", token, null));
        assertEquals(signIn.path("userId").asLong(), user.path("userId").asLong());
        // The account info masks the middle four digits of the phone.
        assertEquals("138****0001", user.path("phoneNo").asText());
        ok(call("POST", "api/user/account/profile/edit", token, "{\"nickname\":\"小猫\"}"));
        assertEquals("小猫", ok(call("GET", "api/user/account/info", token, null)).path("nickname").asText());
        // No Authorization header at all yields 52202, distinct from the stale-token code 52204.
        assertEquals(52202, errorCode(call("GET", "api/user/account/info", null, null)));
    }

    @Test
    public void refreshSwapsTokensAndTheOldOneIsRefused() throws Exception {
        JsonNode signIn = smsLogin("13800000002");
        String old = signIn.path("accessToken").asText();
        // The refresh uses snake_case names (refresh_token, access_token), unlike sign-in's
        // camelCase accessToken and refreshToken.
        JsonNode pair = ok(call("POST", "api/user/login/token/refresh", null,
                "{\"refresh_token\":\"" + signIn.path("refreshToken").asText() + "\"}"));
        String fresh = pair.path("access_token").asText();
        assertNotEquals(old, fresh);
        // Once refreshed, the previous access token is refused with 52204, the same code later
        // seen after logout.
        assertEquals(52204, errorCode(call("GET", "api/user/account/info", old, null)));
        ok(call("GET", "api/user/account/info", fresh, null));
        // the app's way: the token expires (52203), the refresh carries only the device id
        server.state().expire(fresh);
        assertEquals(52203, errorCode(call("GET", "api/user/account/info", fresh, null)));
        // No token and no body: the server finds the session from the device-id header alone.
        String third = ok(call("GET", "api/user/login/token/refresh", null, null)).path("access_token").asText();
        ok(call("GET", "api/user/account/info", third, null));
        ok(call("GET", "api/user/logout", third, null));
        assertEquals(52204, errorCode(call("GET", "api/user/account/info", third, null)));
    }

    @Test
    public void uploadedImageIsServedBack() throws Exception {
        String token = smsLogin("13800000003").path("accessToken").asText();
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 7, 0, 0, 0, 5, 8, 6, 0, 0, 0};
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The multipart body is written by hand with boundary XyZ: a "module" field, then the file
        // part. The closing delimiter adds a trailing "--".
        body.write(("--XyZ\r\nContent-Disposition: form-data; name=\"module\"\r\n\r\n1\r\n--XyZ\r\n"
                + "Content-Disposition: form-data; name=\"file\"; filename=\"a.png\"\r\nContent-Type: image/*\r\n\r\n")
                .getBytes(StandardCharsets.UTF_8));
        body.write(png);
        body.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.UTF_8));
        HttpRequest req = HttpRequest.newBuilder(URI.create(server.baseUrl() + "api/user/upload/image"))
                .header("Authorization", "Bearer " + token).header("Content-Type", "multipart/form-data; boundary=XyZ")
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build();
        JsonNode up = ok(client.send(req, HttpResponse.BodyHandlers.ofString()));
        assertEquals(7, up.path("width").asInt());
        String url = up.path("url").asText();
        assertTrue(url, url.startsWith(server.baseUrl() + "files/"));
        // Although the query asks for a resize, the downloaded bytes must equal the uploaded ones
        // exactly.
        byte[] back = client.send(HttpRequest.newBuilder(URI.create(url + "?x-oss-process=image/resize")).build(),
                HttpResponse.BodyHandlers.ofByteArray()).body();
        assertArrayEquals(png, back);
    }

    private Channel im(BlockingQueue<ImPacket> inbox) throws Exception {
        // One event loop thread is shared by every channel a test opens.
        if (group == null) group = new NioEventLoopGroup(1);
        return new Bootstrap().group(group).channel(NioSocketChannel.class).handler(new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) {
                // Every packet the decoder produces is queued in arrival order on that channel's
                // own inbox, where next() takes it.
                ch.pipeline().addLast(new ImPacketEncoder(), new ImPacketDecoder(), new SimpleChannelInboundHandler<ImPacket>() {
                    @Override
                    protected void channelRead0(ChannelHandlerContext ctx, ImPacket p) {
                        inbox.add(p);
                    }
                });
            }
        }).connect("127.0.0.1", server.imPort()).sync().channel();
    }

    private static void send(Channel ch, int cmd, long seq, String json) {
        // syncUninterruptibly waits for each write to finish, so packets from one channel go out
        // in call order.
        ch.writeAndFlush(new ImPacket(0, 1, cmd, seq, json.getBytes(StandardCharsets.UTF_8))).syncUninterruptibly();
    }

    /**
     * Waits up to five seconds for the next packet and fails if none comes or if its command
     * differs. A test must therefore expect each channel's packets in their exact order.
     */
    private static JsonNode next(BlockingQueue<ImPacket> inbox, int cmd) throws Exception {
        ImPacket p = inbox.poll(5, TimeUnit.SECONDS);
        assertNotNull("no packet " + cmd, p);
        assertEquals(cmd, p.getCmd());
        return JSON.readTree(p.getPayload());
    }

    @Test
    public void communityMessageIsEchoedWithSeqAndDeliveredToOthers() throws Exception {
        JsonNode a = smsLogin("13800000004");
        // The second user signs in through one-key login with type 2, using a token of the form
        // "onekey:" plus the phone.
        JsonNode b = ok(call("POST", "api/user/onekey/login", null, "{\"token\":\"onekey:13800000005\",\"type\":2}"));
        BlockingQueue<ImPacket> inA = new LinkedBlockingQueue<>(), inB = new LinkedBlockingQueue<>(), inX = new LinkedBlockingQueue<>();
        Channel x = im(inX);
        // An unknown token on command 1010 gets a 1011 reply with a non-zero code; a valid one
        // gets code 0.
        send(x, 1010, 1, "{\"accessToken\":\"nope\"}");
        assertNotEquals(0, next(inX, 1011).path("code").asInt());
        Channel chA = im(inA), chB = im(inB);
        send(chA, 1010, 2, "{\"accessToken\":\"" + a.path("accessToken").asText() + "\"}");
        send(chB, 1010, 3, "{\"accessToken\":\"" + b.path("accessToken").asText() + "\"}");
        assertEquals(0, next(inA, 1011).path("code").asInt());
        assertEquals(0, next(inB, 1011).path("code").asInt());

        // A 1310 community message sent with seq 4242. The sender gets a 1312 echo with that seq
        // and the new msgId, and the other signed-in user gets a 1312 with the same msgId.
        send(chA, 1310, 4242L, "{\"communityId\":100001,\"channelId\":388966,\"actType\":0,\"content\":[{\"type\":1,\"text\":\"hi\"}]}");
        JsonNode echo = next(inA, 1312);
        assertEquals(4242L, echo.path("seq").asLong());
        assertEquals(a.path("userId").asLong(), echo.path("sender").path("userId").asLong());
        JsonNode got = next(inB, 1312);
        assertEquals(echo.path("msgId").asText(), got.path("msgId").asText());
        assertEquals("hi", got.path("content").get(0).path("text").asText());
        // The server stored exactly one community message.
        assertEquals(1, server.communityMessages().size());

        // A 1210 direct message from b to a. Both sides get 1212: b its echo with seq 77, a the
        // content.
        send(chB, 1210, 77L, "{\"to\":" + a.path("userId").asLong() + ",\"content\":[{\"type\":1,\"text\":\"yo\"}]}");
        assertEquals(77L, next(inB, 1212).path("seq").asLong());
        assertEquals("yo", next(inA, 1212).path("content").get(0).path("text").asText());

        ok(call("GET", "api/user/logout", a.path("accessToken").asText(), null));
        // Logging out over HTTP pushes a 1020 packet with type 2 to that user's open IM channel.
        assertEquals(2, next(inA, 1020).path("type").asInt());
    }
}
