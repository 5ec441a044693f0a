package com.mivelio.maoyou.biz.main;

import static com.mivelio.maoyou.biz.chat.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.viewpager2.widget.ViewPager2;

import com.igexin.sdk.PushManager;
import com.mivelio.maoyou.R;
import com.mivelio.maoyou.biz.chat.HomeFixture;
import com.mivelio.maoyou.biz.chat.Screens;
import com.mivelio.maoyou.biz.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Push: the Getui client id, messages received in the background, their notifications, and launches that carry a payload. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends HomeFixture {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<HomeActivity> home;

    public PushTest() {
        super("13600000003");
    }

    @Before
    public void setUp() throws Exception { // after the server's start and the sign-in
        Screens.resetIm();
    }

    @After
    public void tearDown() throws Exception {
        if (home != null) home.pause().stop().destroy();
    }

    /** J187: the client id is stored and bound to the signed-in user; a message while in the background shows a notification. */
    @Test
    public void backgroundMessageShowsNotification() throws Exception {
        String cid = PushManager.getInstance().getClientid(app);
        assertNotNull(await(() -> cid.equals(app.getSharedPreferences("maoyou", 0).getString("clientid", ""))));
        assertEquals(String.valueOf(me.id), PushManager.getInstance().getAlias());

        Notification n = push(false, "{\"type\":1,\"title\":\"书友会长\",\"content\":\"你有一条新私信\"}");
        assertEquals("high_custom_1", n.getChannelId());
        assertEquals("书友会长", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("你有一条新私信", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(1, App.Companion.getBadgeNum());
    }

    /** J71: tapping the notification opens the home screen on the messages tab, as its payload says. */
    @Test
    public void notificationOpensMessagesTab() throws Exception {
        Notification n = push(false, "{\"type\":2,\"title\":\"猫友读书会\",\"content\":\"@书友小明 来看看\"}");
        Intent tapped = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tapped.getComponent().getClassName());
        home = Robolectric.buildActivity(HomeActivity.class, tapped).setup();
        ViewPager2 pager = home.get().findViewById(R.id.homePager);
        assertNotNull(await(() -> pager.getCurrentItem() == 1));
    }

    /** J186: a push intent through the launcher trampoline turns the running home screen to the messages tab and starts the splash. */
    @Test
    public void pushIntentThroughMainActivity() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        ViewPager2 pager = home.get().findViewById(R.id.homePager);
        MainActivity main = launch(new Intent().putExtra("payload", "{\"type\":1,\"title\":\"t\",\"content\":\"c\"}"));
        assertNotNull(await(() -> pager.getCurrentItem() == 1));
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** Errors: a message in the foreground shows nothing; a payload of another type opens the splash and turns no tab; a plain URI launch is ignored. */
    @Test
    public void foregroundAndOtherPayloads() throws Exception {
        assertNull(push(true, "{\"type\":1,\"title\":\"前台\",\"content\":\"不提示\"}"));
        Notification other = push(false, "{\"type\":3,\"title\":\"活动\",\"content\":\"新活动上线\"}");
        Intent tapped = shadowOf(other.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tapped.getComponent().getClassName());
        assertNull(tapped.getStringExtra("payload"));

        home = Robolectric.buildActivity(HomeActivity.class).setup();
        ViewPager2 pager = home.get().findViewById(R.id.homePager);
        launch(new Intent().putExtra("payload", "{\"type\":3,\"title\":\"t\",\"content\":\"c\"}"));
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("maoyou://openChannel?communityId=200001")));
        settle();
        assertEquals(0, pager.getCurrentItem());
    }

    /** The push service delivers a transmit message with the app in the foreground or not; the notification it leaves (null if none). */
    private Notification push(boolean foreground, String payload) throws Exception {
        ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        p.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(p));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        int before = shadowOf(nm).size();
        PushManager.getInstance().transmit(app, payload.getBytes(StandardCharsets.UTF_8));
        if (foreground) {
            settle();
            return shadowOf(nm).size() > before ? shadowOf(nm).getAllNotifications().get(before) : null;
        }
        assertNotNull(await(() -> shadowOf(nm).size() > before));
        return shadowOf(nm).getAllNotifications().get(before);
    }

    /** Lets what is on its way arrive (about half a second of the main looper). */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
    }

    private MainActivity launch(Intent intent) {
        intent.setClass(app, MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }
}
