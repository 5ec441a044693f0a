package com.mivelio.maoyou.base.db;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mivelio.maoyou.base.db.model.User;
import com.mivelio.maoyou.base.db.model.User_;
import com.mivelio.maoyou.base.utils.preferences.PreferenceConfig;
import com.ralrivo.zl.framwork.base.ui.BaseApplication;
import com.ralrivo.zl.framwork.utils.Utils;
import com.ralrivo.zl.framwork.utils.sp.SPFactory;

import io.objectbox.Box;

/**
 * The logged-in user and the access token. The token and the user id are kept in the fixed
 * preferences, the user record in ObjectBox, so the login survives a restart.
 */
public class UserManager {
    private static final String LOGIN_ACTIVITY = "com.mivelio.maoyou.biz.user.login.OneKeyLoginActivity";
    private static volatile UserManager instance;

    private User currentUser;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private Box<User> box() {
        return BaseApplication.getBoxStore().boxFor(User.class);
    }

    /**
     * Restores the login of the last session: true when a token and the user it belongs to are
     * stored.
     */
    public boolean checkUserLoginStateFromLocal() {
        SharedPreferences sp = SPFactory.getFixSp();
        String savedToken = sp.getString(PreferenceConfig.USER_TOKEN, "");
        long userId = sp.getLong(PreferenceConfig.USER_ID, 0L);
        if (TextUtils.isEmpty(savedToken) || userId == 0L) {
            return false;
        }
        User user = box().query().equal(User_.userId, userId).build().findFirst();
        if (user == null) {
            return false;
        }
        currentUser = user;
        return true;
    }

    public void onUserLoggedIn(String token, User user, boolean save) {
        setToken(token);
        currentUser = user;
        if (save) {
            saveUser(user);
        }
    }

    public void onUserLogout() {
        currentUser = null;
        SPFactory.getFixSp().edit()
                .remove(PreferenceConfig.USER_TOKEN)
                .remove(PreferenceConfig.USER_ID)
                .commit();
        box().removeAll();
    }

    public boolean isLoggedIn() {
        return currentUser != null && !TextUtils.isEmpty(getToken());
    }

    /** The access token the HTTP client sends, as stored in the fixed preferences. */
    public String getToken() {
        return SPFactory.getFixSp().getString(PreferenceConfig.USER_TOKEN, "");
    }

    public void setToken(String token) {
        SPFactory.getFixSp().edit().putString(PreferenceConfig.USER_TOKEN, token).commit();
    }

    public User getCurrentUser() {
        return currentUser;
    }

    /** Replaces the stored profile of the logged-in user. */
    public void setCurrentUser(User user) {
        currentUser = user;
        saveUser(user);
    }

    public Long getUserId() {
        return currentUser == null ? null : currentUser.getUserId();
    }

    /** The user's gender as the profile shows it. */
    public String getGender() {
        int gender = currentUser == null ? 0 : currentUser.getGender();
        return gender == 1 ? "男" : gender == 2 ? "女" : "未知";
    }

    /** Opens the login screen as a new task, closing the screens of the old session. */
    public void gotoLogin() {
        Context context = Utils.getApp();
        Intent intent = new Intent().setClassName(context, LOGIN_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Goes to the device's home screen, leaving the app in the background. */
    public void gotoDesk(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private void saveUser(User user) {
        Box<User> box = box();
        // one stored user: the same user keeps its record, another one replaces it
        User old = box.query().build().findFirst();
        if (old != null && old.getUserId() != null && old.getUserId().equals(user.getUserId())) {
            user.setId(old.getId());
        } else {
            box.removeAll();
            user.setId(0);
        }
        box.put(user);
        if (user.getUserId() != null) {
            SPFactory.getFixSp().edit().putLong(PreferenceConfig.USER_ID, user.getUserId()).commit();
        }
    }
}
