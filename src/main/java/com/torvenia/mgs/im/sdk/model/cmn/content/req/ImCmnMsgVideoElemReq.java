/*
 * Request-side message element that describes a video and its thumbnail. For each of the two it
 * carries the URL, UUID, size, format and download flag, plus the play length and thumbnail
 * dimensions. Lombok generates the accessors, and equality also compares the parent's fields.
 */
package com.torvenia.mgs.im.sdk.model.cmn.content.req;

import com.torvenia.mgs.im.sdk.enums.ImMsgCtType;
import com.torvenia.mgs.im.sdk.model.cmn.content.ImCmnMsgElemReq;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description: video消息元素(包含视频和缩略图链接)
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ImCmnMsgVideoElemReq extends ImCmnMsgElemReq {
    //视频文件资源url
    private String VideoUrl;
    //视频文件uuid，uuid
    private String VideoUUID;
    //视频文件大小，字节
    private Integer VideoSize;
    //视频播放时长，秒
    private Integer VideoSecond;
    //视频文件格式字符串
    private String VideoFormat;
    //视频文件下载标志
    private Integer VideoDownloadFlag;
    //视频缩略图url
    private String ThumbUrl;
    //视频缩略图uuid
    private String ThumbUUID;
    //视频缩略图图片大小, 字节
    private Integer ThumbSize;
    //缩略图宽度
    private Integer ThumbWidth;
    //缩略图高度
    private Integer ThumbHeight;
    //缩略图格式
    private String ThumbFormat;
    //缩略图下载标识
    private Integer ThumbDownloadFlag;

    public ImCmnMsgVideoElemReq() {
        // Passes the video content-type code to the parent, so every instance is typed as video
        // and callers only set the media fields.
        super(ImMsgCtType.Video.getCode());
    }
}
