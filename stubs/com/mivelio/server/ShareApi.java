// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/** Invites and sharing: the share info of a community, channel, post or lottery, the channels to share into (J180-J182). */
final class ShareApi {
    private ShareApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
