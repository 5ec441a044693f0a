/*
 * Location message element with no fields of its own; the constructor fixes its type code to
 * ImMsgCtType.Location.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemReq;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 地理位置消息元素
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgLocationElemReq extends ImCmnMsgElemReq {

    public ImCmnMsgLocationElemReq() {
        super(ImMsgCtType.Location.getCode());
    }
}
