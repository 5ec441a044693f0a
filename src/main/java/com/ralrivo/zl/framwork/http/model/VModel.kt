package com.ralrivo.zl.framwork.http.model

/**
 * Legacy envelope base ({status, message, ok}); ApiObserver needs a 2xx status and isSuccess().
 */
open class VModel(
    var status: Int = 0,
    var message: String? = null,
    var ok: Boolean? = null
) {
    open fun isSuccess(): Boolean = ok == true
}
