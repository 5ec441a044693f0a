// Part of the local replacement for the app's HTTP backend and IM server (neither can be had here).
package com.mivelio.server;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.torvenia.mgs.im.sdk.enums.ImMsgType;
import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgSendNotify;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgSendNotify;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Digital wallets and their collectibles (the wallet platforms are outside services: this stands in for them),
 * and the communities' points mall and orders (J148-J158, J44, J64).
 */
final class WalletApi {
    private WalletApi() {
    }

    static void register(Http http, ImServer im, State st) {
        // ---- wallets ----
        http.on("GET", "api/user/account/wallet/list", r -> {
            synchronized (st) {
                List<ObjectNode> out = new ArrayList<>();
                for (State.Wallet w : st.wallets(r.user.id)) out.add(wallet(st, w));
                return out;
            }
        });
        // HongDong (type 0) or KuanYu (type 1): the platform account with this DID, opened with this phone.
        http.on("POST", "api/user/account/wallet/bind/redcave", r -> {
            String did = trimmed(r.param("did")), phone = trimmed(r.param("phoneNumber")), type = trimmed(r.param("type"));
            if (did.isEmpty()) throw Http.ApiError.bad("请输入账户DID");
            if (phone.isEmpty()) throw Http.ApiError.bad("请输入手机号");
            if (!type.equals("0") && !type.equals("1")) throw Http.ApiError.bad("钱包类型错误");
            synchronized (st) {
                State.PlatformAccount a = st.platformAccount(Integer.parseInt(type), did);
                if (a == null || !a.phone.equals(phone)) throw new Http.ApiError(400, 47101, "钱包账户不存在或手机号不匹配");
                return linked(st.linkWallet(r.user.id, a));
            }
        });
        // WeiYi: the platform texts a code to the phone its account was opened with.
        http.on("POST", "api/user/account/wallet/sms/send", r -> {
            String phone = trimmed(r.param("phoneNo"));
            if (st.weiyiAccountByPhone(phone) == null) throw new Http.ApiError(400, 47102, "该手机号未开通唯一艺术账户");
            String code = st.issueSms(phone);
            // Here the code reaches no phone. It is only printed to standard output, and the
            // weiyi/bind handler later checks the code the user enters against it with checkSms.
            System.out.println("[sms] to " + phone + ": 您的钱包连接验证码是 " + code + "，5分钟内有效。");
            return null;
        });
        http.on("POST", "api/user/account/wallet/weiyi/bind", r -> {
            String phone = trimmed(r.param("phone")), code = trimmed(r.param("code"));
            State.PlatformAccount a = st.weiyiAccountByPhone(phone);
            if (a == null) throw new Http.ApiError(400, 47102, "该手机号未开通唯一艺术账户");
            if (!st.checkSms(phone, code)) throw new Http.ApiError(400, 52205, "验证码校验失败");
            return linked(st.linkWallet(r.user.id, a));
        });
        http.on("GET", "api/user/account/wallet/unbind", r -> {
            if (!st.unlinkWallet(r.user.id, number(r.param("id")))) throw new Http.ApiError(404, 47103, "钱包不存在");
            return Http.JSON.createObjectNode().put("id", number(r.param("id"))).put("status", 0);
        });

        // ---- collectibles ----
        Http.Handler list = r -> {
            synchronized (st) {
                State.Wallet w = ownWallet(st, r, number(r.param("id")));
                return page(collectibles(st, st.collectibles(w.account), null), r, 18);
            }
        };
        http.on("GET", "api/user/account/wallet/digital/list", list);
        http.on("GET", "api/user/account/wallet/weiyi/digital/list", list);
        // by the wallet's DID and a part of the name or the number
        http.on("GET", "api/user/account/wallet/digital/search", r -> {
            synchronized (st) {
                String did = trimmed(r.param("did"));
                State.Wallet w = null;
                for (State.Wallet x : st.wallets(r.user.id)) if (x.account.did.equals(did)) w = x;
                if (w == null) throw new Http.ApiError(404, 47103, "钱包不存在");
                return page(collectibles(st, st.collectibles(w.account), trimmed(r.param("keyword"))), r, 18);
            }
        });
        http.on("GET", "api/user/account/wallet/digital/detail", r -> {
            synchronized (st) {
                State.Collectible c = find(st, r);
                ObjectNode o = Http.JSON.createObjectNode().put("name", c.name).put("sort", Integer.parseInt(c.number))
                        .put("coverFile", st.baseUrl() + c.cover).put("detailUrl", st.baseUrl() + c.cover)
                        .put("giveStatus", c.giveStatus).put("issuePrice", c.issuePrice)
                        .put("castingSoldNumberTip", "已铸造/发行").put("castingSoldNumberValue", c.castingSold + "/" + c.castingTotal)
                        .put("issuer", c.issuer).put("issuerUrl", "").put("issuerDate", c.issueDate)
                        .put("contractAddress", c.contractAddress).put("type", c.digitalType)
                        .put("issuerPlatform", State.WALLET_PLATFORMS[c.platform]);
                return o;
            }
        });
        // the holder now, then the earlier ones, newest first
        http.on("GET", "api/user/account/wallet/digital/transfers", r -> {
            synchronized (st) {
                State.Collectible c = find(st, r);
                ObjectNode cur = holding(c.holder.holder, c.holder.did, c.since);
                ObjectNode o = cur.deepCopy();
                o.set("currentItem", cur);
                ArrayNode history = o.putArray("historyItems");
                for (State.Holding h : c.history) history.add(holding(h.holder, h.holderDid, h.since));
                return o;
            }
        });
        // my avatar: a collectible one of my wallets holds
        Http.Handler avatar = r -> {
            synchronized (st) {
                State.Collectible c = find(st, r);
                mine(st, r.user, c);
                r.user.avatar = st.baseUrl() + c.cover;
                r.user.avatarType = 1;
                return ProfileApi.user(st, r.user);
            }
        };
        http.on("POST", "api/user/account/profile/set/avatar/redcave", avatar);
        http.on("POST", "api/user/account/profile/set/avatar/weiyi", avatar);
        // a Digital (35) card of a collectible I hold, posted into a channel (letter 0) or a letter (letter 1)
        http.on("POST", "api/user/account/wallet/digital/send/im", r -> send(st, im, r, r.param("contractAddress"), r.param("sort")));
        http.on("POST", "api/user/account/wallet/weiyi/digital/send/im", r -> {
            String number = trimmed(r.param("number"));
            State.Collectible c = null;
            synchronized (st) {
                for (State.Wallet w : st.wallets(r.user.id)) {
                    for (State.Collectible x : st.collectibles(w.account)) if (x.platform == 2 && x.number.equals(number)) c = x;
                }
            }
            if (c == null) throw new Http.ApiError(403, 47105, "该藏品不在你的钱包中");
            return send(st, im, r, c.contractAddress, c.number);
        });

        // ---- the points mall ----
        http.on("GET", "api/user/store/center/goods/list", r -> {
            synchronized (st) {
                State.Community c = store(st, r.user, r.param("communityId"));
                List<ObjectNode> out = new ArrayList<>();
                for (State.Goods g : st.goods(c.id)) out.add(goods(st, g));
                return page(out, r, 20);
            }
        });
        http.on("GET", "api/user/store/center/goods/get/{id}", r -> {
            synchronized (st) {
                State.Goods g = st.goodsItem(number(r.vars.get("id")));
                if (g == null) throw new Http.ApiError(404, 47201, "商品不存在");
                store(st, r.user, String.valueOf(g.communityId));
                return goods(st, g).put("goodsType", g.goodsType);
            }
        });
        http.on("GET", "api/user/store/center/points/user", r -> {
            synchronized (st) {
                State.Community c = store(st, r.user, r.param("communityId"));
                return Http.JSON.createObjectNode().put("points", st.points(r.user.id, c.id)).put("status", 1);
            }
        });
        http.on("GET", "api/user/store/center/points/transfer/list", r -> {
            synchronized (st) {
                State.Community c = store(st, r.user, r.param("communityId"));
                List<ObjectNode> out = new ArrayList<>();
                for (State.PointsEntry e : st.pointsLog(r.user.id, c.id)) {
                    out.add(Http.JSON.createObjectNode().put("event", e.event).put("points", e.points).put("type", e.type)
                            .put("updateTime", String.valueOf(e.time)));
                }
                return page(out, r, 20);
            }
        });
        http.on("POST", "api/user/store/center/order", r -> {
            String name = trimmed(r.param("name")), phone = trimmed(r.param("phone")), address = trimmed(r.param("address"));
            if (name.isEmpty() || phone.isEmpty() || address.isEmpty()) throw Http.ApiError.bad("请填写收货信息");
            if (name.length() > 50 || phone.length() > 11 || address.length() > 50) throw Http.ApiError.bad("收货信息过长");
            int num = (int) number(r.param("goodsNum") == null ? "1" : r.param("goodsNum"));
            if (num < 1) throw Http.ApiError.bad("兑换数量错误");
            synchronized (st) {
                State.Goods g = st.goodsItem(number(r.param("goodsId")));
                if (g == null) throw new Http.ApiError(404, 47201, "商品不存在");
                State.Community c = store(st, r.user, r.param("communityId"));
                if (g.communityId != c.id) throw new Http.ApiError(404, 47201, "商品不存在");
                State.Order o = st.redeem(r.user.id, g, num, name, phone, address);
                System.out.println("[store] user " + r.user.id + " redeemed " + g.name + " for " + o.totalPoints + " points, order " + o.id);
                return Http.JSON.createObjectNode().put("id", o.id).put("status", o.status);
            }
        });
        // (before order/{id}, which would take "list" for an id)
        http.on("GET", "api/user/store/center/order/list", r -> {
            synchronized (st) {
                State.Community c = store(st, r.user, r.param("communityId"));
                List<ObjectNode> out = new ArrayList<>();
                for (State.Order o : st.orders(r.user.id, c.id)) {
                    out.add(Http.JSON.createObjectNode().put("id", o.id).put("goodsName", o.goods.name)
                            .put("goodsMainPic", st.baseUrl() + o.goods.mainPic).put("goodsType", o.goods.goodsType)
                            .put("totalPoints", o.totalPoints).put("status", o.status));
                }
                return page(out, r, 20);
            }
        });
        // the order's state: 2 placed (0 would still be in progress, 1 failed)
        http.on("GET", "api/user/store/center/order/{id}", r -> {
            State.Order o = st.order(number(r.vars.get("id")));
            if (o == null || o.userId != r.user.id) throw new Http.ApiError(404, 47202, "订单不存在");
            return Http.JSON.createObjectNode().put("status", o.status);
        });
    }

