/*
 * Runs the user's profile and account requests through UserModel and reports each result to the UI
 * as a SuccessCase or FailCase on a MutableLiveData kept for that request. Every request is
 * registered with addSubscription. getProfile and refreshAvatar write the returned user into
 * UserManager's shared current user. editProfile starts getProfile after a successful edit so that
 * cached user is reloaded. refreshAvatar chains three steps (build a multipart image body, upload
 * it, save the returned URL through editProfile) and reports every stage on avatarCase. loginOut
 * and unBindPushCid post nothing when a request fails.
 */
package com.mivelio.maoyou.biz.user.profile.vm

import androidx.lifecycle.MutableLiveData

import com.mivelio.maoyou.base.db.UserManager
import com.mivelio.maoyou.base.db.model.User
import com.mivelio.maoyou.base.model.IdentityBean
import com.mivelio.maoyou.base.model.SingleAuthBean
import com.mivelio.maoyou.base.model.accountCancellationBean
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.mivelio.maoyou.common.vm.CommonVM
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.ErrorCode
import com.ralrivo.zl.framwork.http.model.ErrorModel
import com.ralrivo.zl.framwork.http.model.ReLoginEvent
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.rxbus.RxBus
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ypx.imagepicker.bean.ImageItem

import io.reactivex.Observable

import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import top.zibin.luban.Luban

/**
 * Name: 设置
 */
class ProfileVM : CommonVM() {
    val editCase = MutableLiveData<DataCase<String>>()  // 修改资料
    val profileCase = MutableLiveData<DataCase<String>>()   // 获取资料
    val avatarCase = MutableLiveData<DataCase<String>>()   // 更改头像
    val identityCase = MutableLiveData<DataCase<IdentityBean>>()   // 获取身份
    val identityEditCase = MutableLiveData<DataCase<IdentityBean>>()   // 更新身份
    val accountCancellationCheckCase = MutableLiveData<DataCase<accountCancellationBean>>()   // 注销检查

    val loginOutCase = MutableLiveData<DataCase<String>>()   // 退出登录
    val accountCancellationCase = MutableLiveData<DataCase<String>>()   // 注销信息
    val singleAuthCase = MutableLiveData<DataCase<SingleAuthBean>>()   // 第三方登录

