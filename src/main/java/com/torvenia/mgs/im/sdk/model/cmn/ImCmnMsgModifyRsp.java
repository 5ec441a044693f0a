/*
 * Reply to the modify request, naming the changed message by community, channel and id inside a
 * nested payload.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdRsp;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Written in full because the nested class Data hides the imported Lombok name.
 */
@lombok.Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@ToString
public class ImCmnMsgModifyRsp extends ImCmdRsp<ImCmnMsgModifyRsp.Data> {
    public final static int CMD = 1320;

    @lombok.Data
    public static class Data {
        private Long        communityId;
        private Long        channelId;

        private String      msgId;
    }
}