    /** Posts the card: the community message (1312) or the letter (1212), stored and delivered as sent ones are. */
    private static Object send(State st, ImServer im, Http.Req r, String contractAddress, String number) {
        ObjectNode msg;
        List<Long> to = new ArrayList<>();
        int cmd;
        synchronized (st) {
            State.Collectible c = st.collectible(trimmed(contractAddress), trimmed(number));
            if (c == null) throw new Http.ApiError(404, 47104, "藏品不存在");
            mine(st, r.user, c);
            boolean letter = "1".equals(trimmed(r.param("letter")));
            msg = Http.JSON.createObjectNode().put("msgId", st.nextMsgId());
            if (letter) {
                State.User peer = st.user(number(r.param("contractUserId")));
                if (peer == null || peer.id == r.user.id) throw new Http.ApiError(400, 45301, "私信消息接收者不存在");
                if (st.blocked(peer.id).contains(r.user.id)) throw new Http.ApiError(400, 45302, "私信消息发送者被对方拉黑");
                msg.put("from", r.user.id).put("to", peer.id).put("type", ImMsgType.Letter.getCode());
                msg.set("sender", ImServer.profile(r.user));
                to.add(peer.id);
                cmd = ImLetterMsgSendNotify.CMD;
            } else {
                State.Community cm = st.community(number(r.param("communityId")));
                if (cm == null) throw new Http.ApiError(404, 45405, "社群不存在");
                long channelId = number(r.param("channelId"));
                if (!cm.channels.containsKey(channelId)) throw new Http.ApiError(404, 45406, "频道不存在");
                if (!cm.members.contains(r.user.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
                msg.put("communityId", cm.id).put("channelId", channelId).put("from", r.user.id)
                        .put("type", ImMsgType.Community.getCode());
                msg.set("sender", ImServer.profile(r.user).put("communityId", cm.id).put("memberName", r.user.nickname));
                to.addAll(cm.members);
                cmd = ImCmnMsgSendNotify.CMD;
            }
            msg.putArray("content").addObject().put("type", 35).put("nftType", c.platform == 2 ? 1 : 0).put("sourceType", 0)
                    .put("name", c.name).put("number", c.number).put("giveStatus", String.valueOf(c.giveStatus))
                    .put("coverFile", st.baseUrl() + c.cover).put("issuer", c.issuer)
                    .put("platform", State.WALLET_PLATFORMS[c.platform]).put("contractAddress", c.contractAddress)
                    .put("digitalType", c.digitalType).put("fromDid", c.holder.did);
            long now = System.currentTimeMillis();
            msg.put("mark", 0).put("createTime", now).put("modifyTime", now).put("actType", 0);
            if (letter) {
                st.addLetter(msg);
            } else {
                msg.putArray("reactions");
                msg.put("sticky", 0);
                st.addCommunityMsg(msg);
            }
        }
        im.deliver(r.user.id, to, cmd, 0, msg);
        return null;
    }

    private static ObjectNode wallet(State st, State.Wallet w) {
        return Http.JSON.createObjectNode().put("id", String.valueOf(w.id)).put("walletId", w.account.did)
                .put("type", w.account.platform).put("walletImage", st.baseUrl() + "files/wallet/" + w.account.platform + ".png")
                .put("backgroundImage", st.baseUrl() + "files/wallet/bg" + w.account.platform + ".png")
                .put("walletPublisher", State.WALLET_PLATFORMS[w.account.platform]).put("avatarType", 0);
    }

    private static ObjectNode linked(State.Wallet w) {
        System.out.println("[wallet] user " + w.userId + " linked " + State.WALLET_PLATFORMS[w.account.platform] + " " + w.account.did);
        return Http.JSON.createObjectNode().put("id", w.id).put("status", 1);
    }

    /** The list rows, those whose name or number holds the keyword if one is given. */
    private static List<ObjectNode> collectibles(State st, List<State.Collectible> all, String keyword) {
        List<ObjectNode> out = new ArrayList<>();
        for (State.Collectible c : all) {
            if (keyword != null && !c.name.contains(keyword) && !c.number.equals(keyword)) continue;
            out.add(Http.JSON.createObjectNode().put("name", c.name).put("number", c.number).put("url", st.baseUrl() + c.cover)
                    .put("contractAddress", c.contractAddress).put("type", c.digitalType).put("publisher", c.issuer)
                    .put("minter", State.WALLET_PLATFORMS[c.platform]));
        }
        return out;
    }

    private static ObjectNode holding(String holder, String did, long since) {
        return Http.JSON.createObjectNode().put("holder", holder).put("holderDid", did)
                .put("transferTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(since)));
    }

    private static ObjectNode goods(State st, State.Goods g) {
        return Http.JSON.createObjectNode().put("id", g.id).put("goodsName", g.name).put("mainDesc", g.desc)
                .put("mainPic", st.baseUrl() + g.mainPic).put("points", g.points).put("status", g.stock > 0 ? 2 : 1);
    }

    /** The collectible named by contractAddress and number (a WeiYi one, with no address, by number in the did's account). */
    private static State.Collectible find(State st, Http.Req r) {
        String address = trimmed(r.param("contractAddress")), number = trimmed(r.param("number"));
        State.Collectible c = st.collectible(address, number);
        if (c == null && address.isEmpty()) {
            State.PlatformAccount a = st.platformAccount(2, trimmed(r.param("did")));
            if (a != null) for (State.Collectible x : st.collectibles(a)) if (x.number.equals(number)) c = x;
        }
        if (c == null) throw new Http.ApiError(404, 47104, "藏品不存在");
        return c;
    }

    /** Refuses a collectible that none of the user's wallets holds. */
    private static void mine(State st, State.User u, State.Collectible c) {
        for (State.Wallet w : st.wallets(u.id)) if (w.account == c.holder) return;
        throw new Http.ApiError(403, 47105, "该藏品不在你的钱包中");
    }

    private static State.Wallet ownWallet(State st, Http.Req r, long id) {
        for (State.Wallet w : st.wallets(r.user.id)) if (w.id == id) return w;
        throw new Http.ApiError(404, 47103, "钱包不存在");
    }

    /** A community with a points mall that the user is a member of. */
    private static State.Community store(State st, State.User u, String communityId) {
        State.Community c = st.community(number(communityId));
        if (c == null) throw new Http.ApiError(404, 45405, "社群不存在");
        if (!st.hasStore(c.id)) throw new Http.ApiError(404, 47200, "该社群未开通积分商城");
        if (!c.members.contains(u.id)) throw new Http.ApiError(403, 45401, "你不在当前社群");
        return c;
    }

    /** The page asked for by pageNum or pageNo (from 1) and pageSize (or the app's page size). */
    private static List<ObjectNode> page(List<ObjectNode> all, Http.Req r, int size) {
        String p = r.param("pageNum") != null ? r.param("pageNum") : r.param("pageNo");
        int pageNo = p == null ? 1 : (int) number(p);
        if (r.param("pageSize") != null) size = (int) number(r.param("pageSize"));
        if (pageNo < 1 || size < 1) throw Http.ApiError.bad("分页参数错误");
        int from = Math.min(all.size(), (pageNo - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static String trimmed(String v) {
        return v == null ? "" : v.trim();
    }

    private static long number(String v) {
        try {
            return Long.parseLong(trimmed(v));
        } catch (NumberFormatException e) {
            throw Http.ApiError.bad("参数错误: " + v);
        }
    }
}
