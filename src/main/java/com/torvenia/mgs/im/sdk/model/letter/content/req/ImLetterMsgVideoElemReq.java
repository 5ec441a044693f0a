/*
 * Request-side message element for a video and its thumbnail, with link, uuid, size, duration,
 * format and download flag for each part, plus the thumbnail's width and height.
 */
package com.torvenia.mgs.im.sdk.model.letter.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.letter.content.ImLetterMsgElemReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code include the parent's state, so two videos with identical fields but
 * different parent values are not equal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class ImLetterMsgVideoElemReq extends ImLetterMsgElemReq {

    /**
     * 视频链接
     */
    private String VideoUrl;

    /**
     * 视频uuid
     */
    private String VideoUUID;

    /**
     * 视频文件大小
     */
    private Integer VideoSize;

    /**
     * 视频时长
     */
    private Integer VideoSecond;

    /**
     * 视频格式
     */
    private String VideoFormat;

    /**
     * 视频下载标记位
     */
    private Integer VideoDownloadFlag;

    /**
     * 缩略图链接
     */
    private String ThumbUrl;

    /**
     * 缩略图uuid
     */
    private String ThumbUUID;

    /**
     * 缩略图大小
     */
    private Integer ThumbSize;

    /**
     * 缩略图宽度
     */
    private Integer ThumbWidth;

    /**
     * 缩略图高度
     */
    private Integer ThumbHeight;

    /**
     * 缩略图格式
     */
    private String ThumbFormat;

    /**
     * 缩略图下载标记位
     */
    private Integer ThumbDownloadFlag;


    public ImLetterMsgVideoElemReq() {
        // The no-arg constructor hands the Video code to the parent, so every instance is typed as
        // a video without the caller setting it.
        super(ImMsgCtType.Video.getCode());
    }
}
