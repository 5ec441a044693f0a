/*
 * Push for being removed from a community, command 1402; its communityId is not reported by
 * refCommunityIds, which stays the inherited empty list.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 被踢出社群推送
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ImCmnKickOutNotify extends ImCmdMsg {
    public static final int CMD = 1402;

    // 被踢出的社群
    private Long communityId;
}
