// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

/** Communities the user is in, their channels, members and member cards (J12, J24, J58, J59). */
final class CommunityApi {
    private CommunityApi() {
    }

    static void register(Http http, ImServer im, State st) {
        http.on("GET", "api/user/im/community/joined/list", r -> {
            synchronized (st) {
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.Community c : st.communities()) if (c.members.contains(r.user.id)) out.add(bean(st, c, r.user));
                return out;
            }
        });
        http.on("GET", "api/user/im/community/info/{id}", r -> {
            synchronized (st) {
                return bean(st, member(st, r), r.user);
            }
        });
        http.on("GET", "api/user/community/info/{id}", r -> {
            synchronized (st) {
                return bean(st, community(st, r.vars.get("id")), r.user);
            }
        });
        http.on("GET", "api/user/im/community/latest_num/clear/{id}", r -> {
            synchronized (st) {
                st.markRead(r.user.id, member(st, r).id, 0);
                return null;
            }
        });
        http.on("GET", "api/user/community/user/detail", r -> detail(st, r));
        http.on("GET", "api/user/community/user/detail/v2", r -> detail(st, r));
        http.on("GET", "api/user/im/community/channels/{id}", r -> {
            synchronized (st) {
                State.Community c = community(st, r.vars.get("id"));
                if (!c.open) member(st, r); // a visitor reads an open community's channels
                ArrayNode out = Http.JSON.createArrayNode();
                for (var g : c.groups.entrySet()) {
                    ObjectNode group = out.addObject().put("id", g.getKey()).put("communityId", c.id).put("name", g.getValue());
                    ArrayNode list = group.putArray("channels");
                    for (State.Channel ch : c.channels.values()) {
                        if (ch.groupId != g.getKey()) continue;
                        // a channel restricted to others is hidden; one restricted from sending is read-only
                        if (!st.permissions(c.id, r.user.id).contains("CHANNEL_ALL_VIEW") && !st.channelAllows(c.id, ch.id, r.user.id, 2)) continue;
                        List<ObjectNode> unread = st.unread(r.user.id, c.id, ch.id);
                        ObjectNode o = channel(ch, c).put("unread", unread.size()).put("chatStatus", st.isMuted(c.id, r.user.id) ? 2
                                : st.permissions(c.id, r.user.id).contains("MESSAGE_SEND") && st.channelAllows(c.id, ch.id, r.user.id, 1) ? 0 : 1);
                        if (!unread.isEmpty()) o.put("unreadMsgId", unread.get(0).path("msgId").asText());
                        if (ch.type == 2) VoiceApi.row(st, o, ch);
                        list.add(o);
                    }
                }
                return out;
            }
        });
        http.on("GET", "api/user/community/group/channels", r -> {
            synchronized (st) {
                State.Community c = community(st, r.param("communityId"));
                if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.Channel ch : c.channels.values()) if (ch.type == 0) out.add(channel(ch, c));
                return out;
            }
        });
        http.on("POST", "api/user/community/{id}/task/user/done", r -> {
            synchronized (st) {
                State.Community c = member(st, r);
                String code = r.param("taskCode");
                if (code == null || code.isEmpty()) throw Http.ApiError.bad("任务编码为空");
                return Http.JSON.createObjectNode().put("taskCode", code).put("first", st.taskDone(r.user.id, c.id, code));
            }
        });
        http.on("GET", "api/user/im/community/members/paging", r -> {
            synchronized (st) {
                State.Community c = community(st, r.param("communityId"));
                if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                String kw = r.param("kw") != null ? r.param("kw") : r.param("nickname");
                long cursor = r.param("cursorId") == null ? 0 : Long.parseLong(r.param("cursorId"));
                int limit = r.param("limit") == null ? 20 : Integer.parseInt(r.param("limit"));
                ArrayNode out = Http.JSON.createArrayNode(), members = null;
                List<Long> ranked = new ArrayList<>(c.members);
                ranked.sort((a, b) -> Integer.compare(st.roleLevel(c.id, a), st.roleLevel(c.id, b))); // role groups: owner, admins, members
                int group = 0;
                boolean past = cursor == 0;
                for (long uid : ranked) {
                    State.User u = st.user(uid);
                    if (!past) {
                        past = uid == cursor;
                        continue;
                    }
                    if (u == null || kw != null && !kw.isEmpty() && !name(st, c, u).contains(kw)) continue;
                    if (limit-- <= 0) break;
                    int role = Math.min(st.roleLevel(c.id, uid), 9999);
                    if (role != group) {
                        State.Role top = role == 9999 ? null : st.roles(c.id).get(role - 1);
                        members = top == null ? group(out, 9999, "成员", "#FFFFFF") : group(out, (int) top.id, top.name, top.colour);
                        group = role;
                    }
                    ObjectNode m = members.addObject().put("userId", u.id).put("memberName", name(st, c, u))
                            .put("avatar", u.avatar).put("avatarType", u.avatarType).put("signature", u.signature).put("userType", 1);
                    level(st, c, uid, m);
                }
                return out;
            }
        });
        registerSheet(http, im, st);
    }

    /** The community sheet and the channel list's header: check-in, games, my nickname, invite code, notification level, quitting (J20, J21, J26-J29). */
    private static void registerSheet(Http http, ImServer im, State st) {
        http.on("POST", "api/user/community/{id}/sign", r -> {
            synchronized (st) {
                State.Community c = member(st, r);
                if (!st.sign(r.user.id, c.id)) throw new Http.ApiError(400, 45410, "今天已经签到过了");
                return Http.JSON.createObjectNode().put("credits", State.SIGN_CREDITS)
                        .put("points", st.signDays(r.user.id, c.id) * State.SIGN_CREDITS);
            }
        });
        http.on("GET", "api/user/community/little/game/list/{id}", r -> {
            synchronized (st) {
                State.Community c = community(st, r.vars.get("id"));
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.Game g : st.games(c.id)) {
                    out.addObject().put("id", g.id).put("name", g.name).put("icon", g.icon).put("description", g.description)
                            .put("linkUrl", st.baseUrl() + g.linkUrl).put("added", 1);
                }
                return out;
            }
        });
        http.on("POST", "api/user/community/member/nickname/edit", r -> {
            synchronized (st) {
                State.Community c = community(st, r.param("communityId"));
                if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                String name = r.param("nickname") == null ? "" : r.param("nickname").trim();
                if (name.isEmpty()) throw Http.ApiError.bad("昵称不能为空");
                if (name.length() > 24) throw Http.ApiError.bad("昵称不能超过24个字");
                st.setMemberName(c.id, r.user.id, name);
                return null;
            }
        });
        http.on("POST", "api/user/community/member/invite/code/fill", r -> {
            synchronized (st) {
                State.Community c = community(st, r.param("communityId"));
                if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                if (!st.canFillInviteCode(c.id, r.user.id)) throw new Http.ApiError(400, 45411, "你不能再填写邀请码");
                Long inviter = st.memberOfCode(c.id, r.param("code") == null ? "" : r.param("code").trim());
                if (inviter == null) throw new Http.ApiError(400, 45412, "邀请码不存在");
                if (inviter == r.user.id) throw new Http.ApiError(400, 45413, "不能填写自己的邀请码");
                st.setInvitedBy(c.id, r.user.id, inviter);
                return null;
            }
        });
        http.on("GET", "api/user/community/user/remind", r -> {
            synchronized (st) {
                State.Community c = community(st, r.param("communityId"));
                if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                return Http.JSON.createObjectNode().put("type", st.notifyLevel(r.user.id, c.id, 0));
            }
        });
        // A channel's level (with channelId, J79) is set here too: one path for both.
        http.on("POST", "api/user/community/user/remind/edit", r -> {
            synchronized (st) {
                State.Community c = community(st, r.param("communityId"));
                if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                long channelId = r.param("channelId") == null ? 0 : Long.parseLong(r.param("channelId"));
                if (channelId != 0 && !c.channels.containsKey(channelId)) throw new Http.ApiError(404, 45404, "频道不存在");
                int type;
                try {
                    type = Integer.parseInt(String.valueOf(r.param("type")));
                } catch (NumberFormatException e) {
                    type = -1;
                }
                if (type != 0 && type != 1 && type != 2 && !(type == 10 && channelId != 0)) throw Http.ApiError.bad("通知类型错误");
                st.setNotifyLevel(r.user.id, c.id, channelId, type);
                return Http.JSON.createObjectNode().put("type", type);
            }
        });
        http.on("POST", "api/user/community/quit", r -> {
            synchronized (st) {
                State.Community c = community(st, r.param("communityId"));
                if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                if (c.ownerUid != null && c.ownerUid == r.user.id) throw new Http.ApiError(403, 45414, "社群主不能退出社群");
                st.quit(c.id, r.user.id);
                im.notify(List.of(r.user.id), 1401, Http.JSON.createObjectNode().put("communityId", c.id));
                return null;
            }
        });
    }

    private static ArrayNode group(ArrayNode out, int id, String name, String colour) {
        return out.addObject().put("id", id).put("name", name).put("colour", colour).put("type", 0).putArray("members");
    }

    static State.Community community(State st, String id) {
        State.Community c;
        try {
            c = id == null ? null : st.community(Long.parseLong(id));
        } catch (NumberFormatException e) {
            c = null;
        }
        if (c == null) throw new Http.ApiError(404, 45405, "社群不存在");
        return c;
    }

    /** The path's community {id}, which the signed-in user must be in. */
    static State.Community member(State st, Http.Req r) {
        State.Community c = community(st, r.vars.get("id"));
        if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
        return c;
    }

    static ObjectNode bean(State st, State.Community c, State.User me) {
        ObjectNode o = Http.JSON.createObjectNode().put("id", c.id).put("name", c.name).put("description", c.description)
                .put("avatar", c.avatar).put("avatarType", 0).put("members", c.members.size()).put("open", c.open ? 1 : 0)
                .put("backgroundPlate", st.background(c.id))
                .put("enableTask", st.levelsOn(c.id)).put("enableCredits", c.ownerUid != null)
                .put("identifyType", c.ownerUid == null ? 1 : 0).put("hasBot", st.communityBots(c.id).isEmpty() ? 0 : 1)
                .put("visitor", !c.members.contains(me.id))
                .put("latestNum", c.members.contains(me.id) ? st.unread(me.id, c.id, 0).size() : 0);
        o.put("hasStore", st.hasStore(c.id)); // the points mall's shop icon (WalletApi)
        RoleApi.flags(c, o); // the identity-group screens' switches
        Long first = st.defaultChannel(c.id);
        State.Channel landing = first == null ? null : c.channels.get(first);
        if (landing != null) o.putObject("defaultChannel").put("groupId", landing.groupId).put("channelId", landing.id).put("name", landing.name);
        if (c.ownerUid != null) {
            o.put("ownerUid", c.ownerUid);
            State.User owner = st.user(c.ownerUid);
            if (owner != null) o.put("ownerName", owner.nickname);
        }
        return o;
    }

    static ObjectNode channel(State.Channel ch, State.Community c) {
        ObjectNode o = Http.JSON.createObjectNode().put("id", ch.id).put("communityId", c.id).put("communityName", c.name)
                .put("name", ch.name).put("title", ch.title).put("icon", ch.icon).put("type", ch.type).put("groupId", ch.groupId)
                .put("groupName", c.groups.get(ch.groupId)).put("ownerUid", c.ownerUid == null ? 0 : c.ownerUid);
        if (ch.type == 2) o.put("memberLimit", ch.memberLimit).put("onlineMemberCnt", 0); // the channel list adds its room (VoiceApi.row)
        return o;
    }

    /** A member's level and its colour, where the community has levels on (the app shows a level chip only then). */
    private static void level(State st, State.Community c, long uid, ObjectNode o) {
        if (!st.levelsOn(c.id)) return;
        int level = State.level(st.levelPoints(c.id, uid));
        o.put("level", level).put("levelColor", State.levelColor(level));
    }

    /** The member's nickname in the community, else the account's. */
    private static String name(State st, State.Community c, State.User u) {
        String n = st.memberName(c.id, u.id);
        return n != null ? n : u.nickname;
    }

    /** A member's card in a community: profile plus what the member may do there. */
    private static ObjectNode detail(State st, Http.Req r) {
        synchronized (st) {
            State.Community c = community(st, r.param("communityId"));
            long uid = r.param("userId") == null ? r.user.id : Long.parseLong(r.param("userId"));
            State.User u = st.user(uid);
            if (u == null || !c.members.contains(uid)) throw new Http.ApiError(404, 45402, "该用户不在当前社群");
            ObjectNode o = Http.JSON.createObjectNode().put("userId", u.id).put("memberName", name(st, c, u))
                    .put("nickname", u.nickname).put("avatar", u.avatar).put("avatarType", u.avatarType).put("userType", 1)
                    .put("signature", u.signature).put("identifyType", u.identifyType).put("identifyContent", u.identifyContent)
                    .put("roleLevel", Math.min(st.roleLevel(c.id, uid), 9999))
                    .put("signStatus", st.signedToday(uid, c.id) ? 1 : 0).put("canFillInviteCode", st.canFillInviteCode(c.id, uid));
            ArrayNode codes = o.putArray("permissionCodeList");
            for (String code : st.permissions(c.id, uid)) codes.add(code);
            level(st, c, uid, o);
            o.set("cmnPermissionEnumList", codes.deepCopy());
            RoleApi.roleList(st, c, uid, o); // the groups shown on the card; absent when none (chat rows read roles[0])
            return o;
        }
    }
}
