/*
 * Carries a notice that one message, located by community, channel and message id, is flagged
 * illegal, with Lombok-made accessors and equality.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@ToString
public class ImCmnMsgIllegalNotify extends ImCmdMsg {
    public static final int CMD = 1403;

    private Long      communityId;
    private Long      channelId;
    private String    msgId;

}
