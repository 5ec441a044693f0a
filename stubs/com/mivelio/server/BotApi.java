// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.torvenia.mgs.im.sdk.enums.ImMsgType;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgSendNotify;

import java.util.ArrayList;
import java.util.List;

/** The bots a community can invite and their settings, welcome messages, identity-group cards, lotteries and votes (J109-J125). */
final class BotApi {
    private BotApi() {
    }

    static void register(Http http, ImServer im, State st) {
        st.onJoin = (c, userId) -> welcome(st, im, c, userId);
        // The bots on offer, each marked whether this community has it already.
        http.on("GET", "api/user/bot/welcome/list", r -> {
            synchronized (st) {
                State.Community c = CommunityApi.community(st, r.param("communityId"));
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.Bot b : st.bots()) {
                    State.CommunityBot in = null;
                    int communities = 0;
                    for (State.Community other : st.communities()) {
                        for (State.CommunityBot cb : st.communityBots(other.id)) {
                            if (cb.bot != b) continue;
                            communities++;
                            if (other == c) in = cb;
                        }
                    }
                    ObjectNode o = out.addObject().put("id", b.id).put("type", b.type).put("name", b.name).put("iconUrl", "")
                            .put("introduction", b.introduction).put("joinedCommunityNum", communities).put("joinedCurrentFlag", in != null);
                    if (in != null) o.put("botcId", in.botcId);
                    permissions(o, b);
                }
                return out;
            }
        });
        http.on("POST", "api/user/bot/community/access", r -> {
            synchronized (st) {
                State.Community c = manager(st, r, CommunityApi.community(st, r.param("communityId")));
                State.Bot bot = null;
                for (State.Bot b : st.bots()) if (String.valueOf(b.id).equals(r.param("botId"))) bot = b;
                if (bot == null) throw new Http.ApiError(404, 46001, "BOT不存在");
                for (State.CommunityBot cb : st.communityBots(c.id)) {
                    if (cb.bot == bot) throw Http.ApiError.bad("该BOT已在社群中");
                }
                return Http.JSON.createObjectNode().put("botcId", st.addBot(c, bot).botcId);
            }
        });
        http.on("GET", "api/user/bot/community/manager/list", r -> {
            synchronized (st) {
                State.Community c = CommunityApi.community(st, r.param("communityId"));
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.CommunityBot b : st.communityBots(c.id)) {
                    out.addObject().put("botcId", b.botcId).put("name", b.nickName).put("iconUrl", b.avatar).put("type", b.bot.type)
                            .put("introduction", b.bot.introduction)
                            .put("joinedCurrentCommunityDay", 1 + (System.currentTimeMillis() - b.joinedAt) / 86_400_000L);
                }
                return out;
            }
        });
        http.on("GET", "api/user/bot/community/botinfo", r -> {
            synchronized (st) {
                State.CommunityBot b = bot(st, r);
                ObjectNode o = Http.JSON.createObjectNode().put("id", b.botcId).put("name", b.nickName).put("nickName", b.nickName)
                        .put("iconUrl", b.avatar).put("avatarType", 0).put("type", b.bot.type).put("version", "1.0.0")
                        .put("enableFlag", b.enabled ? 1 : 0).put("developer", "猫友官方").put("introduction", b.bot.introduction)
                        .put("description", b.bot.introduction);
                o.putObject("botInfo").put("imgUrl", b.avatar);
                permissions(o, b.bot);
                return o;
            }
        });
        http.on("POST", "api/user/bot/community/modify", r -> {
            synchronized (st) {
                State.CommunityBot b = managed(st, r);
                String name = r.param("nickName"), avatar = r.param("avatar");
                if (name != null) {
                    if (name.isBlank()) throw Http.ApiError.bad("昵称不能为空");
                    b.nickName = name.trim();
                }
                if (avatar != null) b.avatar = avatar;
                return null;
            }
        });
        http.on("POST", "api/user/bot/community/reset/bot/avatar", r -> {
            synchronized (st) {
                managed(st, r).avatar = "";
                return null;
            }
        });
        http.on("POST", "api/user/bot/community/enable", r -> {
            synchronized (st) {
                managed(st, r).enabled = true;
                return null;
            }
        });
        http.on("POST", "api/user/bot/community/disable", r -> {
            synchronized (st) {
                managed(st, r).enabled = false;
                return null;
            }
        });
        http.on("POST", "api/user/bot/community/del", r -> {
            synchronized (st) {
                State.CommunityBot b = managed(st, r);
                if (b.enabled) throw Http.ApiError.bad("请先停用该机器人");
                st.removeBot(b.botcId);
                return null;
            }
        });
        http.on("GET", "api/user/bot/community/block", r -> {
            synchronized (st) {
                st.blockedBots(r.user.id).add(bot(st, r).botcId);
                return null;
            }
        });
        http.on("GET", "api/user/bot/community/unblock", r -> {
            synchronized (st) {
                st.blockedBots(r.user.id).remove(bot(st, r).botcId);
                return null;
            }
        });
        registerWelcome(http, st);
        registerRoleCards(http, im, st);
    }

    /** The welcome bot: its messages, channel and switch (J113). */
    private static void registerWelcome(Http http, State st) {
        http.on("GET", "api/user/bot/activity/info", r -> {
            synchronized (st) {
                String activityId = r.param("activityId");
                State.BotActivity a = activityId == null ? null : st.botActivity(id(activityId));
                State.CommunityBot b = a != null ? st.communityBot(a.botcId) : bot(st, r);
                if (a == null) {
                    List<State.BotActivity> list = st.botActivities(b.botcId, r.param("botType") == null ? b.bot.type : r.param("botType"));
                    a = list.isEmpty() ? null : list.get(0);
                }
                ObjectNode o = Http.JSON.createObjectNode().put("botcId", b.botcId);
                if (a != null && a.type.equals("WEL")) o.set("welInfo", welInfo(a));
                if (a != null && a.type.equals("LOTTERY")) o.set("lotteryInfo", LotteryApi.info(st, a));
                if (a != null && a.type.equals("VOTE")) o.set("voteInfo", VoteApi.info(st, a));
                return o;
            }
        });
        http.on("POST", "api/user/bot/activity/wel/operate/v2", r -> {
            synchronized (st) {
                State.CommunityBot b = managed(st, r);
                JsonNode in = r.json();
                State.Community c = st.community(b.communityId);
                if (in.hasNonNull("channelId") && !c.channels.containsKey(in.path("channelId").asLong())) {
                    throw new Http.ApiError(404, 45406, "频道不存在");
                }
                List<State.BotActivity> list = st.botActivities(b.botcId, "WEL");
                State.BotActivity a = list.isEmpty() ? st.addBotActivity(b, "WEL") : list.get(0);
                a.info = ((ObjectNode) in).deepCopy();
                if (!a.info.path("welcomeContentList").isArray()) a.info.putArray("welcomeContentList");
                return welInfo(a);
            }
        });
        http.on("POST", "api/user/bot/activity/enable", r -> activitySwitch(st, r, true));
        http.on("POST", "api/user/bot/activity/disable", r -> activitySwitch(st, r, false));
    }

    private static Object activitySwitch(State st, Http.Req r, boolean on) {
        synchronized (st) {
            State.BotActivity a = st.botActivity(id(r.param("activityId")));
            if (a == null) throw new Http.ApiError(404, 46002, "活动不存在");
            manager(st, r, st.community(a.communityId));
            a.enabled = on;
            return null;
        }
    }

    private static ObjectNode welInfo(State.BotActivity a) {
        ObjectNode o = a.info.deepCopy().put("activityId", a.id).put("botcId", a.botcId).put("communityId", a.communityId)
                .put("activityEnableFlag", a.enabled ? 1 : 0);
        return o;
    }

    /** A new member: each enabled welcome bot of the community posts one of its messages in its channel. */
    private static void welcome(State st, ImServer im, State.Community c, long userId) {
        for (State.CommunityBot b : st.communityBots(c.id)) {
            if (!b.enabled) continue;
            for (State.BotActivity a : st.botActivities(b.botcId, "WEL")) {
                JsonNode list = a.info == null ? null : a.info.path("welcomeContentList");
                long channelId = a.info == null ? 0 : a.info.path("channelId").asLong();
                if (!a.enabled || list == null || list.size() == 0 || !c.channels.containsKey(channelId)) continue;
                ArrayNode content = Http.JSON.createArrayNode();
                State.User u = st.user(userId);
                content.addObject().put("type", 21).put("userId", userId).put("nickname", u.nickname).put("text", "@" + u.nickname + " ");
                content.addAll((ArrayNode) list.get(State.random(list.size())));
                post(st, im, b, channelId, content);
            }
        }
    }

    /** Stores a message from the bot in the channel and delivers it to the community's online members. */
    static ObjectNode post(State st, ImServer im, State.CommunityBot b, long channelId, ArrayNode content) {
        long now = System.currentTimeMillis();
        ObjectNode msg = Http.JSON.createObjectNode().put("msgId", st.nextMsgId()).put("communityId", b.communityId)
                .put("channelId", channelId).put("from", b.botcId).put("type", ImMsgType.Community.getCode()).put("seq", 0);
        msg.putObject("sender").put("userId", b.botcId).put("nickname", b.nickName).put("avatar", b.avatar).put("avatarType", 0)
                .put("type", "BOT").put("userType", 2).put("communityId", b.communityId).put("memberName", b.nickName);
        msg.set("content", content);
        msg.put("mark", 0).put("createTime", now).put("modifyTime", now).put("actType", 0).put("sticky", 0);
        msg.putArray("reactions");
        st.addCommunityMsg(msg);
        im.deliver(b.botcId, new ArrayList<>(st.community(b.communityId).members), ImCmnMsgSendNotify.CMD, 0, msg);
        return msg;
    }

    private static void permissions(ObjectNode o, State.Bot b) {
        ArrayNode list = o.putArray("vpBotPermission");
        for (String p : b.permissions) list.addObject().put("permissionName", p).put("permissionEnName", p);
    }

    private static long id(String v) {
        try {
            return v == null ? -1 : Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw Http.ApiError.bad("参数错误");
        }
    }

    /** The request's botcId, a bot of a community the user is in. */
    static State.CommunityBot bot(State st, Http.Req r) {
        State.CommunityBot b = st.communityBot(id(r.param("botcId")));
        if (b == null) throw new Http.ApiError(404, 46001, "BOT不存在");
        if (!st.community(b.communityId).members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
        return b;
    }

    /** The request's botcId, which the user may manage. */
    static State.CommunityBot managed(State st, Http.Req r) {
        State.CommunityBot b = bot(st, r);
        manager(st, r, st.community(b.communityId));
        return b;
    }

    /** The community's owner or an admin (who may manage its bots). */
    static State.Community manager(State st, Http.Req r, State.Community c) {
        if (st.permissions(c.id, r.user.id).contains("BOT_EDIT") || c.admins.contains(r.user.id)) return c;
        throw new Http.ApiError(403, 45403, "没有管理BOT的权限");
    }

    // ---- identity-group cards (TOOL bot, J114/J115) ----

    /** The identity-group bot: its claiming switch, the groups it may hand out, publishing a card and claiming from one. */
    private static void registerRoleCards(Http http, ImServer im, State st) {
        http.on("GET", "api/user/bot/activity/role/state", r -> {
            synchronized (st) {
                return st.roleClaimOn(bot(st, r).botcId);
            }
        });
        http.on("GET", "api/user/bot/activity/role/enable", r -> roleClaimSwitch(st, r, true));
        http.on("GET", "api/user/bot/activity/role/disable", r -> roleClaimSwitch(st, r, false));
        // the made groups (not NFT-holding ones) below the user's own, which a card may hand out
        http.on("GET", "api/user/community/role/sublist/user", r -> {
            synchronized (st) {
                State.Community c = CommunityApi.community(st, r.param("communityId"));
                if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.Role role : st.roles(c.id)) {
                    if (claimable(role) && RoleApi.above(st, c, r.user.id, role)) RoleApi.bean(st, c, role, out.addObject());
                }
                return out;
            }
        });
        http.on("POST", "api/user/bot/activity/role/operate", r -> {
            ObjectNode info;
            State.CommunityBot b;
            synchronized (st) {
                b = managed(st, r);
                if (!b.enabled || !st.roleClaimOn(b.botcId)) throw Http.ApiError.bad("请先启用身份组领取");
                State.Community c = st.community(b.communityId);
                JsonNode in = r.json(), list = in.path("identityList");
                if (list.size() == 0) throw Http.ApiError.bad("请添加身份组！");
                if (list.size() > 10) throw Http.ApiError.bad("当前最多可设置10个身份组");
                List<Long> roles = new ArrayList<>(), faces = new ArrayList<>();
                for (JsonNode row : list) {
                    State.Role role = st.role(c.id, row.path("identityId").asLong());
                    if (role == null || !claimable(role) || !RoleApi.above(st, c, r.user.id, role)) throw new Http.ApiError(404, 45430, "身份组不存在");
                    long face = row.path("emjoId").asLong();
                    if (face < 1) throw Http.ApiError.bad("请选择表情！");
                    if (roles.contains(role.id)) throw Http.ApiError.bad("此身份组已被设置");
                    if (faces.contains(face)) throw Http.ApiError.bad("此表情已被设置");
                    roles.add(role.id);
                    faces.add(face);
                }
                State.Channel ch = c.channels.get(in.path("channelId").asLong());
                if (ch == null || ch.type != 0) throw new Http.ApiError(404, 45406, "频道不存在");
                State.BotActivity a = st.addBotActivity(b, "TOOL");
                a.info = ((ObjectNode) in).deepCopy().put("activityId", a.id).put("botcId", b.botcId).put("communityId", c.id)
                        .put("activityEnableFlag", 1);
                info = a.info.deepCopy();
            }
            roleCard(st, im, b, info);
            return info;
        });
        http.on("POST", "api/user/community/role/user/claim", r -> {
            synchronized (st) {
                State.BotActivity a = st.botActivity(id(r.param("activityId")));
                if (a == null || !a.type.equals("TOOL")) throw new Http.ApiError(404, 46002, "活动不存在");
                State.Community c = st.community(a.communityId);
                if (c == null || !c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                State.CommunityBot b = st.communityBot(a.botcId);
                if (b == null || !b.enabled || !st.roleClaimOn(b.botcId)) throw Http.ApiError.bad("身份组领取已关闭");
                long roleId = id(r.param("roleId")), face = id(r.param("emjoId"));
                State.Role role = null;
                List<Long> cardRoles = new ArrayList<>();
                for (JsonNode row : a.info.path("identityList")) {
                    cardRoles.add(row.path("identityId").asLong());
                    if (row.path("identityId").asLong() == roleId && row.path("emjoId").asLong() == face) role = st.role(c.id, roleId);
                }
                if (role == null) throw new Http.ApiError(404, 45430, "身份组不存在");
                List<State.Role> held = st.userRoles(c.id, r.user.id);
                if (held.contains(role)) throw Http.ApiError.bad("你已拥有该身份组");
                if (a.info.path("multipleIdentityFlag").asInt() != 1) {
                    for (State.Role h : held) if (cardRoles.contains(h.id)) throw Http.ApiError.bad("仅可领取一个身份组");
                }
                st.setRoleMember(c, role, r.user.id, true);
                return null;
            }
        });
    }

    private static Object roleClaimSwitch(State st, Http.Req r, boolean on) {
        synchronized (st) {
            st.setRoleClaimOn(managed(st, r).botcId, on);
            return null;
        }
    }

    /** A group a member may claim from a card: a made, normal one (not the owner's, the admins', "all members" or NFT-holding). */
    private static boolean claimable(State.Role role) {
        return role.id != State.ROLE_OWNER && role.id != State.ROLE_ADMIN && role.id != State.ROLE_MEMBER && role.type == 0;
    }

    /**
     * Posts the card (the leading text and a BotRole 34 element) as the bot, with sender type BOT_ROLE, in the card's
     * channel; each group's emoji is under it as the bot's own reaction, which members tap to claim.
     */
    private static void roleCard(State st, ImServer im, State.CommunityBot b, ObjectNode info) {
        long now = System.currentTimeMillis();
        String msgId = String.valueOf(st.nextMsgId());
        ArrayNode content = Http.JSON.createArrayNode();
        String lead = info.path("leadingContent").asText("");
        if (!lead.isEmpty()) content.addObject().put("type", 1).put("text", lead);
        ObjectNode card = content.addObject().put("type", 34).put("botRole", "TOOL")
                .put("activityId", info.path("activityId").asLong()).put("botcId", b.botcId).put("botType", b.bot.type)
                .put("communityId", b.communityId).put("iconUrl", b.avatar).put("multipleIdentityFlag", info.path("multipleIdentityFlag").asInt());
        card.set("identityList", info.path("identityList").deepCopy());
        ObjectNode msg = Http.JSON.createObjectNode().put("msgId", msgId).put("communityId", b.communityId)
                .put("channelId", info.path("channelId").asLong()).put("from", b.botcId).put("type", ImMsgType.Community.getCode()).put("seq", 0);
        msg.putObject("sender").put("userId", b.botcId).put("nickname", b.nickName).put("avatar", b.avatar).put("avatarType", 0)
                .put("type", "BOT_ROLE").put("userType", 2).put("communityId", b.communityId).put("memberName", b.nickName);
        msg.set("content", content);
        msg.put("mark", 0).put("createTime", now).put("modifyTime", now).put("actType", 0).put("sticky", 0);
        ArrayNode reactions = msg.putArray("reactions");
        for (JsonNode row : info.path("identityList")) {
            reactions.addObject().put("msgId", msgId).put("faceId", row.path("emjoId").asLong()).put("count", 1).put("reacted", 0);
        }
        st.addCommunityMsg(msg);
        im.deliver(b.botcId, new ArrayList<>(st.community(b.communityId).members), ImCmnMsgSendNotify.CMD, 0, msg);
    }
}