    fun editProfile(map: MutableMap<String, Any>) {
        addSubscription(
            UserModel.editProfile(map)
                .subscribeWith(object : ApiResponse<DataEntity<User?>>() {
                    override fun onSuccess(t: DataEntity<User?>?) {
                        if (t?.ok == true) {
                            // If the server reports ok but returns no user, nothing is posted, so
                            // editCase keeps its previous value.
                            if (t.data != null) {
                                // getProfile runs as its own asynchronous request, so an observer
                                // of editCase may still read the old user from UserManager when
                                // the success arrives.
                                getProfile()    // 拉用户信息
                                editCase.value = SuccessCase()
                            }
                        } else {
                            editCase.value = FailCase(t?.message)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        editCase.value = FailCase(throwable.msg)
                    }
                })
        )
    }

    fun getProfile() {
        addSubscription(
            UserModel.getUserInfo()
                .subscribeWith(object : ApiResponse<DataEntity<User?>>() {
                    override fun onSuccess(t: DataEntity<User?>?) {
                        if (t?.ok == true) {
                            // If the response is ok but carries no user, neither the cached user
                            // nor profileCase changes.
                            t.data?.let {
                                UserManager.getInstance().currentUser = it
                                profileCase.value = SuccessCase()
                            }
                        } else {
                            profileCase.value = FailCase(t?.message)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        profileCase.value = FailCase(throwable.msg)
                    }
                })
        )
    }

    fun refreshAvatar(item: ImageItem) {
        addSubscription(
            Observable.fromCallable<List<MultipartBody.Part>> {
                // 图片文件
                val newFile = if (item.isOriginalImage || item.isGif) {
                    File(item.path)
                } else {
                    Luban.with(context).ignoreBy(100)
                        .get(item.path)
                }
                val requestFile = RequestBody.create(MediaType.parse("image/*"), newFile)

                val multipartList = ArrayList<MultipartBody.Part>()
                // A plain form field named module with value "1" is sent next to the file part.
                multipartList.add(MultipartBody.Part.createFormData("module", "1"))
                multipartList.add(
                    MultipartBody.Part
                        .createFormData("file", newFile.name, requestFile)
                )
                multipartList
            }
                .flatMap { UserModel.uploadImage(it) }
                .flatMap { it ->
                    if (it.isSuccessful) {
                        // On a 2xx response with a body, the chain moves on to editProfile with
                        // only the avatar field. If data or its url is null, an empty string is
                        // sent as the avatar.
                        it.body()?.let {
                            val map = LinkedHashMap<String, Any>()
                            map["avatar"] = it.data?.url ?: ""
                            return@flatMap UserModel.editProfile(map)
                        }
                        // A 2xx response without a body is reported with the HTTP status message.
                        avatarCase.value = FailCase(it.message())
                    } else {
                        // Only statuses 400 through 500, both inclusive, are parsed for a message.
                        // Any other failure reports the HTTP status message.
                        if (it.code() in 400..500) {
                            // The error body is read as a string and parsed into ErrorModel. A
                            // read or parse exception falls back to the status message.
                            try {
                                val errorModel: ErrorModel? =
                                    it.errorBody()?.string()?.let { GsonUtils.fromJson(it, ErrorModel::class.java) }
                                if (errorModel != null) {
                                    // Any of the three token codes also broadcasts a ReLoginEvent
                                    // on RxBus. The server's message is still posted as the
                                    // failure.
                                    if (errorModel.code == ErrorCode.LoginRequired.code ||
                                        errorModel.code == ErrorCode.LoginTokenExpired.code ||
                                        errorModel.code == ErrorCode.IllegalAuthToken.code
                                    ) { // Token已过期了，去重新登录
                                        RxBus.getDefault().post(ReLoginEvent(errorModel.message))
                                    }
                                    avatarCase.value = FailCase(errorModel.message)
                                } else {
                                    avatarCase.value = FailCase(it.message())

                                }

                            } catch (e: Exception) {
                                avatarCase.value = FailCase(it.message())
                            }
                        } else {
                            avatarCase.value = FailCase(it.message())
                        }
                    }
                    // Every failure path above has already set avatarCase. In RxJava a null
                    // returned from a flatMap mapper ends the stream with an error instead of
                    // emitting, so onSuccess is not reached.
                    return@flatMap null
                }
                .subscribeWith(object : ApiResponse<DataEntity<User?>>() {
                    override fun onSuccess(t: DataEntity<User?>?) {
                        // Unlike editProfile, the ok flag is not checked here. Any non-null user
                        // is stored as the current user and reported as success.
                        t?.let {
                            it.data?.let {
                                UserManager.getInstance().currentUser = it
                                avatarCase.value = SuccessCase()
                            }
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        // An error coded ApiException.ERROR.UNKNOWN posts nothing and leaves
                        // avatarCase as the flatMap last set it. Errors with any other code are
                        // posted with their message.
                        if (throwable.code != ApiException.ERROR.UNKNOWN) {
                            avatarCase.value = FailCase(throwable.msg)
                        }
                    }
                })
        )
    }

    /**
     * 获取身份
     */
    fun getIdentity() {
        addSubscription(
            UserModel.getIdentity()
                .subscribeWith(object : ApiResponse<DataEntity<IdentityBean?>?>() {
                    override fun onSuccess(t: DataEntity<IdentityBean?>?) {
                        if (t?.ok == true) {
                            // Success carries the data as given, which can be null even when ok is
                            // true.
                            identityCase.value = SuccessCase(t.data)
                        } else {
                            identityCase.value = FailCase(t?.message)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        identityCase.value = FailCase(throwable.msg)
                    }
                })
        )
    }

    /**
     * 设置角色
     */
    fun editIdentity(map: MutableMap<String, Any>) {
        addSubscription(
            UserModel.editIdentity(map)
                .subscribeWith(object : ApiResponse<DataEntity<IdentityBean?>?>() {
                    override fun onSuccess(t: DataEntity<IdentityBean?>?) {
                        if (t?.ok == true) {
                            identityEditCase.value = SuccessCase(t.data)
                            // refreshUserInfo runs only after identityEditCase has already been
                            // posted.
                            refreshUserInfo()
                        } else {
                            identityEditCase.value = FailCase(t?.message)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        identityEditCase.value = FailCase(throwable.msg)
                    }
                })
        )
    }

    fun loginOut() {
        addSubscription(
            UserModel.loginOut()
                .subscribeWith(object : ApiResponse<DataEntity<String>?>() {
                    override fun onSuccess(t: DataEntity<String>?) {
                        // Success is posted for any response, without checking ok.
                        loginOutCase.value = SuccessCase()
                    }

                    // A failed logout posts nothing, so loginOutCase observers are not told.
                    override fun onFail(throwable: ApiException) {
                    }
                })
        )
    }

    fun unBindPushCid() {
        addSubscription(
            UserModel.unBindPushCid(BaseApplication.clientId)
                .subscribeWith(object : ApiResponse<DataEntity<String>?>() {
                    override fun onSuccess(t: DataEntity<String>?) {

                    }

                    override fun onFail(throwable: ApiException) {
                    }
                })
        )
    }


    /**
     * 注销账户检查
     */
    fun cancellationCheck() {
        addSubscription(
                UserModel.cancellationCheck()
                        .subscribeWith(object : ApiResponse<DataEntity<accountCancellationBean?>?>() {
                            override fun onSuccess(t: DataEntity<accountCancellationBean?>?) {
                                // The ok flag is not checked, so a non-ok response still posts
                                // success with possibly null data.
                                accountCancellationCheckCase.value = SuccessCase(t?.data)
                            }

                            override fun onFail(throwable: ApiException) {
                                accountCancellationCheckCase.value = FailCase(throwable.msg)
                            }
                        })
        )
    }

    /**
     * 注销账户
     */
    fun cancellation() {
        addSubscription(
                UserModel.cancellation()
                        .subscribeWith(object : ApiResponse<DataEntity<String?>?>() {
                            override fun onSuccess(t: DataEntity<String?>?) {
                                // As in cancellationCheck, any response that reaches onSuccess
                                // posts SuccessCase carrying the server's data, which may be null.
                                accountCancellationCase.value = SuccessCase(t?.data)
                            }

                            override fun onFail(throwable: ApiException) {
                                accountCancellationCase.value = FailCase(throwable.msg)
                            }
                        })
        )
    }

}
