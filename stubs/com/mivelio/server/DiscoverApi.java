// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnJoinNotify;

import java.util.List;

/** Finding, visiting and joining communities: explore, square, search, join, invite links (J14-J19, J140). */
final class DiscoverApi {
    private DiscoverApi() {
    }

    static void register(Http http, ImServer im, State st) {
        // Home start: the voice channel a killed run left the user in; the presence there is cleared, the channel id answered.
        http.on("GET", "api/user/open/app", r -> {
            String id = r.param("channelId");
            if (id == null || id.isEmpty()) return null;
            st.leaveVoice(r.user.id);
            synchronized (st) {
                for (State.Community c : st.communities()) {
                    State.Channel ch = c.channels.get(number(id));
                    if (ch != null && ch.type == 2) return Long.toString(ch.id);
                }
                return null;
            }
        });
        // The explore page: a banner and a tile per open community to discover, and a tile for the square.
        http.on("GET", "api/user/app/setting/fun_point/list", r -> {
            synchronized (st) {
                ObjectNode o = Http.JSON.createObjectNode();
                ArrayNode banners = o.putArray("EXPLORE_BANNER");
                o.putArray("EXPLORE_BACKGROUND");
                ArrayNode tiles = o.putArray("EXPLORE_FUN_POINT");
                tiles.addObject().put("title", "社群广场").put("icon", "").put("action", "openCommunitySquare");
                for (State.Community c : st.discoverable()) {
                    if (c.id == State.OFFICIAL_COMMUNITY_ID) continue;
                    banners.addObject().put("title", c.name).put("image", c.avatar).put("icon", c.avatar)
                            .put("action", "openCommunity?id=" + c.id);
                    tiles.addObject().put("title", c.name).put("icon", c.avatar).put("action", "openCommunity?id=" + c.id);
                }
                return o;
            }
        });
        // The square: open communities, paged by pageNo (from 1) and pageSize.
        http.on("GET", "api/user/community/explore", r -> {
            synchronized (st) {
                int size = (int) Math.max(1, number(r.param("pageSize"), 20));
                int from = (int) (Math.max(1, number(r.param("pageNo"), 1)) - 1) * size;
                List<State.Community> open = st.discoverable();
                ArrayNode out = Http.JSON.createArrayNode();
                for (int i = from; i < open.size() && i < from + size; i++) out.add(listed(st, open.get(i), r.user));
                return out;
            }
        });
        // Search: open communities whose name or description holds kw, after cursorId (a community id), limit of them.
        http.on("POST", "api/user/community/search", r -> {
            synchronized (st) {
                String kw = r.param("kw") == null ? "" : r.param("kw").trim();
                if (kw.isEmpty()) throw Http.ApiError.bad("请输入关键词");
                long cursor = number(r.param("cursorId"), 0);
                int limit = (int) Math.max(1, number(r.param("limit"), 30));
                ArrayNode out = Http.JSON.createArrayNode();
                boolean past = cursor == 0;
                for (State.Community c : st.discoverable()) {
                    if (!past) {
                        past = c.id == cursor;
                        continue;
                    }
                    if (out.size() < limit && (c.name.contains(kw) || c.description.contains(kw))) out.add(listed(st, c, r.user));
                }
                return out;
            }
        });
        // Joining directly: anyone (0) joins, an entry question (1) answers type 2 with it, invite only (2) type 3.
        http.on("POST", "api/user/community/join/{id}", r -> {
            State.Community c;
            synchronized (st) {
                c = CommunityApi.community(st, r.vars.get("id"));
                if (!c.members.contains(r.user.id) && c.joinMode != 0) {
                    return joined(false).put("type", c.joinMode == 1 ? 2 : 3).put("key", c.joinMode == 1 ? c.question : "");
                }
                if (!st.join(c, r.user.id)) return joined(true);
            }
            notifyJoined(im, r.user.id, c.id);
            return joined(true);
        });
        // The entry question's answer {communityId, secret[, inviteCode]}: right joins, wrong is refused with a message.
        http.on("POST", "api/user/community/secret/verify", r -> {
            State.Community c;
            synchronized (st) {
                c = CommunityApi.community(st, r.param("communityId"));
                String secret = r.param("secret") == null ? "" : r.param("secret").trim();
                if (secret.isEmpty()) throw Http.ApiError.bad("请输入答案");
                if (c.joinMode != 1 && !c.members.contains(r.user.id)) throw new Http.ApiError(403, 45410, "该社群无需回答问题");
                if (c.joinMode == 1 && !secret.equals(c.answer)) {
                    return joined(false).put("message", "答案错误，请重新输入");
                }
                if (!st.join(c, r.user.id)) return joined(true);
            }
            notifyJoined(im, r.user.id, c.id);
            return joined(true);
        });
        // An invite link's card: the community the code admits to and who invites (its owner).
        http.on("GET", "api/user/community/invite/join/{code}", r -> {
            synchronized (st) {
                State.Community c = invited(st, r.vars.get("code"));
                ObjectNode o = Http.JSON.createObjectNode().put("communityId", c.id).put("communityName", c.name)
                        .put("communityAvatar", c.avatar).put("communityDesc", c.description).put("backgroundPlate", "");
                State.User owner = c.ownerUid == null ? null : st.user(c.ownerUid);
                if (owner != null) {
                    o.put("inviteUserId", owner.id).put("inviteNickname", owner.nickname).put("inviteAvatar", owner.avatar)
                            .put("memberName", owner.nickname);
                }
                return o;
            }
        });
        // Joining with an invite code: the code admits whatever the community's joining mode.
        http.on("POST", "api/user/community/invite/join/{code}", r -> {
            State.Community c;
            synchronized (st) {
                c = invited(st, r.vars.get("code"));
                if (!st.join(c, r.user.id)) return joined(true);
            }
            notifyJoined(im, r.user.id, c.id);
            return joined(true);
        });
    }

    private static ObjectNode joined(boolean success) {
        return Http.JSON.createObjectNode().put("isSuccess", success);
    }

    /** 1400 to the joiner's connections: the app reloads its community list. */
    private static void notifyJoined(ImServer im, long userId, long communityId) {
        im.notify(List.of(userId), ImCmnJoinNotify.CMD, Http.JSON.createObjectNode().put("communityId", communityId));
    }

    private static State.Community invited(State st, String code) {
        State.Community c = st.communityByInviteCode(code);
        if (c == null) throw new Http.ApiError(404, 45411, "邀请码无效或已过期");
        return c;
    }

    /** A community as the square and search list it: the community card plus its heat (0-15, three a member). */
    private static ObjectNode listed(State st, State.Community c, State.User me) {
        return CommunityApi.bean(st, c, me).put("heatPoint", Math.min(15, 3 * c.members.size()));
    }

    private static long number(String v) {
        return number(v, -1);
    }

    private static long number(String v, long dflt) {
        if (v == null || v.isEmpty()) return dflt;
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw Http.ApiError.bad("参数错误: " + v);
        }
    }
}
