// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The in-memory state both servers share: users, sign-in sessions, SMS codes, uploads,
 * communities and messages. Every method that reads or changes it holds this object's lock.
 */
public class State {
    public static final long OFFICIAL_COMMUNITY_ID = 100001L;
    public static final long FEEDBACK_CHANNEL_ID = 388966L;
    public static final long CERTIFICATION_CHANNEL_ID = 392864L;
    static final long SMS_TTL = 5 * 60_000L, SMS_RESEND = 60_000L;
    static final int SMS_MAX_TRIES = 5;

    /** Told when a session ends, so the IM side can kick its connections (ImKickOutType code). */
    public interface Kicker {
        void kick(Session session, int type, String message);
    }

    public static class User {
        public final long id;
        public final String phone;
        public String nickname, avatar = "", signature = "", idCardName, idCardNo, identifyContent = "";
        public int gender, avatarType, verifyStatus, identifyType;
        public Long birthday;

        User(long id, String phone) {
            this.id = id;
            this.phone = phone;
            this.nickname = "猫友" + phone.substring(phone.length() - 4);
        }
    }

    public static class Session {
        public final long userId;
        public final String deviceId;
        public String access, refresh; // swapped in place by a refresh: an open IM connection stays signed in
        public long expiresAt;

        Session(long userId, String deviceId, long ttl) {
            this.userId = userId;
            this.deviceId = deviceId;
            this.access = token();
            this.refresh = token();
            this.expiresAt = System.currentTimeMillis() + ttl;
        }
    }

    static class Sms {
        final String code;
        final long sentAt = System.currentTimeMillis();
        int tries;

        Sms(String code) {
            this.code = code;
        }
    }

    public static class Upload {
        public final String uuid, fileName, contentType;
        public final byte[] bytes;
        public final long ownerId;

        Upload(String uuid, String fileName, String contentType, byte[] bytes, long ownerId) {
            this.uuid = uuid;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
            this.ownerId = ownerId;
        }
    }

    public static class Channel {
        public final long id, communityId;
        public long groupId;
        public String name, title = "", icon = "", linkUrl = "";
        public int type, memberLimit; // type 0 text, 1 post, 2 voice, 3 link; memberLimit for voice

        Channel(long id, long communityId, long groupId, String name) {
            this.id = id;
            this.communityId = communityId;
            this.groupId = groupId;
            this.name = name;
        }
    }

    public static class Community {
        public final long id;
        public String name, description = "", avatar = "";
        public Long ownerUid; // null: run by the platform
        public final Set<Long> members = new LinkedHashSet<>();
        /** Members the owner (or, for the official community, the platform) made admins. */
        public final Set<Long> admins = new LinkedHashSet<>();
        public final Map<Long, String> groups = new LinkedHashMap<>();
        public final Map<Long, Channel> channels = new LinkedHashMap<>();
        /** Listed in the square and search; joinMode 0 anyone, 1 answer the question, 2 by invite code only. */
        public boolean open = true;
        public int joinMode;
        public String question = "", answer = "", inviteCode;

