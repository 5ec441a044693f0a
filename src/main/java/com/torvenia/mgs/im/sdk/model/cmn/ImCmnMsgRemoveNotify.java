/*
 * Holds a notification's sender profile, community and channel ids, message id and sticky value;
 * Lombok generates accessors, and equals and hashCode also compare the ImCmdMsg superclass fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgRemoveNotify extends ImCmdMsg {

  public static final int CMD = 1318;
  private ImCommunityMemberProfile sender;
  private Long communityId;
  private Long channelId;
  private String msgId;
  private Integer sticky;

}
