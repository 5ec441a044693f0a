/*
 * Response-side community-link element: it reports the one community id it refers to, then fill
 * copies that community's name from the reference context, falling back to the id as text when the
 * lookup finds nothing.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.rsp;

import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.cmn.content.req.ImCmnMsgLinkCommunityElemReq;
import com.torvenia.mgs.im.sdk.model.common.ImCmnMsgRefContext;
import com.torvenia.mgs.im.sdk.model.user.ImCommunity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;

import java.util.Collections;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgLinkCommunityElemRsp extends ImCmnMsgLinkCommunityElemReq implements ImCmnMsgElemRsp {
    @Getter
    private String communityName;

    @Override
    public List<Long> refCommunityIds() {
        // This list always holds exactly one entry, the element's own community id, even when that
        // id is null.
        return Collections.singletonList(getCommunityId());
    }

    @Override
    public void fill(ImCmnMsgRefContext ctx) {
        Long communityId = this.getCommunityId();
        ImCommunity community = ctx.getCommunity(communityId);
        if (community != null) {
            this.communityName = community.getName();
        } else {
            // For an unresolved community, id 7 becomes the name "7", and a null id becomes
            // "null".
            this.communityName = String.valueOf(communityId);
        }
    }

    @Override
    public String toMessage() {
        return "[社群链接]";
    }
}
