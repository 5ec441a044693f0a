// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import static com.mivelio.server.PostApi.esc;
import static com.mivelio.server.PostApi.number;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The vote bot's activities: publishing, the vote page, voting, lists and deleting (J122-J125). */
final class VoteApi {
    /** The end time as the app writes it (TimeUtils.DEFAULT_FORMAT2). */
    static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    private VoteApi() {
    }

    static void register(Http http, ImServer im, State st) {
        // Publishes a vote: checked, stored as the bot's activity, its card posted into the chosen channels.
        http.on("POST", "api/user/bot/vote/operate", r -> {
            synchronized (st) {
                State.CommunityBot b = BotApi.managed(st, r);
                State.Community c = st.community(b.communityId);
                ObjectNode in = ((ObjectNode) r.json()).deepCopy();
                if (in.path("activityName").asText("").isBlank()) throw Http.ApiError.bad("活动标题不能为空");
                JsonNode contents = in.path("contents");
                if (contents.size() < 2) throw Http.ApiError.bad("选项不能少于两个");
                if (contents.size() > 20) throw Http.ApiError.bad("最多可设置20个选项");
                boolean images = in.path("imageOpen").asInt(1) == 0;
                for (JsonNode o : contents) {
                    if (o.path("content").asText("").isBlank()) throw Http.ApiError.bad("投票选项不能为空");
                    if (images && o.path("imageUrl").asText("").isEmpty()) throw Http.ApiError.bad("图文模式下图片不能为空");
                }
                int max = in.path("optionsNum").asInt(1);
                if (max < 1 || max > contents.size()) throw Http.ApiError.bad("可选数量超出选项数");
                long endAt = time(in.path("endTime").asText(null));
                if (endAt <= System.currentTimeMillis()) throw Http.ApiError.bad("截止时间不能早于当前时间");
                List<Long> channels = new ArrayList<>();
                for (JsonNode id : in.path("channelList")) channels.add(id.asLong());
                if (channels.isEmpty() && in.path("allFlag").asBoolean(false)) {
                    for (State.Channel ch : c.channels.values()) if (ch.type == 0) channels.add(ch.id);
                }
                if (channels.isEmpty()) throw Http.ApiError.bad("发布频道不能为空");
                for (long id : channels) if (!c.channels.containsKey(id)) throw new Http.ApiError(404, 45406, "频道不存在");
                if (in.path("isIdentity").asInt(0) == 1 && in.path("identities").size() == 0) throw Http.ApiError.bad("至少选择一个身份组");
                in.put("botcId", b.botcId).put("communityId", c.id);
                State.Vote v = st.addVote(b, r.user.id, endAt, in);
                for (long id : channels) BotApi.post(st, im, b, id, card(v));
                return v.activity.info;
            }
        });
        http.on("GET", "api/user/bot/vote/list", r -> {
            synchronized (st) {
                State.CommunityBot b = BotApi.bot(st, r);
                int status = number(r.param("status"), 1), pageNo = Math.max(1, number(r.param("pageNo"), 1));
                int pageSize = Math.max(1, number(r.param("pageSize"), 20));
                List<State.Vote> list = new ArrayList<>();
                for (State.Vote v : st.votes(b.botcId)) if (!v.deleted && v.status() == status) list.add(v);
                ArrayNode out = Http.JSON.createArrayNode();
                for (int i = (pageNo - 1) * pageSize; i < Math.min(list.size(), pageNo * pageSize); i++) out.add(row(list.get(i), r.user.id));
                return out;
            }
        });
        http.on("GET", "api/user/bot/vote/joinList", r -> {
            synchronized (st) {
                State.CommunityBot b = BotApi.bot(st, r);
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.Vote v : st.votes(b.botcId)) if (!v.deleted && v.ballots.containsKey(r.user.id)) out.add(row(v, r.user.id));
                return out;
            }
        });
        http.on("POST", "api/user/bot/vote/removeVote", r -> {
            synchronized (st) {
                State.Vote v = vote(st, r.param("activityId"));
                BotApi.manager(st, r, st.community(v.activity.communityId));
                v.deleted = true;
                return null;
            }
        });
        // The vote page's request: the member's choices, by option index.
        http.on("POST", "api/user/bot/vote/join", r -> {
            synchronized (st) {
                State.Vote v = vote(st, r.param("activityId"));
                State.Community c = st.community(v.activity.communityId);
                if (!c.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                if (v.status() != 1) throw Http.ApiError.bad("投票已结束");
                if (v.ballots.containsKey(r.user.id)) throw Http.ApiError.bad("你已参与过该投票");
                ObjectNode info = v.activity.info;
                if (info.path("isIdentity").asInt(0) == 1) {
                    boolean allowed = false;
                    for (JsonNode id : info.path("identities")) allowed |= st.roleMembers(c, id.asLong()).contains(r.user.id);
                    if (!allowed) throw new Http.ApiError(403, 46003, "你没有参与该投票的身份组");
                }
                Set<Integer> chosen = new LinkedHashSet<>();
                for (JsonNode i : r.json().path("options")) {
                    if (i.asInt(-1) < 0 || i.asInt() >= info.path("contents").size()) throw Http.ApiError.bad("投票选项不存在");
                    chosen.add(i.asInt());
                }
                if (chosen.isEmpty()) throw Http.ApiError.bad("请选择投票选项");
                if (chosen.size() > info.path("optionsNum").asInt(1)) throw Http.ApiError.bad("最多可选" + info.path("optionsNum").asInt(1) + "项");
                v.ballots.put(r.user.id, new ArrayList<>(chosen));
                return null;
            }
        });
        // The web site's vote page (the app loads it with the signed-in cookie): title, state, options and counts.
        http.open("GET", "vote/{botcId}", r -> {
            synchronized (st) {
                State.Vote v = st.vote(number(r.param("activityId"), 0L));
                if (v == null || v.activity.botcId != number(r.vars.get("botcId"), 0L)) return PostApi.page("投票详情", "<p>该投票不存在</p>");
                State.Session s = st.byAccessToken(cookie(r.header("Cookie"), "token"));
                return page(v, s == null ? null : s.userId);
            }
        });
    }

