/*
 * Simulates process restarts by closing the ObjectBox store, reopening one on the same temporary
 * directory and clearing UserManager's singleton. It then checks which login data survive a login,
 * a profile edit and a logout.
 */
package com.mivelio.maoyou.base.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mivelio.maoyou.base.db.model.MyObjectBox;
import com.mivelio.maoyou.base.db.model.User;
import com.ralrivo.zl.framwork.base.ui.BaseApplication;
import com.ralrivo.zl.framwork.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

import io.objectbox.BoxStore;

/** The login is kept across a restart of the process and its store, and logout clears it. */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so stored users never carry
     * over between runs.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;
    private File dir;
    private BoxStore store;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        dir = tmp.newFolder("objectbox");
        restart();
    }

    @After
    public void tearDown() {
        // Closes whichever store restart opened last.
        store.close();
    }

    /** A new process: a new store on the same files and no UserManager in memory. */
    private void restart() throws Exception {
        // The previous store is closed first because ObjectBox does not allow two open stores on
        // one directory.
        if (store != null) {
            store.close();
        }
        store = MyObjectBox.builder().directory(dir).androidContext(app).build();
        BaseApplication.setBoxStore(store);
        // Relies on the private static field being named instance; if it is renamed,
        // getDeclaredField throws NoSuchFieldException.
        Field instance = UserManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void loginSurvivesRestartAndLogoutClearsIt() throws Exception {
        // An empty store holds no saved login.
        assertFalse(UserManager.getInstance().checkUserLoginStateFromLocal());

        User user = new User();
        user.setUserId(42L);
        user.setNickname("Ann");
        user.setGender(2);
        UserManager.getInstance().onUserLoggedIn("token-42", user, true);
        assertTrue(UserManager.getInstance().isLoggedIn());

        restart();
        // After a restart isLoggedIn is false, yet the stored login is found locally. Its id,
        // nickname, token and gender (2 read as 女) all come back.
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertTrue(UserManager.getInstance().checkUserLoginStateFromLocal());
        assertEquals(Long.valueOf(42L), UserManager.getInstance().getUserId());
        assertEquals("Ann", UserManager.getInstance().getCurrentUser().getNickname());
        assertEquals("女", UserManager.getInstance().getGender());
        assertEquals("token-42", UserManager.getInstance().getToken());

        // an edited profile is what the next start reads
        User edited = UserManager.getInstance().getCurrentUser();
        edited.setNickname("Bea");
        UserManager.getInstance().setCurrentUser(edited);
        restart();
        assertTrue(UserManager.getInstance().checkUserLoginStateFromLocal());
        assertEquals("Bea", UserManager.getInstance().getCurrentUser().getNickname());
        // The edit replaced the stored user rather than adding a second one.
        assertEquals(1, store.boxFor(User.class).count());

        UserManager.getInstance().onUserLogout();
        assertFalse(UserManager.getInstance().isLoggedIn());
        restart();
        assertFalse(UserManager.getInstance().checkUserLoginStateFromLocal());
        assertNull(UserManager.getInstance().getUserId());
        // After logout the token reads as an empty string, not null.
        assertEquals("", UserManager.getInstance().getToken());
    }
}
