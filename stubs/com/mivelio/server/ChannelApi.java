// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The channel structure of a community: creating, sorting and removing channels and categories, and the live
 * notifications of those changes (J22, J30-J36). Every change goes to the community's members online: IM 1520
 * category renamed, 1521 categories sorted, 1522 category created, 1523 category removed, 1525 channels sorted,
 * 1526 channel created; channelInfo (1524) and channelRemoved (1527) are for the areas that edit and remove a
 * channel. A removed category's channels move to the no-category bucket (State.NO_GROUP), which the app lists
 * first under no header.
 */
final class ChannelApi {
    private ChannelApi() {
    }

    static void register(Http http, ImServer im, State st) {
        http.on("GET", "api/user/community/group/list", r -> {
            synchronized (st) {
                State.Community c = member(st, r.param("communityId"), r);
                ArrayNode out = Http.JSON.createArrayNode();
                if (!c.groups.containsKey(State.NO_GROUP)) group(out, c, State.NO_GROUP);
                for (long g : c.groups.keySet()) group(out, c, g);
                return out;
            }
        });
        http.on("POST", "api/user/community/group/create", r -> {
            ObjectNode note;
            State.Community c;
            synchronized (st) {
                c = member(st, r.param("communityId"), r);
                allow(st, c, r, "CHANNEL_GROUP_CREATE", "没有创建频道分类的权限");
                String name = r.param("name");
                if (name == null || name.isEmpty()) throw Http.ApiError.bad("频道分类不能为空");
                long id = st.newId();
                c.groups.put(id, name);
                note = Http.JSON.createObjectNode();
                note.set("cmnChannelGroup", groupNode(c, id, false));
            }
            tell(im, st, c, 1522, note);
            return null;
        });
        http.on("POST", "api/user/community/group/edit", r -> {
            ObjectNode note;
            State.Community c;
            synchronized (st) {
                long id = longParam(r.param("groupId"));
                c = groupOwner(st, id, r);
                allow(st, c, r, "CHANNEL_GROUP_EDIT", "没有编辑频道分类的权限");
                String name = r.param("name");
                if (name == null || name.isEmpty()) throw Http.ApiError.bad("频道分类不能为空");
                c.groups.put(id, name);
                note = Http.JSON.createObjectNode();
                note.set("cmnChannelGroup", groupNode(c, id, false));
            }
            tell(im, st, c, 1520, note);
            return null;
        });
        http.on("POST", "api/user/community/group/remove", r -> {
            ObjectNode note;
            State.Community c;
            synchronized (st) {
                long id = longParam(r.param("groupId"));
                c = groupOwner(st, id, r);
                allow(st, c, r, "CHANNEL_GROUP_REMOVE", "没有删除频道分类的权限");
                boolean hasChannels = false;
                for (State.Channel ch : c.channels.values()) hasChannels |= ch.groupId == id;
                if (hasChannels) st.ensureNoGroup(c);
                for (State.Channel ch : c.channels.values()) if (ch.groupId == id) ch.groupId = State.NO_GROUP;
                c.groups.remove(id);
                note = Http.JSON.createObjectNode().put("communityId", c.id).put("cmnChannelGroupId", id);
            }
            tell(im, st, c, 1523, note);
            return null;
        });
        http.on("POST", "api/user/community/group/sort", r -> {
            ObjectNode note;
            State.Community c;
            synchronized (st) {
                c = member(st, r.param("communityId"), r);
                allow(st, c, r, "CHANNEL_GROUP_SORT", "没有排序频道分类的权限");
                Map<Long, String> sorted = new LinkedHashMap<>();
                if (c.groups.containsKey(State.NO_GROUP)) sorted.put(State.NO_GROUP, "");
                for (JsonNode g : r.json().path("groupIds")) {
                    if (!c.groups.containsKey(g.asLong())) throw new Http.ApiError(404, 45407, "频道分类不存在");
                    sorted.put(g.asLong(), c.groups.get(g.asLong()));
                }
                sorted.putAll(c.groups); // any the list left out keep their order after it
                c.groups.clear();
                c.groups.putAll(sorted);
                note = trees(c);
            }
            tell(im, st, c, 1521, note);
            return null;
        });
        http.on("POST", "api/user/community/group/channels/sort", r -> {
            ObjectNode note;
            State.Community c;
            synchronized (st) {
                c = member(st, r.param("communityId"), r);
                allow(st, c, r, "CHANNEL_SORT", "没有排序频道的权限");
                Map<Long, State.Channel> sorted = new LinkedHashMap<>();
                Map<Long, Long> groupOf = new LinkedHashMap<>();
                for (JsonNode order : r.json().path("orders")) {
                    long g = order.path("groupId").asLong();
                    if (g != State.NO_GROUP && !c.groups.containsKey(g)) throw new Http.ApiError(404, 45407, "频道分类不存在");
                    for (JsonNode id : order.path("channelIds")) {
                        State.Channel ch = c.channels.get(id.asLong());
                        if (ch == null) throw new Http.ApiError(404, 45406, "频道不存在");
                        sorted.put(ch.id, ch);
                        groupOf.put(ch.id, g);
                    }
                }
                if (groupOf.containsValue(State.NO_GROUP)) st.ensureNoGroup(c);
                for (Map.Entry<Long, Long> e : groupOf.entrySet()) c.channels.get(e.getKey()).groupId = e.getValue();
                sorted.putAll(c.channels); // any the list left out keep their order after it
                c.channels.clear();
                c.channels.putAll(sorted);
                note = trees(c);
            }
            tell(im, st, c, 1525, note);
            return null;
        });
        http.on("POST", "api/user/community/channel/create", r -> create(im, st, r, 0));
        http.on("POST", "api/user/community/channel/link/create", r -> create(im, st, r, 3));
        http.on("POST", "api/user/community/voice/channel/create", r -> create(im, st, r, 2));
        http.on("GET", "api/user/community/voice/channel/member/limit", r -> Integer.toString(State.VOICE_MEMBER_LIMIT));

        // Who a new voice channel is for: the owner, the roles (root: the owner's, always allowed) and the members.
        http.on("GET", "api/user/community/owner/{id}", r -> {
            synchronized (st) {
                State.Community c = CommunityApi.member(st, r);
                State.User owner = c.ownerUid == null ? null : st.user(c.ownerUid);
                if (owner == null) throw new Http.ApiError(404, 45402, "社群主不存在");
                return Http.JSON.createObjectNode().put("userId", owner.id).put("memberName", owner.nickname)
                        .put("avatar", owner.avatar).put("avatarType", owner.avatarType);
            }
        });
        http.on("GET", "api/user/community/channel/access/roles2", r -> {
            synchronized (st) {
                State.Community c = member(st, r.param("communityId"), r);
                ArrayNode out = Http.JSON.createArrayNode();
                boolean root = "1".equals(r.param("root")); // the owner's group, else the groups but it and "all members"
                for (State.Role role : st.roles(c.id)) {
                    if (root != (role.id == State.ROLE_OWNER) || !root && role.id == State.ROLE_MEMBER) continue;
                    out.addObject().put("roleId", role.id).put("name", role.name).put("color", role.colour).put("isRoot", root).put("exists", root ? 1 : 0);
                }
                return out;
            }
        });
        http.on("GET", "api/user/community/channel/access/members2", r -> {
            synchronized (st) {
                State.Community c = member(st, r.param("communityId"), r);
                long role = r.param("searchRoleId") == null ? 0 : longParam(r.param("searchRoleId"));
                String kw = r.param("kw");
                long cursor = r.param("cursorId") == null || r.param("cursorId").isEmpty() ? 0 : longParam(r.param("cursorId"));
                int limit = r.param("limit") == null ? 20 : Integer.parseInt(r.param("limit"));
                ArrayNode out = Http.JSON.createArrayNode();
                int row = 0;
                for (long uid : c.members) {
                    row++;
                    State.User u = st.user(uid);
                    if (row <= cursor || u == null || c.ownerUid != null && c.ownerUid == uid) continue;
                    if (role != 0 && !st.rolesOf(c.id, uid).contains(role) || kw != null && !kw.isEmpty() && !u.nickname.contains(kw)) continue;
                    if (out.size() == limit) break;
                    out.addObject().put("id", row).put("userId", u.id).put("memberName", u.nickname).put("avatar", u.avatar)
                            .put("avatarType", u.avatarType).put("userType", 1).put("exist", 0);
                }
                return out;
            }
        });
    }

