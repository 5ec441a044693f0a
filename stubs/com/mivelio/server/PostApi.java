// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Post channels and their posts, the web site's pages the app opens, and push binding (J142-J147, J183-J187, J71). */
final class PostApi {
    private PostApi() {
    }

    static void register(Http http, ImServer im, State st) {
        http.on("GET", "api/user/posts/stickyList", r -> {
            synchronized (st) {
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.Post p : st.posts(channel(st, r.param("channelId")).id)) if (p.sticky) out.add(bean(st, p, r.user.id));
                return out;
            }
        });
        http.on("POST", "api/user/posts/list", r -> {
            synchronized (st) {
                List<State.Post> all = st.posts(channel(st, r.param("channelId")).id);
                int size = Math.max(1, number(r.param("pageSize"), 20)), page = Math.max(1, number(r.param("pageNo"), 1));
                ObjectNode o = Http.JSON.createObjectNode();
                o.putObject("paging").put("total", all.size()).put("offset", (page - 1) * size).put("limit", size);
                ArrayNode list = o.putArray("list");
                for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(bean(st, all.get(i), r.user.id));
                return o;
            }
        });
        http.on("GET", "api/user/posts/info/{id}", r -> {
            synchronized (st) {
                return bean(st, post(st, r.vars.get("id")), r.user.id);
            }
        });
        http.on("POST", "api/user/posts/browse", r -> {
            synchronized (st) {
                post(st, r.param("postsId")).browseCount++;
                return null;
            }
        });
        // mark is the state before the tap: 0 likes, 1 takes the like back
        http.on("POST", "api/user/posts/up", r -> {
            synchronized (st) {
                State.Post p = post(st, r.param("postsId"));
                if ("0".equals(r.param("mark"))) p.ups.add(r.user.id);
                else p.ups.remove(r.user.id);
                return null;
            }
        });
        http.on("POST", "api/user/posts/sticky", r -> {
            synchronized (st) {
                State.Post p = post(st, r.param("postsId"));
                if (!st.rolePermissions(p.communityId, r.user.id).contains("POSTS_STICKY")) {
                    throw new Http.ApiError(403, 46002, "你没有置顶帖子的权限");
                }
                p.sticky = "0".equals(r.param("mark"));
                return null;
            }
        });
        http.on("POST", "api/user/posts/remove", r -> {
            synchronized (st) {
                State.Post p = post(st, r.param("postsId"));
                if (p.authorId != r.user.id && !st.rolePermissions(p.communityId, r.user.id).contains("POSTS_REMOVE")) {
                    throw new Http.ApiError(403, 46003, "你没有删除帖子的权限");
                }
                p.removed = true;
                return null;
            }
        });
        // the post's share info; the link opens the post's page on the site
        http.on("GET", "api/user/share/invite/post/{id}", r -> {
            synchronized (st) {
                State.Post p = post(st, r.vars.get("id"));
                State.Community c = st.community(p.communityId);
                State.Channel ch = c.channels.get(p.channelId);
                String link = st.baseUrl() + "invite/post?communityId=" + c.id + "&postId=" + p.id;
                ObjectNode o = Http.JSON.createObjectNode().put("inviteLink", link)
                        .put("inviteMessage", r.user.nickname + "分享了帖子「" + p.title + "」：" + link)
                        .put("inviteUserName", r.user.nickname);
                o.set("communityInfo", CommunityApi.bean(st, c, r.user));
                o.set("channelInfo", CommunityApi.channel(ch, c));
                o.set("postInfo", bean(st, p, r.user.id));
                return o;
            }
        });
        http.on("GET", "api/user/push/bind", r -> {
            String cid = r.param("clientId");
            if (cid == null || cid.isEmpty()) throw Http.ApiError.bad("clientId为空");
            st.bindPush(cid, r.user.id);
            return cid;
        });
        http.on("GET", "api/user/push/unbind", r -> {
            String cid = r.param("clientId");
            if (cid == null || cid.isEmpty()) throw Http.ApiError.bad("clientId为空");
            st.unbindPush(cid, r.user.id);
            return cid;
        });

