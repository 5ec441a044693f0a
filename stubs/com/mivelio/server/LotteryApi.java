// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import static com.mivelio.server.PostApi.esc;
import static com.mivelio.server.PostApi.page;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The lottery bot's activities: drafts, publishing, editing, the lottery page, joining, lists, sharing and deleting (J116-J121). */
final class LotteryApi {
    private LotteryApi() {
    }

    static void register(Http http, ImServer im, State st) {
        http.on("GET", "api/user/bot/activity/draft/info", r -> {
            synchronized (st) {
                State.LotteryDraft d = st.lotteryDraft(BotApi.managed(st, r).botcId, r.user.id);
                return d == null ? null : Http.JSON.createObjectNode().put("id", d.id).put("activityDraftInfo", d.info);
            }
        });
        http.on("POST", "api/user/bot/activity/draft/add", r -> {
            synchronized (st) {
                State.CommunityBot b = BotApi.managed(st, r);
                String info = r.param("draftInfo");
                if (info == null || info.isBlank()) throw Http.ApiError.bad("草稿内容为空");
                return st.saveLotteryDraft(b.botcId, r.user.id, info).id;
            }
        });
        http.on("POST", "api/user/bot/activity/draft/del", r -> {
            synchronized (st) {
                st.deleteLotteryDraft(number(r.param("id")), r.user.id);
                return null;
            }
        });
        // Publishes a new lottery (its card goes into the chosen channels) or saves a published one's changes.
        http.on("POST", "api/user/bot/activity/lottery/operate", r -> {
            synchronized (st) {
                State.CommunityBot b = BotApi.managed(st, r);
                ObjectNode in = ((ObjectNode) r.json()).deepCopy();
                check(in);
                State.Community c = st.community(b.communityId);
                List<Long> channels = channels(c, in);
                State.BotActivity a;
                if (in.hasNonNull("activityId")) {
                    a = activity(st, in.path("activityId").asText());
                    if (a.botcId != b.botcId) throw new Http.ApiError(404, 46002, "活动不存在");
                    a.info = in;
                    return info(st, a);
                }
                a = st.addBotActivity(b, "LOTTERY");
                a.info = in;
                st.lottery(a.id);
                State.LotteryDraft d = st.lotteryDraft(b.botcId, r.user.id);
                if (d != null) st.deleteLotteryDraft(d.id, r.user.id);
                for (long channelId : channels) BotApi.post(st, im, b, channelId, card(a, st.lottery(a.id)));
                return info(st, a);
            }
        });
        http.on("GET", "api/user/bot/activity/list", r -> {
            synchronized (st) {
                State.CommunityBot b = BotApi.bot(st, r);
                boolean drawn = "1".equals(r.param("isLottery"));
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.BotActivity a : st.botActivities(b.botcId, "LOTTERY")) {
                    State.Lottery l = draw(st, a);
                    if (!l.deleted && l.drawn == drawn) out.add(row(a, l, r.user.id));
                }
                return out;
            }
        });
        http.on("GET", "api/user/bot/activity/lottery/join/list", r -> {
            synchronized (st) {
                State.CommunityBot b = BotApi.bot(st, r);
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.BotActivity a : st.botActivities(b.botcId, "LOTTERY")) {
                    State.Lottery l = draw(st, a);
                    if (!l.deleted && l.members.contains(r.user.id)) out.add(row(a, l, r.user.id));
                }
                return out;
            }
        });
        // What the lottery page sends when the member taps its join button (with the cookie's token).
        http.on("POST", "api/user/bot/activity/lottery/member/add", r -> {
            synchronized (st) {
                State.BotActivity a = activity(st, r.param("activityId"));
                State.Lottery l = draw(st, a);
                State.Community c = st.community(a.communityId);
                if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                long now = System.currentTimeMillis();
                if (l.drawn) throw Http.ApiError.bad("抽奖已开奖");
                if (now < time(a.info, "beginTime")) throw Http.ApiError.bad("抽奖尚未开始");
                if (now > time(a.info, "endTime")) throw Http.ApiError.bad("报名已结束");
                if (a.info.path("isIdentity").asInt() == 1 && Collections.disjoint(ids(a.info.path("identityIds")), st.rolesOf(c.id, r.user.id))) {
                    throw new Http.ApiError(403, 46003, "你不在可参与的身份组中");
                }
                if (!l.members.add(r.user.id)) throw Http.ApiError.bad("你已参与该抽奖");
                draw(st, a);
                return null;
            }
        });
        http.on("GET", "api/user/bot/activity/user/del", r -> {
            synchronized (st) {
                State.BotActivity a = activity(st, r.param("activityId"));
                BotApi.manager(st, r, st.community(a.communityId));
                st.lottery(a.id).deleted = true;
                return null;
            }
        });
        http.on("GET", "api/user/share/invite/lottery/{id}", r -> {
            synchronized (st) {
                State.BotActivity a = activity(st, r.vars.get("id"));
                State.Community c = st.community(a.communityId);
                if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                String link = pageUrl(st, a);
                ObjectNode o = Http.JSON.createObjectNode().put("inviteLink", link).put("inviteUserName", r.user.nickname)
                        .put("inviteMessage", r.user.nickname + "邀请你参与抽奖「" + a.info.path("activityName").asText() + "」：" + link);
                o.set("communityInfo", CommunityApi.bean(st, c, r.user));
                o.set("lotteryInfo", info(st, a));
                return o;
            }
        });
        // The web site's lottery page: a preview (no activityId; the page asks the app for the form) or a lottery's state.
        http.open("GET", "lottery/{botcId}", r -> {
            synchronized (st) {
                State.User me = viewer(st, r.header("Cookie"));
                String id = r.param("activityId");
                if (id == null) {
                    return page("抽奖预览", "<div id=\"lottery\"></div><button onclick=\"publish()\">发布</button><script>"
                            + "window.show=function(r){var c=JSON.parse(JSON.parse(r.data).data);document.getElementById('lottery').innerText=c.activityName;};"
                            + "_dsbridge.call('asynch5toApp',JSON.stringify({data:{action:'getActivityContent'},_dscbstub:'show'}));"
                            + "function publish(){_dsbridge.call('h5toApp',JSON.stringify({data:{action:'activityPublish'}}));}</script>");
                }
                State.BotActivity a = st.botActivity(number(id));
                if (a == null || !a.type.equals("LOTTERY") || st.lottery(a.id).deleted) {
                    return page("抽奖详情", "<p>该活动不存在或已被删除</p>");
                }
                return page(a.info.path("activityName").asText(), body(st, a, draw(st, a), me));
            }
        });
    }

    /** The lottery's info as LotteryInfoBean reads it (the "lotteryInfo" of the activity info, too). */
    static ObjectNode info(State st, State.BotActivity a) {
        State.Lottery l = draw(st, a);
        State.Community c = st.community(a.communityId);
        ObjectNode o = a.info.deepCopy().put("activityId", a.id).put("botcId", a.botcId).put("communityId", a.communityId)
                .put("lottery", l.drawn).put("userDel", l.deleted ? 1 : 0).put("activityEnableFlag", a.enabled ? 1 : 0)
                .put("botEnableFlag", st.communityBot(a.botcId) != null && st.communityBot(a.botcId).enabled ? 1 : 0);
        if (!o.hasNonNull("allFlag")) o.put("allFlag", false);
        ArrayNode list = o.putArray("channelList");
        for (long id : channels(c, a.info)) list.addObject().put("channelId", id).put("channelName", c.channels.get(id).name);
        ArrayNode identities = o.putArray("identities");
        JsonNode names = a.info.path("nameIdentities");
        int i = 0;
        for (long id : ids(a.info.path("identityIds"))) identities.addObject().put("identityId", String.valueOf(id)).put("identityName", names.path(i++).asText());
        return o;
    }

    /** The lottery, drawn first if its time has come (timed draw) or enough members joined (member-count draw); its cards then say so. */
    private static State.Lottery draw(State st, State.BotActivity a) {
        State.Lottery l = st.lottery(a.id);
        if (l.drawn || l.deleted) return l;
        boolean due = a.info.path("type").asInt() == 1 ? l.members.size() >= a.info.path("participantsNum").asInt()
                : System.currentTimeMillis() >= time(a.info, "lotteryTime");
        if (!due) return l;
        List<Long> pool = new ArrayList<>(l.members);
        Collections.shuffle(pool);
        int next = 0;
        for (JsonNode prize : a.info.path("lotteryItems")) {
            for (int n = 0; n < prize.path("cnt").asInt() && next < pool.size(); n++) l.winners.put(pool.get(next++), prize.path("name").asText());
        }
        l.drawn = true;
        for (ObjectNode m : st.communityMessages()) { // the cards posted for it show it drawn
            for (JsonNode e : m.path("content")) {
                if (e.path("type").asInt() == 32 && e.path("activityId").asLong() == a.id) ((ObjectNode) e).put("isLottery", true);
            }
        }
        return l;
    }

    /** A title, at least one named prize with a count, channels to publish in, and times in order. */
    private static void check(ObjectNode in) {
        if (in.path("activityName").asText().isBlank()) throw Http.ApiError.bad("活动标题不能为空");
        JsonNode items = in.path("lotteryItems");
        if (items.size() == 0) throw Http.ApiError.bad("奖项未设置");
        for (JsonNode item : items) {
            if (item.path("name").asText().isBlank() || item.path("cnt").asInt() <= 0) throw Http.ApiError.bad("奖项未设置");
        }
        if (!in.path("allFlag").asBoolean() && in.path("channelIds").size() == 0) throw Http.ApiError.bad("发布频道不能为空");
        if (time(in, "endTime") <= time(in, "beginTime")) throw Http.ApiError.bad("结束时间需晚于开始时间");
        if (in.path("type").asInt() == 1 && in.path("participantsNum").asInt() <= 0) throw Http.ApiError.bad("开奖人数必须大于0人");
        if (in.path("type").asInt() != 1 && time(in, "lotteryTime") < time(in, "endTime")) throw Http.ApiError.bad("开奖时间需晚于结束时间");
    }

    /** The text channels the lottery is published in: all of them, or the chosen ones of the community. */
    private static List<Long> channels(State.Community c, JsonNode info) {
        List<Long> out = new ArrayList<>();
        boolean all = info.path("allFlag").asBoolean();
        List<Long> chosen = ids(info.path("channelIds"));
        for (State.Channel ch : c.channels.values()) if (ch.type == 0 && (all || chosen.contains(ch.id))) out.add(ch.id);
        if (!all && out.size() < chosen.size()) throw new Http.ApiError(404, 45406, "频道不存在");
        return out;
    }

    /** The card message element (BotCard 32) the chat shows for the lottery. */
    private static ArrayNode card(State.BotActivity a, State.Lottery l) {
        ArrayNode content = Http.JSON.createArrayNode();
        content.addObject().put("type", 32).put("activityName", a.info.path("activityName").asText())
                .put("activityDesc", a.info.path("activityDesc").asText()).put("iconUrl", a.info.path("iconUrl").asText())
                .put("activityId", a.id).put("botcId", a.botcId).put("botType", "LOTTERY").put("communityId", a.communityId)
                .put("isLottery", l.drawn);
        return content;
    }

    /** A row of the lottery lists (LotteryActivitiesBean) for this user; status 0 not drawn, 1 won, 2 drawn without a win. */
    private static ObjectNode row(State.BotActivity a, State.Lottery l, long me) {
        ObjectNode o = Http.JSON.createObjectNode().put("activityId", a.id).put("activityName", a.info.path("activityName").asText())
                .put("activityDesc", a.info.path("activityDesc").asText()).put("iconUrl", a.info.path("iconUrl").asText()).put("avatarType", 0)
                .put("participantsNum", a.info.path("participantsNum").asInt()).put("status", !l.drawn ? 0 : l.winners.containsKey(me) ? 1 : 2)
                .put("participated", l.members.contains(me)).put("win", l.winners.containsKey(me));
        if (a.info.path("type").asInt() != 1) o.put("lotteryTime", a.info.path("lotteryTime").asText());
        return o;
    }

    private static String body(State st, State.BotActivity a, State.Lottery l, State.User me) {
        StringBuilder b = new StringBuilder("<h1>").append(esc(a.info.path("activityName").asText())).append("</h1><p>")
                .append(esc(a.info.path("activityDesc").asText())).append("</p><ul>");
        for (JsonNode prize : a.info.path("lotteryItems")) {
            b.append("<li>").append(esc(prize.path("name").asText())).append(" × ").append(prize.path("cnt").asInt()).append("</li>");
        }
        b.append("</ul><p>报名时间：").append(esc(a.info.path("beginTime").asText())).append(" 至 ").append(esc(a.info.path("endTime").asText()))
                .append("</p><p>已参与 ").append(l.members.size()).append(" 人</p>");
        if (l.drawn) {
            b.append("<p>已开奖</p>");
            if (me != null && l.members.contains(me.id)) b.append("<p>").append(l.winners.containsKey(me.id) ? "你已中奖：" + esc(l.winners.get(me.id)) : "未中奖").append("</p>");
            if (a.info.path("publicResultFlag").asInt() == 1) {
                for (long winner : l.winners.keySet()) b.append("<p>中奖：").append(esc(st.user(winner).nickname)).append("</p>");
            }
            return b.append("<script>_dsbridge.call('h5toApp',JSON.stringify({data:{action:'isLottery'}}));</script>").toString();
        }
        b.append("<p>进行中</p>");
        if (me != null && l.members.contains(me.id)) return b.append("<p>已参与</p>").toString();
        return b.append("<button onclick=\"join()\">参与抽奖</button><script>function join(){var t=(document.cookie.match(/token=([^;]+)/)||[])[1];")
                .append("fetch('/api/user/bot/activity/lottery/member/add',{method:'POST',headers:{'Content-Type':'application/json','Authorization':'Bearer '+t},")
                .append("body:JSON.stringify({activityId:").append(a.id).append("})}).then(function(r){return r.json();}).then(function(j){if(j.ok){")
                .append("_dsbridge.call('h5toApp',JSON.stringify({data:{action:'joinActivitySuccess'}}));location.reload();}else alert(j.message);});}</script>")
                .toString();
    }

    /** The page's address the app loads for a published lottery. */
    static String pageUrl(State st, State.BotActivity a) {
        return st.baseUrl() + "lottery/" + a.botcId + "?activityId=" + a.id + "&communityId=" + a.communityId;
    }

    /** The signed-in user of the page's cookie (token=...), or null. */
    private static State.User viewer(State st, String cookie) {
        if (cookie == null) return null;
        for (String part : cookie.split(";")) {
            String kv = part.trim();
            if (!kv.startsWith("token=")) continue;
            try {
                return st.user(st.authenticate(kv.substring(6)).userId);
            } catch (Http.ApiError e) {
                return null;
            }
        }
        return null;
    }

    private static State.BotActivity activity(State st, String id) {
        State.BotActivity a = st.botActivity(number(id));
        if (a == null || !a.type.equals("LOTTERY") || st.lottery(a.id).deleted) throw new Http.ApiError(404, 46002, "活动不存在");
        return a;
    }

    private static long time(JsonNode info, String field) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(info.path(field).asText()).getTime();
        } catch (ParseException e) {
            throw Http.ApiError.bad("时间格式错误");
        }
    }

    private static List<Long> ids(JsonNode list) {
        List<Long> out = new ArrayList<>();
        for (JsonNode v : list) out.add(v.asLong());
        return out;
    }

    private static long number(String v) {
        try {
            return v == null ? -1 : Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw Http.ApiError.bad("参数错误");
        }
    }
}
