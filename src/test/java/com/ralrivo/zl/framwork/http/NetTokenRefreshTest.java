/*
 * Robolectric tests for how the shared OkHttp client handles an expired access token, run against
 * a local HttpServer on a free port. The server answers the refresh path with new tokens or an
 * error, depending on refreshStatus. It answers any request bearing access-2 with success and
 * everything else with a 401 carrying code 52203. It logs path, Authorization and device-id for
 * every call. setUp clears refresh state, sets maoyou.server to the server address and stores
 * access-1, so each test starts from the same sequence.
 */
package com.ralrivo.zl.framwork.http;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.ralrivo.zl.framwork.base.ui.BaseApplication;
import com.ralrivo.zl.framwork.utils.Utils;
import com.ralrivo.zl.framwork.utils.sp.SPFactory;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/** An expired token (52203) is refreshed on the local server and the request replayed. */
@RunWith(RobolectricTestRunner.class)
public class NetTokenRefreshTest {
    private HttpServer server;
    /**
     * Synchronized because the server's handler thread appends while the test thread reads; each
     * entry is "path Authorization device-id", with the text null for a missing header.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    /**
     * Volatile so a value set on the test thread is seen by the handler thread; 200 makes the
     * refresh succeed, and any other value makes it fail with code 52204.
     */
    private volatile int refreshStatus = 200;

    @Before
    public void setUp() throws Exception {
        // Utils, channel and device id are set before any request; device-1 then appears as the
        // device-id header of every logged call.
        Utils.init(RuntimeEnvironment.getApplication());
        BaseApplication.setChannel("test");
        BaseApplication.setDeviceId("device-1");
        // NetTokenRefresh keeps static state between tests, so clearing the new token and the
        // refresh status keeps one test's outcome, such as a blocked refresh, from reaching the
        // next.
        NetTokenRefresh.newToken = "";
        NetTokenRefresh.resetRefreshStatus();
        // Port 0 lets the system pick a free port, which is read back when the server property is
        // set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            calls.add(path + " " + auth + " " + exchange.getRequestHeaders().getFirst("device-id"));
            int status;
            String body;
            // The refresh path answers by refreshStatus, a request bearing access-2 succeeds, and
            // every other request gets the 401 with code 52203 that starts a refresh.
            if (path.equals("/api/user/login/token/refresh")) {
                status = refreshStatus;
                body = status == 200
                        ? "{\"data\":{\"access_token\":\"access-2\",\"refresh_token\":\"refresh-2\"}}"
                        : "{\"ok\":false,\"code\":52204,\"message\":\"认证信息错误\"}";
            } else if ("Bearer access-2".equals(auth)) {
                status = 200;
                body = "{\"ok\":true,\"code\":\"0\",\"message\":\"\",\"data\":\"profile\"}";
            } else {
                status = 401;
                body = "{\"ok\":false,\"code\":52203,\"message\":\"认证信息失效\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The exact body length is sent as a fixed Content-Length, and closing the exchange
            // finishes the response.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("maoyou.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // commit() writes synchronously, so access-1 is stored before the first request is made.
        SPFactory.getFixSp().edit().putString("user_token", "access-1").commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("maoyou.server");
    }

    private Response get() throws Exception {
        // A plain call through the shared client; any refresh and replay happen inside execute(),
        // so the caller sees only the final response.
        Request request = new Request.Builder().url(com.ralrivo.zl.framwork.utils.BaseUrlUtils.getBaseUrl(null) + "api/user/account/info").build();
        return OkHttpProvider.getOkHttpClient().newCall(request).execute();
    }

    @Test
    public void expiredTokenIsRefreshedAndRequestReplayed() throws Exception {
        try (Response response = get()) {
            assertEquals(200, response.code());
            assertEquals("{\"ok\":true,\"code\":\"0\",\"message\":\"\",\"data\":\"profile\"}", response.body().string());
        }
        // Exactly three calls: the original with access-1, the refresh with no Authorization
        // header, then the replay with access-2. Afterwards the new tokens are stored under
        // user_token and user_refrsh_token.
        assertEquals(3, calls.size());
        assertEquals("/api/user/account/info Bearer access-1 device-1", calls.get(0));
        assertEquals("/api/user/login/token/refresh null device-1", calls.get(1));
        assertEquals("/api/user/account/info Bearer access-2 device-1", calls.get(2));
        SharedPreferences sp = SPFactory.getFixSp();
        assertEquals("refresh-2", sp.getString("user_refrsh_token", ""));
        assertEquals("access-2", sp.getString("user_token", "")); // later requests send it as is
    }

    @Test
    public void failedRefreshIsReturnedAndNotRetried() throws Exception {
        // With the refresh failing, the first get costs the original call plus the refresh, and
        // the second get costs only the original call: three calls in total.
        refreshStatus = 401;
        try (Response response = get()) {
            assertEquals(401, response.code());
        }
        try (Response response = get()) {
            // the refresh is blocked now: the expired response itself comes back
            assertEquals(401, response.code());
            assertEquals("{\"ok\":false,\"code\":52203,\"message\":\"认证信息失效\"}", response.body().string());
        }
        assertEquals(3, calls.size());
    }
}
