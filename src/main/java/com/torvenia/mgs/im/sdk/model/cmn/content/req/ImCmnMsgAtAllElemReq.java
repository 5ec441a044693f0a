/*
 * Message element that mentions every community member and has no fields of its own.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemReq;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @社群全体成员; the element carries nothing beyond its type.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgAtAllElemReq extends ImCmnMsgElemReq {

    public ImCmnMsgAtAllElemReq() {
        // The type code comes from ImMsgCtType.AtAll and is set at construction.
        super(ImMsgCtType.AtAll.getCode());
    }
}
