// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** One channel's settings: info, name, topic, link, member limit, icon, removal, access, notification level (J25, J72-J80). */
final class ChannelSettingApi {
    private ChannelSettingApi() {
    }

    /** Access types: 1 send, 2 see, 3 connect, 4 speak; their flags' names in requests and answers. */
    static final String[] ASSIGN = {null, "chatAssign", "visibleAssign", "linkAssign", "voiceAssign"};
    static final int OBJECT_USER = 5, OBJECT_ROLE = 10;

    static void register(Http http, ImServer im, State st) {
        http.on("GET", "api/user/community/channel/info/{id}", r -> {
            synchronized (st) {
                State.Channel ch = channel(st, r.vars.get("id"));
                State.Community c = member(st, ch, r.user.id);
                if (!st.channelAllows(c.id, ch.id, r.user.id, 2)) throw new Http.ApiError(403, 45407, "暂无当前频道查看权限");
                return info(st, ch);
            }
        });
        http.on("POST", "api/user/community/channel/edit", r -> {
            synchronized (st) {
                State.Channel ch = channel(st, r.param("id"));
                State.Community c = allowed(st, ch, r.user.id, "CHANNEL_INFO_EDIT");
                JsonNode b = r.json();
                String name = text(b, "name"), title = text(b, "title"), icon = text(b, "icon"), link = text(b, "linkUrl");
                String limit = text(b, "memberLimit");
                if (name != null && name.trim().isEmpty()) throw Http.ApiError.bad("请输入频道名称");
                if (name != null && name.trim().length() > 64) throw Http.ApiError.bad("频道名称不能超过64个字");
                if (link != null && ch.type == 3 && !isWebLink(link.trim())) throw Http.ApiError.bad("请输入正确的链接地址");
                Integer memberLimit = null;
                if (limit != null && !limit.isEmpty()) {
                    try {
                        memberLimit = Integer.parseInt(limit);
                    } catch (NumberFormatException e) {
                        memberLimit = -1;
                    }
                    if (ch.type != 2 || memberLimit < 1 || memberLimit > State.VOICE_MEMBER_LIMIT) {
                        throw Http.ApiError.bad("语音频道人数范围 1～" + State.VOICE_MEMBER_LIMIT + " 人");
                    }
                }
                if (name != null) ch.name = name.trim();
                if (title != null) ch.title = title.trim();
                if (icon != null) ch.icon = icon;
                if (link != null && ch.type == 3) ch.linkUrl = link.trim();
                if (memberLimit != null) ch.memberLimit = memberLimit;
                ObjectNode n = Http.JSON.createObjectNode();
                n.putObject("channel").put("id", ch.id).put("communityId", c.id).put("name", ch.name).put("title", ch.title)
                        .put("memberLimit", ch.memberLimit);
                im.notify(c.members, 1524, n);
                return info(st, ch);
            }
        });
        http.on("POST", "api/user/community/channel/remove", r -> {
            synchronized (st) {
                State.Channel ch = channel(st, r.param("channelId"));
                State.Community c = allowed(st, ch, r.user.id, "CHANNEL_REMOVE");
                State.VoiceRoom room = st.voiceRoom(ch.id);
                st.removeChannel(c.id, ch.id);
                im.notify(c.members, 1527, Http.JSON.createObjectNode().put("communityId", c.id).put("groupId", ch.groupId)
                        .put("channelId", ch.id));
                // then a voice channel's room empties (after 1527, which closes its members' rooms): the panels follow
                if (room != null) for (long uid : List.copyOf(room.members.keySet())) st.leaveVoice(uid);
                return null;
            }
        });

        // ---- access: the switch per type, the allowed roles and members (J78) ----
        http.on("POST", "api/user/community/channel/setting/access/edit", r -> {
            synchronized (st) {
                State.Channel ch = channel(st, r.param("channelId"));
                State.Community c = allowed(st, ch, r.user.id, "CHANNEL_ACCESS_MANAGE");
                State.ChannelAccess a = st.channelAccess(ch.id);
                for (int type = 1; type <= 4; type++) {
                    String v = r.param(ASSIGN[type]);
                    if (v == null) continue;
                    st.access(ch.id, type).assign = "1".equals(v);
                    notifyAccess(im, c, ch, a, type);
                }
                return info(st, ch);
            }
        });
        http.on("POST", "api/user/community/channel/access/object/add", r -> {
            synchronized (st) {
                State.Channel ch = channel(st, r.param("channelId"));
                State.Community c = allowed(st, ch, r.user.id, "CHANNEL_ACCESS_MANAGE");
                int type = accessType(r.param("type") != null ? r.param("type") : r.param("accessType"));
                long value = object(st, c, r.param("objectType"), r.param("objectValue"));
                State.ChannelAccess a = st.channelAccess(ch.id);
                ("5".equals(r.param("objectType")) ? a.users(type) : a.roles(type)).add(value);
                notifyAccess(im, c, ch, a, type);
                return null;
            }
        });
        http.on("POST", "api/user/community/channel/access/remove", r -> {
            synchronized (st) {
                State.Channel ch = channel(st, r.param("channelId"));
                State.Community c = allowed(st, ch, r.user.id, "CHANNEL_ACCESS_MANAGE");
                int type = accessType(r.param("accessType"));
                long value = object(st, c, r.param("objectType"), r.param("objectValue"));
                State.ChannelAccess a = st.channelAccess(ch.id);
                ("5".equals(r.param("objectType")) ? a.users(type) : a.roles(type)).remove(value);
                notifyAccess(im, c, ch, a, type);
                return null;
            }
        });
        // exist 1: the allowed roles; exist 0: the roles that may still be added
        http.on("GET", "api/user/community/channel/access/roles", r -> {
            synchronized (st) {
                State.Channel ch = channel(st, r.param("channelId"));
                State.Community c = allowed(st, ch, r.user.id, "CHANNEL_ACCESS_MANAGE");
                Set<Long> in = st.channelAccess(ch.id).roles(accessType(r.param("accessType")));
                boolean exist = "1".equals(r.param("exist"));
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.Role role : st.roles(c.id)) {
                    if (role.id == State.ROLE_OWNER || in.contains(role.id) != exist) continue;
                    out.addObject().put("roleId", role.id).put("name", role.name).put("color", role.colour)
                            .put("isRoot", false).put("exists", exist ? 1 : 0);
                }
                return out;
            }
        });
        // exist 1: the allowed members; otherwise every member but the owner (searchRoleId, kw), each with exist
        http.on("GET", "api/user/community/channel/access/members", r -> {
            synchronized (st) {
                State.Channel ch = channel(st, r.param("channelId"));
                State.Community c = allowed(st, ch, r.user.id, "CHANNEL_ACCESS_MANAGE");
                Set<Long> in = st.channelAccess(ch.id).users(accessType(r.param("accessType")));
                boolean onlyIn = "1".equals(r.param("exist"));
                long role = number(r.param("searchRoleId"));
                String kw = r.param("kw");
                long cursor = number(r.param("cursorId"));
                int limit = r.param("limit") == null ? 20 : (int) number(r.param("limit"));
                ArrayNode out = Http.JSON.createArrayNode();
                int index = 0;
                for (long uid : c.members) {
                    State.User u = st.user(uid);
                    if (u == null || c.ownerUid != null && c.ownerUid == uid || onlyIn && !in.contains(uid)) continue;
                    if (role != 0 && !st.rolesOf(c.id, uid).contains(role)) continue;
                    if (kw != null && !kw.isEmpty() && !u.nickname.contains(kw)) continue;
                    if (++index <= cursor) continue;
                    if (out.size() >= limit) break;
                    out.addObject().put("id", index).put("userId", u.id).put("memberName", u.nickname).put("avatar", u.avatar)
                            .put("avatarType", u.avatarType).put("userType", 1).put("exist", in.contains(uid) ? 1 : 0);
                }
                return out;
            }
        });

