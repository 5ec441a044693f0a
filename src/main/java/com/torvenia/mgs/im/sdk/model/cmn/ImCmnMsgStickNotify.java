/*
 * Notification for command 1337, naming one message in a community channel along with an integer
 * stickied value; Lombok equality also covers the superclass fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = true)
@Data
public class ImCmnMsgStickNotify extends ImCmdMsg {

  public static final int CMD = 1337;

  private Long communityId;

  private Long channelId;

  private String msgId;

  private Integer stickied;
}
