// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What members do to stored channel messages: recall, moderator remove, reactions, pins, @-reminders (J48-J53, J70).
 * IM 1313 -> 1314 + 1315, 1316 -> 1317 + 1318, 1345 -> 1346 + 1347; HTTP reaction paging, stick and sticky
 * paging/latest/reset (IM 1337), remind list/paging. A message's "mark" (1 recalled, 2 removed), "sticky" and
 * "reactions" (counts per face) live on the stored message itself.
 */
final class MessageActionApi {
    static final int MARK_RECALLED = 1, MARK_REMOVED = 2;

    private MessageActionApi() {
    }

    static void register(Http http, ImServer im, State st) {
        // msgId -> faceId -> reactor -> row id (the member list pages by row id)
        Map<String, Map<Long, LinkedHashMap<Long, Long>>> reactors = new HashMap<>();
        // msgId -> when it was pinned (a counter); "userId:channelId" -> pin counter when the user hid the banner
        Map<String, Long> pinned = new HashMap<>(), hidden = new HashMap<>();
        long[] counter = {0};

        im.on(1313, (s, seq, req) -> markMessage(im, st, s, seq, req, MARK_RECALLED));
        im.on(1316, (s, seq, req) -> markMessage(im, st, s, seq, req, MARK_REMOVED));
        im.on(1345, (s, seq, req) -> {
            ObjectNode msg;
            ObjectNode notify;
            List<Long> to;
            int reacted;
            synchronized (st) {
                State.User u = st.user(s.userId);
                msg = message(st, req.path("communityId").asLong(), req.path("channelId").asLong(), req.path("msgId").asText(""), u.id);
                long faceId = req.path("faceId").asLong();
                int op = req.path("op").asInt();
                if (faceId < 1 || op != 1 && op != 2) throw new ImServer.ImError(45210, "消息格式错误");
                String msgId = msg.path("msgId").asText();
                LinkedHashMap<Long, Long> who = reactors.computeIfAbsent(msgId, k -> posted(msg))
                        .computeIfAbsent(faceId, k -> new LinkedHashMap<>());
                if (op == 1 ? who.containsKey(u.id) : !who.containsKey(u.id)) throw new ImServer.ImError(45220, op == 1 ? "已回应过该表情" : "尚未回应该表情");
                if (op == 1) who.put(u.id, ++counter[0]);
                else who.remove(u.id);
                ArrayNode counts = msg.putArray("reactions");
                reactors.get(msgId).forEach((face, users) -> {
                    if (!users.isEmpty()) counts.addObject().put("msgId", msgId).put("faceId", face).put("count", users.size()).put("reacted", 0);
                });
                reacted = op == 1 ? 1 : 0;
                notify = Http.JSON.createObjectNode().put("communityId", msg.path("communityId").asLong())
                        .put("channelId", msg.path("channelId").asLong()).put("msgId", msgId).put("faceId", faceId).put("op", op);
                notify.set("reactor", member(u, msg.path("communityId").asLong()));
                to = new ArrayList<>(st.community(msg.path("communityId").asLong()).members);
            }
            ObjectNode data = Http.JSON.createObjectNode().put("communityId", msg.path("communityId").asLong())
                    .put("channelId", msg.path("channelId").asLong()).put("msgId", msg.path("msgId").asText())
                    .put("faceId", notify.path("faceId").asLong()).put("reacted", reacted);
            reply(im, s, 1346, seq, reacted == 1 ? "回应成功" : "已取消回应", data);
            im.deliver(s.userId, to, 1347, seq, notify);
        });

        http.on("GET", "api/user/im/community/channel/message/reaction/paging", r -> {
            synchronized (st) {
                ObjectNode msg = st.communityMessage(String.valueOf(r.param("msgId")));
                if (msg == null || !canSee(st, msg, r.user.id)) throw new Http.ApiError(404, 45403, "社群消息不存在");
                long faceId = longParam(r.param("faceId"), 0);
                long ltId = longParam(r.param("ltId"), Long.MAX_VALUE);
                int limit = (int) Math.max(1, Math.min(100, longParam(r.param("limit"), 20)));
                List<ObjectNode> out = new ArrayList<>();
                List<Map.Entry<Long, Long>> rows = new ArrayList<>(reactors.getOrDefault(msg.path("msgId").asText(), Map.of())
                        .getOrDefault(faceId, new LinkedHashMap<>()).entrySet());
                for (int i = rows.size() - 1; i >= 0 && out.size() < limit; i--) { // newest first
                    Map.Entry<Long, Long> row = rows.get(i);
                    State.User reactor = st.user(row.getKey());
                    if (row.getValue() >= ltId || reactor == null) continue;
                    ObjectNode n = Http.JSON.createObjectNode().put("id", row.getValue()).put("msgId", msg.path("msgId").asText()).put("faceId", faceId);
                    n.set("reactor", member(reactor, msg.path("communityId").asLong()));
                    out.add(n);
                }
                return out;
            }
        });

        http.on("POST", "api/user/im/community/channel/message/stick", r -> {
            ObjectNode notify;
            List<Long> to;
            synchronized (st) {
                ObjectNode msg = st.communityMessage(String.valueOf(r.param("msgId")));
                long channelId = longParam(r.param("channelId"), 0);
                if (msg == null || msg.path("channelId").asLong() != channelId || !canSee(st, msg, r.user.id)
                        || msg.path("mark").asInt() != 0) throw new Http.ApiError(404, 45403, "社群消息不存在");
                long communityId = msg.path("communityId").asLong();
                if (!st.rolePermissions(communityId, r.user.id).contains("MESSAGE_STICK")) throw new Http.ApiError(403, 45404, "没有置顶消息的权限");
                int stickied = "1".equals(r.param("stickied")) ? 1 : 0;
                msg.put("sticky", stickied);
                if (stickied == 1) pinned.put(msg.path("msgId").asText(), ++counter[0]);
                else pinned.remove(msg.path("msgId").asText());
                notify = Http.JSON.createObjectNode().put("communityId", communityId).put("channelId", channelId)
                        .put("msgId", msg.path("msgId").asText()).put("stickied", stickied);
                to = new ArrayList<>(st.community(communityId).members);
            }
            im.deliver(r.user.id, to, 1337, 0, notify);
            return null;
        });
        http.on("GET", "api/user/im/community/channel/message/sticky/paging", r -> {
            synchronized (st) {
                long channelId = longParam(r.param("channelId"), 0);
                long lt = longParam(r.param("ltMsgId"), Long.MAX_VALUE);
                int limit = (int) Math.max(1, Math.min(100, longParam(r.param("limit"), 30)));
                List<ObjectNode> out = new ArrayList<>();
                List<ObjectNode> all = st.communityMessages();
                for (int i = all.size() - 1; i >= 0 && out.size() < limit; i--) { // newest first
                    ObjectNode m = all.get(i);
                    if (m.path("channelId").asLong() == channelId && m.path("sticky").asInt() == 1
                            && m.path("msgId").asLong() < lt && canSee(st, m, r.user.id)) out.add(view(m, reactors, r.user.id));
                }
                return out;
            }
        });
        http.on("GET", "api/user/im/community/channel/message/sticky/latest", r -> {
            synchronized (st) {
                long channelId = longParam(r.param("channelId"), 0);
                ObjectNode latest = null;
                long at = hidden.getOrDefault(r.user.id + ":" + channelId, 0L);
                for (ObjectNode m : st.communityMessages()) {
                    Long when = pinned.get(m.path("msgId").asText());
                    if (when != null && when > at && m.path("channelId").asLong() == channelId && m.path("sticky").asInt() == 1
                            && canSee(st, m, r.user.id)) {
                        latest = m;
                        at = when;
                    }
                }
                return latest == null ? null : view(latest, reactors, r.user.id);
            }
        });
        http.on("POST", "api/user/im/community/channel/message/sticky/reset", r -> {
            synchronized (st) {
                long channelId = longParam(r.param("channelId"), 0);
                Long when = pinned.get(String.valueOf(r.param("msgId")));
                if (when == null) throw new Http.ApiError(404, 45403, "置顶消息不存在");
                hidden.merge(r.user.id + ":" + channelId, when, Math::max);
                return null;
            }
        });

        http.on("GET", "api/user/im/community/channel/message/remind/list", r -> {
            synchronized (st) {
                long channelId = longParam(r.param("channelId"), 0);
                List<ObjectNode> out = new ArrayList<>();
                for (ObjectNode m : st.communityMessages()) {
                    if (m.path("channelId").asLong() != channelId || !remindsUser(st, m, r.user.id)) continue;
                    if (m.path("msgId").asLong() > st.readMark(r.user.id, m.path("communityId").asLong(), channelId)) {
                        out.add(remind(st, m, reactors, r.user.id));
                    }
                }
                return out;
            }
        });
        http.on("GET", "api/user/im/community/cmn/message/remind/paging", r -> {
            synchronized (st) {
                long lt = longParam(r.param("ltMsgId"), Long.MAX_VALUE);
                int limit = (int) Math.max(1, Math.min(100, longParam(r.param("limit"), 20)));
                List<ObjectNode> out = new ArrayList<>();
                List<ObjectNode> all = st.communityMessages();
                for (int i = all.size() - 1; i >= 0 && out.size() < limit; i--) { // newest first
                    ObjectNode m = all.get(i);
                    if (m.path("msgId").asLong() < lt && remindsUser(st, m, r.user.id)) out.add(remind(st, m, reactors, r.user.id));
                }
                return out;
            }
        });
    }

