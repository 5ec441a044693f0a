/*
 * Turns any request failure into one exception type with a numeric code and a display message.
 * handleException(e) passes an existing ApiException through unchanged and keeps the HTTP status
 * for HttpException. Parse, timeout, connection, host-lookup and certificate failures map to the
 * ERROR codes, and anything else maps to UNKNOWN. The three-argument overload builds an exception
 * from a server-reported code and message, with no cause.
 */
package com.ralrivo.zl.framwork.http

import com.google.gson.JsonParseException
import com.ralrivo.zl.framwork.http.model.ErrorModel
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * A failed request: code is the HTTP status or one of [ERROR]; msg is what the screens show;
 * errorModel is the parsed error body when the server sent one.
 */
class ApiException(cause: Throwable?, val code: Int) : Exception(cause) {
    var msg: String = ""
    var errorModel: ErrorModel? = null

    object ERROR {
        const val UNKNOWN = 1000
        const val PARSE_ERROR = 1001
        const val NETWORK_ERROR = 1002
        const val HTTP_ERROR = 1003
        const val SSL_ERROR = 1005
        const val TIMEOUT_ERROR = 1006
    }

    companion object {
        @JvmStatic
        fun handleException(code: Int, message: String?, errorModel: ErrorModel?): ApiException =
            ApiException(null, code).apply {
                // A null message becomes an empty string, so msg is never null.
                msg = message ?: ""
                this.errorModel = errorModel
            }

        @JvmStatic
        fun handleException(e: Throwable): ApiException = when (e) {
            is ApiException -> e
            is HttpException -> ApiException(e, e.code()).apply { msg = "网络错误" }
            is JsonParseException -> ApiException(e, ERROR.PARSE_ERROR).apply { msg = "解析错误" }
            is SocketTimeoutException -> ApiException(e, ERROR.TIMEOUT_ERROR).apply { msg = "连接超时" }
            is ConnectException, is UnknownHostException -> ApiException(e, ERROR.NETWORK_ERROR).apply { msg = "网络连接失败" }
            is SSLException -> ApiException(e, ERROR.SSL_ERROR).apply { msg = "证书验证失败" }
            else -> ApiException(e, ERROR.UNKNOWN).apply { msg = "未知错误" }
        }
    }
}
