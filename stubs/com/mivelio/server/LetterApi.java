// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgReadReq;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgRecallReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Direct letters: history, recall, read marks, contacts, unread counts, block list, anti-harassment level (J61-J69, J166, J167). */
final class LetterApi {
    static final int RECALLED_NOTIFY = 1215;

    private LetterApi() {
    }

    static void register(Http http, ImServer im, State st) {
        // History with one contact, newest first: ltMsgId pages back, gtMsgId forward.
        http.on("GET", "api/user/im/letter/message/paging", r -> {
            long peer = peer(st, r.param("contactUid"));
            int limit = Math.max(1, Math.min(50, intParam(r.param("limit"), 10)));
            long lt = longParam(r.param("ltMsgId"), Long.MAX_VALUE), gt = longParam(r.param("gtMsgId"), -1);
            List<ObjectNode> page = new ArrayList<>();
            synchronized (st) {
                List<ObjectNode> all = conversation(st, r.user.id, peer);
                if (gt >= 0) {
                    for (ObjectNode m : all) if (id(m) > gt && id(m) < lt && page.size() < limit) page.add(m);
                    Collections.reverse(page);
                } else {
                    for (int i = all.size() - 1; i >= 0 && page.size() < limit; i--) if (id(all.get(i)) < lt) page.add(all.get(i));
                }
                ArrayNode out = Http.JSON.createArrayNode();
                for (ObjectNode m : page) out.add(m.deepCopy());
                return out;
            }
        });
        // Conversations, the latest first: the other user, the last letter, my unread count.
        http.on("GET", "api/user/im/letter/contact/list", r -> {
            synchronized (st) {
                ArrayNode out = Http.JSON.createArrayNode();
                Map<Long, ObjectNode> last = lastLetters(st, r.user.id);
                List<Long> peers = new ArrayList<>(last.keySet());
                peers.sort((a, b) -> Long.compare(id(last.get(b)), id(last.get(a))));
                for (long peer : peers) {
                    if (id(last.get(peer)) <= st.contactHiddenThrough(r.user.id, peer)) continue;
                    ObjectNode c = out.addObject();
                    c.set("contacter", contacter(st, r.user.id, st.user(peer)));
                    c.set("letter", last.get(peer).deepCopy());
                    c.put("unread", unread(st, r.user.id, peer));
                }
                return out;
            }
        });
        http.on("POST", "api/user/im/letter/contact/remove", r -> {
            long peer = peer(st, r.param("contactUid"));
            st.hideContact(r.user.id, peer);
            return null;
        });
        http.on("GET", "api/user/im/msg/count", r -> {
            synchronized (st) {
                int letters = 0;
                for (long peer : lastLetters(st, r.user.id).keySet()) letters += unread(st, r.user.id, peer);
                return Http.JSON.createObjectNode().put("letterUnread", letters).put("remindUnread", st.remindUnread(r.user.id));
            }
        });
        http.on("GET", "api/user/community/user/profile/{uid}", r -> {
            State.User u = st.user(longParam(r.vars.get("uid"), -1));
            if (u == null) throw new Http.ApiError(400, 41002, "用户不存在");
            return contacter(st, r.user.id, u);
        });
        http.on("POST", "api/user/community/user/ban", r -> {
            long peer = peer(st, r.param("blockUid"));
            synchronized (st) {
                st.blocked(r.user.id).add(peer);
            }
            return null;
        });
        http.on("POST", "api/user/community/user/unban", r -> {
            long peer = peer(st, r.param("blockUid"));
            synchronized (st) {
                if (!st.blocked(r.user.id).remove(peer)) throw new Http.ApiError(400, 51001, "该用户不在屏蔽名单中");
            }
            return null;
        });
        // My block list, the latest blocked first; cursorId (the id of the last row shown) pages on.
        http.on("GET", "api/user/community/user/blacklist/paging", r -> {
            int limit = Math.max(1, intParam(r.param("limit"), 20));
            long cursor = longParam(r.param("cursorId"), -1);
            synchronized (st) {
                List<Long> blocked = new ArrayList<>(st.blocked(r.user.id));
                Collections.reverse(blocked);
                ArrayNode out = Http.JSON.createArrayNode();
                boolean past = cursor < 0;
                for (long uid : blocked) {
                    if (!past) {
                        past = uid == cursor;
                        continue;
                    }
                    State.User u = st.user(uid);
                    if (u == null) continue;
                    if (out.size() >= limit) break;
                    out.addObject().put("id", String.valueOf(u.id)).put("userId", r.user.id).put("blockUid", u.id)
                            .put("blockNickname", u.nickname).put("blockAvatar", u.avatar).put("avatarType", u.avatarType);
                }
                return out;
            }
        });
        // My anti-harassment level: who may send me letters (ImServer refuses the others' letters).
        http.on("GET", "api/user/community/user/setting/letter", r -> letterSetting(st.letterLevel(r.user.id)));
        http.on("POST", "api/user/community/user/setting/letter", r -> {
            int level = intParam(r.param("antiHarassment"), -1);
            if (level != State.LETTERS_ANYONE && level != State.LETTERS_SHARED_COMMUNITY
                    && level != State.LETTERS_COMMUNITY_MANAGERS && level != State.LETTERS_NOBODY) {
                throw new Http.ApiError(400, 41001, "请求参数错误");
            }
            st.setLetterLevel(r.user.id, level);
            return letterSetting(level);
        });

        // 1213: the sender recalls an own letter; 1215 (the letter, now marked recalled) to both sides.
        im.on(ImLetterMsgRecallReq.CMD, (s, seq, req) -> {
            ObjectNode msg;
            long peer = req.path("to").asLong();
            synchronized (st) {
                msg = st.letter(req.path("msgId").asText(""));
                if (msg == null || msg.path("mark").asInt() != 0 || msg.path("to").asLong() != peer) {
                    throw new ImServer.ImError(45303, "私信消息不存在");
                }
                if (msg.path("from").asLong() != s.userId) throw new ImServer.ImError(45304, "私信消息无权限");
                msg.put("mark", 1).put("modifyTime", System.currentTimeMillis());
            }
            List<Long> to = new ArrayList<>();
            to.add(peer);
            im.deliver(s.userId, to, RECALLED_NOTIFY, seq, msg);
        });
        // 1222: the user has read the conversation with "to" up to now.
        im.on(ImLetterMsgReadReq.CMD, (s, seq, req) -> {
            long peer = req.path("to").asLong();
            if (st.user(peer) == null) throw new ImServer.ImError(45301, "私信消息接收者不存在");
            st.markLetterRead(s.userId, peer);
        });
    }

