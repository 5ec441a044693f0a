/*
 * Shows a toast for the result of saving a sticker to favourites: the success message or the
 * failure message.
 */
package com.mivelio.maoyou.biz.chat

import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showCenterToast
import com.ralrivo.zl.framwork.utils.showErrorToast

// 表情收藏结果的回调
object GroupChatFavoriteResultHandler : Function1<DataCase<String>, Unit> {
    override fun invoke(it: DataCase<String>) {
        // Any DataCase that is neither SuccessCase nor FailCase shows nothing.
        if (it is SuccessCase) {
            showCenterToast("表情收藏成功")
        } else if (it is FailCase) {
            showErrorToast(it.msg)
        }
    }
}
