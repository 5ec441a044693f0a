/*
 * Drives the phone login flow: it requests SMS verification codes, signs in with phone plus code
 * or with a one-tap token, and then sets up the session. mobileCode reports through sendCodeState,
 * while login and onkeyLogin report failures through loginCase from CommonVM. On success, login
 * and onkeyLogin store the access token in UserManager and pass the SignInBean to afterLogin.
 * afterLogin sets the web cookie, resets token-refresh status, binds the push alias to the user id
 * and calls getUserInfo. Each request's subscription is registered with addSubscription.
 */
package com.mivelio.maoyou.biz.user.login.vm

import androidx.lifecycle.MutableLiveData

import com.igexin.sdk.PushManager
import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.event.ShowYaoqinghanEvent
import com.mivelio.maoyou.base.model.SignCodeBean
import com.mivelio.maoyou.base.model.SignInBean
import com.mivelio.maoyou.base.model.SignMobileBean
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.mivelio.maoyou.common.CookieManagerUtils
import com.mivelio.maoyou.common.H5URLUtils
import com.mivelio.maoyou.common.vm.CommonVM
import com.mivelio.maoyou.manager.DelayManager
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.NetTokenRefresh
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.sp.SPFactory

import java.util.concurrent.TimeUnit

class LoginVM : CommonVM() {

    /**
     * Holds the result of the latest code request: SuccessCase with the returned string when the
     * response's ok flag is true, otherwise FailCase with the server or exception message.
     */
    val sendCodeState = MutableLiveData<DataCase<String?>>()

    fun mobileCode(phoneNo: String) {
        val signMobileBean = SignMobileBean(phoneNo)
        addSubscription(UserModel.mobileCode(signMobileBean).subscribeWith(object : ApiResponse<DataEntity<String>>() {

            override fun onSuccess(data: DataEntity<String>?) {
                // A null response and an ok flag that is not true both count as failure; when data
                // itself is null the FailCase message is null too.
                if (data?.ok == true) {
                    sendCodeState.value = SuccessCase(data.data)
                } else {
                    sendCodeState.value = FailCase(data?.message)
                }
            }

            override fun onFail(throwable: ApiException) {
                sendCodeState.value = FailCase(throwable.msg)
            }

        }))
    }


    fun login(phoneNo: String, code: String, inviteCode: String) {
        val signCodeBean = SignCodeBean(phoneNo, code, inviteCode)
        addSubscription(UserModel.signInDynamic(signCodeBean).subscribeWith(object : ApiResponse<DataEntity<SignInBean>>() {

            override fun onSuccess(data: DataEntity<SignInBean>?) {
                if (data?.ok == true) {
                    // When ok is true but data.data is null, nothing is posted to loginCase, so
                    // observers receive no result for this attempt; otherwise the token is stored
                    // in UserManager before afterLogin runs.
                    data.data?.let { it1 ->
                        UserManager.getInstance().token = it1.accessToken
                        afterLogin(it1)
                    }
                } else {
                    loginCase.value = FailCase(data?.message)
                }
            }

            override fun onFail(throwable: ApiException) {
                loginCase.value = FailCase(throwable.msg)
            }

        }))
    }

    /**
     * 一键登录
     */
    fun onkeyLogin(token: String) {
        // The one-tap request sends the provider token under "token" together with a fixed type
        // value of 2, then follows the same success and failure path as login.
        val map = mutableMapOf<String, Any>()
        map["token"] = token
        map["type"] = 2
        addSubscription(UserModel.onekeyLogin(map).subscribeWith(object : ApiResponse<DataEntity<SignInBean>>() {

            override fun onSuccess(data: DataEntity<SignInBean>?) {
                if (data?.ok == true) {
                    data.data?.let { it1 ->
                        UserManager.getInstance().token = it1.accessToken

                        afterLogin(it1)
                    }
                } else {
                    loginCase.value = FailCase(data?.message)
                }
            }

            override fun onFail(throwable: ApiException) {
                loginCase.value = FailCase(throwable.msg)
            }
        }))
    }

    fun afterLogin(signInBean: SignInBean) {
        // Requires accessToken and userId to be non-null here and in getUserInfo below; a null
        // value throws NullPointerException before any later step runs.
        CookieManagerUtils.setCookies(H5URLUtils.getH5TournamentWebUrl(), signInBean.accessToken!!)
        NetTokenRefresh.resetRefreshStatus()
        //个推绑定id
        PushManager.getInstance().bindAlias(context, "${signInBean.userId}")
        getUserInfo(signInBean.accessToken!!, signInBean.userId!!)
        // Runs only when benefitRight and registered are both true, so the value saved under
        // "registered" is always true. After a 350 ms delay it posts a ShowYaoqinghanEvent on
        // RxBus, carrying communityId or 0 when communityId is null.
        if (signInBean.benefitRight && signInBean.registered) {
            DelayManager.getInstance().startDelay(350, TimeUnit.MILLISECONDS) {
                SPFactory.getFixSp().edit().putBoolean("registered", signInBean.registered).apply()
                if (signInBean.communityId != null) {
                    RxBus.getDefault().post(ShowYaoqinghanEvent(signInBean.communityId!!))
                } else {
                    RxBus.getDefault().post(ShowYaoqinghanEvent(0))
                }
            }
        }

    }

    /**
     * Sends the push client id from BaseApplication only when it is non-empty; both the success
     * and the failure result are ignored.
     */
    private fun bindDevice() {
        val clientId = BaseApplication.clientId
        if (clientId.isNotEmpty()) {
            addSubscription(UserModel.bindPushCid(clientId).subscribeWith(object : ApiResponse<DataEntity<String>>() {

                override fun onSuccess(data: DataEntity<String>?) {
                }

                override fun onFail(throwable: ApiException) {
                }
            }))
        }
    }

}