    /** channel/create (type 0), channel/link/create (3), voice/channel/create (2): the new channel, told to the members. */
    private static Object create(ImServer im, State st, Http.Req r, int type) {
        State.Channel ch;
        State.Community c;
        synchronized (st) {
            c = member(st, r.param("communityId"), r);
            allow(st, c, r, "CHANNEL_CREATE", "没有创建频道的权限");
            String name = r.param("name");
            if (name == null || name.trim().isEmpty()) throw Http.ApiError.bad("频道名称不能为空");
            long groupId = r.param("groupId") == null ? State.NO_GROUP : longParam(r.param("groupId"));
            if (groupId != State.NO_GROUP && !c.groups.containsKey(groupId)) throw new Http.ApiError(404, 45407, "频道分类不存在");
            String link = r.param("linkUrl");
            if (type == 3 && (link == null || link.trim().isEmpty())) throw Http.ApiError.bad("链接地址不能为空");
            int limit = 0;
            if (type == 2) {
                try {
                    limit = Integer.parseInt(String.valueOf(r.param("memberLimit")));
                } catch (NumberFormatException e) {
                    limit = 0;
                }
                if (limit < 1 || limit > State.VOICE_MEMBER_LIMIT) throw Http.ApiError.bad("语音频道人数范围 1～" + State.VOICE_MEMBER_LIMIT + " 人");
            }
            if (groupId == State.NO_GROUP) st.ensureNoGroup(c);
            ch = new State.Channel(st.newId(), c.id, groupId, name);
            ch.type = type;
            ch.title = r.param("title") == null ? "" : r.param("title");
            ch.icon = r.param("icon") == null ? "" : r.param("icon");
            if (type == 3) ch.linkUrl = link.trim();
            ch.memberLimit = limit;
            if (type == 2) {
                // visibleAssign/linkAssign/voiceAssign switch a rule on; accessObjectList names who it allows (5 users, 10 roles)
                st.access(ch.id, 2).assign = "1".equals(r.param("visibleAssign"));
                st.access(ch.id, 3).assign = "1".equals(r.param("linkAssign"));
                st.access(ch.id, 4).assign = "1".equals(r.param("voiceAssign"));
                for (JsonNode rule : r.json().path("accessObjectList")) {
                    State.Access a = st.access(ch.id, rule.path("type").asInt());
                    for (JsonNode v : rule.path("objectValue")) {
                        if (rule.path("objectType").asInt() == 5) a.userIds.add(v.asLong());
                        else if (rule.path("objectType").asInt() == 10) a.roleIds.add(v.asLong());
                    }
                }
            }
            c.channels.put(ch.id, ch);
        }
        ObjectNode note = Http.JSON.createObjectNode();
        note.set("channel", imChannel(ch));
        tell(im, st, c, 1526, note);
        return null;
    }

