/*
 * Maps integer content-type codes from ImMsgCtType to the concrete element classes for letter
 * messages. It keeps one table for request elements and one for response elements, and fills both
 * once in the static initializer when the class loads. Callers pass a code to mappedElemReqClass
 * or mappedElemRspClass to get the subclass registered for that element type.
 */
package com.torvenia.mgs.im.sdk.model.letter.content;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgBotCardLetterElemReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.rsp.ImCmnMsgBotCardLetterElemRsp;
import com.torvenia.mgs.im.sdk.model.letter.content.req.ImLetterMsgFaceElemReq;
import com.torvenia.mgs.im.sdk.model.letter.content.req.ImLetterMsgFileElemReq;
import com.torvenia.mgs.im.sdk.model.letter.content.req.ImLetterMsgImageElemReq;
import com.torvenia.mgs.im.sdk.model.letter.content.req.ImLetterMsgTextElemReq;
import com.torvenia.mgs.im.sdk.model.letter.content.req.ImLetterMsgUrlElemReq;
import com.torvenia.mgs.im.sdk.model.letter.content.rsp.ImLetterMsgDigitalElemRsp;
import com.torvenia.mgs.im.sdk.model.letter.content.rsp.ImLetterMsgFaceElemRsp;
import com.torvenia.mgs.im.sdk.model.letter.content.rsp.ImLetterMsgFileElemRsp;
import com.torvenia.mgs.im.sdk.model.letter.content.rsp.ImLetterMsgImageElemRsp;
import com.torvenia.mgs.im.sdk.model.letter.content.rsp.ImLetterMsgTextElemRsp;
import com.torvenia.mgs.im.sdk.model.letter.content.rsp.ImLetterMsgUrlElemRsp;

import java.util.HashMap;
import java.util.Map;

public class ImLetterMsgElemRegistry {

    /**
     * Request-side table, holding the Text, Image, Face, Url, File and BotCard codes.
     */
    private static final Map<Integer, Class<? extends ImLetterMsgElemReq>> ImLetterMsgElemReqMap = new HashMap<>();

    /**
     * Response-side table, holding the same codes plus Digital.
     */
    private static final Map<Integer, Class<? extends ImLetterMsgElemRsp>> ImLetterMsgElemRspMap = new HashMap<>();

    static {

        ImLetterMsgElemReqMap.put(ImMsgCtType.Text.getCode(), ImLetterMsgTextElemReq.class);
        ImLetterMsgElemRspMap.put(ImMsgCtType.Text.getCode(), ImLetterMsgTextElemRsp.class);

        ImLetterMsgElemReqMap.put(ImMsgCtType.Image.getCode(), ImLetterMsgImageElemReq.class);
        ImLetterMsgElemRspMap.put(ImMsgCtType.Image.getCode(), ImLetterMsgImageElemRsp.class);

        ImLetterMsgElemReqMap.put(ImMsgCtType.Face.getCode(), ImLetterMsgFaceElemReq.class);
        ImLetterMsgElemRspMap.put(ImMsgCtType.Face.getCode(), ImLetterMsgFaceElemRsp.class);

        ImLetterMsgElemReqMap.put(ImMsgCtType.Url.getCode(), ImLetterMsgUrlElemReq.class);
        ImLetterMsgElemRspMap.put(ImMsgCtType.Url.getCode(), ImLetterMsgUrlElemRsp.class);

        ImLetterMsgElemReqMap.put(ImMsgCtType.File.getCode(), ImLetterMsgFileElemReq.class);
        ImLetterMsgElemRspMap.put(ImMsgCtType.File.getCode(), ImLetterMsgFileElemRsp.class);

        ImLetterMsgElemRspMap.put(ImMsgCtType.BotCard.getCode(), ImCmnMsgBotCardLetterElemRsp.class);
        ImLetterMsgElemReqMap.put(ImMsgCtType.BotCard.getCode(), ImCmnMsgBotCardLetterElemReq.class);

        // Digital has no request mapping, so mappedElemReqClass returns null for its code while
        // mappedElemRspClass returns ImLetterMsgDigitalElemRsp.
        ImLetterMsgElemRspMap.put(ImMsgCtType.Digital.getCode(), ImLetterMsgDigitalElemRsp.class);
    }

    /**
     * This is a plain HashMap lookup, so an unregistered code or a null code yields null rather
     * than an exception, and callers must check the result.
     */
    public static Class<? extends ImLetterMsgElemReq> mappedElemReqClass(Integer ctType) {
        return ImLetterMsgElemReqMap.get(ctType);
    }

    public static Class<? extends ImLetterMsgElemRsp> mappedElemRspClass(Integer ctType) {
        return ImLetterMsgElemRspMap.get(ctType);
    }

    /**
     * Both getters hand out the live static maps, not copies, so any entry a caller adds or
     * removes changes what the lookup methods return everywhere.
     */
    public static Map<Integer, Class<? extends ImLetterMsgElemReq>> getImLetterMsgElemReqMap() {
        return ImLetterMsgElemReqMap;
    }

    public static Map<Integer, Class<? extends ImLetterMsgElemRsp>> getImLetterMsgElemRspMap() {
        return ImLetterMsgElemRspMap;
    }
}
