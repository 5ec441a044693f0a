// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

/** A community's identity groups: their list and order, creating (normal and NFT-holding), editing, permissions, members and deleting (J93-J101). */
final class RoleApi {
    private RoleApi() {
    }

    static final int MAX_NAME = 24;

    /** The templates a new group may start from: name, description and permission codes. */
    private static final String[][] TEMPLATES = {
            {"MANAGER", "社群管理", "管理频道、成员与消息", "CHANNEL_CREATE,CHANNEL_REMOVE,CHANNEL_INFO_EDIT,CHANNEL_SORT,USER_MUTED,USER_BAN,MESSAGE_STICK,MESSAGE_DELETE,POSTS_STICKY,POSTS_REMOVE"},
            {"MODERATOR", "版主", "置顶与删除消息和帖子", "MESSAGE_STICK,MESSAGE_DELETE,POSTS_STICKY,POSTS_REMOVE"},
            {"ACTIVE", "活跃成员", "可以@全体成员", "USER_AT_ALL"}};

    static void register(Http http, ImServer im, State st) {
        // the groups a manager works on: all but the owner's root group and "all members" (which has its own row)
        http.on("GET", "api/user/community/role/list/{id}", r -> {
            synchronized (st) {
                State.Community c = CommunityApi.member(st, r);
                st.setRoleCommunity(r.user.id, c.id);
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.Role role : st.roles(c.id)) {
                    if (role.id == State.ROLE_OWNER || role.id == State.ROLE_MEMBER) continue;
                    bean(st, c, role, out.addObject()).put("optionStatus", above(st, c, r.user.id, role) ? 1 : 0);
                }
                return out;
            }
        });
        http.on("POST", "api/user/community/role/sort", r -> {
            synchronized (st) {
                State.Community c = managed(st, r, r.param("communityId"), "ROLE_SORT");
                List<State.Role> order = st.roles(c.id), moved = new ArrayList<>();
                for (JsonNode id : r.json().path("roleIds")) {
                    State.Role role = st.role(c.id, id.asLong());
                    if (role == null || role.id == State.ROLE_OWNER || role.id == State.ROLE_MEMBER || moved.contains(role)) throw Http.ApiError.bad("身份组排序错误");
                    moved.add(role);
                }
                if (moved.size() != order.size() - 2) throw Http.ApiError.bad("身份组排序错误");
                for (int i = 0; i < moved.size(); i++) {
                    if (moved.get(i) != order.get(i + 1) && !(above(st, c, r.user.id, moved.get(i)) && above(st, c, r.user.id, order.get(i + 1)))) {
                        throw new Http.ApiError(403, 45431, "不能移动同级或更高的身份组");
                    }
                }
                for (int i = 0; i < moved.size(); i++) order.set(i + 1, moved.get(i));
                return Http.JSON.createObjectNode();
            }
        });
        http.on("GET", "api/user/community/role/templates", r -> {
            synchronized (st) {
                managed(st, r, r.param("communityId"), "ROLE_CREATE");
                ArrayNode out = Http.JSON.createArrayNode();
                for (String[] t : TEMPLATES) {
                    ArrayNode codes = out.addObject().put("templateCode", t[0]).put("name", t[1]).put("desc", t[2]).put("icon", "")
                            .putArray("permissionGroupCodeList");
                    for (String code : t[3].split(",")) codes.add(code);
                }
                return out;
            }
        });
        // every permission, status 1 where the group (roleId 0: "all members"; none: a group being made) has it;
        // optionStatus 0 (shown on, locked) where it has one the user does not hold and so may not take
        http.on("GET", "api/user/community/role/permission/group/list", r -> {
            synchronized (st) {
                State.Community c = CommunityApi.community(st, r.param("communityId"));
                if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                st.setRoleCommunity(r.user.id, c.id);
                State.Role role = r.param("roleId") == null || r.param("roleId").isEmpty() ? null : role(st, r, c);
                List<String> mine = st.permissions(c.id, r.user.id);
                ArrayNode out = Http.JSON.createArrayNode();
                for (var p : State.PERMISSIONS.entrySet()) {
                    boolean has = role != null && role.codes.contains(p.getKey());
                    out.addObject().put("code", p.getKey()).put("name", p.getValue()[0]).put("desc", p.getValue()[0]).put("type", p.getValue()[1])
                            .put("status", has ? 1 : 0).put("optionStatus", has && !mine.contains(p.getKey()) ? 0 : 1);
                }
                return out;
            }
        });
        http.on("POST", "api/user/community/role/create", r -> {
            synchronized (st) {
                State.Community c = managed(st, r, r.param("communityId"), "ROLE_CREATE");
                return create(st, r, c, 0);
            }
        });
        http.on("GET", "api/user/community/role/info", r -> {
            synchronized (st) {
                State.Community c = roleCommunity(st, r);
                return bean(st, c, role(st, r, c), Http.JSON.createObjectNode());
            }
        });
        http.on("POST", "api/user/community/role/info/edit", r -> {
            synchronized (st) {
                State.Community c = roleCommunity(st, r);
                allow(st, r, c, "ROLE_INFO_EDIT");
                State.Role role = editable(st, r, c, role(st, r, c));
                if (role.id == State.ROLE_MEMBER) throw Http.ApiError.bad("全体成员身份组不能改名");
                String name = name(r.param("name")), colour = r.param("colour") == null ? role.colour : colour(r.param("colour"));
                role.name = name;
                role.colour = colour;
                if (r.param("icon") != null) role.icon = r.param("icon");
                return null;
            }
        });
        http.on("POST", "api/user/community/role/remove", r -> {
            synchronized (st) {
                State.Community c = roleCommunity(st, r);
                allow(st, r, c, "ROLE_REMOVE");
                State.Role role = editable(st, r, c, role(st, r, c));
                if (role.id == State.ROLE_MEMBER) throw Http.ApiError.bad("全体成员身份组不能删除");
                List<Runnable> tell = channels(st, im, c, role);
                st.removeRole(c, role);
                tell.forEach(Runnable::run);
                return null;
            }
        });
        http.on("POST", "api/user/community/role/permission/group/add", r -> permission(st, r, true));
        http.on("POST", "api/user/community/role/permission/group/remove", r -> permission(st, r, false));
        registerMembers(http, im, st);
        registerDigital(http, st);
    }

    /** NFT-holding groups (J95, J100): type 1 on 红洞数藏/宽域数藏 ("redcave"), 2 on 唯一艺术 ("weiyi"); their members are the holders. */
    private static void registerDigital(Http http, State st) {
        // before weiyi/{roleId}, which its path would match
        http.on("GET", "api/user/community/role/digital/weiyi/categorys", r -> {
            synchronized (st) {
                ArrayNode out = Http.JSON.createArrayNode();
                for (var e : st.weiyiCategories().entrySet()) out.addObject().put("categoryId", e.getKey()).put("categoryName", e.getValue());
                return out;
            }
        });
        for (String platform : new String[]{"redcave", "weiyi"}) {
            int type = platform.equals("weiyi") ? 2 : 1;
            http.on("POST", "api/user/community/role/digital/" + platform + "/create", r -> {
                synchronized (st) {
                    State.Community c = managed(st, r, r.param("communityId"), "ROLE_CREATE");
                    ObjectNode conditions = conditions(r, type);
                    ObjectNode made = create(st, r, c, type);
                    st.role(c.id, made.path("id").asLong()).conditions = conditions;
                    return made;
                }
            });
            http.on("GET", "api/user/community/role/digital/" + platform + "/{roleId}", r -> {
                synchronized (st) {
                    State.Role role = digital(st, r, r.vars.get("roleId"), type);
                    return role.conditions.deepCopy().put("roleId", role.id);
                }
            });
            http.on("POST", "api/user/community/role/digital/" + platform + "/edit", r -> {
                synchronized (st) {
                    State.Role role = digital(st, r, r.param("roleId"), type);
                    ObjectNode conditions = conditions(r, type);
                    if (type == 2) conditions.put("unionType", role.conditions.path("unionType").asInt());
                    role.conditions = conditions;
                    return null;
                }
            });
        }
    }

    /** The NFT group of this type that the request names, which the user may change. */
    private static State.Role digital(State st, Http.Req r, String roleId, int type) {
        State.Community c = st.roleCommunity(r.user.id, number(roleId));
        if (c == null) throw new Http.ApiError(404, 45430, "身份组不存在");
        allow(st, r, c, "ROLE_MEMBER_MANAGE");
        State.Role role = st.role(c.id, number(roleId));
        if (role == null || role.type != type) throw new Http.ApiError(404, 45430, "身份组不存在");
        return editable(st, r, c, role);
    }

    /** The request's holding conditions (unionType, conditionList) as stored: each with a positive amount, and a contract (红洞/宽域) or a category (唯一艺术). */
    private static ObjectNode conditions(Http.Req r, int type) {
        ObjectNode out = Http.JSON.createObjectNode().put("unionType", r.json().path("unionType").asInt() == 1 ? 1 : 0);
        ArrayNode list = out.putArray("conditionList");
        for (JsonNode cond : r.json().path("conditionList")) {
            int amount = cond.path("amount").asInt();
            String contract = cond.path("contractAddr").asText("").trim(), category = cond.path("categoryId").asText("");
            String from = cond.path("startNum").asText("").trim(), to = cond.path("endNum").asText("").trim();
            if (amount <= 0) throw Http.ApiError.bad("持有量必须大于0");
            if (type == 1 && contract.isEmpty()) throw Http.ApiError.bad("请输入合约地址");
            if (type == 2 && category.isEmpty()) throw Http.ApiError.bad("请选择稀有度");
            if (!from.isEmpty() && !from.matches("\\d{1,18}") || !to.isEmpty() && !to.matches("\\d{1,18}")
                    || !from.isEmpty() && !to.isEmpty() && Long.parseLong(from) > Long.parseLong(to)) throw Http.ApiError.bad("藏品编号填写有误");
            list.addObject().put("appCode", cond.path("appCode").asText("dwq")).put("categoryId", category)
                    .put("categoryName", cond.path("categoryName").asText("")).put("contractAddr", contract).put("amount", amount)
                    .put("startNum", from).put("endNum", to);
        }
        if (list.isEmpty()) throw Http.ApiError.bad("条件未设置");
        return out;
    }

    /** A group's members, the member pickers and giving or taking a group (J99, J101). */
    private static void registerMembers(Http http, ImServer im, State st) {
        // a page of the group's members (cursorId: the last row's id)
        http.on("GET", "api/user/community/role/member/paging", r -> {
            synchronized (st) {
                State.Community c = roleCommunity(st, r);
                State.Role role = role(st, r, c);
                List<Long> holders = st.roleUsers(c, role);
                return page(st, c, r, holders, holders);
            }
        });
        // every member but the owner, exists 1 for those holding roleId (the group being edited)
        http.on("GET", "api/user/community/member/role/search", r -> {
            synchronized (st) {
                State.Community c = CommunityApi.community(st, r.param("communityId"));
                if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                State.Role role = r.param("roleId") == null || "0".equals(r.param("roleId")) ? null : role(st, r, c);
                return page(st, c, r, new ArrayList<>(c.members), role == null ? List.of() : st.roleUsers(c, role));
            }
        });
        // the members of one group (searchRoleId), exists 1 for those holding originRoleId
        http.on("GET", "api/user/community/role/member/origin/search", r -> {
            synchronized (st) {
                State.Community c = CommunityApi.community(st, r.param("communityId"));
                if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                State.Role tab = st.role(c.id, number(r.param("searchRoleId"))), origin = st.role(c.id, number(r.param("originRoleId")));
                if (tab == null) throw new Http.ApiError(404, 45430, "身份组不存在");
                return page(st, c, r, st.roleUsers(c, tab), origin == null ? List.of() : st.roleUsers(c, origin));
            }
        });
        http.on("POST", "api/user/community/role/user/allocate", r -> member(st, im, r, number(r.param("allocateUserId")), true));
        http.on("POST", "api/user/community/role/user/remove", r -> member(st, im, r, number(r.param("removeUserId")), false));
    }

    /** Makes a group of this type from the request (name, colour, icon, permissionGroupCodeList, memberList); its id and name. */
    static ObjectNode create(State st, Http.Req r, State.Community c, int type) {
        String name = name(r.param("name")), colour = colour(r.param("colour") == null ? "#B2ADC2" : r.param("colour"));
        List<String> mine = st.permissions(c.id, r.user.id), codes = new ArrayList<>();
        for (JsonNode code : r.json().path("permissionGroupCodeList")) {
            if (!State.PERMISSIONS.containsKey(code.asText())) throw Http.ApiError.bad("权限不存在");
            if (!mine.contains(code.asText())) throw new Http.ApiError(403, 45432, "不能给予自己没有的权限");
            if (!codes.contains(code.asText())) codes.add(code.asText());
        }
        State.Role role = st.addRole(c, name, colour, codes);
        role.type = type;
        role.icon = r.param("icon") == null ? "" : r.param("icon");
        for (JsonNode uid : r.json().path("memberList")) if (c.members.contains(uid.asLong())) role.members.add(uid.asLong());
        return Http.JSON.createObjectNode().put("id", role.id).put("name", role.name);
    }

    /** Turns one permission of a group on or off (roleId 0: "all members"). */
    private static Object permission(State st, Http.Req r, boolean on) {
        synchronized (st) {
            State.Community c = managed(st, r, r.param("communityId"), "ROLE_PERMISSION_MANAGE");
            State.Role role = editable(st, r, c, role(st, r, c));
            String code = r.param("code");
            if (code == null || !State.PERMISSIONS.containsKey(code)) throw Http.ApiError.bad("权限不存在");
            if (!st.permissions(c.id, r.user.id).contains(code)) throw new Http.ApiError(403, 45432, "不能给予自己没有的权限");
            if (on) role.codes.add(code);
            else role.codes.remove(code);
            return null;
        }
    }

    /** Gives the group (roleId) to a member, or takes it. */
    private static Object member(State st, ImServer im, Http.Req r, long uid, boolean holds) {
        synchronized (st) {
            State.Community c = roleCommunity(st, r);
            allow(st, r, c, "ROLE_MEMBER_MANAGE");
            State.Role role = editable(st, r, c, role(st, r, c));
            if (role.id == State.ROLE_MEMBER) throw Http.ApiError.bad("全体成员身份组的成员不能更改");
            if (role.type != 0) throw Http.ApiError.bad("持有量身份组的成员由持有条件决定");
            if (!c.members.contains(uid)) throw new Http.ApiError(404, 45402, "该用户不在当前社群");
            if (c.ownerUid != null && c.ownerUid == uid) throw new Http.ApiError(403, 45433, "不能更改社群主的身份组");
            st.setRoleMember(c, role, uid, holds);
            channels(st, im, c, role).forEach(Runnable::run);
            return null;
        }
    }

    /** The channel notifications (1528-1531) of each access rule that names the group, to send once it changed: members' channel lists reload. */
    private static List<Runnable> channels(State st, ImServer im, State.Community c, State.Role role) {
        List<Runnable> out = new ArrayList<>();
        for (State.Channel ch : c.channels.values()) {
            State.ChannelAccess a = st.channelAccess(ch.id);
            for (int type = 1; type <= 4; type++) {
                int t = type;
                if (a.assign(t) == 1 && a.roles(t).contains(role.id)) out.add(() -> ChannelSettingApi.notifyAccess(im, c, ch, a, t));
            }
        }
        return out;
    }

    /** Member rows (CommunityIdGroupMemberEntity) of these users, after cursorId and matching kw, exists 1 for those in marked. */
    private static ArrayNode page(State st, State.Community c, Http.Req r, List<Long> users, List<Long> marked) {
        long cursor = number(r.param("cursorId"));
        int limit = r.param("limit") == null ? 20 : (int) number(r.param("limit"));
        String kw = r.param("kw") == null ? "" : r.param("kw");
        ArrayNode out = Http.JSON.createArrayNode();
        int row = 0;
        for (long uid : users) {
            State.User u = st.user(uid);
            if (u == null || c.ownerUid != null && c.ownerUid == uid) continue;
            String name = st.memberName(c.id, uid) != null ? st.memberName(c.id, uid) : u.nickname;
            if (!name.contains(kw) || ++row <= cursor) continue;
            if (out.size() >= limit) break;
            out.addObject().put("id", row).put("userId", uid).put("memberName", name).put("avatar", u.avatar)
                    .put("avatarType", u.avatarType).put("userType", 1).put("exists", marked.contains(uid) ? 1 : 0);
        }
        return out;
    }

    /** A group as the app's CommunityRoleBean / CommunityIdGroupInfoBean. */
    static ObjectNode bean(State st, State.Community c, State.Role role, ObjectNode o) {
        return o.put("id", role.id).put("name", role.name).put("colour", role.colour).put("icon", role.icon)
                .put("type", role.type).put("memberCount", st.roleUsers(c, role).size());
    }

    /** A member card's roleList: the groups the member holds but "all members"; left out when none. */
    static void roleList(State st, State.Community c, long uid, ObjectNode card) {
        ArrayNode list = Http.JSON.createArrayNode();
        for (State.Role role : st.userRoles(c.id, uid)) {
            if (role.id == State.ROLE_MEMBER) continue;
            ObjectNode o = list.addObject().put("id", role.id).put("name", role.name).put("colour", role.colour).put("type", role.type);
            if (!role.icon.isEmpty()) o.put("icon", role.icon); // chat rows load a role's icon where one is given
        }
        if (!list.isEmpty()) card.set("roleList", list);
    }

    /** What a community bean tells the group screens: group icons may be set, NFT-holding groups made (communities run by a member). */
    static void flags(State.Community c, ObjectNode bean) {
        bean.put("enableConfigRoleIcon", c.ownerUid != null).put("enableDigitalRole", c.ownerUid != null);
    }

    /** Whether the user ranks above the group (the owner above all but its own): only such groups may be changed. */
    static boolean above(State st, State.Community c, long uid, State.Role role) {
        return role.id != State.ROLE_OWNER && (c.ownerUid != null && c.ownerUid == uid || st.roleLevel(c.id, uid) < st.roles(c.id).indexOf(role) + 1);
    }

    private static State.Role editable(State st, Http.Req r, State.Community c, State.Role role) {
        if (!above(st, c, r.user.id, role)) throw new Http.ApiError(403, 45431, "不能操作同级或更高的身份组");
        return role;
    }

    /** The community given, where the user's groups give this permission. */
    private static State.Community managed(State st, Http.Req r, String communityId, String code) {
        State.Community c = CommunityApi.community(st, communityId);
        allow(st, r, c, code);
        return c;
    }

    private static void allow(State st, Http.Req r, State.Community c, String code) {
        if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
        if (!st.permissions(c.id, r.user.id).contains(code)) throw new Http.ApiError(403, 45403, "没有权限");
    }

    /** The community of the request's group: communityId where sent, else the one the group id names (State.roleCommunity). */
    private static State.Community roleCommunity(State st, Http.Req r) {
        if (r.param("communityId") != null) return CommunityApi.community(st, r.param("communityId"));
        State.Community c = st.roleCommunity(r.user.id, number(r.param("roleId")));
        if (c == null) throw new Http.ApiError(404, 45430, "身份组不存在");
        return c;
    }

    /** The request's group (roleId; 0 the "all members" group) of the community. */
    private static State.Role role(State st, Http.Req r, State.Community c) {
        long id = number(r.param("roleId"));
        State.Role role = st.role(c.id, id == 0 ? State.ROLE_MEMBER : id);
        if (role == null) throw new Http.ApiError(404, 45430, "身份组不存在");
        return role;
    }

    static String name(String v) {
        String name = v == null ? "" : v.trim();
        if (name.isEmpty()) throw Http.ApiError.bad("请输入身份组名称");
        if (name.length() > MAX_NAME) throw Http.ApiError.bad("身份组名称不能超过" + MAX_NAME + "个字");
        return name;
    }

    static String colour(String v) {
        if (v == null || !v.matches("#([0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})")) throw Http.ApiError.bad("颜色格式错误");
        return v;
    }

    static long number(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw Http.ApiError.bad("请求参数错误");
        }
    }
}
