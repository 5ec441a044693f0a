/*
 * Request element describing an image by identifier, format number and image info entries, tagged
 * with the Image type code.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemReq;
import com.torvenia.mgs.im.sdk.model.common.content.ImImageInfo;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ImCmnMsgImageElemReq extends ImCmnMsgElemReq {

    @NotEmpty
    private String uuid;

    @NotNull
    private Integer format;

    @Valid
    @NotEmpty
    private List<ImImageInfo> infos;

    public ImCmnMsgImageElemReq() {
        super(ImMsgCtType.Image.getCode());
    }
}
