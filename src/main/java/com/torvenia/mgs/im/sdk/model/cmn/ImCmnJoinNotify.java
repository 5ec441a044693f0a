/*
 * Push for joining a community, command 1400; its communityId is not reported by refCommunityIds,
 * which stays the inherited empty list.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 自己加入社群成功推送
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ImCmnJoinNotify extends ImCmdMsg {
    public static final int CMD = 1400;

    private Long communityId; // 加入的社群
}
