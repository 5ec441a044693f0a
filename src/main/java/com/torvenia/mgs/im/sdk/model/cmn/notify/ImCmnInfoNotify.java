/*
 * Command message that extends ImCmdMsg and wraps a single ImCommunity object. Lombok generates
 * its accessors, toString and an equality check that includes inherited fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.user.ImCommunity;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnInfoNotify extends ImCmdMsg {

    public static final int CMD = 1500;

    /**
     * 社区信息
     */
    private ImCommunity community;

}
