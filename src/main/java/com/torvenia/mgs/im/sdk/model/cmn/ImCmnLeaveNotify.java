/*
 * Push for leaving a community, command 1401; its communityId is not reported by refCommunityIds,
 * which stays the inherited empty list.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 退出社群推送
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class ImCmnLeaveNotify extends ImCmdMsg {
    public static final int CMD = 1401;

    private Long communityId; // 离开的社群
}
