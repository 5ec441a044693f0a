/*
 * Image request element, validated to carry a non-empty uuid, a format code and a non-empty list
 * of image infos.
 */
package com.torvenia.mgs.im.sdk.model.letter.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.common.content.ImImageInfo;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemReq;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImLetterMsgImageElemReq extends ImLetterMsgElemReq {

    @NotEmpty
    private String uuid;

    @NotNull
    private Integer format;

    @Valid
    @NotEmpty
    private List<ImImageInfo> infos;

    public ImLetterMsgImageElemReq() {
        super(ImMsgCtType.Image.getCode());
    }
}
