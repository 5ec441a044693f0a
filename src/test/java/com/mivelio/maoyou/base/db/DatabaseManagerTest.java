/*
 * Checks that the database manager keeps one latest community per user and one latest channel per
 * user-and-community pair, with a later save replacing an earlier one.
 */
package com.mivelio.maoyou.base.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mivelio.maoyou.base.db.model.Channel;
import com.mivelio.maoyou.base.db.model.Community;
import com.ralrivo.zl.framwork.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The last community per user and the last channel per user and community are remembered. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    private static Community community(long userId, long communityId) {
        Community c = new Community();
        c.setUserId(userId);
        c.setCommunityId(communityId);
        return c;
    }

    private static Channel channel(long userId, long communityId, long channelId) {
        Channel c = new Channel();
        c.setUserId(userId);
        c.setCommunityId(communityId);
        c.setChannelId(channelId);
        return c;
    }

    @Test
    public void savesAndQueriesLastCommunityAndChannel() {
        // The framework's Utils gets the Robolectric application before the manager is first
        // fetched.
        Utils.init(RuntimeEnvironment.getApplication());
        DatabaseManager db = DatabaseManagerFactory.getDatabaseManager();

        assertNull(db.queryCommunity(1L));
        // User 1 saves 100 and then 200, with user 2's 300 saved in between. The later save wins
        // for user 1, and user 2's entry is left untouched.
        db.saveCommunity(community(1, 100));
        db.saveCommunity(community(2, 300));
        db.saveCommunity(community(1, 200));
        assertEquals(200, db.queryCommunity(1L).getCommunityId());
        assertEquals(300, db.queryCommunity(2L).getCommunityId());

        // Channels are kept per user and community. Community 100 is saved with 5 and then 6, so 6
        // is read back, while community 200 keeps 7.
        db.saveChannel(channel(1, 100, 5));
        db.saveChannel(channel(1, 200, 7));
        db.saveChannel(channel(1, 100, 6));
        assertEquals(6, db.queryChannel(1L, 100L).getChannelId());
        assertEquals(7, db.queryChannel(1L, 200L).getChannelId());
        assertNull(db.queryChannel(2L, 100L));
        // A null user id gives null rather than an exception.
        assertNull(db.queryChannel(null, 100L));
    }
}
