// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

/**
 * Digital wallets and their collectibles (the wallet platforms are outside services: this stands in for them),
 * and the communities' points mall and orders (J148-J158, J44, J64).
 */
final class WalletApi {
    private WalletApi() {
    }

    static void register(Http http, ImServer im, State st) {
    }
}
