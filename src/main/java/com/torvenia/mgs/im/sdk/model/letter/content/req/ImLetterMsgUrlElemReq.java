/*
 * URL request element whose no-arg constructor fixes its type to the Url code.
 */
package com.torvenia.mgs.im.sdk.model.letter.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemReq;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImLetterMsgUrlElemReq extends ImLetterMsgElemReq {
    @NotEmpty
    private String url;

    public ImLetterMsgUrlElemReq() {
        super(ImMsgCtType.Url.getCode());
    }
}
