/*
 * Notice that a member reacted to a message, carrying the reactor's profile, the message location,
 * the face id and an op value.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@ToString
public class ImCmnMsgReactNotify extends ImCmdMsg {
    public static final int CMD = 1347;

    private ImCommunityMemberProfile reactor;

    private Long    communityId;
    private Long    channelId;

    private String  msgId;
    private Long    faceId;
    private Integer op;

}