        Community(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<Long, Community> communities = new LinkedHashMap<>();
    private final List<ObjectNode> communityMsgs = new ArrayList<>(), letters = new ArrayList<>();
    private long nextUserId = 10_000_001L, nextMsgId = 100_000_000_001L;
    volatile long accessTtl = Long.getLong("maoyou.token.ttl.ms", 24 * 3600_000L);
    volatile String baseUrl = "http://127.0.0.1:8000/";
    volatile Kicker kicker = (s, type, message) -> { };

    State() {
        Community official = new Community(OFFICIAL_COMMUNITY_ID, "猫友官方社区");
        official.description = "猫友官方社区：意见反馈与个人认证";
        official.groups.put(1L, "官方");
        official.channels.put(FEEDBACK_CHANNEL_ID, new Channel(FEEDBACK_CHANNEL_ID, OFFICIAL_COMMUNITY_ID, 1L, "意见反馈"));
        official.channels.put(CERTIFICATION_CHANNEL_ID, new Channel(CERTIFICATION_CHANNEL_ID, OFFICIAL_COMMUNITY_ID, 1L, "个人认证"));
        communities.put(official.id, official);
        seed();
    }

    /** The first state's communities beside the official one, each run by seeded accounts (README names the phones). */
    private void seed() {
        Community books = seedCommunity(200001L, "猫友读书会", "一起读书、荐书、聊书", "13600000001", "书友会长");
        books.admins.add(seedUser("13600000002", "书友管理员", books).id);
        seedUser("13600000003", "书友小明", books);
        books.groups.put(10L, "文字频道");
        books.groups.put(11L, "语音频道");
        books.groups.put(12L, "外部链接");
        seedChannel(books, 300001L, 10L, 0, "综合讨论").title = "随便聊聊";
        seedChannel(books, 300002L, 10L, 0, "好书推荐").title = "每周一本好书";
        seedChannel(books, 300003L, 10L, 1, "书评");
        seedChannel(books, 300004L, 11L, 2, "读书语音").memberLimit = 10;
        seedChannel(books, 300005L, 12L, 3, "读书网站").linkUrl = "web/books"; // relative to the server's base URL

        Community photo = seedCommunity(200002L, "摄影问答社", "答对入社问题即可加入", "13600000004", "摄影社长");
        photo.joinMode = 1;
        photo.question = "摄影曝光三要素是光圈、快门和什么？";
        photo.answer = "感光度";
        seedUser("13600000005", "摄影新手", photo);
        photo.groups.put(20L, "聊天");
        photo.groups.put(21L, "语音");
        seedChannel(photo, 300011L, 20L, 0, "作品交流");
        seedChannel(photo, 300012L, 21L, 2, "摄影夜话").memberLimit = 5;

        Community games = seedCommunity(200003L, "猫友游戏团", "凭邀请码加入", "13600000006", "游戏团长");
        games.open = false;
        games.joinMode = 2;
        games.inviteCode = "MY2026";
        games.members.add(userByPhone("13600000003").id);
        games.groups.put(30L, "大厅");
        seedChannel(games, 300021L, 30L, 0, "开黑大厅");
    }

    private Community seedCommunity(long id, String name, String description, String ownerPhone, String ownerName) {
        Community c = new Community(id, name);
        c.description = description;
        communities.put(id, c);
        c.ownerUid = seedUser(ownerPhone, ownerName, c).id;
        return c;
    }

    private User seedUser(String phone, String nickname, Community c) {
        User u = new User(nextUserId++, phone); // not in the official community: its member lists stay the newcomers'
        users.put(u.id, u);
        u.nickname = nickname;
        c.members.add(u.id);
        return u;
    }

    private static Channel seedChannel(Community c, long id, long groupId, int type, String name) {
        Channel ch = new Channel(id, c.id, groupId, name);
        ch.type = type;
        c.channels.put(id, ch);
        return ch;
    }

    private long nextId = 500_001L;

    /** A new id for a channel, category or anything else the areas create. */
    synchronized long newId() {
        return nextId++;
    }

    static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static int random(int bound) {
        return RANDOM.nextInt(bound);
    }

    // ---- users and sessions ----

    public synchronized User user(long id) {
        return users.get(id);
    }

    public synchronized User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** The user of this phone, created (and joined to the official community) if new; created[0] tells. */
    synchronized User signUpOrIn(String phone, boolean[] created) {
        User u = userByPhone(phone);
        created[0] = u == null;
        if (u == null) {
            u = new User(nextUserId++, phone);
            users.put(u.id, u);
            communities.get(OFFICIAL_COMMUNITY_ID).members.add(u.id);
        }
        return u;
    }

    /** Signs the user in on this device; the user's earlier sessions end (their IM is evicted). */
    synchronized Session newSession(long userId, String deviceId) {
        for (Session s : sessionsOf(userId)) revoke(s, 1, "账号已在其他设备登录");
        return put(new Session(userId, deviceId, accessTtl));
    }

    private Session put(Session s) {
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return s;
    }

    synchronized List<Session> sessionsOf(long userId) {
        List<Session> out = new ArrayList<>();
        for (Session s : byAccess.values()) if (s.userId == userId) out.add(s);
        return out;
    }

    /** The live session of an access token; 52202 none given, 52204 unknown or ended, 52203 expired. */
    public synchronized Session authenticate(String access) {
        if (access == null || access.isEmpty()) throw new Http.ApiError(401, 52202, "未登录");
        Session s = byAccess.get(access);
        if (s == null || !users.containsKey(s.userId)) throw new Http.ApiError(401, 52204, "认证信息错误");
        if (System.currentTimeMillis() >= s.expiresAt) throw new Http.ApiError(401, 52203, "认证信息失效");
        return s;
    }

    synchronized Session byAccessToken(String access) {
        return access == null ? null : byAccess.get(access);
    }

    /** Swaps a refresh token (or, failing that, the newest session of the device) for a new pair, in the same session. */
    synchronized Session refresh(String refreshToken, String deviceId) {
        Session old = refreshToken != null ? byRefresh.get(refreshToken) : null;
        if (old == null && refreshToken == null && deviceId != null) {
            for (Session s : byAccess.values()) {
                if (deviceId.equals(s.deviceId) && (old == null || s.expiresAt > old.expiresAt)) old = s;
            }
        }
        if (old == null || !users.containsKey(old.userId)) throw new Http.ApiError(401, 52204, "登录已失效，请重新登录");
        byAccess.remove(old.access);
        byRefresh.remove(old.refresh);
        old.access = token();
        old.refresh = token();
        old.expiresAt = System.currentTimeMillis() + accessTtl;
        return put(old);
    }

    /** Ends a session and kicks its IM connections with the given ImKickOutType code. */
    synchronized void revoke(Session s, int kickType, String message) {
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
        kicker.kick(s, kickType, message);
    }

    /** Deletes an account: its sessions end (IM kicked as logoff), it leaves every community. */
    synchronized void deleteUser(long userId) {
        for (Session s : sessionsOf(userId)) revoke(s, 3, "账号已注销");
        for (Community c : communities.values()) c.members.remove(userId);
        users.remove(userId);
    }

    /** Test hook: makes an access token expire now. */
    public synchronized void expire(String access) {
        Session s = byAccess.get(access);
        if (s != null) s.expiresAt = System.currentTimeMillis();
    }

    // ---- SMS codes ----

    /** Issues a 6-digit code for the phone; 51002 when asked again within a minute. */
    synchronized String issueSms(String phone) {
        Sms old = sms.get(phone);
        if (old != null && System.currentTimeMillis() - old.sentAt < SMS_RESEND) {
            throw new Http.ApiError(400, 51002, "请勿频繁操作，请稍后再获取验证码");
        }
        String code = String.format("%06d", random(1_000_000));
        sms.put(phone, new Sms(code));
        return code;
    }

    /** Consumes the phone's code if it matches; a code dies after 5 minutes or 5 wrong tries. */
    synchronized boolean checkSms(String phone, String code) {
        Sms s = sms.get(phone);
        if (s == null || System.currentTimeMillis() - s.sentAt > SMS_TTL) return false;
        if (s.code.equals(code)) {
            sms.remove(phone);
            return true;
        }
        if (++s.tries >= SMS_MAX_TRIES) sms.remove(phone);
        return false;
    }

    /** The code last sent to a phone and not yet used (null if none). */
    public synchronized String lastSmsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    // ---- uploads, communities, messages ----

    synchronized Upload addUpload(String fileName, String contentType, byte[] bytes, long ownerId) {
        Upload u = new Upload(token(), fileName, contentType, bytes, ownerId);
        uploads.put(u.uuid, u);
        return u;
    }

    public synchronized Upload upload(String uuid) {
        return uploads.get(uuid);
    }

    // ---- stickers: each user's own list (front first) and each community's pack ----

    /** A sticker: an uploaded image kept in a user's list or a community pack. */
    public static class Emoji {
        public final long id;
        public final Upload upload;
        public final int width, height;

        Emoji(long id, Upload upload, int width, int height) {
            this.id = id;
            this.upload = upload;
            this.width = width;
            this.height = height;
        }
    }

    private final Map<Long, List<Emoji>> emojis = new HashMap<>(), communityEmojis = new HashMap<>();
    private long nextEmojiId = 1;

    synchronized Emoji newEmoji(Upload upload, int width, int height) {
        return new Emoji(nextEmojiId++, upload, width, height);
    }

    /** The user's stickers, front first (the live list: change it under this lock). */
    public synchronized List<Emoji> emojis(long userId) {
        return emojis.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** A community's sticker pack (the live list: change it under this lock). */
    public synchronized List<Emoji> communityEmojis(long communityId) {
        return communityEmojis.computeIfAbsent(communityId, k -> new ArrayList<>());
    }

    public synchronized Community community(long id) {
        return communities.get(id);
    }

    public synchronized List<Community> communities() {
        return new ArrayList<>(communities.values());
    }

    synchronized String nextMsgId() {
        return Long.toString(nextMsgId++);
    }

    synchronized void addCommunityMsg(ObjectNode msg) {
        communityMsgs.add(msg);
    }

    synchronized void addLetter(ObjectNode msg) {
        letters.add(msg);
    }

    /** Stored community messages, oldest first (copies of the list, the nodes themselves). */
    public synchronized List<ObjectNode> communityMessages() {
        return new ArrayList<>(communityMsgs);
    }

    public synchronized List<ObjectNode> letters() {
        return new ArrayList<>(letters);
    }

    public synchronized ObjectNode communityMessage(String msgId) {
        for (ObjectNode m : communityMsgs) if (msgId.equals(m.path("msgId").asText())) return m;
        return null;
    }

    public synchronized ObjectNode letter(String msgId) {
        for (ObjectNode m : letters) if (msgId.equals(m.path("msgId").asText())) return m;
        return null;
    }

    // ---- read marks and tasks (channel chat) ----

    private final Map<String, Long> readMarks = new HashMap<>();
    private final Set<String> tasksDone = new LinkedHashSet<>();

    /** Marks the channel (or with channelId 0, the community's "latest" badge) read up to the newest message now. */
    public synchronized void markRead(long userId, long communityId, long channelId) {
        readMarks.put(userId + ":" + communityId + ":" + channelId, nextMsgId - 1);
    }

    /** The newest message id the user had read in the channel (0 for the community badge; -1 never). */
    public synchronized long readMark(long userId, long communityId, long channelId) {
        return readMarks.getOrDefault(userId + ":" + communityId + ":" + channelId, -1L);
    }

    /** Messages of others after the user's mark, in the channel (channelId 0: the whole community). */
    public synchronized List<ObjectNode> unread(long userId, long communityId, long channelId) {
        long mark = readMark(userId, communityId, channelId);
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode m : communityMsgs) {
            if (m.path("communityId").asLong() == communityId && (channelId == 0 || m.path("channelId").asLong() == channelId)
                    && m.path("from").asLong() != userId && m.path("msgId").asLong() > mark) out.add(m);
        }
        return out;
    }

    /** Records a community task (taskCode) done by the user; false if it was already done. */
    public synchronized boolean taskDone(long userId, long communityId, String taskCode) {
        return tasksDone.add(userId + ":" + communityId + ":" + taskCode);
    }

    public synchronized boolean isTaskDone(long userId, long communityId, String taskCode) {
        return tasksDone.contains(userId + ":" + communityId + ":" + taskCode);
    }

    // ---- letters: block lists, read marks, removed conversations (keys "user:peer") ----

    private final Map<Long, Set<Long>> blocked = new HashMap<>();
    private final Map<String, Long> letterMarks = new HashMap<>(), contactHidden = new HashMap<>();

    /** The users this user has blocked (a live set; change it under this object's lock). */
    public synchronized Set<Long> blocked(long userId) {
        return blocked.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /** Marks the user's letters from the peer read up to the newest message now. */
    public synchronized void markLetterRead(long userId, long peer) {
        letterMarks.put(userId + ":" + peer, nextMsgId - 1);
    }

    /** The newest letter id the user had read from the peer (-1 never). */
    public synchronized long letterReadMark(long userId, long peer) {
        return letterMarks.getOrDefault(userId + ":" + peer, -1L);
    }

    /** Hides the conversation from the user's contact list until a newer letter. */
    synchronized void hideContact(long userId, long peer) {
        contactHidden.put(userId + ":" + peer, nextMsgId - 1);
    }

    public synchronized long contactHiddenThrough(long userId, long peer) {
        return contactHidden.getOrDefault(userId + ":" + peer, -1L);
    }

    private final Map<Long, Long> remindMarks = new HashMap<>();

    /** Marks the user's @-reminders read up to the newest message now. */
    public synchronized void markRemindsRead(long userId) {
        remindMarks.put(userId, nextMsgId - 1);
    }

    /** Messages by others in the user's communities that @-mention the user (21) or everyone (20), after the user's reminder mark. */
    public synchronized int remindUnread(long userId) {
        long mark = remindMarks.getOrDefault(userId, -1L);
        int n = 0;
        for (ObjectNode m : communityMsgs) {
            if (m.path("from").asLong() == userId || m.path("msgId").asLong() <= mark || m.path("mark").asInt() != 0) continue;
            Community c = communities.get(m.path("communityId").asLong());
            if (c == null || !c.members.contains(userId)) continue;
            for (com.fasterxml.jackson.databind.JsonNode e : m.path("content")) {
                int type = e.path("type").asInt();
                if (type == 20 || type == 21 && e.path("userId").asLong() == userId) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    // ---- roles: the owner (level 1) and admins (level 2) manage messages; the official community has no owner ----

    static final List<String> MANAGER_PERMISSIONS = List.of("MESSAGE_DELETE", "MESSAGE_STICK");

    /** The user's role level in the community: 1 owner, 2 admin, Integer.MAX_VALUE no role (lower ranks higher). */
    public synchronized int roleLevel(long communityId, long userId) {
        Community c = communities.get(communityId);
        if (c == null) return Integer.MAX_VALUE;
        if (c.ownerUid != null && c.ownerUid == userId) return 1;
        return c.admins.contains(userId) && c.members.contains(userId) ? 2 : Integer.MAX_VALUE;
    }

    /** The permission codes the user's role gives in the community (empty for plain members). */
    public synchronized List<String> rolePermissions(long communityId, long userId) {
        return roleLevel(communityId, userId) <= 2 ? MANAGER_PERMISSIONS : List.of();
    }

    // ---- discovery and joining (DiscoverApi) ----

    /** The communities listed in the square and search (open ones), by id. */
    synchronized List<Community> discoverable() {
        List<Community> out = new ArrayList<>();
        for (Community c : communities.values()) if (c.open) out.add(c);
        out.sort((a, b) -> Long.compare(a.id, b.id));
        return out;
    }

    /** The community this invite code admits to, or null. */
    synchronized Community communityByInviteCode(String code) {
        for (Community c : communities.values()) if (c.inviteCode != null && c.inviteCode.equals(code)) return c;
        return null;
    }

    /** Makes the user a member; false if already one. */
    synchronized boolean join(Community c, long userId) {
        return c.members.add(userId) && joined(c, userId);
    }

    // ---- the community sheet: check-in, games, nickname, invite code, notification level, quitting (CommunityApi) ----

    /** A community mini-game; linkUrl is relative to the server's base URL. */
    public static class Game {
        public final long id;
        public String name, icon = "", description = "", linkUrl;

        Game(long id, String name, String description, String linkUrl) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.linkUrl = linkUrl;
        }
    }

    static final int SIGN_CREDITS = 10;
    private final Map<Long, List<Game>> games = new HashMap<>();
    private final Map<String, Integer> signs = new HashMap<>(); // "user:community" -> days signed
    private final Set<String> signedDays = new LinkedHashSet<>(); // "user:community:date"
    private final Map<String, String> memberNames = new HashMap<>(), memberCodes = new HashMap<>(); // "community:user"
    private final Map<String, Long> invitedBy = new HashMap<>(); // "community:user" -> the inviting member
    private final Map<String, Integer> notifyLevels = new HashMap<>(); // "user:community:channel" (channel 0: the community)

    {
        games(200003L).add(new Game(600001L, "猫咪跳一跳", "跳上最高的猫爬架", "web/games/jump"));
        games(200003L).add(new Game(600002L, "猫友消消乐", "三只同色猫咪连成一线", "web/games/match"));
    }

    /** The community's games (the live list: change it under this lock). */
    public synchronized List<Game> games(long communityId) {
        return games.computeIfAbsent(communityId, k -> new ArrayList<>());
    }

    /** Signs the user in for today in the community; false if already signed today. */
    public synchronized boolean sign(long userId, long communityId) {
        if (!signedDays.add(userId + ":" + communityId + ":" + java.time.LocalDate.now())) return false;
        signs.merge(userId + ":" + communityId, 1, Integer::sum);
        return true;
    }

    public synchronized boolean signedToday(long userId, long communityId) {
        return signedDays.contains(userId + ":" + communityId + ":" + java.time.LocalDate.now());
    }

    /** The days the user has signed in to the community. */
    public synchronized int signDays(long userId, long communityId) {
        return signs.getOrDefault(userId + ":" + communityId, 0);
    }

    /** The user's nickname in this community, or null (the account's nickname shows then). */
    public synchronized String memberName(long communityId, long userId) {
        return memberNames.get(communityId + ":" + userId);
    }

    synchronized void setMemberName(long communityId, long userId, String name) {
        memberNames.put(communityId + ":" + userId, name);
    }

    /** The member's own invite code in the community (made on first use); others fill it in. */
    public synchronized String memberInviteCode(long communityId, long userId) {
        return memberCodes.computeIfAbsent(communityId + ":" + userId, k -> Long.toString(communityId % 1000 * 1_000_000 + userId % 1_000_000, 36).toUpperCase());
    }

    /** The member whose invite code the user filled in, or null. */
    public synchronized Long invitedBy(long communityId, long userId) {
        return invitedBy.get(communityId + ":" + userId);
    }

    /** The member of the community whose invite code this is, or null. */
    synchronized Long memberOfCode(long communityId, String code) {
        Community c = communities.get(communityId);
        for (long uid : c.members) if (memberInviteCode(communityId, uid).equalsIgnoreCase(code)) return uid;
        return null;
    }

    synchronized void setInvitedBy(long communityId, long userId, long inviter) {
        invitedBy.put(communityId + ":" + userId, inviter);
    }

    /** Members other than the owner may fill in an inviting member's code once. */
    public synchronized boolean canFillInviteCode(long communityId, long userId) {
        Community c = communities.get(communityId);
        return c != null && c.members.contains(userId) && (c.ownerUid == null || c.ownerUid != userId)
                && !invitedBy.containsKey(communityId + ":" + userId);
    }

    /** The user's notification level (0 none, 1 @me only, 2 all; 10 for a channel: as the community); channel 0 is the community's. */
    public synchronized int notifyLevel(long userId, long communityId, long channelId) {
        return notifyLevels.getOrDefault(userId + ":" + communityId + ":" + channelId, channelId == 0 ? 2 : 10);
    }

    synchronized void setNotifyLevel(long userId, long communityId, long channelId, int type) {
        notifyLevels.put(userId + ":" + communityId + ":" + channelId, type);
    }

    /** The user leaves the community: its nickname, role and invite link there go with it. */
    synchronized void quit(long communityId, long userId) {
        Community c = communities.get(communityId);
        c.members.remove(userId);
        c.admins.remove(userId);
        memberNames.remove(communityId + ":" + userId);
        invitedBy.remove(communityId + ":" + userId);
    }

    // ---- channel structure (ChannelApi) ----

    /** The category of channels in none (the app lists its channels first, under no header, and names it 无分组). */
    public static final long NO_GROUP = 0L;
    /** The most members a voice channel may hold. */
    public static final int VOICE_MEMBER_LIMIT = 99;
    /** Role ids: the owner's (a root role: always allowed) and the admins'. */
    public static final long ROLE_OWNER = 1L, ROLE_ADMIN = 2L;

    /** Who may use a channel one way (access type 1 send, 2 see, 3 connect, 4 speak): with assign set, only these roles and users. */
    public static class Access {
        public boolean assign;
        public final Set<Long> roleIds = new LinkedHashSet<>(), userIds = new LinkedHashSet<>();
    }

    private final Map<Long, Map<Integer, Access>> channelAccess = new HashMap<>();

    /** The channel's rule of one access type (the live object: change it under this lock). */
    public synchronized Access access(long channelId, int type) {
        return channelAccess.computeIfAbsent(channelId, k -> new HashMap<>()).computeIfAbsent(type, k -> new Access());
    }

    /** The members of a role in the community: the owner, or the admins. */
    public synchronized List<Long> roleMembers(Community c, long roleId) {
        List<Long> out = new ArrayList<>();
        for (long uid : c.members) if (roleLevel(c.id, uid) == roleId) out.add(uid);
        return out;
    }

    /** Makes the community's no-category bucket (first in order) if it has none yet. */
    synchronized void ensureNoGroup(Community c) {
        if (c.groups.containsKey(NO_GROUP)) return;
        Map<Long, String> rest = new LinkedHashMap<>(c.groups);
        c.groups.clear();
        c.groups.put(NO_GROUP, "");
        c.groups.putAll(rest);
    }

    // ---- channel settings and access (ChannelSettingApi) ----

    // ---- sharing and the update check (ShareApi) ----

    // ---- digital wallets, collectibles, points mall and orders (WalletApi) ----

    // ---- posts, web pages and push (PostApi) ----

    // ---- members, moderation and levels (MemberApi) ----

    // ---- voice rooms (VoiceApi) ----

    // ---- community settings (CommunitySettingApi) ----

    // ---- bots and their activities (BotApi) ----

    /** A bot any community may invite; type as the app names it: WEL (welcome), TOOL (identity groups), LOTTERY, VOTE. */
    public static class Bot {
        public final int id;
        public final String type, name, introduction;
        public final List<String> permissions;

        Bot(int id, String type, String name, String introduction, List<String> permissions) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.introduction = introduction;
            this.permissions = permissions;
        }
    }

    /** A bot in a community (its botcId, also its sender id in chat): nickname and avatar there, on or off. */
    public static class CommunityBot {
        public final long botcId, communityId, joinedAt = System.currentTimeMillis();
        public final Bot bot;
        public String nickName, avatar = "";
        public boolean enabled = true;

        CommunityBot(long botcId, long communityId, Bot bot) {
            this.botcId = botcId;
            this.communityId = communityId;
            this.bot = bot;
            this.nickName = bot.name;
        }
    }

    /** A bot's activity in its community: the welcome messages (WEL); info is the app's bean as sent. */
    public static class BotActivity {
        public final long id, botcId, communityId;
        public final String type;
        public boolean enabled = true;
        public ObjectNode info;

        BotActivity(long id, long botcId, long communityId, String type) {
            this.id = id;
            this.botcId = botcId;
            this.communityId = communityId;
            this.type = type;
        }
    }

    private final List<Bot> bots = List.of(
            new Bot(1, "WEL", "欢迎BOT", "新成员加入时在指定频道发送欢迎语", List.of("发送消息", "查看成员加入")),
            new Bot(2, "TOOL", "身份组BOT", "成员点选表情领取身份组", List.of("发送消息", "管理身份组")),
            new Bot(3, "LOTTERY", "抽奖BOT", "发起抽奖并在频道发布抽奖卡片", List.of("发送消息", "查看成员列表")),
            new Bot(4, "VOTE", "投票BOT", "发起投票并在频道发布投票卡片", List.of("发送消息", "查看成员列表")));
    private final Map<Long, CommunityBot> communityBots = new LinkedHashMap<>();
    private final Map<Long, BotActivity> botActivities = new LinkedHashMap<>();
    private final Map<Long, Set<Long>> blockedBots = new HashMap<>(); // user -> botcIds whose letters they refuse
    /** Told of every new member (set by BotApi: the welcome bot greets them). */
    java.util.function.BiConsumer<Community, Long> onJoin;

    public synchronized List<Bot> bots() {
        return bots;
    }

    public synchronized List<CommunityBot> communityBots(long communityId) {
        List<CommunityBot> out = new ArrayList<>();
        for (CommunityBot b : communityBots.values()) if (b.communityId == communityId) out.add(b);
        return out;
    }

    public synchronized CommunityBot communityBot(long botcId) {
        return communityBots.get(botcId);
    }

    public synchronized CommunityBot addBot(Community c, Bot bot) {
        CommunityBot b = new CommunityBot(newId(), c.id, bot);
        communityBots.put(b.botcId, b);
        return b;
    }

    synchronized void removeBot(long botcId) {
        communityBots.remove(botcId);
        botActivities.values().removeIf(a -> a.botcId == botcId);
    }

    /** The bot's activities of this type, oldest first. */
    public synchronized List<BotActivity> botActivities(long botcId, String type) {
        List<BotActivity> out = new ArrayList<>();
        for (BotActivity a : botActivities.values()) if (a.botcId == botcId && a.type.equals(type)) out.add(a);
        return out;
    }

    public synchronized BotActivity botActivity(long activityId) {
        return botActivities.get(activityId);
    }

    synchronized BotActivity addBotActivity(CommunityBot b, String type) {
        BotActivity a = new BotActivity(newId(), b.botcId, b.communityId, type);
        botActivities.put(a.id, a);
        return a;
    }

    public synchronized Set<Long> blockedBots(long userId) {
        return blockedBots.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private boolean joined(Community c, long userId) {
        if (onJoin != null) onJoin.accept(c, userId);
        return true;
    }


    public String baseUrl() {
        return baseUrl;
    }

    /** Access-token lifetime for sessions issued from now on. */
    public void setAccessTtl(long millis) {
        accessTtl = millis;
    }
}
