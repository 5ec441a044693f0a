// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/** A community's settings as its owner and admins edit them: name, description, images, default channel, joining, visibility, stickers, games, levels and tasks, certification, dissolving; identity groups and their permissions (J81-J101). */
final class CommunitySettingApi {
    private CommunitySettingApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