    /** IM 1524: a channel's name, topic or member limit changed (for the area that edits channels). */
    static void channelInfo(ImServer im, State st, State.Channel ch) {
        ObjectNode note = Http.JSON.createObjectNode();
        note.set("channel", imChannel(ch));
        tell(im, st, st.community(ch.communityId), 1524, note);
    }

    /** IM 1527: a channel was removed (for the area that removes channels). */
    static void channelRemoved(ImServer im, State st, State.Channel ch) {
        tell(im, st, st.community(ch.communityId), 1527, Http.JSON.createObjectNode()
                .put("communityId", ch.communityId).put("groupId", ch.groupId).put("channelId", ch.id));
    }

    /** A notification to the community's members online. */
    private static void tell(ImServer im, State st, State.Community c, int cmd, ObjectNode note) {
        List<Long> to;
        synchronized (st) {
            to = new ArrayList<>(c.members);
        }
        im.notify(to, cmd, note);
    }

    private static ObjectNode imChannel(State.Channel ch) {
        return Http.JSON.createObjectNode().put("id", ch.id).put("communityId", ch.communityId).put("title", ch.title)
                .put("memberLimit", ch.memberLimit).put("name", ch.name);
    }

    /** An ImCmnChannelGroup: id, communityId, index (its place), name, and with channels its channelList. */
    private static ObjectNode groupNode(State.Community c, long id, boolean channels) {
        ObjectNode g = Http.JSON.createObjectNode().put("id", id).put("communityId", c.id)
                .put("index", new ArrayList<>(c.groups.keySet()).indexOf(id)).put("name", c.groups.get(id));
        if (channels) {
            ArrayNode list = g.putArray("channelList");
            for (State.Channel ch : c.channels.values()) if (ch.groupId == id) list.add(imChannel(ch));
        }
        return g;
    }

    /** The cmnChannelGroupTrees of a sort notification: every category with its channels, in order. */
    private static ObjectNode trees(State.Community c) {
        ObjectNode note = Http.JSON.createObjectNode();
        ArrayNode trees = note.putArray("cmnChannelGroupTrees");
        for (long g : c.groups.keySet()) trees.add(groupNode(c, g, true));
        return note;
    }

    /** A row of group/list: the category and its channels (the picker names the no-category bucket 无分组). */
    private static void group(ArrayNode out, State.Community c, long id) {
        ArrayNode list = out.addObject().put("id", id).put("communityId", c.id).put("name", c.groups.getOrDefault(id, ""))
                .putArray("channels");
        for (State.Channel ch : c.channels.values()) if (ch.groupId == id) list.add(CommunityApi.channel(ch, c));
    }

    private static State.Community member(State st, String communityId, Http.Req r) {
        State.Community c = CommunityApi.community(st, communityId);
        if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
        return c;
    }

    /** The community whose category this is; the user must be in it. */
    private static State.Community groupOwner(State st, long groupId, Http.Req r) {
        for (State.Community c : st.communities()) {
            if (groupId != State.NO_GROUP && c.groups.containsKey(groupId)) return member(st, String.valueOf(c.id), r);
        }
        throw new Http.ApiError(404, 45407, "频道分类不存在");
    }

    private static void allow(State st, State.Community c, Http.Req r, String code, String refusal) {
        if (!st.permissions(c.id, r.user.id).contains(code)) throw new Http.ApiError(403, 45404, refusal);
    }

    private static long longParam(String v) {
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException | NullPointerException e) {
            throw new Http.ApiError(400, 41001, "请求参数错误");
        }
    }
}
