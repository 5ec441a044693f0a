/*
 * Push for being mentioned, command 1340, naming the sender's member profile, the message id, and
 * the community and channel where it happened; none of these ids come back from the inherited
 * reference queries, which stay empty.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * At 消息推送
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgAtNotify extends ImCmdMsg {
    public static final int CMD = 1340;

    private ImCommunityMemberProfile sender; // 谁at了自己
    private String msgId; // 消息id
    private Long communityId; // 由谁at自己在哪个社群
    private Long channelId; // 由谁at自己在哪个频道
}
