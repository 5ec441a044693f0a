// Stand-in for the ByteRTC SDK (a voice engine that can't be had here), written from the app's calls.
package com.ss.bytertc.engine.handler;

import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo;
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo;
import com.ss.bytertc.engine.data.RemoteStreamKey;

import java.nio.ByteBuffer;

/** Engine events; every callback does nothing unless overridden. The stand-in engine raises none. */
public abstract class IRTCVideoEventHandler {
    public void onSEIMessageReceived(RemoteStreamKey remoteStreamKey, ByteBuffer message) {
    }

    public void onLocalAudioPropertiesReport(LocalAudioPropertiesInfo[] audioPropertiesInfos) {
    }

    public void onRemoteAudioPropertiesReport(RemoteAudioPropertiesInfo[] audioPropertiesInfos,
            int totalRemoteVolume) {
    }

    public void onWarning(int warn) {
    }

    public void onError(int err) {
    }

    public void onCreateRoomStateChanged(String roomId, int errorCode) {
    }

    public void onNetworkTypeChanged(int type) {
    }
}
