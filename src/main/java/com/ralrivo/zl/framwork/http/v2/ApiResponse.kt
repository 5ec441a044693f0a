package com.ralrivo.zl.framwork.http.v2

import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.ErrorCode
import com.ralrivo.zl.framwork.http.model.ErrorModel
import com.ralrivo.zl.framwork.http.model.ReLoginEvent
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

/**
 * Observer of a Retrofit Response: a 2xx goes to onSuccess with the body; anything else to onFail
 * with the server's error message. The login errors (52202-52204) also post a ReLoginEvent.
 * It observes Response<*>, so callers may declare T with nullable type arguments.
 */
abstract class ApiResponse<T> : DisposableObserver<Response<*>>() {

    abstract fun onSuccess(t: T?)

    abstract fun onFail(throwable: ApiException)

    @Suppress("UNCHECKED_CAST")
    override fun onNext(response: Response<*>) {
        if (response.isSuccessful) {
            onSuccess(response.body() as T?)
            return
        }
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
        onFail(ApiException.handleException(response.code(), errorModel?.message ?: response.message(), errorModel))
    }

    override fun onError(e: Throwable) {
        onFail(ApiException.handleException(e))
    }

    override fun onComplete() {
    }
}
