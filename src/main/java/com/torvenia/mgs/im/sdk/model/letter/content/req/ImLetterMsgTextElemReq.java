/*
 * Text request element whose type is fixed to the Text code.
 */
package com.torvenia.mgs.im.sdk.model.letter.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemReq;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImLetterMsgTextElemReq extends ImLetterMsgElemReq {
    @NotEmpty
    private String text;

    public ImLetterMsgTextElemReq() {
        super(ImMsgCtType.Text.getCode());
    }
}
