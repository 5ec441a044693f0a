// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

/** A community's settings as its owner and admins edit them: name, description, images, default channel, joining, visibility, stickers, games, levels and tasks, certification, dissolving; identity groups and their permissions (J81-J101). */
final class CommunitySettingApi {
    private CommunitySettingApi() {
    }

    static final int MAX_NAME = 24, MAX_DESCRIPTION = 64, MAX_QUESTION = 32, MAX_CREDITS = 999999;

    static void register(Http http, ImServer im, State st) {
        // name, description, avatar, backgroundPlate, open: whichever the request holds (J82-J84, J87)
        http.on("POST", "api/user/community/edit", r -> {
            synchronized (st) {
                State.Community c = managed(st, r, r.param("id"), "COMMUNITY_INFO_EDIT");
                String name = r.param("name");
                if (name != null) {
                    name = name.trim();
                    if (name.isEmpty()) throw Http.ApiError.bad("社群名称不能为空");
                    if (name.length() > MAX_NAME) throw Http.ApiError.bad("社群名称不能超过" + MAX_NAME + "个字");
                }
                String description = r.param("description");
                if (description != null && description.trim().length() > MAX_DESCRIPTION) throw Http.ApiError.bad("社群简介不能超过" + MAX_DESCRIPTION + "个字");
                String open = r.param("open");
                if (open != null && !open.equals("0") && !open.equals("1")) throw Http.ApiError.bad("请求参数错误");
                if (name != null) c.name = name;
                if (description != null) c.description = description.trim();
                if (r.param("avatar") != null) c.avatar = r.param("avatar");
                if (r.param("backgroundPlate") != null) st.setBackground(c.id, r.param("backgroundPlate"));
                if (open != null) c.open = open.equals("1");
                ObjectNode community = Http.JSON.createObjectNode().put("id", c.id).put("name", c.name).put("avatar", c.avatar);
                ObjectNode n = Http.JSON.createObjectNode();
                n.set("community", community);
                im.notify(new ArrayList<>(c.members), 1500, n);
                return null;
            }
        });
        // J85: the text channels a new member may land in, and the choice
        http.on("GET", "api/user/community/candidate/default/channels/{id}", r -> {
            synchronized (st) {
                State.Community c = managed(st, r, r.vars.get("id"), "COMMUNITY_INFO_EDIT");
                ArrayNode out = Http.JSON.createArrayNode();
                Long chosen = st.defaultChannel(c.id);
                for (State.Channel ch : c.channels.values()) {
                    if (ch.type != 0) continue;
                    out.addObject().put("groupId", ch.groupId).put("channelId", ch.id).put("name", ch.name)
                            .put("isChecked", chosen != null && chosen == ch.id);
                }
                return out;
            }
        });
        http.on("POST", "api/user/community/default/channel/set", r -> {
            synchronized (st) {
                State.Community c = managed(st, r, r.param("communityId"), "COMMUNITY_INFO_EDIT");
                State.Channel ch = c.channels.get(parseId(r.param("channelId")));
                if (ch == null || ch.type != 0) throw new Http.ApiError(404, 45404, "频道不存在");
                st.setDefaultChannel(c.id, ch.id);
                return null;
            }
        });
        // J86: type 1 anyone, 2 answer the question, 3 nobody (by invite code only)
        http.on("GET", "api/user/community/join/setting/{id}", r -> {
            synchronized (st) {
                State.Community c = managed(st, r, r.vars.get("id"), "COMMUNITY_INFO_EDIT");
                return Http.JSON.createObjectNode().put("type", c.joinMode + 1).put("key", c.question).put("secretValue", c.answer);
            }
        });
        http.on("POST", "api/user/community/secret/edit", r -> {
            synchronized (st) {
                State.Community c = managed(st, r, r.param("communityId"), "COMMUNITY_INFO_EDIT");
                String type = String.valueOf(r.param("type"));
                if (!type.matches("[123]")) throw Http.ApiError.bad("请选择加入方式");
                String key = r.param("key") == null ? "" : r.param("key").trim();
                String secret = r.param("secret") == null ? "" : r.param("secret").trim();
                if (type.equals("2")) {
                    if (key.isEmpty()) throw Http.ApiError.bad("请输入入群问题");
                    if (secret.isEmpty()) throw Http.ApiError.bad("请输入问题答案");
                    if (key.length() > MAX_QUESTION || secret.length() > MAX_QUESTION) throw Http.ApiError.bad("问题和答案不能超过" + MAX_QUESTION + "个字");
                    c.question = key;
                    c.answer = secret;
                }
                c.joinMode = Integer.parseInt(type) - 1;
                if (c.joinMode == 2 && c.inviteCode == null) c.inviteCode = Long.toString(c.id, 36).toUpperCase() + c.id % 97;
                return null;
            }
        });
        registerGamesAndLevels(http, st);
        // J88: the pack's new order (emojiIds) and the stickers taken out (removeEmojiIds)
        http.on("POST", "api/user/community/emoji/emojiOperation", r -> {
            synchronized (st) {
                State.Community c = managed(st, r, r.param("communityId"), "COMMUNITY_EMOJI");
                List<State.Emoji> pack = st.communityEmojis(c.id);
                List<String> removed = ids(r, "removeEmojiIds"), order = ids(r, "emojiIds");
                pack.removeIf(e -> removed.contains(Long.toString(e.id)));
                List<State.Emoji> front = new ArrayList<>();
                for (String id : order) for (State.Emoji e : pack) if (Long.toString(e.id).equals(id)) front.add(e);
                pack.removeAll(front);
                pack.addAll(0, front);
                return null;
            }
        });
        // J92: the owner ends the community; its members leave it as when kicked out
        http.on("POST", "api/user/community/dissolve/{id}", r -> {
            synchronized (st) {
                State.Community c = CommunityApi.member(st, r);
                if (c.ownerUid == null || c.ownerUid != r.user.id) throw new Http.ApiError(403, 45415, "只有社群主可以解散社群");
                List<Long> members = st.dissolve(c.id);
                im.notify(members, 1402, Http.JSON.createObjectNode().put("communityId", c.id));
                return null;
            }
        });
    }

