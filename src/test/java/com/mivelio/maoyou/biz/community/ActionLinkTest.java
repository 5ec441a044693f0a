package com.mivelio.maoyou.biz.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.mivelio.maoyou.base.deepLink.InsideLinkUtils;
import com.mivelio.maoyou.base.model.CommunityBean;
import com.mivelio.maoyou.biz.bot.BotLotteryDetailWebViewActivity;
import com.mivelio.maoyou.biz.bot.BotVoteDetailWebViewActivity;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.main.webview.DynamicHeaderWebViewActivity;
import com.mivelio.maoyou.biz.user.AccountScreens;
import com.mivelio.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J185: the action links the explore page's banners and tiles hand to InsideLinkUtils on the home screen (the square,
 * a community and a post are opened by DiscoverJoinTest and PostTest): a channel, a web page, a lottery and a vote.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionLinkTest extends CommunityFixture {
    private static final long BOOKS = 200001L, GAMES = 200003L, LOBBY = 300021L;

    /** openChannel selects the other community in the drawer and opens the channel; openH5, openLotteryDetail and openVoteDetail start their web screens. */
    @Test
    public void actionLinksOpenTheirScreens() throws Exception {
        openAs("13600000003", BOOKS, "综合讨论");
        State.User me = server.state().userByPhone("13600000003");
        InsideLinkUtils.INSTANCE.parseIntent(screens.home, "openChannel?communityId=" + GAMES + "&channelId=" + LOBBY);
        assertNotNull(Screens.await(() -> Screens.text(Screens.root(screens.home), "#开黑大厅")));
        for (CommunityBean c : screens.joined()) assertEquals(c.getId() == GAMES, c.isIs_select());
        assertTrue(Screens.await(() -> server.state().readMark(me.id, GAMES, LOBBY) >= 0));

        String page = server.baseUrl() + "web/books?from=explore";
        InsideLinkUtils.INSTANCE.parseIntent(screens.home, "openH5?url=" + Uri.encode(page));
        assertEquals(page, AccountScreens.started(DynamicHeaderWebViewActivity.class).getStringExtra("arg_param_item_url"));

        InsideLinkUtils.INSTANCE.parseIntent(screens.home, "openLotteryDetail?communityId=" + BOOKS + "&botcId=5&id=7");
        ids(AccountScreens.started(BotLotteryDetailWebViewActivity.class));
        InsideLinkUtils.INSTANCE.parseIntent(screens.home, "openVoteDetail?communityId=" + BOOKS + "&botcId=5&id=7");
        ids(AccountScreens.started(BotVoteDetailWebViewActivity.class));
    }

    /** The detail screen's bot, community and activity ids, from which it builds its page's address. */
    private static void ids(Intent detail) {
        assertEquals(5L, detail.getLongExtra("arg_param_item_id", 0));
        assertEquals(BOOKS, detail.getLongExtra("arg_param_item_id2", 0));
        assertEquals(7L, detail.getLongExtra("arg_param_item_id3", 0));
    }
}
