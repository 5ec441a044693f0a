/*
 * Request payload that names one message by community id, channel id and msgId, checked by the
 * javax validation annotations when a validator runs.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdReq;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgRemoveReq extends ImCmdReq {

  public static final int CMD = 1316;
  @Min(1)
  @NotNull
  private Long communityId;
  @Min(1)
  @NotNull
  private Long channelId;
  @NotEmpty
  private String msgId;

}
