// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A community's members and their moderation (mute, ban and the lists of both), levels, tasks and the leaderboard (J102-J108). */
final class MemberApi {
    private MemberApi() {
    }

    static void register(Http http, ImServer im, State st) {
        http.on("POST", "api/user/community/member/mute", r -> {
            synchronized (st) {
                long[] cu = target(st, r, "USER_MUTED");
                if (!st.community(cu[0]).members.contains(cu[1])) throw new Http.ApiError(404, 45402, "该用户不在当前社群");
                st.mute(cu[0], cu[1]);
                im.notify(List.of(cu[1]), 1512, Http.JSON.createObjectNode().put("communityId", cu[0]));
                return true;
            }
        });
        http.on("POST", "api/user/community/member/unmute", r -> {
            synchronized (st) {
                long[] cu = target(st, r, "USER_MUTED");
                if (!st.isMuted(cu[0], cu[1])) throw new Http.ApiError(400, 45422, "该用户未被禁言");
                st.muted(cu[0]).remove(cu[1]);
                State.Community c = st.community(cu[0]);
                ObjectNode n = Http.JSON.createObjectNode().put("communityId", c.id);
                ObjectNode status = n.putObject("channelChatStatus");
                int chat = st.permissions(c.id, cu[1]).contains("MESSAGE_SEND") ? 0 : 1;
                for (State.Channel ch : c.channels.values()) status.put(Long.toString(ch.id), chat);
                im.notify(List.of(cu[1]), 1514, n);
                return true;
            }
        });
        http.on("POST", "api/user/community/member/ban", r -> {
            synchronized (st) {
                long[] cu = target(st, r, "USER_BAN");
                if (!st.community(cu[0]).members.contains(cu[1])) throw new Http.ApiError(404, 45402, "该用户不在当前社群");
                st.ban(cu[0], cu[1]);
                im.notify(List.of(cu[1]), 1513, Http.JSON.createObjectNode().put("communityId", cu[0]));
                return true;
            }
        });
        http.on("POST", "api/user/community/member/unban", r -> {
            synchronized (st) {
                long[] cu = target(st, r, "USER_BAN");
                if (st.banned(cu[0]).remove(cu[1]) == null) throw new Http.ApiError(400, 45423, "该用户未被封禁");
                return true;
            }
        });
        http.on("GET", "api/user/community/member/paging", r -> list(st, r, "USER_MUTED", false));
        http.on("GET", "api/user/community/member/blacklist/paging", r -> list(st, r, "USER_BAN", true));
        registerLevels(http, st);
    }

    /** Levels, tasks and the leaderboard of a community with levels on (J106-J108). */
    private static void registerLevels(Http http, State st) {
        http.on("GET", "api/user/community/{id}/task/user/detail", r -> {
            synchronized (st) {
                State.Community c = levels(st, r);
                long uid = r.param("userId") == null ? r.user.id : Long.parseLong(r.param("userId"));
                State.User u = st.user(uid);
                if (u == null || !c.members.contains(uid)) throw new Http.ApiError(404, 45402, "该用户不在当前社群");
                int points = st.levelPoints(c.id, uid), level = State.level(points);
                return member(st, c, u).put("points", points).put("levelPoints", level * State.LEVEL_POINTS - points);
            }
        });
        http.on("GET", "api/user/community/{id}/task/user/list", r -> {
            synchronized (st) {
                State.Community c = levels(st, r);
                ArrayNode out = Http.JSON.createArrayNode();
                long id = 1;
                for (State.Task t : State.TASKS) {
                    State.CommunityTask set = st.communityTask(c.id, t.code);
                    if (!set.enabled) continue;
                    boolean done = st.isTaskDone(r.user.id, c.id, t.code);
                    out.addObject().put("id", id++).put("taskCode", t.code).put("title", t.title).put("credits", set.credits)
                            .put("points", t.points).put("times", t.times).put("doneTimes", done ? t.times : 0)
                            .put("finishStatus", !done ? 0 : st.claimed(r.user.id, c.id, t.code) ? 3 : 2).put("enableFlag", 1);
                }
                return out;
            }
        });
        http.on("GET", "api/user/community/{id}/task/user/credits/receive", r -> {
            synchronized (st) {
                State.Community c = levels(st, r);
                State.Task task = null;
                for (State.Task t : State.TASKS) if (t.code.equals(r.param("taskCode"))) task = t;
                if (task == null || !st.communityTask(c.id, task.code).enabled) throw new Http.ApiError(404, 45424, "任务不存在");
                if (!st.isTaskDone(r.user.id, c.id, task.code)) throw new Http.ApiError(400, 45425, "任务未完成");
                if (!st.claim(r.user.id, c.id, st.communityTask(c.id, task.code))) throw new Http.ApiError(400, 45426, "积分已领取");
                return Http.JSON.createObjectNode().put("incrementCredits", st.communityTask(c.id, task.code).credits);
            }
        });
        http.on("GET", "api/user/community/{id}/task/user/rank", r -> {
            synchronized (st) {
                State.Community c = levels(st, r);
                int limit = r.param("limit") == null ? 20 : Integer.parseInt(r.param("limit"));
                int offset = r.param("offset") == null ? 0 : Integer.parseInt(r.param("offset"));
                List<Long> ranked = new ArrayList<>(c.members);
                ranked.sort((a, b) -> Integer.compare(st.levelPoints(c.id, b), st.levelPoints(c.id, a))); // stable: joining order breaks ties
                ArrayNode out = Http.JSON.createArrayNode();
                for (long uid : ranked.subList(Math.min(offset, ranked.size()), Math.min(offset + limit, ranked.size()))) {
                    State.User u = st.user(uid);
                    if (u != null) out.add(member(st, c, u));
                }
                return out;
            }
        });
    }

