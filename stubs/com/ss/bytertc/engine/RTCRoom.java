// Stand-in for the ByteRTC SDK (a voice engine that can't be had here), written from the app's calls.
package com.ss.bytertc.engine;

import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.type.MediaStreamType;
import com.ss.bytertc.engine.type.PauseResumeControlMediaType;

/** A room: joining etc. only records state (public fields, for tests); nothing is sent. */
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

    /** Returns 0 (accepted), -1 after destroy. */
    public int joinRoom(String token, UserInfo userInfo, RTCRoomConfig config) {
        if (destroyed) {
            return -1;
        }
        this.token = token;
        this.userInfo = userInfo;
        this.config = config;
        joined = true;
        return 0;
    }

    public void leaveRoom() {
        joined = false;
    }

    public void destroy() {
        joined = false;
        destroyed = true;
        handler = null;
    }
}
