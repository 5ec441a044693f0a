package com.mivelio.maoyou.base.reciever;

/**
 * The kind of connection NetworkUtil reports; NETWORK_NO when there is none.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
