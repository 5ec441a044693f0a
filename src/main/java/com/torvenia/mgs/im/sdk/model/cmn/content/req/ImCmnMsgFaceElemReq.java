/*
 * Face message element; the constructor fixes its type to ImMsgCtType.Face, and bean validation
 * requires name to be non-empty.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemReq;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgFaceElemReq extends ImCmnMsgElemReq {

    /**
     * 表情名称, the key of the face image.
     */
    @NotEmpty
    private String name;

    public ImCmnMsgFaceElemReq() {
        super(ImMsgCtType.Face.getCode());
    }
}
