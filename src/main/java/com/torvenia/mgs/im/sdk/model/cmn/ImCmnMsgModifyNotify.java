/*
 * Carries a notice that a message changed: the sender's profile, where the message sits, and its
 * new content as typed elements.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@ToString
public class ImCmnMsgModifyNotify extends ImCmdMsg {
    public static final int CMD = 1321;

    private ImCommunityMemberProfile sender;

    private Long                communityId;
    private Long                channelId;
    private String              msgId;

    /**
     * The wildcard accepts a list of any element subtype, but through the getter nothing except
     * null can be added.
     */
    private List<? extends ImCmnMsgElemRsp> content;

}
