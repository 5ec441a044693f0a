// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/** Communities the user is in, their channels, members and member cards (J12, J24, J58, J59). */
final class CommunityApi {
    private CommunityApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
