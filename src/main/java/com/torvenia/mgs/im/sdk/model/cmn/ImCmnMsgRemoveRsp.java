/*
 * Response whose typed payload, the nested Data class, holds community id, channel id and msgId.
 * @lombok.Data is written fully qualified because the nested class named Data would otherwise
 * shadow the annotation's simple name.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdRsp;

import lombok.EqualsAndHashCode;

@lombok.Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgRemoveRsp extends ImCmdRsp<ImCmnMsgRemoveRsp.Data> {

  public static final int CMD = 1317;

  @lombok.Data
  public static class Data {
    private Long communityId;
    private Long channelId;
    private String msgId;
  }
}
