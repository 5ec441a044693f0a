/*
 * Static lookup from an action type code to the request and response classes for that action; both
 * maps are filled once in the static initializer, and only the Refer code is registered.
 */
package com.torvenia.mgs.im.sdk.model.cmn.action;

import com.torvenia.mgs.im.sdk.enums.ImMsgActType;
import com.torvenia.mgs.im.sdk.model.cmn.action.req.ImCmnMsgReferActionReq;
import com.torvenia.mgs.im.sdk.model.cmn.action.rsp.ImCmnMsgReferActionRsp;

import java.util.HashMap;
import java.util.Map;

public class ImCmnMsgActionRegistry {

  private static final Map<Integer, Class<? extends ImCmnMsgActionReq>> ImCmnMsgActionReqMap =
      new HashMap<>();
  private static final Map<Integer, Class<? extends ImCmnMsgActionRsp>> ImCmnMsgActionRspMap =
      new HashMap<>();

  static {
    // Refer's code keys both maps, so request and response lookups for an action stay paired.
    ImCmnMsgActionReqMap.put(ImMsgActType.Refer.getCode(), ImCmnMsgReferActionReq.class);
    ImCmnMsgActionRspMap.put(ImMsgActType.Refer.getCode(), ImCmnMsgReferActionRsp.class);
  }
  /**
   * Returns null for any unregistered code, and also for a null code, because HashMap accepts null
   * keys.
   */
  public static Class<? extends ImCmnMsgActionReq> mappedActionReqClass(Integer ctType){
    return ImCmnMsgActionReqMap.get(ctType);
  }

  public static Class<? extends ImCmnMsgActionRsp> mappedActionRspClass(Integer ctType){
    return ImCmnMsgActionRspMap.get(ctType);
  }
}
