// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/** A community's members and their moderation (mute, ban and the lists of both), levels, tasks and the leaderboard (J102-J108). */
final class MemberApi {
    private MemberApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
