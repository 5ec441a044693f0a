/*
 * Static lookup tables that map an integer content-type code from ImMsgCtType to the concrete
 * element class for it, one table for outgoing request elements and one for response elements.
 * Both tables are built once in the static initializer and only read afterwards through the two
 * lookup methods, which return the registered class or null. Each type is registered in both
 * tables except Digital, which has only a response class. Keys come from getCode(), so if two enum
 * constants ever shared a code, the later put would silently replace the earlier class.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgAtAllElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgAtMemberElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgBotCardElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgBotCardVoteElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgBotRoleElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgFaceElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgFileElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgImageElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgLinkChannelElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgLinkCommunityElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgRtcVoiceElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgTextElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgUrlElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgAtAllElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgAtMemberElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgBotCardElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgBotCardVoteElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgBotRoleElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgDigitalInfoElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgFaceElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgFileElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgImageElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgLinkChannelElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgLinkCommunityElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgRtcVoiceElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgTextElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgUrlElemRsp;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc Im Cmn消息元素类注册表
 */
public class ImCmnMsgElemRegistry {

    /**
     * Request side: type code to the class of an outgoing element; it holds every registered type
     * except Digital.
     */
    private static final Map<Integer, Class<? extends ImCmnMsgElemReq>> ImCmnMsgElemReqMap;
    /**
     * Response side: the same codes as the request table plus Digital.
     */
    private static final Map<Integer, Class<? extends ImCmnMsgElemRsp>> ImCmnMsgElemRspMap;

    static {
        // Both maps are filled only here, during class initialization; no method in this class
        // writes to them afterwards.
        ImCmnMsgElemReqMap = new HashMap<>();
        ImCmnMsgElemRspMap = new HashMap<>();

        // 消息元素类型表
        ImCmnMsgElemReqMap.put(ImMsgCtType.Text.getCode(), ImCmnMsgTextElemReq.class);
        ImCmnMsgElemRspMap.put(ImMsgCtType.Text.getCode(), ImCmnMsgTextElemRsp.class);

        ImCmnMsgElemReqMap.put(ImMsgCtType.Image.getCode(), ImCmnMsgImageElemReq.class);
        ImCmnMsgElemRspMap.put(ImMsgCtType.Image.getCode(), ImCmnMsgImageElemRsp.class);

        ImCmnMsgElemReqMap.put(ImMsgCtType.Face.getCode(), ImCmnMsgFaceElemReq.class);
        ImCmnMsgElemRspMap.put(ImMsgCtType.Face.getCode(), ImCmnMsgFaceElemRsp.class);

        ImCmnMsgElemReqMap.put(ImMsgCtType.Url.getCode(), ImCmnMsgUrlElemReq.class);
        ImCmnMsgElemRspMap.put(ImMsgCtType.Url.getCode(), ImCmnMsgUrlElemRsp.class);

        ImCmnMsgElemReqMap.put(ImMsgCtType.File.getCode(), ImCmnMsgFileElemReq.class);
        ImCmnMsgElemRspMap.put(ImMsgCtType.File.getCode(), ImCmnMsgFileElemRsp.class);

        ImCmnMsgElemReqMap.put(ImMsgCtType.AtAll.getCode(), ImCmnMsgAtAllElemReq.class);
        ImCmnMsgElemRspMap.put(ImMsgCtType.AtAll.getCode(), ImCmnMsgAtAllElemRsp.class);

        ImCmnMsgElemReqMap.put(ImMsgCtType.AtMember.getCode(), ImCmnMsgAtMemberElemReq.class);
        ImCmnMsgElemRspMap.put(ImMsgCtType.AtMember.getCode(), ImCmnMsgAtMemberElemRsp.class);

        ImCmnMsgElemReqMap.put(ImMsgCtType.LinkCommunity.getCode(), ImCmnMsgLinkCommunityElemReq.class);
        ImCmnMsgElemRspMap.put(ImMsgCtType.LinkCommunity.getCode(), ImCmnMsgLinkCommunityElemRsp.class);

        ImCmnMsgElemReqMap.put(ImMsgCtType.LinkChannel.getCode(), ImCmnMsgLinkChannelElemReq.class);
        ImCmnMsgElemRspMap.put(ImMsgCtType.LinkChannel.getCode(), ImCmnMsgLinkChannelElemRsp.class);

        // From here the response entry is put before the request entry; the order has no effect
        // because the two maps are independent.
        ImCmnMsgElemRspMap.put(ImMsgCtType.BotCard.getCode(), ImCmnMsgBotCardElemRsp.class);
        ImCmnMsgElemReqMap.put(ImMsgCtType.BotCard.getCode(), ImCmnMsgBotCardElemReq.class);

        ImCmnMsgElemRspMap.put(ImMsgCtType.BotVoteCard.getCode(), ImCmnMsgBotCardVoteElemRsp.class);
        ImCmnMsgElemReqMap.put(ImMsgCtType.BotVoteCard.getCode(), ImCmnMsgBotCardVoteElemReq.class);

        ImCmnMsgElemRspMap.put(ImMsgCtType.BotRole.getCode(), ImCmnMsgBotRoleElemRsp.class);
        ImCmnMsgElemReqMap.put(ImMsgCtType.BotRole.getCode(), ImCmnMsgBotRoleElemReq.class);

        ImCmnMsgElemRspMap.put(ImMsgCtType.RtcVoice.getCode(), ImCmnMsgRtcVoiceElemRsp.class);
        ImCmnMsgElemReqMap.put(ImMsgCtType.RtcVoice.getCode(), ImCmnMsgRtcVoiceElemReq.class);

        // Digital has no request counterpart, so mappedElemReqClass returns null for this code
        // while mappedElemRspClass returns the class.
        ImCmnMsgElemRspMap.put(ImMsgCtType.Digital.getCode(), ImCmnMsgDigitalInfoElemRsp.class);
    }

    /**
     * Returns null for any code not registered above; HashMap accepts a null key in get, so a null
     * ctType also yields null rather than throwing.
     */
    public static Class<? extends ImCmnMsgElemReq> mappedElemReqClass(final Integer ctType) {
        return ImCmnMsgElemReqMap.get(ctType);
    }

    /**
     * Looks up the same codes as the request table; a null return means the code has no response
     * class registered.
     */
    public static Class<? extends ImCmnMsgElemRsp> mappedElemRspClass(final Integer ctType) {
        return ImCmnMsgElemRspMap.get(ctType);
    }

}
