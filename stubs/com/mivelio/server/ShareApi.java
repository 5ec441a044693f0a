// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Invites and sharing: the share info of a community or channel, the channels to share into (J80, J180, J181).
 * A post's and a lottery's share info are their areas' (PostApi, LotteryApi).
 */
final class ShareApi {
    /** Invite links point at the app's web host; the app opens links of this host and an "invite" path in place. */
    static final String INVITE_BASE = "https://m.mivelio.example/invite/";

    private ShareApi() {
    }

    static void register(Http http, ImServer im, State st) {
        http.on("GET", "api/user/share/invite/community/{id}", r -> {
            synchronized (st) {
                State.Community c = CommunityApi.member(st, r);
                String code = st.shareInviteCode(c);
                String link = INVITE_BASE + code;
                return invite(code, link, r.user.nickname + "邀请你加入「" + c.name + "」，邀请码：" + code + "，点击链接加入：" + link, r.user)
                        .set("communityInfo", CommunityApi.bean(st, c, r.user));
            }
        });
        http.on("GET", "api/user/share/invite/channel/{id}", r -> {
            synchronized (st) {
                State.Channel ch = channel(st, r.vars.get("id"));
                State.Community c = st.community(ch.communityId);
                if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                String code = st.shareInviteCode(c);
                String link = INVITE_BASE + "channel?communityId=" + c.id + "&channelId=" + ch.id + "&inviteCode=" + code;
                ObjectNode o = invite(code, link, r.user.nickname + "邀请你加入「" + c.name + "」的频道 #" + ch.name
                        + "，邀请码：" + code + "，点击链接加入：" + link, r.user);
                o.set("communityInfo", CommunityApi.bean(st, c, r.user));
                o.set("channelInfo", CommunityApi.channel(ch, c));
                return o;
            }
        });
        // The text channels of the community the user may post a share into.
        http.on("GET", "api/user/community/channel/share/list/{id}", r -> {
            synchronized (st) {
                State.Community c = CommunityApi.member(st, r);
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.Channel ch : c.channels.values()) if (ch.type == 0) out.addObject().put("id", ch.id).put("name", ch.name);
                return out;
            }
        });
    }

    private static ObjectNode invite(String code, String link, String message, State.User me) {
        return Http.JSON.createObjectNode().put("inviteCode", code).put("inviteLink", link).put("inviteMessage", message)
                .put("inviteUserName", me.nickname);
    }

    /** The channel of that id in any community; 45406 when there is none (e.g. removed). */
    private static State.Channel channel(State st, String id) {
        long channelId;
        try {
            channelId = Long.parseLong(id);
        } catch (NumberFormatException e) {
            channelId = -1;
        }
        for (State.Community c : st.communities()) {
            State.Channel ch = c.channels.get(channelId);
            if (ch != null) return ch;
        }
        throw new Http.ApiError(404, 45406, "频道不存在");
    }
}
