/*
 * Callback contract told when the network connects, with its NetworkType, or disconnects.
 */
package com.mivelio.maoyou.base.reciever;

public interface NetStateChangeObserver {
    void onNetConnected(NetworkType networkType);

    void onNetDisconnected();
}
