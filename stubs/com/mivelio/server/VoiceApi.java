// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/** Voice channels' rooms: who is in which, microphones, free or host mode, requests, invitations and kicks (J126-J141). */
final class VoiceApi {
    private VoiceApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
