package com.mivelio.maoyou.biz.chat;

import com.mivelio.maoyou.TestServer;
import com.mivelio.server.MaoyouServer;
import com.mivelio.server.State;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * What the letter and chat tests share: one server for the class; for each test a user of its own signed in,
 * its phone phone(1), so the n-th test of the class signs in "<phones>1<n>".
 */
public abstract class SignedInFixture {
    protected static MaoyouServer server;
    /** The running test's number in its class, from 1. */
    protected static int n;
    protected State.User me;
    private final String phones;
    private final boolean resetIm;

    /** phones: the start of the test's phones; resetIm: whether the app's IM is reset after each test (Screens.resetIm). */
    protected SignedInFixture(String phones, boolean resetIm) {
        this.phones = phones;
        this.resetIm = resetIm;
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
        n = 0;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The running test's phone number i: "<phones><i><n>". */
    protected String phone(int i) {
        return phones + i + n;
    }

    @Before
    public void signIn() {
        n++;
        me = TestServer.signIn(server, phone(1));
    }

    @After
    public void resetIm() throws Exception { // runs after the subclass's own @After
        if (resetIm) Screens.resetIm();
    }
}
