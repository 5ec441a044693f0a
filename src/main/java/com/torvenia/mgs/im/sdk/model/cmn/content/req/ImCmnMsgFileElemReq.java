/*
 * File message element carrying the file's uuid, name, size in bytes and resource url; the
 * constructor fixes its type to ImMsgCtType.File.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemReq;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgFileElemReq extends ImCmnMsgElemReq {

    /**
     * uuid is the only field here that validation requires to be non-empty.
     */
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

    public ImCmnMsgFileElemReq() {
        super(ImMsgCtType.File.getCode());
    }
}
