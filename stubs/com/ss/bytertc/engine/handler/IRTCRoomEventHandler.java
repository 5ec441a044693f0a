// Stand-in for the ByteRTC SDK (a voice engine that can't be had here), written from the app's calls.
package com.ss.bytertc.engine.handler;

import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.type.MediaStreamType;
import com.ss.bytertc.engine.type.StreamRemoveReason;

import java.nio.ByteBuffer;

/** Room events; every callback does nothing unless overridden. The stand-in room raises onUserJoined, onUserLeave and onRoomError. */
public abstract class IRTCRoomEventHandler {
    public void onUserJoined(UserInfo userInfo, int elapsed) {
    }

    public void onUserLeave(String uid, int reason) {
    }

    public void onUserPublishScreen(String uid, MediaStreamType type) {
    }

    public void onUserUnpublishScreen(String uid, MediaStreamType type, StreamRemoveReason reason) {
    }

    public void onUserPublishStream(String uid, MediaStreamType type) {
    }

    public void onUserUnpublishStream(String uid, MediaStreamType type, StreamRemoveReason reason) {
    }

    public void onUserMessageReceived(String uid, String message) {
    }

    public void onUserBinaryMessageReceived(String uid, ByteBuffer message) {
    }

    public void onRoomMessageReceived(String uid, String message) {
    }

    public void onRoomBinaryMessageReceived(String uid, ByteBuffer message) {
    }

    public void onUserMessageSendResult(long msgid, int error) {
    }

    public void onRoomError(int err) {
    }

    public void onRoomWarning(int warn) {
    }
}
