package com.mivelio.maoyou.biz.community;

import static com.mivelio.maoyou.biz.user.AccountScreens.open;
import static com.mivelio.maoyou.biz.user.AccountScreens.started;
import static com.mivelio.maoyou.biz.user.AccountScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivelio.maoyou.R;
import com.mivelio.maoyou.base.model.LevelListBean;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.community.adapter.LevelAdapter;
import com.mivelio.maoyou.biz.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The level card with its tasks, the leaderboard and task progress (J106-J108) in 猫友读书会 200001, which has levels on. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest extends CommunityFixture {
    private static final long BOOKS = 200001L;
    private static final String MEMBER = "13600000003";

    /** The member's own level card from the sheet's "我的等级" row (shown as the community has levels on), once its tasks show. */
    private CommunityLevelActivity myLevel() throws Exception {
        if (screens == null) screens = CommunityScreens.open(server, MEMBER, BOOKS, "综合讨论");
        Screens.tap(screens.sheet(), "我的等级");
        CommunityLevelActivity level = open(CommunityLevelActivity.class);
        Screens.drawn(level);
        assertNotNull(Screens.await(() -> Screens.text(Screens.root(level), "浏览频道")));
        return level;
    }

    /** The task row showing this title. */
    private static View task(CommunityLevelActivity level, String title) {
        return Screens.row(Screens.text(level.findViewById(R.id.taskList), title));
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** J106: the level card shows level and points from the tasks done; a finished task's points are claimed once, into the member's 积分. */
    @Test
    public void claimsAFinishedTasksPoints() throws Exception {
        long me = st.userByPhone(MEMBER).id;
        st.taskDone(me, BOOKS, "channel_view");
        CommunityLevelActivity level = myLevel();
        assertNotNull(Screens.await(() -> "Lv 1".equals(text(level.getWindow().getDecorView(), R.id.tvLevel))));
        assertEquals("书友小明", text(level.getWindow().getDecorView(), R.id.name));
        assertEquals("10", text(level.getWindow().getDecorView(), R.id.nowLevel));
        assertEquals("/20", text(level.getWindow().getDecorView(), R.id.allLevel));
        assertEquals("去完成", text(task(level, "分享社群"), R.id.completeBtn));
        View done = task(level, "浏览频道");
        assertEquals("1", text(done, R.id.nowNum));
        assertEquals("领积分", text(done, R.id.completeBtn));
        done.findViewById(R.id.completeBtn).performClick();
        assertTrue(Screens.await(() -> st.claimed(me, BOOKS, "channel_view")));
        assertNotNull(Screens.await(() -> "积分 +5".equals(toast())));
        assertEquals(505, st.points(me, BOOKS)); // the shop's points, with the claim as the newest entry of their log
        assertEquals("浏览频道", st.pointsLog(me, BOOKS).get(0).event);
        assertNotNull(Screens.await(() -> "已完成".equals(text(task(level, "浏览频道"), R.id.completeBtn))));
    }

    /** J107: the leaderboard, most points first, from the card's "查看排行"; the card's top three agree. */
    @Test
    public void showsTheLeaderboard() throws Exception {
        st.taskDone(st.userByPhone("13600000002").id, BOOKS, "community_share");
        st.taskDone(st.userByPhone(MEMBER).id, BOOKS, "channel_view");
        CommunityLevelActivity level = myLevel();
        assertNotNull(Screens.await(() -> "书友管理员".equals(text(level.getWindow().getDecorView(), R.id.FirstName))));
        assertEquals("书友小明", text(level.getWindow().getDecorView(), R.id.SecondName));
        level.findViewById(R.id.lookRank).performClick();
        LevelListActivity rank = open(LevelListActivity.class);
        RecyclerView rv = rank.findViewById(R.id.rv);
        assertNotNull(Screens.await(() -> ((LevelAdapter) rv.getAdapter()).getData().size() == 3));
        List<String> names = new ArrayList<>();
        for (LevelListBean m : ((LevelAdapter) rv.getAdapter()).getData()) names.add(m.getMemberName());
        assertEquals(List.of("书友管理员", "书友小明", "书友会长"), names);
        Screens.drawn(rank);
        View first = Screens.row(Screens.await(() -> Screens.text(rv, "书友管理员")));
        assertEquals("Lv 2", text(first, R.id.user_tv_level));
        assertTrue(first.findViewById(R.id.user_tv_level).isShown());
    }

    /** J108: opening a channel records its task, which the level card then shows finished. */
    @Test
    public void openingAChannelRecordsItsTask() throws Exception {
        long me = st.userByPhone(MEMBER).id;
        screens = CommunityScreens.open(server, MEMBER, BOOKS, "综合讨论");
        assertFalse(st.isTaskDone(me, BOOKS, "channel_view"));
        screens.openChannel("好书推荐");
        assertTrue(Screens.await(() -> st.isTaskDone(me, BOOKS, "channel_view")));
        CommunityLevelActivity level = myLevel();
        assertNotNull(Screens.await(() -> "领积分".equals(text(task(level, "浏览频道"), R.id.completeBtn))));
        assertEquals("10", text(level.getWindow().getDecorView(), R.id.nowLevel));
    }

    /** J106: an unfinished task's button leads back home to do it, and the server refuses its points. */
    @Test
    public void cannotClaimAnUnfinishedTask() throws Exception {
        long me = st.userByPhone(MEMBER).id;
        CommunityLevelActivity level = myLevel();
        View share = task(level, "分享社群");
        assertEquals("去完成", text(share, R.id.completeBtn));
        share.findViewById(R.id.completeBtn).performClick();
        started(HomeActivity.class);
        String rsp = CommunityScreens.call(server, "GET", "api/user/community/" + BOOKS + "/task/user/credits/receive?taskCode=community_share", null);
        assertTrue(rsp, rsp.startsWith("400") && rsp.contains("任务未完成"));
        assertFalse(st.claimed(me, BOOKS, "community_share"));
    }
}
