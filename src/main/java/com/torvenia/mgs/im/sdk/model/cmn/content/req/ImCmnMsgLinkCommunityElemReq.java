/*
 * Request element that links one community by id and reports that id as its only referenced
 * community, tagged with the LinkCommunity type code.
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
public class ImCmnMsgLinkCommunityElemReq extends ImCmnMsgElemReq {

    /**
     * Ids below 1 fail validation, and so does null.
     */
    @Min(1)
    @NotNull
    private Long communityId;

    public ImCmnMsgLinkCommunityElemReq() {
        super(ImMsgCtType.LinkCommunity.getCode());
    }

    @Override
    public List<Long> refCommunityIds() {
        // Immutable singleton list; an unset communityId yields a list holding null.
        return Collections.singletonList(communityId);
    }
}