    /**
     * 1313 (own message, mark 1) and 1316 (someone else's, mark 2: needs MESSAGE_DELETE and a role ranked
     * above the sender's). Replies 1314/1317 to the caller and notifies 1315/1318 to the community's members.
     */
    private static void markMessage(ImServer im, State st, State.Session s, long seq, JsonNode req, int mark) {
        ObjectNode msg;
        List<Long> to;
        synchronized (st) {
            msg = message(st, req.path("communityId").asLong(), req.path("channelId").asLong(), req.path("msgId").asText(""), s.userId);
            long communityId = msg.path("communityId").asLong(), from = msg.path("from").asLong();
            if (mark == MARK_RECALLED && from != s.userId) throw new ImServer.ImError(45404, "只能撤回自己的消息");
            if (mark == MARK_REMOVED && (from == s.userId || !st.rolePermissions(communityId, s.userId).contains("MESSAGE_DELETE")
                    || st.roleLevel(communityId, s.userId) >= st.roleLevel(communityId, from))) {
                throw new ImServer.ImError(45404, "没有删除该消息的权限");
            }
            msg.put("mark", mark).put("sticky", 0).put("modifyTime", System.currentTimeMillis());
            to = new ArrayList<>(st.community(communityId).members);
        }
        ObjectNode data = Http.JSON.createObjectNode().put("communityId", msg.path("communityId").asLong())
                .put("channelId", msg.path("channelId").asLong()).put("msgId", msg.path("msgId").asText());
        reply(im, s, mark == MARK_RECALLED ? 1314 : 1317, seq, "success", data);
        im.deliver(s.userId, to, mark == MARK_RECALLED ? 1315 : 1318, seq, msg);
    }

