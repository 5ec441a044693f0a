/*
 * Command message that extends ImCmdMsg and carries just a community id. It differs from the ban
 * message only in its CMD value.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnUserMuteNotify extends ImCmdMsg {

    public static final int CMD = 1512;

    /**
     * 社区id
     */
    private Long communityId;

}
