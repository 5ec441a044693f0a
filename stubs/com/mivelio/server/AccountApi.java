// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Sign-in and account endpoints (jobs J3-J4, J7-J11): SMS and one-key login, token refresh,
 * logout, real-name verification, account deletion.
 */
final class AccountApi {
    static final String ONEKEY_PREFIX = "onekey:";
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    private AccountApi() {
    }

    static void register(Http http, State st) {
        http.open("POST", "api/user/login/vc/send", r -> {
            String phone = phone(r.param("phoneNo"));
            String code = st.issueSms(phone);
            System.out.println("[sms] to " + phone + ": 您的猫友验证码是 " + code + "，5分钟内有效。");
            return null;
        });
        http.open("POST", "api/user/login/vc/verify", r -> {
            String phone = phone(r.param("phoneNo"));
            String code = r.param("code");
            if (code == null || !st.checkSms(phone, code.trim())) throw new Http.ApiError(400, 52205, "验证码校验失败");
            return signIn(st, phone, r.header("device-id"));
        });
        http.open("POST", "api/user/onekey/login", r -> {
            String token = r.param("token");
            if (token == null || !token.startsWith(ONEKEY_PREFIX)) throw new Http.ApiError(400, 41002, "一键登录凭证无效");
            return signIn(st, phone(token.substring(ONEKEY_PREFIX.length())), r.header("device-id"));
        });
        // NetTokenRefresh re-sends the failed request here (any method, its own body, no token):
        // a refresh_token parameter wins, else the device's newest session is renewed.
        http.open("*", "api/user/login/token/refresh", r -> {
            String refresh = r.param("refresh_token");
            if (refresh == null) refresh = r.param("refreshToken");
            State.Session s = st.refresh(refresh, r.header("device-id"));
            ObjectNode data = Http.JSON.createObjectNode();
            return data.put("access_token", s.access).put("refresh_token", s.refresh);
        });
        // Logout always succeeds; a token still known is ended, its IM connection kicked and its voice room left
        // (the app's own leave request races this one).
        http.open("GET", "api/user/logout", r -> {
            State.Session s = st.byAccessToken(r.bearer());
            if (s != null) st.leaveVoice(s.userId);
            if (s != null) st.revoke(s, 2, "退出登录");
            return null;
        });
        http.on("GET", "api/user/account/identity", r -> identity(r.user));
        http.on("POST", "api/user/account/identity/edit", r -> {
            String name = r.param("idCardName"), no = r.param("idCardNo");
            name = name == null ? "" : name.trim();
            no = no == null ? "" : no.trim().toUpperCase();
            if (name.length() < 2 || name.length() > 30) throw Http.ApiError.bad("请输入正确的姓名");
            if (!validIdCard(no)) throw Http.ApiError.bad("身份证号码格式错误");
            synchronized (st) {
                if (r.user.verifyStatus == 10) throw new Http.ApiError(400, 51001, "已完成实名认证");
                for (State.User u : st.users()) {
                    if (u != r.user && no.equals(u.idCardNo)) throw new Http.ApiError(400, 50001, "该身份证已被其他账号认证");
                }
                r.user.idCardName = name;
                r.user.idCardNo = no;
                r.user.verifyStatus = 10;
            }
            return identity(r.user);
        });
        // The update check (J174): no update (no data) unless State names a newer version than the
        // client's "version" header and a file to serve, which the download link then serves.
        http.on("GET", "api/user/client/update/need", r -> {
            String latest = st.updateVersion, file = st.updateFile;
            if (latest == null || file == null || !new java.io.File(file).isFile() || !newer(latest, r.header("version"))) return null;
            return Http.JSON.createObjectNode().put("latest_version", latest).put("update_type", st.updateForced ? 2 : 1)
                    .put("desc", st.updateDesc).put("download_link", st.baseUrl() + "api/user/client/update/file/" + latest + ".apk");
        });
        http.open("GET", "api/user/client/update/file/{name}", r -> {
            String file = st.updateFile;
            if (file == null || st.updateVersion == null || !(st.updateVersion + ".apk").equals(r.vars.get("name"))) {
                throw new Http.ApiError(404, 41002, "文件不存在");
            }
            return new Http.Raw("application/vnd.android.package-archive", java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file)));
        });
        http.on("GET", "api/user/account/logoff/check", r -> logoffCheck(st, r.user));
        http.on("GET", "api/user/account/logoff", r -> {
            ObjectNode check = logoffCheck(st, r.user);
            if (check.path("communityStatus").asInt() != 0) {
                throw new Http.ApiError(400, 50001, "请先转让或解散你创建的社群");
            }
            st.deleteUser(r.user.id);
            System.out.println("[account] deleted user " + r.user.id);
            return null;
        });
    }

    /** Signs the phone's user in (creating it if new) and returns the app's SignInBean. */
    private static ObjectNode signIn(State st, String phone, String deviceId) {
        boolean[] created = new boolean[1];
        State.Session s;
        State.User u;
        synchronized (st) {
            u = st.signUpOrIn(phone, created);
            s = st.newSession(u.id, deviceId);
        }
        ObjectNode bean = Http.JSON.createObjectNode().put("accessToken", s.access).put("refreshToken", s.refresh);
        return bean.put("userId", u.id).put("communityId", State.OFFICIAL_COMMUNITY_ID)
                .put("registered", created[0]).put("benefitRight", false);
    }

    private static String phone(String p) {
        if (p == null || !p.trim().matches("1[3-9]\\d{9}")) throw Http.ApiError.bad("请输入正确的手机号");
        return p.trim();
    }

    private static ObjectNode identity(State.User u) {
        ObjectNode n = Http.JSON.createObjectNode().put("status", u.verifyStatus);
        return n.put("idCardName", u.idCardName).put("idCardNo", u.idCardNo);
    }

    /** Each status is 0 when clear; communityStatus 1 while the user still owns a community. */
    private static ObjectNode logoffCheck(State st, State.User u) {
        int owned = 0;
        for (State.Community c : st.communities()) if (c.ownerUid != null && c.ownerUid == u.id) owned++;
        return Http.JSON.createObjectNode().put("securityStatus", 0).put("communityStatus", owned > 0 ? 1 : 0)
                .put("thirdPartyStatus", 0);
    }

    /** Whether dotted version a is above b (missing or non-numeric parts count as 0; no b is version 0). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) return p > q;
        }
        return false;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 18-character resident ID: 17 digits and the ISO 7064 check character. */
    static boolean validIdCard(String no) {
        if (!no.matches("\\d{17}[\\dX]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (no.charAt(i) - '0') * ID_WEIGHTS[i];
        return "10X98765432".charAt(sum % 11) == no.charAt(17);
    }
}
