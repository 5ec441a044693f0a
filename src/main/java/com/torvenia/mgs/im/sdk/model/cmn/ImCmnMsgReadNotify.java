/*
 * Pushed read notice that extends ImCmdMsg with only the community and channel ids. Getters come
 * from Lombok while setters are written out, and equality also compares the inherited fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn;

import com.torvenia.mgs.im.sdk.model.ImCmdMsg;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
public class ImCmnMsgReadNotify extends ImCmdMsg {
    public static final int CMD = 1324;

    @Getter
    private Long communityId;

    @Getter
    private Long channelId;

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }
}
