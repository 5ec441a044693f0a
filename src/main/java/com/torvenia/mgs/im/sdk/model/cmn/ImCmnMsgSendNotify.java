/*
 * Notification bundling a message's sender profile, ids, sequence, action, content elements,
 * reactions, sticky and mark values and timestamps. Every field is a nullable wrapper or object,
 * so unset values stay null rather than zero.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.cmn.action.ImCmnMsgActionRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.reaction.ImCmnMsgReactionInfo;
import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgSendNotify extends ImCmdMsg {
  public static final int CMD = 1312;
  private ImCommunityMemberProfile sender;
  private String msgId;
  private Long communityId;
  private Long channelId;
  private Long from;
  private Integer type;
  private Long seq;
  private Integer actType;
  private ImCmnMsgActionRsp action;
  /**
   * The wildcard type accepts a list of any ImCmnMsgElemRsp subtype, but elements read through it
   * are typed only as ImCmnMsgElemRsp, and nothing except null can be added through this
   * reference.
   */
  private List<? extends ImCmnMsgElemRsp> content;
  private List<ImCmnMsgReactionInfo> reactions;
  private Integer sticky;
  private Integer mark;
  private Date createTime;
  private Date modifyTime;
}