    private static long id(JsonNode m) {
        return m.path("msgId").asLong();
    }

    private static long longParam(String v, long dflt) {
        try {
            return v == null || v.isEmpty() ? dflt : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new Http.ApiError(400, 41001, "请求参数错误");
        }
    }

    private static int intParam(String v, int dflt) {
        return (int) longParam(v, dflt);
    }

    /** An existing user named by a uid parameter. */
    private static long peer(State st, String uid) {
        long peer = longParam(uid, -1);
        if (st.user(peer) == null) throw new Http.ApiError(400, 41001, "用户不存在");
        return peer;
    }

    /** Letters between the two users, oldest first. */
    private static List<ObjectNode> conversation(State st, long a, long b) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode m : st.letters()) {
            long from = m.path("from").asLong(), to = m.path("to").asLong();
            if (from == a && to == b || from == b && to == a) out.add(m);
        }
        return out;
    }

    /** Each peer of the user (still an account) with the newest letter between them. */
    private static Map<Long, ObjectNode> lastLetters(State st, long userId) {
        Map<Long, ObjectNode> last = new LinkedHashMap<>();
        for (ObjectNode m : st.letters()) {
            long from = m.path("from").asLong(), to = m.path("to").asLong();
            long peer = from == userId ? to : to == userId ? from : -1;
            if (peer >= 0 && st.user(peer) != null) last.put(peer, m);
        }
        return last;
    }

    /** Letters from the peer after the user's read mark, not recalled. */
    private static int unread(State st, long userId, long peer) {
        long mark = st.letterReadMark(userId, peer);
        int n = 0;
        for (ObjectNode m : conversation(st, userId, peer)) {
            if (m.path("from").asLong() == peer && id(m) > mark && m.path("mark").asInt() == 0) n++;
        }
        return n;
    }

    /** The app's LetterSettingBean. */
    private static ObjectNode letterSetting(int level) {
        return Http.JSON.createObjectNode().put("antiHarassment", level);
    }

    /** The app's ContactUserInfo, with whether the viewer has blocked this user. */
    private static ObjectNode contacter(State st, long viewer, State.User u) {
        synchronized (st) {
            return ImServer.profile(u).put("identifyType", u.identifyType).put("isBlacklisted", st.blocked(viewer).contains(u.id));
        }
    }
}
