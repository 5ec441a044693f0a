// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/** One channel's settings: info, name, topic, link, member limit, icon, removal, access, notification level (J25, J72-J80). */
final class ChannelSettingApi {
    private ChannelSettingApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
