// Stand-in for the ByteRTC SDK (a voice engine that can't be had here), written from the app's calls.
package com.ss.bytertc.engine;

import android.os.Handler;
import android.os.Looper;

import com.ralrivo.zl.framwork.utils.BaseUrlUtils;
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.type.MediaStreamType;
import com.ss.bytertc.engine.type.PauseResumeControlMediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

/** A room: no audio; it records what the app sets (public fields, for tests) and keeps its membership with the server. */
public class RTCRoom {
    public final String roomId;
    public IRTCRoomEventHandler handler;
    public boolean visible = true;
    public boolean publishing;
    public boolean subscribedPaused;
    public boolean joined;
    public boolean destroyed;
    public String token;
    public UserInfo userInfo;
    public RTCRoomConfig config;

    RTCRoom(String roomId) {
        this.roomId = roomId;
    }

    public void setRTCRoomEventHandler(IRTCRoomEventHandler handler) {
        this.handler = handler;
    }

    public void setUserVisibility(boolean visible) {
        this.visible = visible;
    }

    public void publishStream(MediaStreamType type) {
        publishing = true;
    }

    public void unpublishStream(MediaStreamType type) {
        publishing = false;
    }

    public void pauseAllSubscribedStream(PauseResumeControlMediaType type) {
        subscribedPaused = true;
    }

    public void resumeAllSubscribedStream(PauseResumeControlMediaType type) {
        subscribedPaused = false;
    }

    /**
     * Returns 0 (accepted), -1 after destroy. As the SDK does, it then connects in the background: the server checks
     * the token (the one its join answer gave for this room and user); refused, the handler hears onRoomError(-1000).
     * Joined, the handler hears onUserJoined for everyone already connected, and from then on onUserJoined /
     * onUserLeave as the server's room changes.
     */
    public int joinRoom(String token, UserInfo userInfo, RTCRoomConfig config) {
        if (destroyed) {
            return -1;
        }
        this.token = token;
        this.userInfo = userInfo;
        this.config = config;
        Thread t = new Thread(this::connect, "rtc-room-" + roomId);
        t.setDaemon(true);
        t.start();
        return 0;
    }

    private final Set<String> others = new LinkedHashSet<>();
    private volatile boolean leaving;
    private final Handler main = new Handler(Looper.getMainLooper());

    private void connect() {
        JSONArray first;
        try {
            first = ask("join");
        } catch (IOException | JSONException e) {
            if (!leaving) main.post(() -> {
                if (handler != null) handler.onRoomError(-1000);
            });
            return;
        }
        try {
            report(first);
            main.post(() -> joined = !leaving);
            while (!leaving) {
                Thread.sleep(300);
                if (!leaving) report(ask("users"));
            }
        } catch (IOException | InterruptedException | JSONException e) {
            // the server no longer knows this connection (the member left or was removed): stop asking
        }
    }

    /** The users the server says are connected now, against those reported before. */
    private void report(JSONArray now) throws JSONException {
        Set<String> seen = new LinkedHashSet<>();
        for (int i = 0; i < now.length(); i++) seen.add(now.getString(i));
        for (String uid : seen) {
            if (others.add(uid)) main.post(() -> {
                if (handler != null) handler.onUserJoined(UserInfo.create(uid, ""), 0);
            });
        }
        for (String uid : new LinkedHashSet<>(others)) {
            if (!seen.contains(uid)) {
                others.remove(uid);
                main.post(() -> {
                    if (handler != null) handler.onUserLeave(uid, 0);
                });
            }
        }
    }

    /** The room server's answer (the app's server plays it here), or IOException when it refuses. */
    private JSONArray ask(String what) throws IOException, JSONException {
        String url = BaseUrlUtils.getBaseUrl(null) + "rtc/room/" + what + "?roomId=" + enc(roomId)
                + "&userId=" + enc(userInfo.getUid()) + "&token=" + enc(token);
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            JSONObject rsp = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!rsp.optBoolean("ok")) throw new IOException(rsp.optString("message"));
            JSONArray data = rsp.optJSONArray("data");
            return data != null ? data : new JSONArray();
        } finally {
            c.disconnect();
        }
    }

    private static String enc(String v) throws IOException {
        return URLEncoder.encode(v == null ? "" : v, "UTF-8");
    }

    public void leaveRoom() {
        joined = false;
        if (leaving || token == null) {
            leaving = true;
            return;
        }
        leaving = true;
        Thread t = new Thread(() -> {
            try {
                ask("leave");
            } catch (IOException | JSONException e) {
                // the server forgets the connection anyway when the member leaves
            }
        }, "rtc-leave-" + roomId);
        t.setDaemon(true);
        t.start();
    }

    public void destroy() {
        leaveRoom();
        destroyed = true;
        handler = null;
    }
}
