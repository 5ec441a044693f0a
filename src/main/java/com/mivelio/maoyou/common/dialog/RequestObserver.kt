package com.mivelio.maoyou.common.dialog

import com.mivelio.maoyou.biz.main.BaseActivity
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.BaseEntity
import com.ralrivo.zl.framwork.utils.showErrorToast
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

/**
 * Observer of a UserModel request for the bot sheets. _onNext gets the payload (as in
 * BaseResultObserver) and the server message; failures are toasted. With an activity, its loading
 * dialog shows until the request ends.
 */
abstract class RequestObserver<T>(private val activity: BaseActivity? = null) : DisposableObserver<Response<*>>() {

    abstract fun _onNext(t: T?, msg: String?)

    override fun onStart() {
        activity?.showLoading()
    }

    override fun onNext(response: Response<*>) {
        activity?.dismissLoading()
        if (response.isSuccessful) {
            val body = response.body()
            if (body is BaseEntity && body.ok == false) {
                showErrorToast(body.message)
                return
            }
            @Suppress("UNCHECKED_CAST")
            _onNext(BaseResultObserver.payloadOf(body) as T?, (body as? BaseEntity)?.message)
            return
        }
        showErrorToast(BaseResultObserver.parseError(response)?.message ?: response.message())
    }

    override fun onError(e: Throwable) {
        activity?.dismissLoading()
        showErrorToast(ApiException.handleException(e).msg)
    }

    override fun onComplete() {
        activity?.dismissLoading()
    }
}
