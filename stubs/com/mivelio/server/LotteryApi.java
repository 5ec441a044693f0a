// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/** The lottery bot's activities: drafts, publishing, editing, the lottery page, joining, lists, sharing and deleting (J116-J121). */
final class LotteryApi {
    private LotteryApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
