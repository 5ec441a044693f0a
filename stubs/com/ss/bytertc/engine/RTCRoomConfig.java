// Stand-in for the ByteRTC SDK (a voice engine that can't be had here), written from the app's calls.
package com.ss.bytertc.engine;

import com.ss.bytertc.engine.type.ChannelProfile;

public class RTCRoomConfig {
    public final ChannelProfile channelProfile;
    public final boolean isAutoPublish;
    public final boolean isAutoSubscribeAudio;
    public final boolean isAutoSubscribeVideo;

    public RTCRoomConfig(ChannelProfile channelProfile, boolean isAutoPublish,
            boolean isAutoSubscribeAudio, boolean isAutoSubscribeVideo) {
        this.channelProfile = channelProfile;
        this.isAutoPublish = isAutoPublish;
        this.isAutoSubscribeAudio = isAutoSubscribeAudio;
        this.isAutoSubscribeVideo = isAutoSubscribeVideo;
    }
}