    /** J89 games, J90 levels and tasks. */
    private static void registerGamesAndLevels(Http http, State st) {
        http.on("GET", "api/user/little/game/list/{id}", r -> {
            synchronized (st) {
                State.Community c = managed(st, r, r.vars.get("id"), "COMMUNITY_INFO_EDIT");
                ArrayNode out = Http.JSON.createArrayNode();
                List<State.Game> added = st.games(c.id);
                for (State.Game g : st.gameCatalog()) {
                    out.addObject().put("id", g.id).put("name", g.name).put("icon", g.icon).put("description", g.description)
                            .put("linkUrl", st.baseUrl() + g.linkUrl).put("added", added.contains(g) ? 1 : 0);
                }
                return out;
            }
        });
        http.on("POST", "api/user/community/little/game/add", r -> {
            synchronized (st) {
                State.Community c = managed(st, r, r.param("communityId"), "COMMUNITY_INFO_EDIT");
                State.Game g = game(st, r);
                if (st.games(c.id).contains(g)) throw Http.ApiError.bad("该小游戏已添加");
                st.games(c.id).add(g);
                return null;
            }
        });
        http.on("POST", "api/user/community/little/game/remove", r -> {
            synchronized (st) {
                State.Community c = managed(st, r, r.param("communityId"), "COMMUNITY_INFO_EDIT");
                if (!st.games(c.id).remove(game(st, r))) throw Http.ApiError.bad("该小游戏未添加");
                return null;
            }
        });
        http.on("GET", "api/user/community/{id}/task/main/switch", r -> {
            synchronized (st) {
                State.Community c = managed(st, r, r.vars.get("id"), "COMMUNITY_INFO_EDIT");
                st.setLevelsOn(c.id, flag(r));
                return st.levelsOn(c.id) ? 1 : 0;
            }
        });
        http.on("GET", "api/user/community/{id}/task/list", r -> {
            synchronized (st) {
                State.Community c = managed(st, r, r.vars.get("id"), "COMMUNITY_INFO_EDIT");
                ArrayNode out = Http.JSON.createArrayNode();
                long n = 1;
                for (State.CommunityTask t : st.communityTasks(c.id)) {
                    out.addObject().put("id", n++).put("taskCode", t.taskCode).put("title", t.title).put("credits", t.credits)
                            .put("points", t.credits).put("enableFlag", t.enabled ? 1 : 0);
                }
                return out;
            }
        });
        http.on("GET", "api/user/community/{id}/task/switch", r -> {
            synchronized (st) {
                State.CommunityTask t = task(st, r);
                t.enabled = flag(r);
                return Http.JSON.createObjectNode().put("enableFlag", t.enabled ? 1 : 0);
            }
        });
        // no credits: the task's points are taken away (0)
        http.on("POST", "api/user/community/{id}/task/credits", r -> {
            synchronized (st) {
                State.CommunityTask t = task(st, r);
                String credits = r.param("credits");
                int value = 0;
                if (credits != null) {
                    value = credits.trim().matches("\\d{1,6}") ? Integer.parseInt(credits.trim()) : -1;
                    if (value < 1 || value > MAX_CREDITS) throw Http.ApiError.bad("请输入1～" + MAX_CREDITS + "的自然数");
                }
                t.credits = value;
                return Http.JSON.createObjectNode().put("credits", t.credits);
            }
        });
    }

    /** The community whose id is given, which the signed-in user may manage with this permission code. */
    private static State.Community managed(State st, Http.Req r, String id, String code) {
        State.Community c = CommunityApi.community(st, id);
        if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
        if (!st.permissions(c.id, r.user.id).contains(code)) {
            throw new Http.ApiError(403, 45416, "没有权限");
        }
        return c;
    }

    private static long parseId(String v) {
        return v != null && v.matches("\\d{1,18}") ? Long.parseLong(v) : -1;
    }

    private static boolean flag(Http.Req r) {
        String f = r.param("enableFlag");
        if (!"0".equals(f) && !"1".equals(f)) throw Http.ApiError.bad("请求参数错误");
        return f.equals("1");
    }

    private static State.Game game(State st, Http.Req r) {
        long id = parseId(r.param("gameId"));
        for (State.Game g : st.gameCatalog()) if (g.id == id) return g;
        throw new Http.ApiError(404, 45417, "小游戏不存在");
    }

    private static State.CommunityTask task(State st, Http.Req r) {
        State.Community c = managed(st, r, r.vars.get("id"), "COMMUNITY_INFO_EDIT");
        State.CommunityTask t = st.communityTask(c.id, String.valueOf(r.param("taskCode")));
        if (t != null) return t;
        throw new Http.ApiError(404, 45418, "任务不存在");
    }

    private static List<String> ids(Http.Req r, String key) {
        List<String> out = new ArrayList<>();
        for (com.fasterxml.jackson.databind.JsonNode n : r.json().path(key)) out.add(n.asText());
        return out;
    }
}
