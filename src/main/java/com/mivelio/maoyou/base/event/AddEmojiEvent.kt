package com.mivelio.maoyou.base.event

import com.mivelio.maoyou.base.model.UploadImageRsp

/**
 * 添加表情通知
 */
class AddEmojiEvent(var item: UploadImageRsp)
