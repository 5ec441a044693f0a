/*
 * Response form of a quote action: it keeps every field of the request and adds the quoted
 * message's sender profile and content elements, which stay null until fill resolves them. fill
 * looks up the quoted message in a shared reference context by getMsgId(), then takes the sender
 * from the context's member profiles using the message's from value, and takes the content list
 * from the message. equals and hashCode combine the parent's fields with these two, so a filled
 * and an unfilled copy of the same request can compare unequal.
 */
package com.torvenia.mgs.im.sdk.model.cmn.action.rsp;

import com.torvenia.mgs.im.sdk.model.cmn.ImCmnMsgSendNotify;
import com.torvenia.mgs.im.sdk.model.cmn.action.ImCmnMsgActionRsp;
import com.torvenia.mgs.im.sdk.model.cmn.action.req.ImCmnMsgReferActionReq;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemRsp;
import com.torvenia.mgs.im.sdk.model.common.ImCmnMsgRefContext;
import com.torvenia.mgs.im.sdk.model.user.ImCommunityMemberProfile;

import java.util.List;

public class ImCmnMsgReferActionRsp extends ImCmnMsgReferActionReq implements ImCmnMsgActionRsp {
    /**
     * 发送者
     */
    private ImCommunityMemberProfile sender;
    /**
     * 引用消息格式
     */
    private List<? extends ImCmnMsgElemRsp> content;

    public void setContent(List<? extends ImCmnMsgElemRsp> content) {
        this.content = content;
    }

    public void setSender(ImCommunityMemberProfile sender) {
        this.sender = sender;
    }

    @Override
    public String toString() {
        return "ImCmnMsgReferActionRsp(sender=" + this.getSender() + ", content=" + this.getContent() + ")";
    }

    /**
     * Subclasses can override this to refuse equality with this type, which keeps equals symmetric
     * across the hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ImCmnMsgReferActionRsp;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ImCmnMsgReferActionRsp)) {
            return false;
        } else {
            ImCmnMsgReferActionRsp other = (ImCmnMsgReferActionRsp) o;
            // The other object is asked, not this one, so a subclass that narrows canEqual rejects
            // the comparison from either side.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // Leaving the labelled block early means the senders are both null or equal;
                // reaching the return inside it means they differ.
                label51:
                {
                    Object this$sender = this.getSender();
                    Object other$sender = other.getSender();
                    if (this$sender == null) {
                        if (other$sender == null) {
                            break label51;
                        }
                    } else if (this$sender.equals(other$sender)) {
                        break label51;
                    }

                    return false;
                }

                Object this$content = this.getContent();
                Object other$content = other.getContent();
                if (this$content == null) {
                    if (other$content != null) {
                        return false;
                    }
                } else if (!this$content.equals(other$content)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $sender = this.getSender();
        // Null fields hash as 43 and each step multiplies by 59; with parent hash h and both
        // fields null the result is (h*59+43)*59+43.
        result = result * PRIME + ($sender == null ? 43 : $sender.hashCode());
        Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        return result;
    }

    public ImCommunityMemberProfile getSender() {
        return this.sender;
    }

    public List<? extends ImCmnMsgElemRsp> getContent() {
        return this.content;
    }

    @Override
    public void fill(ImCmnMsgRefContext ctx) {
        ImCmnMsgSendNotify msgNotify = ctx.getCmnMsgNotify(getMsgId());
        // With no message for this id in the context, sender and content keep their current
        // values.
        if (msgNotify != null) {
            // 发送者与内容
            sender = ctx.getMemberProfile(msgNotify.getFrom());
            // Content is taken from the message without further processing.
            content = msgNotify.getContent();
        }
    }
}
