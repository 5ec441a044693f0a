/*
 * Error response with a required integer code; ok, message, params and extra_param are nullable.
 */
package com.ralrivo.zl.framwork.http.model

data class ErrorModel(
    var ok: Boolean? = null,
    val code: Int,
    var message: String?,
    var params: List<Any>?,
    var extra_param: Any?
)
