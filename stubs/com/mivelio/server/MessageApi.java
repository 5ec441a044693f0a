// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgReadReq;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgReadRsp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Channel message history (paging prev/next/locating), read marks and @-mentions (J37-J40, J47, J60). */
final class MessageApi {
    private MessageApi() {
    }

    static void register(Http http, ImServer im, State st) {
        // prev: the newest page (or the one older than ltMsgId), newest first; next: newer than gtMsgId, oldest first.
        http.on("GET", "api/user/im/community/channel/message/paging/{type}", r -> {
            String type = r.vars.get("type");
            if (!type.equals("prev") && !type.equals("next")) throw new Http.ApiError(404, 41002, "接口不存在: /" + r.path);
            List<ObjectNode> msgs = channelMessages(st, r);
            int limit = limit(r, 20);
            List<ObjectNode> out = new ArrayList<>();
            if (type.equals("prev")) {
                long lt = id(r.param("ltMsgId"), Long.MAX_VALUE);
                for (int i = msgs.size() - 1; i >= 0 && out.size() < limit; i--) {
                    if (msgs.get(i).path("msgId").asLong() < lt) out.add(msgs.get(i));
                }
            } else {
                long gt = id(r.param("gtMsgId"), 0);
                for (ObjectNode m : msgs) if (m.path("msgId").asLong() > gt && out.size() < limit) out.add(m);
            }
            return out;
        });
        // locating: up to limit messages before msgId, the message itself and up to limit after, oldest first.
        http.on("GET", "api/user/im/community/channel/message/locating", r -> {
            List<ObjectNode> msgs = channelMessages(st, r);
            int limit = limit(r, 10);
            String msgId = r.param("msgId");
            int at = -1;
            for (int i = 0; i < msgs.size(); i++) if (msgs.get(i).path("msgId").asText().equals(msgId)) at = i;
            if (at < 0) throw new Http.ApiError(404, 45408, "消息不存在");
            return msgs.subList(Math.max(0, at - limit), Math.min(msgs.size(), at + limit + 1));
        });
        // 1322: the channel is read up to now (unread counts of the channel list); answered by 1323.
        im.on(ImCmnMsgReadReq.CMD, (s, seq, req) -> {
            long communityId = req.path("communityId").asLong(), channelId = req.path("channelId").asLong();
            synchronized (st) {
                State.Community c = st.community(communityId);
                if (c == null) throw new ImServer.ImError(45405, "社群不存在");
                if (!c.channels.containsKey(channelId)) throw new ImServer.ImError(45406, "频道不存在");
                if (!c.open && !c.members.contains(s.userId)) throw new ImServer.ImError(45401, "你不在当前社群");
                if (c.members.contains(s.userId)) st.markRead(s.userId, communityId, channelId); // a visitor reads, unmarked
            }
            ObjectNode rsp = Http.JSON.createObjectNode().put("code", 0).put("message", "success");
            rsp.putObject("data").put("communityId", communityId).put("channelId", channelId);
            for (io.netty.channel.Channel ch : im.connections(s.userId)) ImServer.send(ch, ImCmnMsgReadRsp.CMD, seq, rsp);
        });
    }

    /** The stored messages of the query's channelId, oldest first; the user must be in its community, or it be open (visitors read). */
    private static List<ObjectNode> channelMessages(State st, Http.Req r) {
        long channelId = id(r.param("channelId"), -1);
        List<ObjectNode> out = new ArrayList<>();
        synchronized (st) {
            State.Community in = null;
            for (State.Community c : st.communities()) if (c.channels.containsKey(channelId)) in = c;
            if (in == null) throw new Http.ApiError(404, 45406, "频道不存在");
            if (!in.open && !in.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
            for (ObjectNode m : st.communityMessages()) if (m.path("channelId").asLong() == channelId) out.add(m);
        }
        return Collections.unmodifiableList(out);
    }

    private static int limit(Http.Req r, int dflt) {
        int n = (int) id(r.param("limit"), dflt);
        return n <= 0 || n > 100 ? dflt : n;
    }

    private static long id(String v, long dflt) {
        if (v == null || v.isEmpty()) return dflt;
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw Http.ApiError.bad("参数错误: " + v);
        }
    }
}
