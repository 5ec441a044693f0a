package com.mivelio.maoyou.common.dialog

import android.widget.Toast
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.BaseEntity
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.model.ErrorCode
import com.ralrivo.zl.framwork.http.model.ErrorModel
import com.ralrivo.zl.framwork.http.model.ReLoginEvent
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.showErrorToast
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

/**
 * Observer of a UserModel request that hands over only the payload: the data of a DataEntity or
 * DataListEntity, or ok of a plain BaseEntity. A failure goes to onRetry when retry is set,
 * otherwise its message is toasted. The login errors (52202-52204) also post a ReLoginEvent.
 */
abstract class BaseResultObserver<T>(private val retry: Boolean = false) : DisposableObserver<Response<*>>() {

    abstract fun onSuccess(t: T?)

    /** Called on failure when retry is set; code is the HTTP status or an ApiException.ERROR code. */
    open fun onRetry(message: String?, code: Int) {}

    fun showLongToast(text: CharSequence?) {
        Toast.makeText(Utils.getApp(), text ?: "", Toast.LENGTH_LONG).show()
    }

    override fun onNext(response: Response<*>) {
        if (response.isSuccessful) {
            val body = response.body()
            // A 2xx body that says ok:false is still a failure.
            if (body is BaseEntity && body.ok == false) {
                fail(body.message, response.code())
                return
            }
            @Suppress("UNCHECKED_CAST")
            onSuccess(payloadOf(body) as T?)
            return
        }
        val errorModel = parseError(response)
        fail(errorModel?.message ?: response.message(), response.code())
    }

    override fun onError(e: Throwable) {
        val exception = ApiException.handleException(e)
        fail(exception.msg, exception.code)
    }

    override fun onComplete() {
    }

    private fun fail(message: String?, code: Int) {
        if (retry) {
            onRetry(message, code)
        } else {
            showErrorToast(message)
        }
    }

    companion object {
        internal fun payloadOf(body: Any?): Any? = when (body) {
            is DataEntity<*> -> body.data
            is DataListEntity<*> -> body.data
            is BaseEntity -> body.ok
            else -> body
        }

        /** The server's error body, posting a ReLoginEvent when the login is gone. */
        internal fun parseError(response: Response<*>): ErrorModel? {
            val errorModel: ErrorModel? = try {
                response.errorBody()?.string()?.let { GsonUtils.fromJson(it, ErrorModel::class.java) }
            } catch (e: Exception) {
                null
            }
            if (errorModel != null && (errorModel.code == ErrorCode.LoginRequired.code
                        || errorModel.code == ErrorCode.LoginTokenExpired.code
                        || errorModel.code == ErrorCode.IllegalAuthToken.code)
            ) {
                RxBus.getDefault().post(ReLoginEvent(errorModel.message))
            }
            return errorModel
        }
    }
}