    /** The path's community {id}, which the user must be in and which has levels on. */
    private static State.Community levels(State st, Http.Req r) {
        State.Community c = CommunityApi.member(st, r);
        if (!st.levelsOn(c.id)) throw new Http.ApiError(400, 45421, "社群未开启等级");
        return c;
    }

    /** A member's level fields, as the level card and the leaderboard read them. */
    private static ObjectNode member(State st, State.Community c, State.User u) {
        int level = State.level(st.levelPoints(c.id, u.id));
        String name = st.memberName(c.id, u.id);
        return Http.JSON.createObjectNode().put("userId", u.id).put("memberName", name != null ? name : u.nickname)
                .put("avatar", u.avatar).put("avatarType", u.avatarType).put("level", level).put("levelColor", State.levelColor(level));
    }

    /**
     * The community and target user of a moderation request: the acting member's role must give the
     * permission and rank above the target's (lower level), so no one acts on the owner, an equal or oneself.
     */
    private static long[] target(State st, Http.Req r, String permission) {
        State.Community c = CommunityApi.community(st, r.param("communityId"));
        if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
        if (!permissions(st, c, r.user.id).contains(permission)) throw new Http.ApiError(403, 45403, "没有权限");
        long uid;
        try {
            uid = Long.parseLong(String.valueOf(r.param("userId")));
        } catch (NumberFormatException e) {
            throw Http.ApiError.bad("用户ID错误");
        }
        if (st.user(uid) == null) throw new Http.ApiError(404, 45402, "该用户不存在");
        if (st.roleLevel(c.id, r.user.id) >= st.roleLevel(c.id, uid)) throw new Http.ApiError(403, 45407, "不能操作同级或更高身份组的成员");
        return new long[]{c.id, uid};
    }

    /** The codes the user's identity groups give (the moderation ones among them). */
    static List<String> permissions(State st, State.Community c, long userId) {
        return st.permissions(c.id, userId);
    }

    /** A page of the muted or banned members (after cursorId, the last row's id), for members who may lift it. */
    private static ArrayNode list(State st, Http.Req r, String permission, boolean bannedList) {
        synchronized (st) {
            State.Community c = CommunityApi.community(st, r.param("communityId"));
            if (!permissions(st, c, r.user.id).contains(permission)) throw new Http.ApiError(403, 45403, "没有权限");
            String kw = r.param("kw") == null ? "" : r.param("kw");
            String cursor = r.param("cursorId");
            int after = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
            int limit = r.param("limit") == null ? 20 : Integer.parseInt(r.param("limit"));
            ArrayNode out = Http.JSON.createArrayNode();
            for (Map.Entry<Long, Integer> e : (bannedList ? st.banned(c.id) : st.muted(c.id)).entrySet()) {
                State.User u = st.user(e.getKey());
                if (u == null || e.getValue() <= after || !u.nickname.contains(kw)) continue;
                if (out.size() >= limit) break;
                String name = st.memberName(c.id, u.id);
                out.addObject().put("id", e.getValue()).put("userId", u.id).put("memberName", name != null ? name : u.nickname)
                        .put("avatar", u.avatar).put("avatarType", u.avatarType);
            }
            return out;
        }
    }
}
