/*
 * Callbacks for a face panel: taps on built-in emoji and custom faces, moving a custom face to the
 * top, deleting or adding one, and the send and delete buttons.
 */
package com.mivelio.maoyou.biz.chat.im.face;

import com.mivelio.maoyou.base.model.UploadImageRsp;

/**
 * 表情加载项
 */
public interface OnEmojiClickListener {
    /**
     * 原生表情被点击
     */
    void onEmojiClick(Emoji emoji);

    /**
     * 自定义表情被点击
     */
    void onCustomFaceClick(UploadImageRsp imageEntity);


    /**
     * 自定义表情置顶
     */
    void onCustomFaceMoveToTop(UploadImageRsp imageEntity);

    /**
     * 自定义表情删除
     */
    void onCustomFaceDeleteClick(UploadImageRsp imageEntity);

    /**
     * 发送按钮被点击
     */
    void onEmojiSend();

    /**
     * 删除按钮被点击
     */
    void onEmojiDelete();

    void onCustomFaceAdd(UploadImageRsp imageEntity);
}
