package com.torvenia.mgs.im.sdk.model.common.content;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * One rendition of an image element (original or thumbnail).
 */
@Data
public class ImImageInfo implements Serializable {

    /**
     * @see com.torvenia.mgs.im.sdk.enums.ImImageInfoType
     */
    @NotNull
    private Integer type;

    @NotEmpty
    private String url;

    /**
     * 图片大小，字节
     */
    private Integer size;

    private Integer width;

    private Integer height;
}
