// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/** The channel structure of a community: creating, sorting and removing channels and categories, and the live notifications of those changes (J22, J30-J36). */
final class ChannelApi {
    private ChannelApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
