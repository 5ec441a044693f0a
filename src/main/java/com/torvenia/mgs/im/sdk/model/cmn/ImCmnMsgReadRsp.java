/*
 * Reply to the read request, whose Data payload repeats the community and channel ids. Data's
 * equality covers only its own two fields, while the outer class also compares the inherited
 * ImCmdRsp state.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdRsp;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
public class ImCmnMsgReadRsp extends ImCmdRsp<ImCmnMsgReadRsp.Data> {
    public static final int CMD = 1323;

    @EqualsAndHashCode
    @ToString
    public static class Data {
        @Getter
        private Long communityId;

        @Getter
        private Long channelId;

        public void setChannelId(Long channelId) {
            this.channelId = channelId;
        }

        public void setCommunityId(Long communityId) { this.communityId = communityId; }
    }
}
