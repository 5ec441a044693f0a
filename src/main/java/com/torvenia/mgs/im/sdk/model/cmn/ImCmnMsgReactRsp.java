/*
 * Models the reply to a message reaction command. ImCmdRsp supplies the response envelope, and its
 * type parameter ties the payload to the nested Data. Data names the community, channel and
 * message, plus a face id and an Integer reacted value. Equality also compares the inherited
 * envelope fields because callSuper is true.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdRsp;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
public class ImCmnMsgReactRsp extends ImCmdRsp<ImCmnMsgReactRsp.Data> {
    public static final int CMD = 1346;

    @EqualsAndHashCode
    @ToString
    public static class Data {
        @Getter
        private Long communityId;

        @Getter
        private Long channelId;

        @Getter
        private String msgId;

        @Getter
        private Long faceId;

        /**
         * The setter stores any Integer, including null; no range is enforced here.
         */
        @Getter
        private Integer reacted;


        public void setChannelId(Long channelId) {
            this.channelId = channelId;
        }

        public void setCommunityId(Long communityId) {
            this.communityId = communityId;
        }

        public void setFaceId(Long faceId) {
            this.faceId = faceId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setReacted(Integer reacted) {
            this.reacted = reacted;
        }
    }

}
