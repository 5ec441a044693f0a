// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/** What members do to stored channel messages: recall, moderator remove, reactions, pins, @-reminders (J48-J53, J70). */
final class MessageActionApi {
    private MessageActionApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
