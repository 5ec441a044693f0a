/*
 * Request element that links one channel by id and reports that id as its only referenced channel,
 * tagged with the LinkChannel type code.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemReq;

import java.util.Collections;
import java.util.List;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgLinkChannelElemReq extends ImCmnMsgElemReq {

    /**
     * Ids below 1 fail validation, and so does null.
     */
    @Min(1)
    @NotNull
    private Long channelId;

    public ImCmnMsgLinkChannelElemReq() {
        super(ImMsgCtType.LinkChannel.getCode());
    }

    @Override
    public List<Long> refChannelIds() {
        // Immutable singleton list; an unset channelId yields a list holding null.
        return Collections.singletonList(channelId);
    }
}
