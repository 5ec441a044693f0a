// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/** Direct letters: history, recall, read marks, contacts, unread counts, block list (J61-J69). */
final class LetterApi {
    private LetterApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
