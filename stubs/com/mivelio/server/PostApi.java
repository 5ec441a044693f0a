// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/** Post channels and their posts, the web site's pages the app opens, and push binding (J142-J147, J183-J187, J71). */
final class PostApi {
    private PostApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
