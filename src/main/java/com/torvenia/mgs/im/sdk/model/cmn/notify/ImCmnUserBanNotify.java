/*
 * Command message that extends ImCmdMsg and has a community id as its only field of its own.
 * Lombok generates the accessors and equality.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnUserBanNotify extends ImCmdMsg {

    public static final int CMD = 1513;

    /**
     * 社区id
     */
    private Long communityId;

}
