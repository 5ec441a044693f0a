/*
 * Holds a List of UploadImageRsp in a var, so a holder can swap the reference later.
 */
package com.mivelio.maoyou.base.event

import com.mivelio.maoyou.base.model.UploadImageRsp

class RefreshEmojiEvent(var list:List<UploadImageRsp>)
