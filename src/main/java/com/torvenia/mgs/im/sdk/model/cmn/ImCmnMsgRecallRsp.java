/*
 * Reply to the recall request. The ImCmdRsp type parameter binds the envelope to a Data payload
 * carrying the same three identifiers the request held. Data has no validation constraints.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdRsp;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
public class ImCmnMsgRecallRsp extends ImCmdRsp<ImCmnMsgRecallRsp.Data> {
    public static final int CMD = 1314;

    @EqualsAndHashCode
    @ToString
    public static class Data {
        @Getter
        private Long communityId;

        @Getter
        private Long channelId;

        @Getter
        private String msgId;

        public void setChannelId(Long channelId) {
            this.channelId = channelId;
        }

        public void setCommunityId(Long communityId) {
            this.communityId = communityId;
        }

        public void setMsgId(String msgId){
            this.msgId = msgId;
        }
    }
}
