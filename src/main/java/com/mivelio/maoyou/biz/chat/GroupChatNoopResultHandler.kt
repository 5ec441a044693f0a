/*
 * A result callback that handles both success and failure by doing nothing. It is for requests
 * whose outcome needs no feedback.
 */
package com.mivelio.maoyou.biz.chat

import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase

// 获取到结果之后的回调，不做处理
object GroupChatNoopResultHandler : Function1<DataCase<String>, Unit> {
    override fun invoke(it: DataCase<String>) {
        when (it) {
            is SuccessCase -> {
            }
            is FailCase -> {
            }
        }
    }
}
