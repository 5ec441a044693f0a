// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Voice channels' rooms: who is in which, microphones, free or host mode, requests, invitations and kicks (J126-J141).
 * Changes go out on IM: 1818 a member's state (JOIN_IN, SIGN_OUT, KICK_OUT, OPEN_MIC, CLOSE_MIC, UP_MIC, DOWN_MIC,
 * INVITE_MIC) and 1819 the mode to the community's members online (their channel rows and panels follow), 1820 an
 * invitation to its member, 1821 a request to speak to the managers, 1822 its answer to the asker, 1823 an
 * invitation's answer to the community. The engine's side (rtc/room/...) is what the voice engine stand-in asks,
 * as the real engine asks its own servers: it admits only the token the join answered.
 */
final class VoiceApi {
    private VoiceApi() {
    }

    private static final String MANAGE = "VOICE_MANAGE";

    static void register(Http http, ImServer im, State st) {
        st.voiceLeft = (room, uid) -> tell(im, st, room, change(st, room, uid, "SIGN_OUT", uid));

        http.on("GET", "api/user/voice/channel/member/list", r -> {
            synchronized (st) {
                State.VoiceRoom room = room(st, r);
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.Voicer v : room.members.values()) out.add(member(st, room, v.userId));
                return out;
            }
        });
        http.on("GET", "api/user/voice/channel/mic/members", r -> {
            synchronized (st) {
                State.VoiceRoom room = room(st, r);
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.Voicer v : room.members.values()) if (v.upMic || invited(v)) out.add(member(st, room, v.userId));
                return out;
            }
        });
        http.on("GET", "api/user/voice/channel/user/status", r -> {
            synchronized (st) {
                State.Voicer me = room(st, r).members.get(r.user.id);
                return Http.JSON.createObjectNode().put("status", me == null ? 0 : me.upMic ? 2 : 1);
            }
        });
        http.on("GET", "api/user/voice/channel/add/v2", r -> {
            State.VoiceRoom room;
            State.Voicer me;
            synchronized (st) {
                room = room(st, r);
                State.Community c = st.community(room.communityId);
                if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                if (!allowed(st, room, r.user.id, 3)) throw new Http.ApiError(403, 45404, "没有连接该语音频道的权限");
                Long until = room.kickedUntil.get(r.user.id);
                if (until != null && until > System.currentTimeMillis()) {
                    throw new Http.ApiError(403, 45411, "你已被移出该频道，10分钟内无法再次加入");
                }
                me = room.members.get(r.user.id);
                if (me == null && room.members.size() >= c.channels.get(room.channelId).memberLimit) {
                    throw new Http.ApiError(403, 45410, "语音频道人数已满");
                }
            }
            if (me == null) {
                st.leaveVoice(r.user.id); // a presence in another room, left behind
                synchronized (st) {
                    room.members.put(r.user.id, me = new State.Voicer(r.user.id));
                }
                tell(im, st, room, change(st, room, r.user.id, "JOIN_IN", r.user.id));
            }
            synchronized (st) {
                return Http.JSON.createObjectNode().put("rtcToken", me.rtcToken).put("voiceMode", room.mode);
            }
        });
        http.on("GET", "api/user/voice/channel/signout", r -> {
            State.VoiceRoom room;
            synchronized (st) {
                room = room(st, r);
                if (room.members.remove(r.user.id) == null) return null;
                room.applies.remove(r.user.id);
            }
            tell(im, st, room, change(st, room, r.user.id, "SIGN_OUT", r.user.id));
            return null;
        });
        http.on("GET", "api/user/voice/channel/kickout", r -> {
            State.VoiceRoom room;
            long uid;
            synchronized (st) {
                room = room(st, r);
                manager(st, room, r);
                uid = target(st, room, r);
                if (Long.valueOf(uid).equals(st.community(room.communityId).ownerUid)) throw new Http.ApiError(403, 45404, "不能移出社群主");
                room.members.remove(uid);
                room.applies.remove(uid);
                room.kickedUntil.put(uid, System.currentTimeMillis() + State.VOICE_KICK_MILLIS);
            }
            tell(im, st, room, change(st, room, uid, "KICK_OUT", r.user.id));
            return null;
        });
        http.on("GET", "api/user/voice/mic/open", r -> {
            State.VoiceRoom room;
            synchronized (st) {
                room = room(st, r);
                State.Voicer me = in(room, r.user.id);
                if (!allowed(st, room, r.user.id, 4)) throw new Http.ApiError(403, 45404, "没有在该语音频道说话的权限");
                if (room.mode == 1 && !me.upMic) throw new Http.ApiError(403, 45412, "请先上麦");
                me.openMic = true;
            }
            tell(im, st, room, change(st, room, r.user.id, "OPEN_MIC", r.user.id));
            return true;
        });
        http.on("GET", "api/user/voice/mic/closed", r -> {
            State.VoiceRoom room;
            long uid;
            synchronized (st) {
                room = room(st, r);
                uid = r.param("userId") == null ? r.user.id : number(r.param("userId"));
                if (uid != r.user.id) manager(st, room, r);
                in(room, uid).openMic = false;
            }
            tell(im, st, room, change(st, room, uid, "CLOSE_MIC", r.user.id));
            return true;
        });
        http.on("GET", "api/user/voice/mic/apply", r -> {
            State.VoiceRoom room;
            synchronized (st) {
                room = room(st, r);
                State.Voicer me = in(room, r.user.id);
                if (room.mode != 1) throw new Http.ApiError(403, 45412, "自由模式无需申请上麦");
                if (me.upMic) throw new Http.ApiError(403, 45412, "你已在麦上");
                if (!room.applies.add(r.user.id)) return true;
            }
            tellManagers(im, st, room, apply(st, room, r.user.id, 1));
            return true;
        });
        http.on("GET", "api/user/voice/mic/cancel", r -> {
            State.VoiceRoom room;
            synchronized (st) {
                room = room(st, r);
                if (!room.applies.remove(r.user.id)) return true;
            }
            tellManagers(im, st, room, apply(st, room, r.user.id, 0));
            return true;
        });
        http.on("GET", "api/user/voice/channel/mic/apply/list", r -> {
            synchronized (st) {
                State.VoiceRoom room = room(st, r);
                manager(st, room, r);
                ArrayNode out = Http.JSON.createArrayNode();
                for (long uid : room.applies) out.add(apply(st, room, uid, 1));
                return out;
            }
        });
        http.on("GET", "api/user/voice/mic/up/allow", r -> {
            State.VoiceRoom room;
            long uid;
            synchronized (st) {
                room = room(st, r);
                manager(st, room, r);
                uid = target(st, room, r);
                if (!room.applies.remove(uid)) throw new Http.ApiError(404, 45413, "该成员没有申请上麦");
                room.members.get(uid).upMic = true;
            }
            tellManagers(im, st, room, apply(st, room, uid, 0));
            im.notify(List.of(uid), 1822, Http.JSON.createObjectNode().put("communityId", room.communityId)
                    .put("channelId", room.channelId).put("type", 1));
            tell(im, st, room, change(st, room, uid, "UP_MIC", r.user.id));
            return true;
        });
        http.on("GET", "api/user/voice/mic/up", r -> {
            State.VoiceRoom room;
            synchronized (st) {
                room = room(st, r);
                State.Voicer me = in(room, r.user.id);
                if (room.mode == 1 && !codes(st, room, r.user.id).contains(MANAGE)) {
                    throw new Http.ApiError(403, 45404, "请先申请上麦");
                }
                me.upMic = true;
                room.applies.remove(r.user.id);
            }
            tell(im, st, room, change(st, room, r.user.id, "UP_MIC", r.user.id));
            return true;
        });
        http.on("GET", "api/user/voice/mic/down", r -> {
            State.VoiceRoom room;
            synchronized (st) {
                room = room(st, r);
                State.Voicer me = in(room, r.user.id);
                me.upMic = false;
                me.openMic = false;
            }
            tell(im, st, room, change(st, room, r.user.id, "DOWN_MIC", r.user.id));
            return true;
        });
        http.on("GET", "api/user/voice/mic/down/user", r -> {
            State.VoiceRoom room;
            long uid;
            synchronized (st) {
                room = room(st, r);
                manager(st, room, r);
                uid = target(st, room, r);
                State.Voicer v = room.members.get(uid);
                v.upMic = false;
                v.openMic = false;
                v.inviteToken = null;
            }
            tell(im, st, room, change(st, room, uid, "DOWN_MIC", r.user.id));
            return true;
        });
        http.on("GET", "api/user/voice/mic/up/invite", r -> {
            State.VoiceRoom room;
            long uid;
            String token;
            synchronized (st) {
                room = room(st, r);
                manager(st, room, r);
                uid = target(st, room, r);
                State.Voicer v = room.members.get(uid);
                if (room.mode != 1) throw new Http.ApiError(403, 45412, "自由模式无需邀请上麦");
                if (v.upMic) throw new Http.ApiError(403, 45412, "该成员已在麦上");
                v.inviteToken = token = State.token();
                v.invitedAt = System.currentTimeMillis();
            }
            im.notify(List.of(uid), 1820, Http.JSON.createObjectNode().put("communityId", room.communityId)
                    .put("channelId", room.channelId).put("inviteUserId", r.user.id).put("inviteToken", token));
            tell(im, st, room, change(st, room, uid, "INVITE_MIC", r.user.id));
            return true;
        });
        http.on("GET", "api/user/voice/mic/up/respond", r -> {
            State.VoiceRoom room;
            boolean accept = "1".equals(r.param("type"));
            synchronized (st) {
                room = st.voiceRoomOf(r.user.id);
                State.Voicer me = room == null ? null : room.members.get(r.user.id);
                if (me == null || !invited(me) || !me.inviteToken.equals(r.param("inviteToken"))) {
                    throw new Http.ApiError(404, 45413, "邀请已失效");
                }
                me.inviteToken = null;
                me.upMic = accept;
                if (accept) room.applies.remove(r.user.id);
            }
            tell(im, st, room, 1823, Http.JSON.createObjectNode().put("communityId", room.communityId)
                    .put("channelId", room.channelId).put("userId", r.user.id).put("type", accept ? 1 : 2));
            return true;
        });
        http.on("GET", "api/user/voice/channel/mode", r -> {
            State.VoiceRoom room;
            int mode = "1".equals(r.param("mode")) ? 1 : 0;
            synchronized (st) {
                room = room(st, r);
                manager(st, room, r);
                room.mode = mode;
                room.applies.clear();
                for (State.Voicer v : room.members.values()) {
                    v.upMic = false;
                    v.inviteToken = null;
                    if (mode == 1) v.openMic = false; // host mode: only who is on the mic speaks
                }
            }
            ObjectNode note = Http.JSON.createObjectNode().put("communityId", room.communityId)
                    .put("channelId", room.channelId).put("voiceMode", mode);
            List<Long> to = recipients(st, room);
            to.remove(r.user.id);
            im.notify(to, 1819, note);
            return true;
        });

        // The engine's side: the stand-in engine joins with the token the join answered, and asks who else is connected.
        http.open("GET", "rtc/room/join", r -> {
            synchronized (st) {
                State.Voicer v = connection(st, r);
                v.connected = true;
                return others(st, r, v);
            }
        });
        http.open("GET", "rtc/room/users", r -> {
            synchronized (st) {
                return others(st, r, connection(st, r));
            }
        });
        http.open("GET", "rtc/room/leave", r -> {
            synchronized (st) {
                State.VoiceRoom room = st.voiceRoom(number(r.param("roomId")));
                State.Voicer v = room == null ? null : room.members.get(number(r.param("userId")));
                if (v != null && v.rtcToken.equals(r.param("token"))) v.connected = false;
                return null;
            }
        });
    }

    /** A voice channel's channel list row: its room's mode, limit, count and members (ChannelBean.members). */
    static void row(State st, ObjectNode o, State.Channel ch) {
        synchronized (st) {
            State.VoiceRoom room = st.voiceRoom(ch.id);
            if (room == null) return;
            o.put("voiceMode", room.mode).put("onlineMemberCnt", room.members.size());
            ArrayNode members = o.putArray("members");
            for (State.Voicer v : room.members.values()) members.add(member(st, room, v.userId));
        }
    }

    /** The room of the request's channelId (404 if there is no such voice channel). */
    private static State.VoiceRoom room(State st, Http.Req r) {
        State.VoiceRoom room = st.voiceRoom(number(r.param("channelId")));
        if (room == null) throw new Http.ApiError(404, 45406, "频道不存在");
        return room;
    }

    private static State.Voicer in(State.VoiceRoom room, long uid) {
        State.Voicer v = room.members.get(uid);
        if (v == null) throw new Http.ApiError(403, 45412, "不在该语音频道");
        return v;
    }

    /** The request's userId, someone in the room. */
    private static long target(State st, State.VoiceRoom room, Http.Req r) {
        long uid = number(r.param("userId"));
        in(room, uid);
        return uid;
    }

    private static void manager(State st, State.VoiceRoom room, Http.Req r) {
        if (!codes(st, room, r.user.id).contains(MANAGE)) throw new Http.ApiError(403, 45404, "没有语音管理的权限");
    }

    private static List<String> codes(State st, State.VoiceRoom room, long uid) {
        return st.permissions(room.communityId, uid);
    }

    /** Whether the channel's rule of this access type (3 connect, 4 speak) lets the user: no rule, or the user or its role named (the owner's always). */
    private static boolean allowed(State st, State.VoiceRoom room, long uid, int type) {
        return st.channelAllows(room.communityId, room.channelId, uid, type);
    }

    private static boolean invited(State.Voicer v) {
        return v.inviteToken != null && System.currentTimeMillis() - v.invitedAt < State.VOICE_INVITE_MILLIS;
    }

    /** A room member as RTCMemberInfoBean (its state: invited, else its mic's). */
    private static ObjectNode member(State st, State.VoiceRoom room, long uid) {
        State.Voicer v = room.members.get(uid);
        String state = v == null ? "SIGN_OUT" : invited(v) ? "INVITE_MIC" : v.openMic ? "OPEN_MIC" : "CLOSE_MIC";
        return bean(st, room, uid, state);
    }

    private static ObjectNode bean(State st, State.VoiceRoom room, long uid, String state) {
        State.Voicer v = room.members.get(uid);
        State.User u = st.user(uid);
        String name = st.memberName(room.communityId, uid);
        List<String> codes = codes(st, room, uid);
        int level = st.roleLevel(room.communityId, uid), memberLevel = State.level(st.levelPoints(room.communityId, uid));
        ObjectNode o = Http.JSON.createObjectNode().put("userId", uid).put("communityId", room.communityId)
                .put("channelId", room.channelId).put("memberName", name != null ? name : u == null ? "" : u.nickname)
                .put("nickName", u == null ? "" : u.nickname).put("iconUrl", u == null ? "" : u.avatar)
                .put("avatarType", u == null ? 0 : u.avatarType).put("level", memberLevel).put("levelColor", State.levelColor(memberLevel))
                .put("state", state).put("isUpMic", v != null && v.upMic ? 1 : 0).put("isInvited", v != null && invited(v) ? 1 : 0)
                .put("isManager", codes.contains(MANAGE) ? 1 : 0).put("roleLevel", level == Integer.MAX_VALUE ? 9999 : level)
                .put("openMic", v != null && v.openMic);
        ArrayNode list = o.putArray("permissionCodeList");
        for (String code : codes) list.add(code);
        o.set("cmnPermissionEnumList", list.deepCopy());
        return o;
    }

    /** An IM 1818 of a member's new state, by whom (operateUid). */
    private static ObjectNode change(State st, State.VoiceRoom room, long uid, String state, long by) {
        synchronized (st) {
            return bean(st, room, uid, state).put("operateUid", by);
        }
    }

    /** An ImRtcApplyMicNotify (type 1 asks, 0 no longer) or an RTCApplyMemberInfoBean. */
    private static ObjectNode apply(State st, State.VoiceRoom room, long uid, int type) {
        synchronized (st) {
            State.User u = st.user(uid);
            String name = st.memberName(room.communityId, uid);
            return Http.JSON.createObjectNode().put("type", type).put("communityId", room.communityId)
                    .put("channelId", room.channelId).put("userId", uid).put("iconUrl", u.avatar).put("avatarType", u.avatarType)
                    .put("nickName", u.nickname).put("memberName", name != null ? name : u.nickname);
        }
    }

    private static List<Long> recipients(State st, State.VoiceRoom room) {
        synchronized (st) {
            return new ArrayList<>(st.community(room.communityId).members);
        }
    }

    private static void tell(ImServer im, State st, State.VoiceRoom room, ObjectNode change) {
        tell(im, st, room, 1818, change);
    }

    /** To the community's members online (their channel rows and, where it is this room, their panels). */
    private static void tell(ImServer im, State st, State.VoiceRoom room, int cmd, ObjectNode note) {
        im.notify(recipients(st, room), cmd, note);
    }

    private static void tellManagers(ImServer im, State st, State.VoiceRoom room, ObjectNode note) {
        List<Long> to = new ArrayList<>();
        synchronized (st) {
            for (long uid : st.community(room.communityId).members) if (codes(st, room, uid).contains(MANAGE)) to.add(uid);
        }
        im.notify(to, 1821, note);
    }

    /** The engine's connection of roomId/userId, if token is the one the join gave (else 401 with the engine's "invalid token"). */
    private static State.Voicer connection(State st, Http.Req r) {
        State.VoiceRoom room = st.voiceRoom(number(r.param("roomId")));
        State.Voicer v = room == null ? null : room.members.get(number(r.param("userId")));
        if (v == null || !v.rtcToken.equals(r.param("token"))) throw new Http.ApiError(401, -1000, "invalid token");
        return v;
    }

    /** The other users connected to the engine's room, by id. */
    private static ArrayNode others(State st, Http.Req r, State.Voicer me) {
        ArrayNode out = Http.JSON.createArrayNode();
        for (State.Voicer v : st.voiceRoom(number(r.param("roomId"))).members.values()) {
            if (v != me && v.connected) out.add(String.valueOf(v.userId));
        }
        return out;
    }

    private static long number(String v) {
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException | NullPointerException e) {
            throw new Http.ApiError(400, 41001, "请求参数错误");
        }
    }
}
