package com.mivelio.maoyou.biz.chat;

import com.mivelio.maoyou.TestServer;

import org.junit.After;
import org.junit.Before;

/** A signed-in user (phone(1)) and, for each test, a second user on IM (phone(2)), closed after it. */
public abstract class PeerFixture extends SignedInFixture {
    protected TestServer.Peer peer;

    protected PeerFixture(String phones, boolean resetIm) {
        super(phones, resetIm);
    }

    @Before
    public void connectPeer() throws Exception { // runs after the user's sign-in
        peer = new TestServer.Peer(server, phone(2));
    }

    @After
    public void closePeer() { // runs before the IM reset
        peer.close();
    }
}
