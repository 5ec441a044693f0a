// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/** The vote bot's activities: publishing, the vote page, voting, lists and deleting (J122-J125). */
final class VoteApi {
    private VoteApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
