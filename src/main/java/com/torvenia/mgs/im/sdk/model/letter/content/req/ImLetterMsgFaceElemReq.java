/*
 * Face element of a private-message request. The no-arg constructor fixes the element type to the
 * Face code, so callers set only the name.
 */
package com.torvenia.mgs.im.sdk.model.letter.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemReq;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImLetterMsgFaceElemReq extends ImLetterMsgElemReq {
    /**
     * 表情名称, the key of the face image.
     */
    @NotEmpty
    private String name;

    public ImLetterMsgFaceElemReq() {
        super(ImMsgCtType.Face.getCode());
    }
}
