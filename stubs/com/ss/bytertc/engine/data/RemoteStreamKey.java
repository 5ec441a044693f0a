// Stand-in for the ByteRTC SDK (a voice engine that can't be had here), written from the app's calls.
package com.ss.bytertc.engine.data;

/** Identifies a remote user's stream in a room. */
public class RemoteStreamKey {
    public final String roomId;
    public final String userId;

    public RemoteStreamKey(String roomId, String userId) {
        this.roomId = roomId;
        this.userId = userId;
    }
}
