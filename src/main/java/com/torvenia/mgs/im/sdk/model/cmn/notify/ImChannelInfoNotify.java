/*
 * Wraps one ImChannel under command 1524, the same payload type as the create message uses with
 * 1526. Lombok supplies accessors and equality.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.user.ImChannel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * ImCmn_通道信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImChannelInfoNotify extends ImCmdMsg {

    public static final int CMD = 1524;

    private ImChannel channel;
}
