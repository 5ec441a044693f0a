/*
 * File element of a private-message request, whose constructor stamps the File type code.
 */
package com.torvenia.mgs.im.sdk.model.letter.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemReq;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImLetterMsgFileElemReq extends ImLetterMsgElemReq {
    @NotEmpty
    private String uuid;

    /**
     * 文件名
     */
    private String fileName;

    /**
     * 文件大小，字节
     */
    private Integer fileSize;

    /**
     * 文件资源url
     */
    private String url;

    public ImLetterMsgFileElemReq() {
        super(ImMsgCtType.File.getCode());
    }
}
