// Stand-in for the ByteRTC SDK (a voice engine that can't be had here), written from the app's calls.
package com.ss.bytertc.engine;

import android.content.Context;

import com.ss.bytertc.engine.data.AudioPropertiesConfig;
import com.ss.bytertc.engine.data.AudioRoute;
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;

import org.json.JSONObject;

/** The engine: no audio, it only records what it was told (public fields, for tests). */
public class RTCVideo {
    private static RTCVideo instance;

    public final String appId;
    public final IRTCVideoEventHandler handler;
    public boolean audioCapturing;
    public AudioRoute defaultAudioRoute;
    public AudioPropertiesConfig audioPropertiesConfig;

    private RTCVideo(String appId, IRTCVideoEventHandler handler) {
        this.appId = appId;
        this.handler = handler;
    }

    /** One engine at a time, as in the SDK: a second call returns the existing engine. */
    public static synchronized RTCVideo createRTCVideo(Context context, String appId,
            IRTCVideoEventHandler handler, Object eglContext, JSONObject parameters) {
        if (instance == null) {
            instance = new RTCVideo(appId, handler);
        }
        return instance;
    }

    public static synchronized void destroyRTCVideo() {
        instance = null;
    }

    public RTCRoom createRTCRoom(String roomId) {
        return new RTCRoom(roomId);
    }

    public void enableAudioPropertiesReport(AudioPropertiesConfig config) {
        audioPropertiesConfig = config;
    }

    public void setDefaultAudioRoute(AudioRoute route) {
        defaultAudioRoute = route;
    }

    public void startAudioCapture() {
        audioCapturing = true;
    }

    public void stopAudioCapture() {
        audioCapturing = false;
    }
}
