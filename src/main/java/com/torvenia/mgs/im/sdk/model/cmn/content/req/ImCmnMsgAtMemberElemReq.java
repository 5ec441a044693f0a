/*
 * Request element for mentioning one member; it carries the member's user id and reports it as the
 * only user it refers to.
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
public class ImCmnMsgAtMemberElemReq extends ImCmnMsgElemReq {

    @Min(1)
    @NotNull
    private Long userId;

    public ImCmnMsgAtMemberElemReq() {
        super(ImMsgCtType.AtMember.getCode());
    }

    @Override
    public List<Long> refUserIds() {
        // Returns an immutable one-element list; if userId was never set, the list holds null.
        return Collections.singletonList(userId);
    }
}