    /** The vote as the app's VoteDetailBean reads it (activity info's voteInfo). */
    static ObjectNode info(State st, State.BotActivity a) {
        State.Vote v = st.vote(a.id);
        ObjectNode o = a.info.deepCopy().put("status", v.status()).put("isDeleted", v.deleted ? 1 : 0);
        State.Community c = st.community(a.communityId);
        ArrayNode channels = o.putArray("channelList");
        for (JsonNode id : a.info.path("channelList")) {
            State.Channel ch = c.channels.get(id.asLong());
            if (ch != null) channels.addObject().put("channelId", ch.id).put("channelName", ch.name);
        }
        ArrayNode roles = o.putArray("identities");
        for (JsonNode id : a.info.path("identities")) {
            State.Role role = st.role(a.communityId, id.asLong());
            roles.addObject().put("identityId", id.asText()).put("identityName", role != null ? role.name : "身份组" + id.asText());
        }
        return o;
    }

    /** The BotVoteCard (36) element posted into a channel. */
    private static ArrayNode card(State.Vote v) {
        ObjectNode info = v.activity.info;
        ArrayNode content = Http.JSON.createArrayNode();
        ObjectNode e = content.addObject().put("type", 36).put("botVoteCard", String.valueOf(v.activity.id))
                .put("activityId", v.activity.id).put("botcId", v.activity.botcId).put("botType", "VOTE")
                .put("communityId", v.activity.communityId).put("activityName", info.path("activityName").asText())
                .put("activityDesc", info.path("activityDesc").asText("")).put("status", v.status())
                .put("endTime", info.path("endTime").asText());
        ArrayNode options = e.putArray("contents");
        for (JsonNode o : info.path("contents")) {
            ObjectNode option = options.addObject().put("content", o.path("content").asText());
            if (!o.path("imageUrl").asText("").isEmpty()) option.put("imageUrl", o.path("imageUrl").asText());
        }
        return content;
    }

