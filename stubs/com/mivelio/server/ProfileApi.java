// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The signed-in user's profile (J160-J165) and uploads: user info, profile edit, image upload,
 * and the files/ URLs that serve uploads back.
 */
final class ProfileApi {
    static final int MAX_UPLOAD = 20 * 1024 * 1024;

    private ProfileApi() {
    }

    static void register(Http http, State st) {
        http.on("GET", "api/user/account/info", r -> user(st, r.user));
        http.on("POST", "api/user/account/profile/edit", r -> {
            synchronized (st) {
                State.User u = r.user;
                boolean any = false;
                String v;
                if ((v = r.param("nickname")) != null) {
                    v = v.trim();
                    if (v.isEmpty() || v.codePointCount(0, v.length()) > 24) throw Http.ApiError.bad("昵称长度为1-24个字");
                    u.nickname = v;
                    any = true;
                }
                if ((v = r.param("signature")) != null) {
                    if (v.codePointCount(0, v.length()) > 64) throw Http.ApiError.bad("签名不能超过64个字");
                    u.signature = v.trim();
                    any = true;
                }
                if ((v = r.param("gender")) != null) {
                    if (!v.matches("[012]")) throw Http.ApiError.bad("性别参数错误");
                    u.gender = Integer.parseInt(v);
                    any = true;
                }
                if ((v = r.param("birthday")) != null) {
                    long ms;
                    try {
                        ms = (long) Double.parseDouble(v);
                    } catch (NumberFormatException e) {
                        throw Http.ApiError.bad("生日参数错误");
                    }
                    if (ms > System.currentTimeMillis()) throw Http.ApiError.bad("生日不能晚于今天");
                    u.birthday = ms;
                    any = true;
                }
                if ((v = r.param("avatar")) != null) {
                    if (!v.startsWith("http://") && !v.startsWith("https://")) throw Http.ApiError.bad("头像地址错误");
                    u.avatar = v;
                    u.avatarType = 0;
                    any = true;
                }
                if (!any) throw new Http.ApiError(400, 41001, "请求参数错误");
                return user(st, u);
            }
        });
        http.on("POST", "api/user/upload/image", r -> {
            Http.Part file = r.parts().get("file");
            if (file == null || file.bytes.length == 0) throw new Http.ApiError(400, 41001, "请选择要上传的文件");
            if (file.bytes.length > MAX_UPLOAD) throw Http.ApiError.bad("文件不能超过20M");
            int format = imageFormat(file.bytes);
            if (format == 0) throw Http.ApiError.bad("不支持的图片格式");
            String name = file.fileName == null || file.fileName.isEmpty() ? "image" : file.fileName;
            String fileName = r.param("fileName");
            if (fileName != null && !fileName.isEmpty()) name = fileName;
            String type = format == 1 ? "image/jpeg" : format == 2 ? "image/gif" : format == 3 ? "image/png"
                    : format == 4 ? "image/bmp" : "image/webp";
            State.Upload up = st.addUpload(name.replaceAll("[/\\\\]", "_"), type, file.bytes, r.user.id);
            ObjectNode n = Http.JSON.createObjectNode().put("id", up.uuid).put("uuid", up.uuid)
                    .put("url", url(st, up)).put("fileName", up.fileName).put("size", up.bytes.length).put("format", format);
            int[] wh = size(up.bytes, format);
            if (wh != null) n.put("width", wh[0]).put("height", wh[1]);
            return n;
        });
        // A file for a file message (J42): any type, at most 20 MB, served back like images.
        http.on("POST", "api/user/upload/file", r -> {
            Http.Part file = r.parts().get("file");
            if (file == null || file.bytes.length == 0) throw new Http.ApiError(400, 41001, "请选择要上传的文件");
            if (file.bytes.length > MAX_UPLOAD) throw Http.ApiError.bad("文件大小不能超过20M");
            String fileName = r.param("fileName");
            String name = fileName != null && !fileName.isEmpty() ? fileName : file.fileName != null && !file.fileName.isEmpty() ? file.fileName : "file";
            name = name.replaceAll("[/\\\\]", "_");
            String type = java.net.URLConnection.guessContentTypeFromName(name);
            State.Upload up = st.addUpload(name, type != null ? type : "application/octet-stream", file.bytes, r.user.id);
            return Http.JSON.createObjectNode().put("id", up.uuid).put("uuid", up.uuid).put("url", url(st, up))
                    .put("fileName", up.fileName).put("size", up.bytes.length);
        });
        // Uploaded files, public like the storage bucket they stand for; any query is ignored.
        http.open("GET", "files/{uuid}/{name}", r -> {
            State.Upload up = st.upload(r.vars.get("uuid"));
            if (up == null) throw new Http.ApiError(404, 41002, "文件不存在");
            return new Http.Raw(up.contentType, up.bytes);
        });
    }

    static String url(State st, State.Upload up) {
        return st.baseUrl() + "files/" + up.uuid + "/" + URLEncoder.encode(up.fileName, StandardCharsets.UTF_8).replace("+", "%20");
    }

    /** The app's User: phoneNo is shown masked, as a bound number is. */
    static ObjectNode user(State st, State.User u) {
        synchronized (st) {
            String p = u.phone;
            ObjectNode n = Http.JSON.createObjectNode().put("userId", u.id).put("nickname", u.nickname)
                    .put("avatar", u.avatar).put("avatarType", u.avatarType).put("signature", u.signature)
                    .put("gender", u.gender).put("phoneNo", p.substring(0, 3) + "****" + p.substring(p.length() - 4))
                    .put("verifyStatus", u.verifyStatus).put("identifyType", u.identifyType)
                    .put("identifyContent", u.identifyContent);
            return u.birthday == null ? n : n.put("birthday", u.birthday);
        }
    }

    /** ImImageFormat code from the magic bytes: 1 jpg, 2 gif, 3 png, 4 bmp, 255 webp, 0 not an image. */
    static int imageFormat(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return 1;
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return 2;
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return 3;
        if (b.length > 2 && b[0] == 'B' && b[1] == 'M') return 4;
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B') return 255;
        return 0;
    }

    /** Width and height read from the PNG/GIF header, or via ImageIO for the rest; null if unknown. */
    static int[] size(byte[] b, int format) {
        if (format == 3 && b.length >= 24) return new int[]{be(b, 16), be(b, 20)};
        if (format == 2 && b.length >= 10) return new int[]{(b[6] & 0xff) | (b[7] & 0xff) << 8, (b[8] & 0xff) | (b[9] & 0xff) << 8};
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(b));
            return img == null ? null : new int[]{img.getWidth(), img.getHeight()};
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    private static int be(byte[] b, int i) {
        return (b[i] & 0xff) << 24 | (b[i + 1] & 0xff) << 16 | (b[i + 2] & 0xff) << 8 | (b[i + 3] & 0xff);
    }
}
