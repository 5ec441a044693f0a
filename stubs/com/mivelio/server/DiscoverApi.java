// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/** Finding, visiting and joining communities: explore, square, search, join, invite links (J14-J19, J140). */
final class DiscoverApi {
    private DiscoverApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