        // ---- notification level (J79); CommunityApi's remind/edit sets it (with channelId) ----
        http.on("GET", "api/user/community/user/remind/channel", r -> {
            synchronized (st) {
                State.Channel ch = channel(st, r.param("channelId"));
                State.Community c = member(st, ch, r.user.id);
                return Http.JSON.createObjectNode().put("type", st.notifyLevel(r.user.id, c.id, ch.id));
            }
        });
    }

    /** The settings bean (ChannelSettingInfo); a relative link is answered against the server's base URL. */
    static ObjectNode info(State st, State.Channel ch) {
        State.ChannelAccess a = st.channelAccess(ch.id);
        String link = ch.linkUrl;
        if (ch.type == 3 && !link.isEmpty() && !link.contains("://")) link = st.baseUrl() + link;
        ObjectNode o = Http.JSON.createObjectNode().put("id", ch.id).put("name", ch.name).put("title", ch.title)
                .put("icon", ch.icon).put("type", ch.type).put("linkUrl", link).put("memberLimit", ch.memberLimit);
        for (int type = 1; type <= 4; type++) o.put(ASSIGN[type], a.assign(type));
        return o;
    }

    /** Tells the community's online members who may now use the channel in this way (1529, 1528, 1530, 1531). */
    static void notifyAccess(ImServer im, State.Community c, State.Channel ch, State.ChannelAccess a, int type) {
        ObjectNode n = Http.JSON.createObjectNode().put("communityId", c.id);
        if (type == 2) {
            n.putObject("cmnChannel").put("id", ch.id).put("communityId", c.id).put("name", ch.name).put("title", ch.title)
                    .put("memberLimit", ch.memberLimit);
        } else {
            n.put("channelId", ch.id);
        }
        n.put(ASSIGN[type], a.assign(type));
        ArrayNode roles = n.putArray("roleIdList"), users = n.putArray("userList");
        for (long id : a.roles(type)) roles.add(id);
        for (long id : a.users(type)) users.add(id);
        im.notify(c.members, type == 1 ? 1529 : type == 2 ? 1528 : type == 3 ? 1530 : 1531, n);
    }

    static State.Channel channel(State st, String id) {
        long channelId = number(id);
        for (State.Community c : st.communities()) {
            State.Channel ch = c.channels.get(channelId);
            if (ch != null) return ch;
        }
        throw new Http.ApiError(404, 45406, "频道不存在");
    }

    /** The channel's community, which the user must be in. */
    static State.Community member(State st, State.Channel ch, long userId) {
        State.Community c = st.community(ch.communityId);
        if (!c.members.contains(userId)) throw new Http.ApiError(403, 45401, "你不在当前社群");
        return c;
    }

    /** The channel's community, where the user's role must give the permission. */
    static State.Community allowed(State st, State.Channel ch, long userId, String permission) {
        State.Community c = member(st, ch, userId);
        if (!st.permissions(c.id, userId).contains(permission)) throw new Http.ApiError(403, 45407, "没有该操作的权限");
        return c;
    }

    static int accessType(String v) {
        int type = (int) number(v);
        if (type < 1 || type > 4) throw Http.ApiError.bad("权限类型错误");
        return type;
    }

    /** A role (objectType 10) of the community's or a member (5) of it. */
    static long object(State st, State.Community c, String objectType, String value) {
        long id = number(value);
        if ("5".equals(objectType)) {
            if (!c.members.contains(id)) throw new Http.ApiError(404, 45402, "该用户不在当前社群");
        } else if (!"10".equals(objectType) || st.role(c.id, id) == null) {
            throw Http.ApiError.bad("身份组不存在");
        }
        return id;
    }

    static boolean isWebLink(String link) {
        try {
            URI u = new URI(link);
            return ("http".equalsIgnoreCase(u.getScheme()) || "https".equalsIgnoreCase(u.getScheme())) && u.getHost() != null;
        } catch (Exception e) {
            return false;
        }
    }

    static String text(JsonNode b, String key) {
        JsonNode v = b.get(key);
        return v == null || v.isNull() ? null : v.asText();
    }

    static long number(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw Http.ApiError.bad("请求参数错误");
        }
    }
}
