// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/** Channel message history (paging prev/next/locating), read marks and @-mentions (J37-J40, J47, J60). */
final class MessageApi {
    private MessageApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
