// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/** Stickers: my custom stickers and the community packs (J45, J55, J175-J179). */
final class EmojiApi {
    private EmojiApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
