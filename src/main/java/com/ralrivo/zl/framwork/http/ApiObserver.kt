/*
 * Routes each emitted response to onSuccess only when its status is 200 to 299 and isSuccess() is
 * true. Any other response, and any stream error, becomes an ApiException and goes to onFail.
 */
package com.ralrivo.zl.framwork.http

import com.ralrivo.zl.framwork.http.model.VModel
import io.reactivex.observers.DisposableObserver

abstract class ApiObserver<T : VModel> : DisposableObserver<T>() {

    override fun onNext(result: T) {
        // Both checks must pass, so status 200 with isSuccess() false still goes to onFail.
        if (result.status in 200..299 && result.isSuccess()) {
            onSuccess(result)
        } else {
            onFail(
                ApiException.handleException(
                    result.status,
                    result.message,
                    null
                )
            )
        }
    }

    abstract fun onSuccess(t: T)

    abstract fun onFail(throwable: ApiException)

    override fun onError(e: Throwable) {
        val exception = ApiException.handleException(e)
        onFail(exception)
    }

    /**
     * Completion does nothing, because results reach callers only through onSuccess and onFail.
     */
    override fun onComplete() {

    }
}