    /** A vote as VoteListBean reads it. */
    private static ObjectNode row(State.Vote v, long me) {
        ObjectNode info = v.activity.info;
        return Http.JSON.createObjectNode().put("activityId", v.activity.id).put("activityName", info.path("activityName").asText())
                .put("activityDesc", info.path("activityDesc").asText("")).put("endTime", info.path("endTime").asText())
                .put("status", v.status()).put("isParticipated", v.ballots.containsKey(me));
    }

    private static Http.Raw page(State.Vote v, Long viewer) {
        ObjectNode info = v.activity.info;
        String title = info.path("activityName").asText();
        if (v.deleted) return PostApi.page(title, "<h1>" + esc(title) + "</h1><p>该投票已被删除</p>");
        List<Integer> mine = viewer == null ? null : v.ballots.get(viewer);
        boolean counts = info.path("publicResultFlag").asInt(1) == 1 && (mine != null || v.status() == 2);
        StringBuilder b = new StringBuilder("<h1>").append(esc(title)).append("</h1><p>").append(esc(info.path("activityDesc").asText("")))
                .append("</p><p>").append(v.status() == 1 ? "进行中" : "已结束").append(" · 截止时间：")
                .append(esc(info.path("endTime").asText())).append(" · 最多可选").append(info.path("optionsNum").asInt(1))
                .append("项 · ").append(v.ballots.size()).append("人参与</p><ol>");
        JsonNode contents = info.path("contents");
        for (int i = 0; i < contents.size(); i++) {
            int n = 0;
            for (List<Integer> ballot : v.ballots.values()) if (ballot.contains(i)) n++;
            b.append("<li><label><input type=\"checkbox\" name=\"options\" value=\"").append(i).append("\"")
                    .append(mine != null || v.status() != 1 ? " disabled" : "").append(mine != null && mine.contains(i) ? " checked" : "")
                    .append("> ").append(esc(contents.get(i).path("content").asText())).append("</label>")
                    .append(counts ? " " + n + "票" : "").append("</li>");
        }
        b.append("</ol>");
        if (mine != null) b.append("<p>你已投票</p>");
        else if (v.status() == 1) {
            // The page's script: POST api/user/bot/vote/join {activityId, options} with the cookie's token, then tells the app.
            b.append("<button id=\"vote\">投票</button><script>document.getElementById('vote').onclick=function(){")
                    .append("var t=(document.cookie.match(/(?:^|; )token=([^;]*)/)||[])[1],o=[];")
                    .append("document.querySelectorAll('input[name=options]:checked').forEach(function(e){o.push(+e.value)});")
                    .append("fetch('/api/user/bot/vote/join',{method:'POST',headers:{'Content-Type':'application/json','Authorization':'Bearer '+t},")
                    .append("body:JSON.stringify({activityId:").append(v.activity.id).append(",options:o})}).then(function(){")
                    .append("window._dsbridge&&_dsbridge.call('h5toApp',JSON.stringify({data:{action:'joinActivitySuccess'}}));location.reload();});};</script>");
        }
        return PostApi.page(title, b.toString());
    }

    private static State.Vote vote(State st, String activityId) {
        State.Vote v = st.vote(number(activityId, 0L));
        if (v == null || v.deleted) throw new Http.ApiError(404, 46002, "活动不存在");
        return v;
    }

    private static long time(String text) {
        try {
            if (text == null) throw Http.ApiError.bad("截止时间不能为空");
            return new SimpleDateFormat(TIME_FORMAT).parse(text).getTime();
        } catch (ParseException e) {
            throw Http.ApiError.bad("截止时间格式错误");
        }
    }

    private static String cookie(String header, String name) {
        if (header == null) return null;
        for (String kv : header.split(";")) {
            String[] p = kv.trim().split("=", 2);
            if (p.length == 2 && p[0].equals(name)) return p[1];
        }
        return null;
    }
}
