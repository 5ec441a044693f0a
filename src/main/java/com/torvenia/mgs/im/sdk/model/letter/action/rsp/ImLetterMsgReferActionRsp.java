/*
 * Response form of a refer action. It keeps every field of ImLetterMsgReferActionReq and adds the
 * sender's profile and the content elements of the message it refers to, both copied from the
 * shared context by fill.
 */
package com.torvenia.mgs.im.sdk.model.letter.action.rsp;

import com.torvenia.mgs.im.sdk.model.common.ImLetterMsgRefContext;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgActionRsp;
import com.torvenia.mgs.im.sdk.model.letter.ImLetterMsgSendNotify;
import com.torvenia.mgs.im.sdk.model.letter.action.req.ImLetterMsgReferActionReq;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.user.ImUserProfile;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImLetterMsgReferActionRsp extends ImLetterMsgReferActionReq implements ImLetterMsgActionRsp {

    private ImUserProfile sender;

    private List<? extends ImLetterMsgElemRsp> content;

    @Override
    public void fill(ImLetterMsgRefContext ctx) {
        ImLetterMsgSendNotify msgNotify = ctx.getLetterMsgNotify(getMsgId());
        // If the context has no notify for this message id, sender and content keep their previous
        // values, which are null on a fresh instance.
        if (msgNotify != null) {
            sender = ctx.getUserProfile(msgNotify.getFrom());
            content = msgNotify.getContent();
        }
    }
}
