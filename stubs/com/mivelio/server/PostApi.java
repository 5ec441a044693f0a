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

        // The web site (the H5 base points here by default): a post's body, and a plain page at each
        // address the app opens (agreements, help, level, game and goods pages; LotteryApi and VoteApi serve their own).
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
        for (String[] site : new String[][]{{"levels", "等级说明"}, {"goods", "商品详情"},
                {"games", "小游戏"}, {"web", "网页"}}) {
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
