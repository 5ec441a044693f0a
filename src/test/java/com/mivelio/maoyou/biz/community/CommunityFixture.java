package com.mivelio.maoyou.biz.community;

import com.mivelio.maoyou.biz.chat.HomeFixture;

import org.junit.After;

/** A fresh server for each test of a community's screens, opened through CommunityScreens and closed after it. */
public abstract class CommunityFixture extends HomeFixture {
    protected CommunityScreens screens;

    @After
    public void closeCommunity() { // runs before the IM reset and the server's stop
        if (screens != null) screens.close();
    }

    /** Ends the screens opened before, then opens the community as the phone's user (CommunityScreens.open). */
    protected void openAs(String phone, long communityId, String channelName) throws Exception {
        closeCommunity();
        screens = CommunityScreens.open(server, phone, communityId, channelName);
    }
}
