/*
 * Response to command 1311. Its data payload carries the sent message's id, community and channel
 * ids, sequence number and creation time.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdRsp;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgSendRsp extends ImCmdRsp<ImCmnMsgSendRsp.Data> {

  public static final int CMD = 1311;

  @lombok.Data
  public static class Data {
    private String msgId;
    private Long communityId;
    private Long channelId;
    private Long seq;
    private Date createTime;
  }
}
