/*
 * Wraps one ImChannel under command 1526. Lombok adds accessors, and its equality also compares
 * the inherited ImCmdMsg fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn.notify;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import com.torvenia.mgs.im.sdk.model.user.ImChannel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImChannelCreateNotify extends ImCmdMsg {

    public static final int CMD = 1526;

    private ImChannel channel;
}
