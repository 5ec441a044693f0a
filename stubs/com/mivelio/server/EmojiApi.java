// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

/** Stickers: my custom stickers and the community packs (J45, J55, J175-J179). */
final class EmojiApi {
    /** Stickers kept per user. */
    static final int MAX_EMOJIS = 300;

    private EmojiApi() {
    }

    static void register(Http http, ImServer im, State st) {
        // Saves an image already sent in a chat: emojiFile is the image element's "<uuid>.<ext>".
        http.on("POST", "api/user/account/emoji/add", r -> {
            String file = r.param("emojiFile");
            if (file == null || file.isEmpty()) throw Http.ApiError.bad("请选择要收藏的图片");
            int dot = file.lastIndexOf('.');
            State.Upload up = st.upload(dot > 0 ? file.substring(0, dot) : file);
            if (up == null || !up.contentType.startsWith("image/")) throw new Http.ApiError(404, 41002, "图片不存在");
            synchronized (st) {
                List<State.Emoji> mine = st.emojis(r.user.id);
                for (State.Emoji e : mine) if (e.upload == up) return json(st, e);
                int[] wh = ProfileApi.size(up.bytes, ProfileApi.imageFormat(up.bytes));
                State.Emoji e = st.newEmoji(up, wh != null ? wh[0] : intParam(r, "width"), wh != null ? wh[1] : intParam(r, "height"));
                return add(st, mine, e);
            }
        });
        // Uploads a picture from the gallery as a new sticker.
        http.on("POST", "api/user/account/emoji/upload", r -> {
            Http.Part file = r.parts().get("file");
            if (file == null || file.bytes.length == 0) throw new Http.ApiError(400, 41001, "请选择要上传的文件");
            if (file.bytes.length > ProfileApi.MAX_UPLOAD) throw Http.ApiError.bad("文件不能超过20M");
            int format = ProfileApi.imageFormat(file.bytes);
            if (format == 0) throw Http.ApiError.bad("不支持的图片格式");
            String name = file.fileName == null || file.fileName.isEmpty() ? "emoji" : file.fileName;
            String type = format == 1 ? "image/jpeg" : format == 2 ? "image/gif" : format == 3 ? "image/png"
                    : format == 4 ? "image/bmp" : "image/webp";
            synchronized (st) {
                List<State.Emoji> mine = st.emojis(r.user.id);
                if (mine.size() >= MAX_EMOJIS) throw Http.ApiError.bad("表情数量已达上限");
                State.Upload up = st.addUpload(name.replaceAll("[/\\\\]", "_"), type, file.bytes, r.user.id);
                int[] wh = ProfileApi.size(up.bytes, format);
                return add(st, mine, st.newEmoji(up, wh != null ? wh[0] : 0, wh != null ? wh[1] : 0));
            }
        });
        http.on("GET", "api/user/account/emoji/list/paging", r -> {
            String l = r.param("limit");
            int limit = l == null || !l.matches("\\d{1,4}") ? 20 : Math.max(1, Integer.parseInt(l));
            synchronized (st) {
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.Emoji e : st.emojis(r.user.id)) if (out.size() < limit) out.add(json(st, e));
                return out;
            }
        });
        http.on("PUT", "api/user/account/emoji/index/first/{id}", r -> {
            synchronized (st) {
                List<State.Emoji> mine = st.emojis(r.user.id);
                State.Emoji e = find(mine, r.vars.get("id"));
                mine.remove(e);
                mine.add(0, e);
                return json(st, e);
            }
        });
        http.on("DELETE", "api/user/account/emoji/remove/{id}", r -> {
            synchronized (st) {
                List<State.Emoji> mine = st.emojis(r.user.id);
                State.Emoji e = find(mine, r.vars.get("id"));
                mine.remove(e);
                return json(st, e);
            }
        });
        // The communities I belong to whose sticker pack is not empty, one tab each.
        http.on("GET", "api/user/community/emoji/communityList", r -> {
            synchronized (st) {
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.Community c : st.communities()) {
                    if (!c.members.contains(r.user.id) || st.communityEmojis(c.id).isEmpty()) continue;
                    out.add(Http.JSON.createObjectNode().put("communityId", Long.toString(c.id))
                            .put("name", c.name).put("avatar", c.avatar));
                }
                return out;
            }
        });
        http.on("GET", "api/user/community/emoji/emojiList", r -> {
            String id = r.param("communityId");
            State.Community c = id == null || !id.matches("\\d{1,18}") ? null : st.community(Long.parseLong(id));
            if (c == null) throw new Http.ApiError(404, 41002, "社群不存在");
            synchronized (st) {
                ArrayNode out = Http.JSON.createArrayNode();
                for (State.Emoji e : st.communityEmojis(c.id)) out.add(json(st, e));
                return out;
            }
        });
    }

    private static ObjectNode add(State st, List<State.Emoji> mine, State.Emoji e) {
        if (mine.size() >= MAX_EMOJIS) throw Http.ApiError.bad("表情数量已达上限");
        mine.add(0, e);
        return json(st, e);
    }

    private static State.Emoji find(List<State.Emoji> mine, String id) {
        for (State.Emoji e : mine) if (Long.toString(e.id).equals(id)) return e;
        throw new Http.ApiError(404, 41002, "表情不存在");
    }

    private static int intParam(Http.Req r, String key) {
        String v = r.param(key);
        return v != null && v.matches("\\d{1,6}") ? Integer.parseInt(v) : 0;
    }

    /** The app's UploadImageRsp. */
    static ObjectNode json(State st, State.Emoji e) {
        State.Upload up = e.upload;
        return Http.JSON.createObjectNode().put("id", Long.toString(e.id)).put("emojiId", Long.toString(e.id))
                .put("uuid", up.uuid).put("url", ProfileApi.url(st, up)).put("fileName", up.fileName)
                .put("size", up.bytes.length).put("width", e.width).put("height", e.height)
                .put("format", ProfileApi.imageFormat(up.bytes));
    }
}
