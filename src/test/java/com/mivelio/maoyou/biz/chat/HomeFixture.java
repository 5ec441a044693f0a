package com.mivelio.maoyou.biz.chat;

import com.mivelio.maoyou.FreshServerFixture;

import org.junit.After;

/** A fresh server for each test that opens the home screen: after it, the screen openChannel started is ended and IM reset. */
public abstract class HomeFixture extends FreshServerFixture {
    protected HomeFixture() {
    }

    /** phone: the user signed in before each test, as me. */
    protected HomeFixture(String phone) {
        super(phone);
    }

    /** The app's IM client outlives the test: it would sign in to the next test's server with this one's token. */
    @After
    public void resetScreens() throws Exception { // runs before the server stops
        Screens.close();
        Screens.resetIm();
    }
}
