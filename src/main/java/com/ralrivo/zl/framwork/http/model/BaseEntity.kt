/*
 * Open base response with nullable message, code and ok fields.
 */
package com.ralrivo.zl.framwork.http.model

open class BaseEntity(
    var message: String? = null,
    var code: String? = null,
    var ok: Boolean? = null
)