    /** The stored, not recalled/removed message of that community and channel, which the user can see (45403 otherwise). */
    private static ObjectNode message(State st, long communityId, long channelId, String msgId, long userId) {
        ObjectNode msg = st.communityMessage(msgId);
        if (msg == null || msg.path("communityId").asLong() != communityId || msg.path("channelId").asLong() != channelId
                || msg.path("mark").asInt() != 0) throw new ImServer.ImError(45403, "社群消息不存在");
        if (!canSee(st, msg, userId)) throw new ImServer.ImError(45401, "社群消息发送者不在当前社群");
        return msg;
    }

    private static boolean canSee(State st, ObjectNode msg, long userId) {
        State.Community c = st.community(msg.path("communityId").asLong());
        return c != null && c.members.contains(userId);
    }

    /** A message of someone else that @-mentions the user (AtMember 21) or everyone (AtAll 20), in a community of the user. */
    private static boolean remindsUser(State st, ObjectNode m, long userId) {
        if (m.path("from").asLong() == userId || m.path("mark").asInt() != 0 || !canSee(st, m, userId)) return false;
        for (JsonNode e : m.path("content")) {
            int type = e.path("type").asInt();
            if (type == 20 || type == 21 && e.path("userId").asLong() == userId) return true;
        }
        return false;
    }

    /** MessageRemindBean: {msgId, message, communityName, channelName, identifyType}. */
    private static ObjectNode remind(State st, ObjectNode m, Map<String, Map<Long, LinkedHashMap<Long, Long>>> reactors, long viewer) {
        State.Community c = st.community(m.path("communityId").asLong());
        State.Channel ch = c.channels.get(m.path("channelId").asLong());
        ObjectNode n = Http.JSON.createObjectNode().put("msgId", m.path("msgId").asText()).put("communityName", c.name)
                .put("channelName", ch == null ? "" : ch.name).put("identifyType", 0);
        n.set("message", view(m, reactors, viewer));
        return n;
    }

    /** A copy of the message with "reacted" set for the viewer's own reactions. */
    private static ObjectNode view(ObjectNode m, Map<String, Map<Long, LinkedHashMap<Long, Long>>> reactors, long viewer) {
        ObjectNode v = m.deepCopy();
        Map<Long, LinkedHashMap<Long, Long>> faces = reactors.getOrDefault(m.path("msgId").asText(), Map.of());
        for (JsonNode r : v.path("reactions")) {
            LinkedHashMap<Long, Long> who = faces.get(r.path("faceId").asLong());
            ((ObjectNode) r).put("reacted", who != null && who.containsKey(viewer) ? 1 : 0);
        }
        return v;
    }

    /** The reactions a message was posted with (an identity-group card's emojis, the bot's own) as its sender's. */
    private static Map<Long, LinkedHashMap<Long, Long>> posted(ObjectNode msg) {
        Map<Long, LinkedHashMap<Long, Long>> faces = new LinkedHashMap<>();
        for (JsonNode r : msg.path("reactions")) faces.computeIfAbsent(r.path("faceId").asLong(), k -> new LinkedHashMap<>()).put(msg.path("from").asLong(), 0L);
        return faces;
    }

    /** The user as a community member (ImCommunityMemberProfile). */
    private static ObjectNode member(State.User u, long communityId) {
        return ImServer.profile(u).put("communityId", communityId).put("memberName", u.nickname);
    }

    /** An ImCmdRsp {code 0, message, data} to the caller's connections. */
    private static void reply(ImServer im, State.Session s, int cmd, long seq, String message, ObjectNode data) {
        ObjectNode rsp = Http.JSON.createObjectNode().put("code", 0).put("message", message);
        rsp.set("data", data);
        for (io.netty.channel.Channel ch : im.connections(s.userId)) ImServer.send(ch, cmd, seq, rsp);
    }

    private static long longParam(String v, long dflt) {
        if (v == null || v.isEmpty()) return dflt;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new Http.ApiError(400, 41001, "请求参数错误");
        }
    }
}
