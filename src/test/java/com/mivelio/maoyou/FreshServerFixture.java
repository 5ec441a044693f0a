package com.mivelio.maoyou;

import com.mivelio.server.MaoyouServer;
import com.mivelio.server.State;

import org.junit.After;
import org.junit.Before;

/** What tests that each start from the seeded state share: a fresh server for each test, stopped after it. */
public abstract class FreshServerFixture {
    protected MaoyouServer server;
    protected State st;
    /** The user of the phone the subclass names, signed in before each test; null when it names none. */
    protected State.User me;
    private final String phone;

    protected FreshServerFixture() {
        this(null);
    }

    protected FreshServerFixture(String phone) {
        this.phone = phone;
    }

    @Before
    public void startServer() throws Exception { // runs before the subclass's own @Before
        server = TestServer.start();
        st = server.state();
        if (phone != null) me = TestServer.signIn(server, phone);
    }

    @After
    public void stopServer() { // runs after the subclass's own @After
        server.stop();
    }
}
