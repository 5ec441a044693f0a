/*
 * Maps an action type code to the concrete letter action request and response classes, both filled
 * once when the class loads. Callers look up a code to pick the class for binding an action
 * payload; a code with no entry, or null, yields null.
 */
package com.torvenia.mgs.im.sdk.model.letter.action;

import com.torvenia.mgs.im.sdk.enums.ImMsgActType;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgActionRsp;
import com.torvenia.mgs.im.sdk.model.letter.action.req.ImLetterMsgReferActionReq;
import com.torvenia.mgs.im.sdk.model.letter.action.rsp.ImLetterMsgReferActionRsp;

import java.util.HashMap;
import java.util.Map;

public class ImLetterMsgActionRegistry {

    private static final Map<Integer, Class<? extends ImLetterMsgActionReq>> ImLetterMsgActionReqMap
            = new HashMap<Integer, Class<? extends ImLetterMsgActionReq>>();

    /**
     * Each map is keyed by the same codes, so one code resolves to a matching request and response
     * pair.
     */
    private static final Map<Integer, Class<? extends ImLetterMsgActionRsp>> ImLetterMsgActionRspMap
            = new HashMap<Integer, Class<? extends ImLetterMsgActionRsp>>();

    static {
        // Refer is the only code registered, so it is the only one both lookups resolve.
        ImLetterMsgActionReqMap.put(ImMsgActType.Refer.getCode(), ImLetterMsgReferActionReq.class);

        ImLetterMsgActionRspMap.put(ImMsgActType.Refer.getCode(), ImLetterMsgReferActionRsp.class);
    }

    /**
     * Returns null for any ctType not put in the static block.
     */
    public static Class<? extends ImLetterMsgActionReq> mappedActionReqClass(Integer ctType) {
        return ImLetterMsgActionReqMap.get(ctType);
    }

    public static Class<? extends ImLetterMsgActionRsp> mappedActionRspClass(Integer ctType) {
        return ImLetterMsgActionRspMap.get(ctType);
    }

}
