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
        seedPosts();
        seedWallets();
        seedMembers();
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

    /** Letter anti-harassment levels (J167), as ChatAntiHarassmentActivity offers them. */
    public static final int LETTERS_ANYONE = 0, LETTERS_SHARED_COMMUNITY = 5, LETTERS_COMMUNITY_MANAGERS = 10, LETTERS_NOBODY = 15;
    private final Map<Long, Integer> letterLevels = new HashMap<>();

    /** Who may send the user letters: one of the LETTERS_ levels (everyone until set). */
    public synchronized int letterLevel(long userId) {
        return letterLevels.getOrDefault(userId, LETTERS_ANYONE);
    }

    public synchronized void setLetterLevel(long userId, int level) {
        letterLevels.put(userId, level);
    }

    /** Whether the user's level takes letters from the sender: a member (or, at level 10, the owner or an admin) of a community they share. */
    public synchronized boolean takesLettersFrom(long userId, long senderId) {
        int level = letterLevel(userId);
        if (level == LETTERS_ANYONE) return true;
        if (level == LETTERS_NOBODY) return false;
        for (Community c : communities.values()) {
            if (!c.members.contains(userId) || !c.members.contains(senderId)) continue;
            if (level == LETTERS_SHARED_COMMUNITY || roleLevel(c.id, senderId) <= 2) return true;
        }
        return false;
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

    /** What the admins' identity group starts with (besides MODERATOR_PERMISSIONS). */
    static final List<String> MANAGER_PERMISSIONS = List.of("MESSAGE_DELETE", "MESSAGE_STICK", "POSTS_STICKY", "POSTS_REMOVE");

    /** The user's role level in the community: its highest identity group's position (1 the owner), Integer.MAX_VALUE none (lower ranks higher). */
    public synchronized int roleLevel(long communityId, long userId) {
        return roleLevelOf(communityId, userId);
    }

    /** The permission codes the user's identity groups give in the community (the identity-group section's model). */
    public synchronized List<String> rolePermissions(long communityId, long userId) {
        return permissions(communityId, userId);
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
        if (isBanned(c.id, userId)) throw new Http.ApiError(403, 45413, "你已被该社群封禁，无法加入");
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

    /** The members of an identity group of the community (none for an unknown id). */
    public synchronized List<Long> roleMembers(Community c, long roleId) {
        Role role = role(c.id, roleId);
        return role == null ? new ArrayList<>() : roleUsers(c, role);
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

    /** The member role (every member holds it); ROLE_OWNER and ROLE_ADMIN are the structure section's. */
    public static final long ROLE_MEMBER = 3;

    /** One channel's rules of every access type (1 send, 2 see, 3 connect, 4 speak), over the structure section's Access records. */
    public final class ChannelAccess {
        private final long channelId;

        ChannelAccess(long channelId) {
            this.channelId = channelId;
        }

        public int assign(int type) {
            return access(channelId, type).assign ? 1 : 0;
        }

        public Set<Long> roles(int type) {
            return access(channelId, type).roleIds;
        }

        public Set<Long> users(int type) {
            return access(channelId, type).userIds;
        }
    }

    /** The channel's access rules (live: change them under this object's lock). */
    public synchronized ChannelAccess channelAccess(long channelId) {
        return new ChannelAccess(channelId);
    }

    /** The identity groups the user holds in the community: every member holds ROLE_MEMBER. */
    public synchronized Set<Long> rolesOf(long communityId, long userId) {
        Set<Long> out = new LinkedHashSet<>();
        for (Role r : userRoles(communityId, userId)) out.add(r.id);
        return out;
    }

    /** Whether the user (a member, or a visitor of an open community) may use the channel in this way (1 send, 2 see, 3 connect, 4 speak). */
    public synchronized boolean channelAllows(long communityId, long channelId, long userId, int type) {
        Community c = communities.get(communityId);
        if (c == null) return false;
        if (c.ownerUid != null && c.ownerUid == userId) return true;
        ChannelAccess a = channelAccess(channelId);
        if (a.assign(type) != 1) return true;
        if (a.users(type).contains(userId)) return true;
        for (long role : rolesOf(communityId, userId)) if (a.roles(type).contains(role)) return true;
        return false;
    }

    /** Removes a channel and its access record; false if the community has no such channel. */
    synchronized boolean removeChannel(long communityId, long channelId) {
        Community c = communities.get(communityId);
        if (c == null || c.channels.remove(channelId) == null) return false;
        channelAccess.remove(channelId);
        return true;
    }

    // ---- sharing and the update check (ShareApi) ----

    /** The community's invite code (the one joining by code takes); a community without one is given a fresh one. */
    public synchronized String shareInviteCode(Community c) {
        while (c.inviteCode == null || c.inviteCode.isEmpty()) {
            StringBuilder code = new StringBuilder("MY");
            for (int i = 0; i < 6; i++) code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random(32)));
            boolean used = false;
            for (Community other : communities.values()) used |= code.toString().equals(other.inviteCode);
            if (!used) c.inviteCode = code.toString();
        }
        return c.inviteCode;
    }

    /**
     * The update the server offers (AccountApi, api/user/client/update/need): none unless updateVersion names a
     * version newer than the client's and updateFile a file to serve; updateForced makes it one that cannot be skipped.
     */
    public volatile String updateVersion = System.getProperty("maoyou.update.version"),
            updateFile = System.getProperty("maoyou.update.file"), updateDesc = System.getProperty("maoyou.update.desc", "修复已知问题");
    public volatile boolean updateForced = Boolean.getBoolean("maoyou.update.force");
    // ---- digital wallets, collectibles, points mall and orders (WalletApi) ----

    /** Wallet platforms: 0 HongDong, 1 KuanYu (a collectible is keyed by contract address and number), 2 WeiYi. */
    static final String[] WALLET_PLATFORMS = {"红洞数藏", "宽域数藏", "唯一艺术"};

    /** An account on a wallet platform (an outside service): its DID, the phone it was opened with, its holder name. */
    public static class PlatformAccount {
        public final int platform;
        public final String did, phone, holder;

        PlatformAccount(int platform, String did, String phone, String holder) {
            this.platform = platform;
            this.did = did;
            this.phone = phone;
            this.holder = holder;
        }
    }

    /** One previous holding of a collectible: who held it and since when (ms). */
    public static class Holding {
        public final String holder, holderDid;
        public final long since;

        Holding(String holder, String holderDid, long since) {
            this.holder = holder;
            this.holderDid = holderDid;
            this.since = since;
        }
    }

    /** A collectible on a platform, held by one platform account; cover is relative to the server's base URL. */
    public static class Collectible {
        public final int platform;
        public final String contractAddress, number, name, cover, issuer, issueDate, issuePrice;
        public int digitalType = 1, giveStatus = 1, castingSold, castingTotal; // digitalType 3: a video
        public PlatformAccount holder;
        public long since;
        /** Earlier holdings, newest first. */
        public final List<Holding> history = new ArrayList<>();

        Collectible(int platform, String contractAddress, String number, String name, String issuer, String issueDate, String issuePrice) {
            this.platform = platform;
            this.contractAddress = contractAddress;
            this.number = number;
            this.name = name;
            this.issuer = issuer;
            this.issueDate = issueDate;
            this.issuePrice = issuePrice;
            this.cover = "files/cangpin/" + contractAddress + "/" + number + ".png";
        }
    }

    /** A platform account a user linked (type = platform). */
    public static class Wallet {
        public final long id, userId;
        public final PlatformAccount account;

        Wallet(long id, long userId, PlatformAccount account) {
            this.id = id;
            this.userId = userId;
            this.account = account;
        }
    }

    /** Goods of a community's points mall; goodsType 1 virtual, 2 physical; mainPic relative to the base URL. */
    public static class Goods {
        public final long id, communityId;
        public final String name, desc, mainPic;
        public final int goodsType, points;
        public int stock;

        Goods(long id, long communityId, String name, String desc, int goodsType, int points, int stock) {
            this.id = id;
            this.communityId = communityId;
            this.name = name;
            this.desc = desc;
            this.goodsType = goodsType;
            this.points = points;
            this.stock = stock;
            this.mainPic = "files/goods/" + id + ".png";
        }
    }

    /** A points entry of a user in a community: type GRANT (points > 0) or EXPEND (points < 0). */
    public static class PointsEntry {
        public final long userId, communityId, time;
        public final String event, type;
        public final int points;

        PointsEntry(long userId, long communityId, String event, String type, int points, long time) {
            this.userId = userId;
            this.communityId = communityId;
            this.event = event;
            this.type = type;
            this.points = points;
            this.time = time;
        }
    }

    /** A redeemed goods item; status 2 awaiting shipment, 3 shipped, 4 done. */
    public static class Order {
        public final long id, userId, communityId, createTime = System.currentTimeMillis();
        public final Goods goods;
        public final int num, totalPoints;
        public final String name, phone, address;
        public int status = 2;

        Order(long id, long userId, Goods goods, int num, String name, String phone, String address) {
            this.id = id;
            this.userId = userId;
            this.communityId = goods.communityId;
            this.goods = goods;
            this.num = num;
            this.totalPoints = goods.points * num;
            this.name = name;
            this.phone = phone;
            this.address = address;
        }
    }

    private final List<PlatformAccount> platformAccounts = new ArrayList<>();
    private final List<Collectible> collectibles = new ArrayList<>();
    private final List<Wallet> wallets = new ArrayList<>();
    private final Set<Long> stores = new LinkedHashSet<>();
    private final Map<Long, Goods> goods = new LinkedHashMap<>();
    private final List<PointsEntry> pointsLog = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();

    /**
     * The wallet platforms' accounts (link one with its phone and DID; WeiYi's with its phone and the texted code)
     * and their collectibles with transfer histories; the points mall of 猫友读书会 with goods and the members' points.
     */
    private void seedWallets() {
        long day = 24 * 3600_000L, now = System.currentTimeMillis();
        PlatformAccount hd = platformAccount(0, "0x7a3f9c21b4e8d05a61c2", "13800000001", "书友小明");
        PlatformAccount hd2 = platformAccount(0, "0x51d0e2aa93c4f7b81e06", "13800000011", "猫眼收藏家");
        PlatformAccount ky = platformAccount(1, "0x3be19f40c7d2a6e58b14", "13800000002", "宽域藏友");
        PlatformAccount wy = platformAccount(2, "wy8800012345", "13800000003", "唯一藏友");
        Collectible c = collectible(0, "0xhd00a1b2c3d4e5f60718", "1", "猫咪书签", hd, now - 3 * day);
        c.history.add(new Holding("猫眼收藏家", hd2.did, now - 20 * day));
        c.history.add(new Holding("红洞数藏", "0x0000000000000000hd01", now - 60 * day));
        collectible(0, "0xhd00a1b2c3d4e5f60718", "12", "猫咪书签", hd, now - 30 * day);
        collectible(0, "0xhd0099aa88bb77cc6612", "7", "月光书屋", hd, now - 10 * day).digitalType = 3;
        for (int i = 1; i <= 18; i++) collectible(0, "0xhd00feedc0ffee001234", String.valueOf(i), "藏书票", hd, now - 40 * day);
        collectible(0, "0xhd0099aa88bb77cc6612", "8", "月光书屋", hd2, now - 5 * day).giveStatus = 0;
        collectible(1, "0xky0042de31ab07cd9f55", "3", "竹林猫影", ky, now - 8 * day)
                .history.add(new Holding("宽域数藏", "0x0000000000000000ky01", now - 90 * day));
        collectible(1, "0xky0042de31ab07cd9f55", "4", "竹林猫影", ky, now - 8 * day);
        collectible(2, "0xwy0000000000000000a1", "101", "唯一·猫之梦", wy, now - 4 * day);
        collectible(2, "0xwy0000000000000000a1", "102", "唯一·猫之梦", wy, now - 4 * day);

        Community books = community(200001L);
        stores.add(books.id);
        goods(books.id, "猫友帆布袋", "读书会定制帆布袋，实物包邮", 2, 300, 5);
        goods(books.id, "读书会会员徽章", "虚拟徽章，兑换后显示在资料页", 1, 100, 20);
        goods(books.id, "限量书签套装", "一套六枚金属书签", 2, 200, 0);
        goods(books.id, "年度藏书礼盒", "十二本年度好书", 2, 5000, 3);
        for (User u : users.values()) {
            if (!books.members.contains(u.id)) continue;
            pointsLog.add(new PointsEntry(u.id, books.id, "每日签到", "GRANT", 50, now - 3 * day));
            pointsLog.add(new PointsEntry(u.id, books.id, "发表书评", "GRANT", 200, now - 2 * day));
            pointsLog.add(new PointsEntry(u.id, books.id, "邀请好友", "GRANT", 250, now - day));
        }
    }

    private PlatformAccount platformAccount(int platform, String did, String phone, String holder) {
        PlatformAccount a = new PlatformAccount(platform, did, phone, holder);
        platformAccounts.add(a);
        return a;
    }

    private Collectible collectible(int platform, String contract, String number, String name, PlatformAccount holder, long since) {
        Collectible c = new Collectible(platform, contract, number, name, WALLET_PLATFORMS[platform] + "发行部", "2025-06-18", platform == 2 ? "" : "99.00");
        c.holder = holder;
        c.since = since;
        c.castingTotal = 1000;
        c.castingSold = 680;
        collectibles.add(c);
        return c;
    }

    private void goods(long communityId, String name, String desc, int type, int points, int stock) {
        Goods g = new Goods(newId(), communityId, name, desc, type, points, stock);
        goods.put(g.id, g);
    }

    public synchronized PlatformAccount platformAccount(int platform, String did) {
        for (PlatformAccount a : platformAccounts) if (a.platform == platform && a.did.equals(did)) return a;
        return null;
    }

    public synchronized PlatformAccount weiyiAccountByPhone(String phone) {
        for (PlatformAccount a : platformAccounts) if (a.platform == 2 && a.phone.equals(phone)) return a;
        return null;
    }

    /** The collectibles an account holds, in the platform's order. */
    public synchronized List<Collectible> collectibles(PlatformAccount holder) {
        List<Collectible> out = new ArrayList<>();
        for (Collectible c : collectibles) if (c.holder == holder) out.add(c);
        return out;
    }

    public synchronized Collectible collectible(String contractAddress, String number) {
        for (Collectible c : collectibles) if (c.contractAddress.equals(contractAddress) && c.number.equals(number)) return c;
        return null;
    }

    /** The user's linked wallets, oldest first (the live list: change it under this lock). */
    public synchronized List<Wallet> wallets(long userId) {
        List<Wallet> out = new ArrayList<>();
        for (Wallet w : wallets) if (w.userId == userId) out.add(w);
        return out;
    }

    public synchronized Wallet linkWallet(long userId, PlatformAccount account) {
        for (Wallet w : wallets) {
            if (w.userId == userId && w.account == account) throw new Http.ApiError(400, 41003, "该钱包已连接");
        }
        Wallet w = new Wallet(newId(), userId, account);
        wallets.add(w);
        return w;
    }

    synchronized boolean unlinkWallet(long userId, long walletId) {
        return wallets.removeIf(w -> w.userId == userId && w.id == walletId);
    }

    public synchronized boolean hasStore(long communityId) {
        return stores.contains(communityId);
    }

    public synchronized List<Goods> goods(long communityId) {
        List<Goods> out = new ArrayList<>();
        for (Goods g : goods.values()) if (g.communityId == communityId) out.add(g);
        return out;
    }

    public synchronized Goods goodsItem(long id) {
        return goods.get(id);
    }

    /** The user's points in the community: the sum of its entries. */
    public synchronized int points(long userId, long communityId) {
        int sum = 0;
        for (PointsEntry e : pointsLog) if (e.userId == userId && e.communityId == communityId) sum += e.points;
        return sum;
    }

    /** The user's points entries in the community, newest first. */
    public synchronized List<PointsEntry> pointsLog(long userId, long communityId) {
        List<PointsEntry> out = new ArrayList<>();
        for (PointsEntry e : pointsLog) if (e.userId == userId && e.communityId == communityId) out.add(0, e);
        return out;
    }

    /** Redeems goods: takes the points and the stock and records the order. */
    public synchronized Order redeem(long userId, Goods g, int num, String name, String phone, String address) {
        if (g.stock < num) throw new Http.ApiError(400, 47001, "商品已售罄");
        if (points(userId, g.communityId) < g.points * num) throw new Http.ApiError(400, 47002, "积分不足");
        Order o = new Order(newId(), userId, g, num, name, phone, address);
        g.stock -= num;
        pointsLog.add(new PointsEntry(userId, g.communityId, "兑换" + g.name, "EXPEND", -o.totalPoints, o.createTime));
        orders.add(o);
        return o;
    }

    public synchronized Order order(long id) {
        for (Order o : orders) if (o.id == id) return o;
        return null;
    }

    /** The user's orders in the community, newest first. */
    public synchronized List<Order> orders(long userId, long communityId) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders) if (o.userId == userId && o.communityId == communityId) out.add(0, o);
        return out;
    }

    // ---- posts, web pages and push (PostApi) ----

    /** A post in a post channel (type 1); its HTML body is the page the app loads at the H5 base's posts/{id}. */
    public static class Post {
        public final long id, communityId, channelId, authorId;
        public final String title, brief, body, date;
        public final List<String> imageUrls = new ArrayList<>();
        public int copyright = 1, canReprint = 1, cover, shareCount, browseCount; // copyright 1 original, 2 reprint (sourceUrl)
        public String sourceUrl = "";
        public boolean sticky, removed;
        public final Set<Long> ups = new LinkedHashSet<>();

        Post(long id, long communityId, long channelId, long authorId, String title, String brief, String body, String date) {
            this.id = id;
            this.communityId = communityId;
            this.channelId = channelId;
            this.authorId = authorId;
            this.title = title;
            this.brief = brief;
            this.body = body;
            this.date = date;
        }
    }

    private final Map<Long, Post> posts = new LinkedHashMap<>();
    /** Push client ids (Getui) bound to a user through api/user/push/bind. */
    private final Map<String, Long> pushClients = new LinkedHashMap<>();

    /** The first state's post channel 书评 (300003): the owner's pinned notice and a feed of more than one page, by the owner (even) and 书友小明 (odd). */
    private void seedPosts() {
        Channel ch = communities.get(200001L).channels.get(300003L);
        long owner = userByPhone("13600000001").id, member = userByPhone("13600000003").id;
        Post notice = addPost(ch, owner, "书评频道公告", "发帖前请先阅读本公告",
                "<p>欢迎来到书评频道。请围绕书籍发帖，友善讨论。</p>"
                        + "<p><a href=\"maoyou://jumpChannel?communityId=200001&channelId=300001\">去综合讨论聊聊</a></p>"
                        + "<p><a href=\"https://books.example.org/guide\">书评写作指南</a></p>"
                        + "<p><a href=\"mailto:books@example.org\">联系管理员</a></p>", "2026-12-01 09:00");
        notice.sticky = true;
        for (int i = 1; i <= 22; i++) {
            addPost(ch, i % 2 == 0 ? owner : member, "书评第" + i + "篇：《读书笔记" + i + "》", "这是第" + i + "篇书评的摘要",
                    "<p>第" + i + "篇书评的正文。</p>", String.format("2026-12-%02d 20:00", Math.min(i + 1, 28)));
        }
    }

    private Post addPost(Channel ch, long authorId, String title, String brief, String body, String date) {
        Post p = new Post(newId(), ch.communityId, ch.id, authorId, title, brief, body, date);
        posts.put(p.id, p);
        return p;
    }

    /** The post of this id, removed or not (null if none). */
    public synchronized Post post(long id) {
        return posts.get(id);
    }

    /** The channel's posts not removed, newest first. */
    public synchronized List<Post> posts(long channelId) {
        List<Post> out = new ArrayList<>();
        for (Post p : posts.values()) if (p.channelId == channelId && !p.removed) out.add(0, p);
        return out;
    }

    synchronized void bindPush(String clientId, long userId) {
        pushClients.put(clientId, userId);
    }

    synchronized void unbindPush(String clientId, long userId) {
        pushClients.remove(clientId, userId);
    }

    /** The user bound to a push client id (null if none). */
    public synchronized Long pushUser(String clientId) {
        return pushClients.get(clientId);
    }

    // ---- members, moderation and levels (MemberApi) ----

    // ---- voice rooms (VoiceApi) ----

    /** A kicked member stays out of the room this long; an invitation to the mic holds this long. */
    static final long VOICE_KICK_MILLIS = 10 * 60_000L, VOICE_INVITE_MILLIS = 60_000L;

    /** Someone in a voice room: mic open, on the mic (host mode), an open invitation to it, the engine's token and connection. */
    public static class Voicer {
        public final long userId;
        public boolean openMic, upMic, connected;
        public String rtcToken, inviteToken;
        public long invitedAt;

        Voicer(long userId) {
            this.userId = userId;
            this.rtcToken = token();
        }
    }

    /** A voice channel's room: mode 0 free, 1 host; who is in it (in joining order), who asks to speak, who is kicked until when. */
    public static class VoiceRoom {
        public final long channelId, communityId;
        public int mode;
        public final Map<Long, Voicer> members = new LinkedHashMap<>();
        public final Set<Long> applies = new LinkedHashSet<>();
        public final Map<Long, Long> kickedUntil = new HashMap<>();

        VoiceRoom(long channelId, long communityId) {
            this.channelId = channelId;
            this.communityId = communityId;
        }
    }

    private final Map<Long, VoiceRoom> voiceRooms = new HashMap<>();
    /** Told when leaveVoice takes someone out of a room (VoiceApi tells the room). */
    volatile java.util.function.BiConsumer<VoiceRoom, Long> voiceLeft = (room, userId) -> { };

    /** The voice channel's room (the live object: change it under this lock), made on first use; null if no such voice channel. */
    public synchronized VoiceRoom voiceRoom(long channelId) {
        VoiceRoom r = voiceRooms.get(channelId);
        if (r != null) return r;
        for (Community c : communities.values()) {
            Channel ch = c.channels.get(channelId);
            if (ch != null && ch.type == 2) {
                voiceRooms.put(channelId, r = new VoiceRoom(channelId, c.id));
                return r;
            }
        }
        return null;
    }

    /** The room the user is in, or null. */
    public synchronized VoiceRoom voiceRoomOf(long userId) {
        for (VoiceRoom r : voiceRooms.values()) if (r.members.containsKey(userId)) return r;
        return null;
    }

    /** Takes the user out of any voice room (a presence left behind, e.g. by a killed app), telling the room; the channel id or null. */
    public Long leaveVoice(long userId) {
        VoiceRoom r;
        synchronized (this) {
            r = voiceRoomOf(userId);
            if (r == null) return null;
            r.members.remove(userId);
            r.applies.remove(userId);
        }
        voiceLeft.accept(r, userId);
        return r.channelId;
    }

    // ---- community settings (CommunitySettingApi) ----

    /** A community task as its managers set it: its points (credits) and whether it is on. */
    public static class CommunityTask {
        public final String taskCode, title;
        public int credits;
        public boolean enabled = true;

        CommunityTask(String taskCode, String title, int credits) {
            this.taskCode = taskCode;
            this.title = title;
            this.credits = credits;
        }
    }

    private final Map<Long, String> backgrounds = new HashMap<>();
    private final Map<Long, Long> defaultChannels = new HashMap<>(); // community -> channel new members land in
    private final Set<Long> levelsOn = new LinkedHashSet<>(); // communities whose levels and tasks are on
    private final Map<Long, List<CommunityTask>> communityTasks = new HashMap<>();
    /** Games a manager may add to a community beside the ones some community has already. */
    private final List<Game> extraGames = new ArrayList<>(List.of(new Game(600003L, "猫咪拼图", "拼出一只完整的猫", "web/games/puzzle")));

    { // 猫友读书会's sticker pack, for its managers to reorder and thin out (J88)
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        for (String name : List.of("读书猫", "点赞猫", "晚安猫")) communityEmojis(200001L).add(newEmoji(addUpload(name + ".png", "image/png", png, 0), 1, 1));
    }

    /** The community's background image URL ("" when none). */
    public synchronized String background(long communityId) {
        return backgrounds.getOrDefault(communityId, "");
    }

    synchronized void setBackground(long communityId, String url) {
        backgrounds.put(communityId, url);
    }

    /** The channel new members land in, or null when none is set. */
    public synchronized Long defaultChannel(long communityId) {
        return defaultChannels.get(communityId);
    }

    synchronized void setDefaultChannel(long communityId, long channelId) {
        defaultChannels.put(communityId, channelId);
    }

    /** A level task of every community with levels on: points (experience) per time, credits to claim once all times are done. */
    public static class Task {
        public final String code, title;
        public final int points, credits, times;

        Task(String code, String title, int points, int credits, int times) {
            this.code = code;
            this.title = title;
            this.points = points;
            this.credits = credits;
            this.times = times;
        }
    }

    /** The tasks the app reports (taskDone): opening a channel, joining voice or a link channel; a successful share. */
    public static final List<Task> TASKS = List.of(new Task("channel_view", "浏览频道", 10, 5, 1),
            new Task("community_share", "分享社群", 20, 10, 1));
    /** Points per level: level n spans (n-1)*LEVEL_POINTS up to n*LEVEL_POINTS. */
    static final int LEVEL_POINTS = 20;
    static final List<String> LEVEL_COLORS = List.of("#8C8C8C", "#4FB7FF", "#7859FF", "#FF8A3D", "#FFB700");
    /** What the owner's and admins' role level adds: muting and banning members of a lower role. */
    static final List<String> MODERATOR_PERMISSIONS = List.of("USER_MUTED", "USER_BAN");
    private final Map<Long, Map<Long, Integer>> muted = new HashMap<>(), banned = new HashMap<>(); // community -> user -> list row id
    private final Set<String> claimed = new LinkedHashSet<>(); // "user:community:task"
    private int nextListId = 1;

    private void seedMembers() {
        levelsOn.add(200001L);
    }

    /** Whether the community has levels and tasks switched on. */
    public synchronized boolean levelsOn(long communityId) {
        return levelsOn.contains(communityId);
    }

    synchronized void setLevelsOn(long communityId, boolean on) {
        if (on) levelsOn.add(communityId);
        else levelsOn.remove(communityId);
    }

    /** The community's tasks as its managers set them: the check-in, then the level tasks (TASKS) (the live list: change it under this lock). */
    public synchronized List<CommunityTask> communityTasks(long communityId) {
        return communityTasks.computeIfAbsent(communityId, k -> {
            List<CommunityTask> list = new ArrayList<>(List.of(new CommunityTask("SIGN", "每日签到", SIGN_CREDITS)));
            for (Task t : TASKS) list.add(new CommunityTask(t.code, t.title, t.credits));
            return list;
        });
    }

    /** The community's setting of a task, or null for an unknown code. */
    public synchronized CommunityTask communityTask(long communityId, String taskCode) {
        for (CommunityTask t : communityTasks(communityId)) if (t.taskCode.equals(taskCode)) return t;
        return null;
    }

    /** Every game a community may add: those of all communities, then the extra ones. */
    synchronized List<Game> gameCatalog() {
        Map<Long, Game> all = new LinkedHashMap<>();
        for (List<Game> list : games.values()) for (Game g : list) all.putIfAbsent(g.id, g);
        for (Game g : extraGames) all.putIfAbsent(g.id, g);
        return new ArrayList<>(all.values());
    }

    /** Ends the community: it and everything kept for it go; returns its members as they were. */
    synchronized List<Long> dissolve(long communityId) {
        Community c = communities.remove(communityId);
        if (c == null) return List.of();
        games.remove(communityId);
        communityEmojis.remove(communityId);
        backgrounds.remove(communityId);
        defaultChannels.remove(communityId);
        levelsOn.remove(communityId);
        communityTasks.remove(communityId);
        return new ArrayList<>(c.members);
    }

    // ---- bots and their activities (BotApi) ----
    /** Muted (mute) or banned members of the community, in the order they were added: user -> list row id. */
    public synchronized Map<Long, Integer> muted(long communityId) {
        return muted.computeIfAbsent(communityId, k -> new LinkedHashMap<>());
    }

    public synchronized Map<Long, Integer> banned(long communityId) {
        return banned.computeIfAbsent(communityId, k -> new LinkedHashMap<>());
    }

    public synchronized boolean isMuted(long communityId, long userId) {
        return muted(communityId).containsKey(userId);
    }

    public synchronized boolean isBanned(long communityId, long userId) {
        return banned(communityId).containsKey(userId);
    }

    public synchronized void mute(long communityId, long userId) {
        muted(communityId).putIfAbsent(userId, nextListId++);
    }

    /** Bans the member: out of the community (as quitting) and unmuted; cannot rejoin until unbanned. */
    public synchronized void ban(long communityId, long userId) {
        quit(communityId, userId);
        muted(communityId).remove(userId);
        banned(communityId).putIfAbsent(userId, nextListId++);
    }

    /** The member's level points in the community: each finished task's points. */
    public synchronized int levelPoints(long communityId, long userId) {
        int p = 0;
        for (Task t : TASKS) if (isTaskDone(userId, communityId, t.code)) p += t.points * t.times;
        return p;
    }

    public static int level(int points) {
        return points / LEVEL_POINTS + 1;
    }

    public static String levelColor(int level) {
        return LEVEL_COLORS.get(Math.min(level, LEVEL_COLORS.size()) - 1);
    }

    public synchronized boolean claimed(long userId, long communityId, String taskCode) {
        return claimed.contains(userId + ":" + communityId + ":" + taskCode);
    }

    /** Claims a done task's credits once, adding them to the member's points as an entry of its log; false if already claimed. */
    synchronized boolean claim(long userId, long communityId, CommunityTask task) {
        if (!claimed.add(userId + ":" + communityId + ":" + task.taskCode)) return false;
        pointsLog.add(new PointsEntry(userId, communityId, task.title, "GRANT", task.credits, System.currentTimeMillis()));
        return true;
    }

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

    // identity-group cards (the TOOL bot, J114/J115): each published card is a TOOL BotActivity whose info is the
    // app's IdentityGroupInfoBean; members claim its groups while the bot's claiming is switched on.
    private final Set<Long> roleClaimOn = new LinkedHashSet<>(); // botcIds

    /** Whether members may claim groups from the bot's cards (the setup screen's switch). */
    public synchronized boolean roleClaimOn(long botcId) {
        return roleClaimOn.contains(botcId);
    }

    synchronized void setRoleClaimOn(long botcId, boolean on) {
        if (on) roleClaimOn.add(botcId);
        else roleClaimOn.remove(botcId);
    }

    // ---- identity groups (RoleApi) ----

    /**
     * Every permission code the app checks (PermissionCode's types), with its name and the heading the
     * group editor files it under. The owner holds them all.
     */
    public static final Map<String, String[]> PERMISSIONS = new LinkedHashMap<>();

    static {
        String[][] rows = {
                {"CHANNEL_CREATE", "创建频道", "频道权限"}, {"CHANNEL_REMOVE", "移除频道", "频道权限"},
                {"CHANNEL_INFO_EDIT", "频道外显信息编辑", "频道权限"}, {"CHANNEL_ACCESS_MANAGE", "频道可见/发言权限管理", "频道权限"},
                {"CHANNEL_SORT", "频道排序", "频道权限"}, {"CHANNEL_GROUP_CREATE", "创建频道分组", "频道权限"},
                {"CHANNEL_GROUP_REMOVE", "移除频道分组", "频道权限"}, {"CHANNEL_GROUP_EDIT", "频道分组编辑", "频道权限"},
                {"CHANNEL_GROUP_SORT", "频道分组排序", "频道权限"}, {"CHANNEL_VIEW", "查看频道", "频道权限"},
                {"CHANNEL_ALL_VIEW", "查看所有频道权限", "频道权限"}, {"CHANNEL_MEMBER_LIMIT_EDIT", "频道成员上限编辑", "频道权限"},
                {"ROLE_CREATE", "创建身份组", "身份组权限"}, {"ROLE_REMOVE", "删除身份组", "身份组权限"},
                {"ROLE_INFO_EDIT", "身份组信息编辑", "身份组权限"}, {"ROLE_MEMBER_MANAGE", "身份组成员添加/移除", "身份组权限"},
                {"ROLE_PERMISSION_MANAGE", "身份组权限添加/移除", "身份组权限"}, {"ROLE_SORT", "身份组排序", "身份组权限"},
                {"USER_AT_ALL", "@全体成员", "成员权限"}, {"USER_MUTED", "禁言/取消禁言用户", "成员权限"},
                {"USER_BAN", "封禁/解禁用户", "成员权限"}, {"MESSAGE_SEND", "发送消息", "消息权限"},
                {"MESSAGE_STICK", "置顶/取消置顶消息", "消息权限"}, {"MESSAGE_REACT", "发送/撤回消息反应", "消息权限"},
                {"MESSAGE_DELETE", "删除他人消息", "消息权限"}, {"POSTS_CREATE", "帖子创建", "帖子权限"},
                {"POSTS_STICKY", "帖子置顶", "帖子权限"}, {"POSTS_REMOVE", "帖子删除", "帖子权限"},
                {"COMMUNITY_INFO_EDIT", "社群信息变更", "社群权限"}, {"COMMUNITY_EMOJI", "社群表情包", "社群权限"},
                {"BOT_EDIT", "允许成员管理BOT信息", "社群权限"}, {"VOICE_LINK", "语音连接", "语音权限"},
                {"VOICE_SPEAK", "语音说话", "语音权限"}, {"VOICE_MANAGE", "语音管理", "语音权限"}};
        for (String[] row : rows) PERMISSIONS.put(row[0], new String[]{row[1], row[2]});
    }

    /** What the "all members" group starts with: every member may see, send, react, connect and speak. */
    static final List<String> EVERYONE_PERMISSIONS = List.of("CHANNEL_VIEW", "MESSAGE_SEND", "MESSAGE_REACT", "VOICE_LINK", "VOICE_SPEAK");

    /**
     * An identity group of a community. Every community has, in this order, the owner's root group
     * (ROLE_OWNER: the owner only, every permission), the admins' group (ROLE_ADMIN: its members are
     * Community.admins), the groups made since, and the "all members" group (ROLE_MEMBER: every member,
     * never deleted). Those three ids are the same in every community; made groups take State.newId().
     */
    public static class Role {
        public final long id;
        public String name, colour, icon = "";
        /** 0 a normal group; an NFT-holding group: 1 on 红洞数藏/宽域数藏, 2 on 唯一艺术. */
        public int type;
        public final Set<String> codes = new LinkedHashSet<>();
        /** A made group's members (the fixed groups' come from the community). */
        public final Set<Long> members = new LinkedHashSet<>();
        /** An NFT group's holding conditions as the app sent them: unionType, conditionList. */
        public ObjectNode conditions;

        Role(long id, String name, String colour, List<String> codes) {
            this.id = id;
            this.name = name;
            this.colour = colour;
            this.codes.addAll(codes);
        }
    }

    private final Map<Long, List<Role>> roles = new HashMap<>();
    private final Map<Long, Long> roleCommunity = new HashMap<>(); // the community whose groups the user last listed

    /** The community's identity groups in order, the owner's first, "all members" last (the live list: change it under this lock). */
    public synchronized List<Role> roles(long communityId) {
        return roles.computeIfAbsent(communityId, k -> {
            List<String> admin = new ArrayList<>(MANAGER_PERMISSIONS);
            admin.addAll(MODERATOR_PERMISSIONS);
            return new ArrayList<>(List.of(new Role(ROLE_OWNER, "社群主", "#FFB700", new ArrayList<>(PERMISSIONS.keySet())),
                    new Role(ROLE_ADMIN, "管理员", "#4FB7FF", admin), new Role(ROLE_MEMBER, "全体成员", "#B2ADC2", EVERYONE_PERMISSIONS)));
        });
    }

    /** The community's group of this id, or null. */
    public synchronized Role role(long communityId, long roleId) {
        for (Role r : roles(communityId)) if (r.id == roleId) return r;
        return null;
    }

    /** The members holding the group: the owner for the root group, every member for "all members", the holders for an NFT group. */
    public synchronized List<Long> roleUsers(Community c, Role role) {
        List<Long> out = new ArrayList<>();
        for (long uid : c.members) {
            if (role.id == ROLE_OWNER ? c.ownerUid != null && c.ownerUid == uid : role.id == ROLE_ADMIN ? c.admins.contains(uid)
                    : role.type != 0 ? holds(role, uid) : role.id == ROLE_MEMBER || role.members.contains(uid)) out.add(uid);
        }
        return out;
    }

    /**
     * Whether the user's linked wallets meet an NFT group's holding conditions: each condition counts the collectibles
     * (on 红洞/宽域: of its contract, numbered within startNum-endNum where given; on 唯一艺术: of its category, or ALL)
     * against its amount; unionType 1 needs all conditions, 0 any.
     */
    public synchronized boolean holds(Role role, long userId) {
        com.fasterxml.jackson.databind.JsonNode conditions = role.conditions == null ? null : role.conditions.path("conditionList");
        if (conditions == null || conditions.isEmpty()) return false;
        boolean all = role.conditions.path("unionType").asInt() == 1;
        for (com.fasterxml.jackson.databind.JsonNode cond : conditions) {
            int count = 0;
            for (Wallet w : wallets(userId)) for (Collectible c : collectibles(w.account)) if (matches(role.type, cond, c)) count++;
            boolean met = count >= Math.max(1, cond.path("amount").asInt());
            if (met != all) return met;
        }
        return all;
    }

    private static boolean matches(int type, com.fasterxml.jackson.databind.JsonNode cond, Collectible c) {
        if (type == 2) return c.platform == 2 && ("ALL".equals(cond.path("categoryId").asText()) || c.contractAddress.equals(cond.path("categoryId").asText()));
        if (c.platform == 2 || !c.contractAddress.equalsIgnoreCase(cond.path("contractAddr").asText())) return false;
        long n = c.number.matches("\\d{1,18}") ? Long.parseLong(c.number) : -1;
        String from = cond.path("startNum").asText(""), to = cond.path("endNum").asText("");
        return (!from.matches("\\d{1,18}") || n >= Long.parseLong(from)) && (!to.matches("\\d{1,18}") || n <= Long.parseLong(to));
    }

    /** The 唯一艺术 categories an NFT group's condition may name: ALL, and each collection by its contract. */
    public synchronized Map<String, String> weiyiCategories() {
        Map<String, String> out = new LinkedHashMap<>();
        out.put("ALL", "全部");
        for (Collectible c : collectibles) if (c.platform == 2) out.putIfAbsent(c.contractAddress, c.name);
        return out;
    }

    /** Gives (or takes) the group to a member; the admins' group is Community.admins. */
    public synchronized void setRoleMember(Community c, Role role, long userId, boolean holds) {
        Set<Long> set = role.id == ROLE_ADMIN ? c.admins : role.members;
        if (holds) set.add(userId);
        else set.remove(userId);
    }

    /** The groups the user holds, in the community's order. */
    public synchronized List<Role> userRoles(long communityId, long userId) {
        List<Role> out = new ArrayList<>();
        Community c = communities.get(communityId);
        if (c == null || !c.members.contains(userId)) return out;
        for (Role r : roles(communityId)) if (roleUsers(c, r).contains(userId)) out.add(r);
        return out;
    }

    /** The permission codes the user has in the community: the owner all, a member its groups' (with "all members"), others none. */
    public synchronized List<String> permissions(long communityId, long userId) {
        Set<String> out = new LinkedHashSet<>();
        for (Role r : userRoles(communityId, userId)) out.addAll(r.codes);
        List<String> list = new ArrayList<>();
        for (String code : PERMISSIONS.keySet()) if (out.contains(code)) list.add(code); // in one fixed order
        return list;
    }

    /** The position (1 the owner's) of the user's highest group other than "all members"; Integer.MAX_VALUE if none. */
    public synchronized int roleLevelOf(long communityId, long userId) {
        List<Role> order = roles(communityId);
        for (Role r : userRoles(communityId, userId)) if (r.id != ROLE_MEMBER) return order.indexOf(r) + 1;
        return Integer.MAX_VALUE;
    }

    /** A new group of the community, placed last before "all members". */
    public synchronized Role addRole(Community c, String name, String colour, List<String> codes) {
        List<Role> order = roles(c.id);
        Role role = new Role(newId(), name, colour, codes);
        order.add(order.size() - 1, role);
        return role;
    }

    /** Deletes a group: its members lose it (the admins' group: Community.admins empties) and channels stop naming it. */
    synchronized void removeRole(Community c, Role role) {
        roles(c.id).remove(role);
        if (role.id == ROLE_ADMIN) c.admins.clear();
        for (long channelId : c.channels.keySet()) for (int type = 1; type <= 4; type++) access(channelId, type).roleIds.remove(role.id);
    }

    /** Remembers the community whose groups the user works on (the app names a fixed group by its id alone). */
    synchronized void setRoleCommunity(long userId, long communityId) {
        roleCommunity.put(userId, communityId);
    }

    /** The community of a group named by id alone: the one holding a made group, else the one whose groups the user last listed. */
    synchronized Community roleCommunity(long userId, long roleId) {
        for (Map.Entry<Long, List<Role>> e : roles.entrySet()) {
            for (Role r : e.getValue()) if (r.id == roleId && roleId > ROLE_MEMBER) return communities.get(e.getKey());
        }
        Long id = roleCommunity.get(userId);
        return id == null ? null : communities.get(id);
    }

    // ---- lotteries (LotteryApi) ----
    /** A lottery beside its BotActivity (type LOTTERY, info the app's LotteryInfoBean as sent): who joined, who won. */
    public static class Lottery {
        public final long activityId;
        public final Set<Long> members = new LinkedHashSet<>();
        public final Map<Long, String> winners = new LinkedHashMap<>(); // user -> prize name
        public boolean drawn, deleted;

        Lottery(long activityId) {
            this.activityId = activityId;
        }
    }

    /** A manager's unfinished lottery form for a bot: the form as the app's JSON. */
    public static class LotteryDraft {
        public final long id, botcId, userId;
        public String info;

        LotteryDraft(long id, long botcId, long userId) {
            this.id = id;
            this.botcId = botcId;
            this.userId = userId;
        }
    }

    private final Map<Long, Lottery> lotteries = new HashMap<>();
    private final Map<Long, LotteryDraft> lotteryDrafts = new LinkedHashMap<>();

    /** The lottery of a LOTTERY activity (created with it). */
    public synchronized Lottery lottery(long activityId) {
        return lotteries.computeIfAbsent(activityId, Lottery::new);
    }

    /** The user's draft for the bot, or null. */
    public synchronized LotteryDraft lotteryDraft(long botcId, long userId) {
        for (LotteryDraft d : lotteryDrafts.values()) if (d.botcId == botcId && d.userId == userId) return d;
        return null;
    }

    synchronized LotteryDraft saveLotteryDraft(long botcId, long userId, String info) {
        LotteryDraft d = lotteryDraft(botcId, userId);
        if (d == null) lotteryDrafts.put((d = new LotteryDraft(newId(), botcId, userId)).id, d);
        d.info = info;
        return d;
    }

    synchronized void deleteLotteryDraft(long id, long userId) {
        lotteryDrafts.values().removeIf(d -> d.id == id && d.userId == userId);
    }

    // ---- votes (VoteApi) ----
    /**
     * A vote: the VOTE bot's activity (its bean, as the app sent it, in activity.info), who started it, its end,
     * the ballots (user -> the options chosen, by index, in the order cast) and whether a manager deleted it.
     */
    public static class Vote {
        public final BotActivity activity;
        public final long creatorId;
        public long endAt;
        public final Map<Long, List<Integer>> ballots = new LinkedHashMap<>();
        public boolean deleted;

        Vote(BotActivity activity, long creatorId, long endAt) {
            this.activity = activity;
            this.creatorId = creatorId;
            this.endAt = endAt;
        }

        /** 1 in progress, 2 ended (as the vote lists and the card name them). */
        public int status() {
            return System.currentTimeMillis() < endAt ? 1 : 2;
        }
    }

    private final Map<Long, Vote> votes = new LinkedHashMap<>(); // activityId -> vote

    /** The bot's votes, deleted ones included, newest first. */
    public synchronized List<Vote> votes(long botcId) {
        List<Vote> out = new ArrayList<>();
        for (Vote v : votes.values()) if (v.activity.botcId == botcId) out.add(0, v);
        return out;
    }

    public synchronized Vote vote(long activityId) {
        return votes.get(activityId);
    }

    synchronized Vote addVote(CommunityBot b, long creatorId, long endAt, ObjectNode info) {
        BotActivity a = addBotActivity(b, "VOTE");
        a.info = info.put("activityId", a.id);
        Vote v = new Vote(a, creatorId, endAt);
        votes.put(a.id, v);
        return v;
    }
}
