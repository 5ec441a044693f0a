/*
 * Response-side channel-link element: it reports the one channel id it refers to, then fill copies
 * that channel's name from the reference context, falling back to the id as text.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.rsp;

import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgLinkChannelElemReq;
import com.torvenia.mgs.im.sdk.model.common.ImCmnMsgRefContext;
import com.torvenia.mgs.im.sdk.model.user.ImChannel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;

import java.util.Collections;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgLinkChannelElemRsp extends ImCmnMsgLinkChannelElemReq implements ImCmnMsgElemRsp {
    @Getter
    private String channelName;

    @Override
    public List<Long> refChannelIds() {
        // This list always holds exactly one entry, the element's own channel id, even when that
        // id is null.
        return Collections.singletonList(getChannelId());
    }

    @Override
    public void fill(ImCmnMsgRefContext ctx) {
        Long channelId = this.getChannelId();
        ImChannel channel = ctx.getChannel(channelId);
        if (channel != null) {
            this.channelName = channel.getName();
        } else {
            // For an unresolved channel, id 42 becomes the name "42", and a null id becomes
            // "null".
            this.channelName = String.valueOf(channelId);
        }
    }

    @Override
    public String toMessage() {
        return "[频道连接]";
    }
}
