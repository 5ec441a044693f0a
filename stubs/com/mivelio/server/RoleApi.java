// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/** A community's identity groups: their list and order, creating (normal and NFT-holding), editing, permissions, members and deleting (J93-J101). */
final class RoleApi {
    private RoleApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
