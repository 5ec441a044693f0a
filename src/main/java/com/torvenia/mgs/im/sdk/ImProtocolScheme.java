/*
 * Lists connection schemes; ws and tcp count as gateway schemes, route does not.
 */
package com.torvenia.mgs.im.sdk;

public enum ImProtocolScheme {
    ws(true),
    tcp(true),
    route(false),
    ;

    private final boolean gateway;

    ImProtocolScheme(boolean gateway) {
        this.gateway = gateway;
    }

    public boolean isGateway() {
        return gateway;
    }
}
