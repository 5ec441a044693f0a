// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/** The bots a community can invite and their settings, welcome messages, identity-group cards, lotteries and votes (J109-J125). */
final class BotApi {
    private BotApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