        // The web site (the H5 base points here by default): a post's body, a goods item and a community's levels
        // from the state, and a plain page at each other address the app opens (agreements, help, game pages;
        // LotteryApi and VoteApi serve their own).
        http.open("GET", "posts/{id}", r -> {
            State.Post p;
            synchronized (st) {
                p = st.post(number(r.vars.get("id"), 0));
            }
            if (p == null || p.removed) return page("帖子不存在", "<p>该帖子不存在或已被删除</p>");
            return page(p.title, "<h1>" + esc(p.title) + "</h1><p>" + esc(p.date) + "</p>" + p.body);
        });
        http.open("GET", "invite/post", r -> {
            String url = st.baseUrl() + "posts/" + number(r.param("postId"), 0);
            return page("帖子分享", "<p><a href=\"" + url + "\">查看帖子</a></p>"
                    + "<p><a href=\"maoyou://openPostDetail?communityId=" + number(r.param("communityId"), 0)
                    + "&postId=" + number(r.param("postId"), 0) + "\">在猫友中打开</a></p>");
        });
        http.open("GET", "agreement/{name}", r -> {
            String name = r.vars.get("name");
            String title = "user".equals(name) ? "用户协议" : "privacy".equals(name) ? "隐私政策"
                    : "rule".equals(name) ? "社区规范" : "logout".equals(name) ? "注销须知" : "协议";
            return page(title, "<h1>" + title + "</h1><p>本页为站点的" + title + "。</p>");
        });
        http.open("GET", "faq", r -> page("帮助中心", "<h1>帮助中心</h1><p>常见问题与解答。</p>"));
        http.open("GET", "goods/{id}", r -> {
            State.Goods g = st.goodsItem(number(r.vars.get("id"), 0L));
            if (g == null) return page("商品不存在", "<p>该商品不存在或已下架</p>");
            return page(g.name, "<h1>" + esc(g.name) + "</h1><img src=\"" + st.baseUrl() + g.mainPic + "\" width=\"240\"><p>" + g.points
                    + " 积分</p><p>库存 " + g.stock + "</p><p>" + esc(g.desc) + "</p>");
        });
        // the community's levels (LEVEL_POINTS experience each, in their colours) and the tasks its managers have on
        http.open("GET", "levels/{id}", r -> {
            StringBuilder b = new StringBuilder("<h1>等级说明</h1>");
            synchronized (st) {
                State.Community c = st.community(number(r.vars.get("id"), 0L));
                if (c == null) return page("等级说明", "<p>该社群不存在</p>");
                b.append("<p>").append(esc(c.name)).append("：每 ").append(State.LEVEL_POINTS).append(" 经验升一级</p><ul>");
                for (int level = 1; level <= State.LEVEL_COLORS.size(); level++) {
                    b.append("<li style=\"color:").append(State.levelColor(level)).append("\">Lv ").append(level).append("：")
                            .append((level - 1) * State.LEVEL_POINTS).append(" 经验起</li>");
                }
                b.append("</ul><h2>任务</h2><ul>");
                for (State.CommunityTask t : st.communityTasks(c.id)) {
                    if (!t.enabled) continue;
                    b.append("<li>").append(esc(t.title)).append("：");
                    for (State.Task task : State.TASKS) if (task.code.equals(t.taskCode)) b.append("经验 +").append(task.points * task.times).append("，");
                    b.append("积分 +").append(t.credits).append("</li>");
                }
            }
            return page("等级说明", b.append("</ul>").toString());
        });
        for (String[] site : new String[][]{{"games", "小游戏"}, {"web", "网页"}}) {
            http.open("GET", site[0] + "/{id}", r -> page(site[1], "<h1>" + site[1] + "</h1><p>" + esc(r.vars.get("id")) + "</p>"));
        }
    }

    /** A plain HTML page of the site. */
    static Http.Raw page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head>"
                + "<body style=\"background:#1b1a20;color:#fff\">" + body + "</body></html>";
        return new Http.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static long number(String s, long dflt) {
        try {
            return s == null ? dflt : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static int number(String s, int dflt) {
        return (int) number(s, (long) dflt);
    }

    /** A post channel the signed-in user may read (any channel of the id: the app asks for its own). */
    private static State.Channel channel(State st, String id) {
        long cid = number(id, 0L);
        for (State.Community c : st.communities()) {
            State.Channel ch = c.channels.get(cid);
            if (ch != null) return ch;
        }
        throw new Http.ApiError(404, 45406, "频道不存在");
    }

    /** A post not removed; 46001 when it was removed or never was. */
    private static State.Post post(State st, String id) {
        State.Post p = st.post(number(id, 0L));
        if (p == null || p.removed) throw new Http.ApiError(404, 46001, "帖子不存在或已被删除");
        return p;
    }

    /** A post as PostListBean reads it, userUp for the asking user. */
    static ObjectNode bean(State st, State.Post p, long me) {
        ObjectNode o = Http.JSON.createObjectNode().put("postsId", p.id).put("title", p.title).put("brief", p.brief)
                .put("userId", p.authorId).put("copyright", p.copyright).put("canReprint", p.canReprint)
                .put("sourceUrl", p.sourceUrl).put("postsDate", p.date).put("cover", p.cover)
                .put("upCount", p.ups.size()).put("shareCount", p.shareCount).put("browseCount", p.browseCount)
                .put("userUp", p.ups.contains(me)).put("postsSticky", p.sticky);
        ArrayNode images = o.putArray("imageUrls");
        p.imageUrls.forEach(images::add);
        State.User u = st.user(p.authorId);
        if (u != null) {
            o.putObject("reactor").put("userId", u.id).put("communityId", p.communityId).put("memberName", u.nickname)
                    .put("nickname", u.nickname).put("avatar", u.avatar).put("avatarType", u.avatarType).put("userType", 1);
        }
        return o;
    }
}
