/*
 * Fetches or changes one bot's data through UserModel and publishes each outcome on its own
 * LiveData as a SuccessCase or a FailCase carrying the error message. Each public method builds
 * its request, subscribes with an ApiResponse callback and registers the subscription with
 * addSubscription from BaseListVm. The UI observes the LiveData fields rather than getting return
 * values. Both activity toggles write to the same LiveData. The image upload first builds
 * multipart parts on an IO thread and then chains the upload request.
 */
package com.mivelio.maoyou.biz.bot.vm

import androidx.lifecycle.MutableLiveData

import com.mivelio.maoyou.base.model.BotInfoBean
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.base.model.IdentityGroupInfoBean
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ypx.imagepicker.bean.ImageItem

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 *
 * - 描述：AI身份群VM
 */
class BotIdentityGroupMainVM : BaseListVm() {

        /**
         * Receives the result of getBOTInfo; a success may carry null data when the response body
         * has none.
         */
        val botInfoCase: MutableLiveData<DataCase<BotInfoBean>> = MutableLiveData()
        /**
         * Holds the server's answer from getBotRoleActivityState on whether the bot's activity is
         * on in the given community.
         */
        val identityActivityCase: MutableLiveData<DataCase<Boolean>> = MutableLiveData()
        /**
         * Written by both the enable and the disable call: a success carries true after enabling
         * and false after disabling, while a failure only carries the message, so observers cannot
         * tell from it which call failed.
         */
        val activityEnableFlagCase: MutableLiveData<DataCase<Boolean>> = MutableLiveData()
        /**
         * Receives the group info the server returns after operateIdentityGroupInfo.
         */
        val identityGroupInfoCase: MutableLiveData<DataCase<IdentityGroupInfoBean>> = MutableLiveData()
        val listCase: MutableLiveData<DataStatus<List<ImCommunityMsg>>> = MutableLiveData()
        /** 上传图片  */
        val uplaodCase: MutableLiveData<DataCase<UploadImageRsp>> = MutableLiveData()

        /**
         * Receives the message returned by getTopMsgLatest for the requested channel.
         */
        val topMsgCase: MutableLiveData<DataCase<ImCommunityMsg>> = MutableLiveData()
        /**
         * Receives the role list from getCommunityRoleList as a copied list, or null on a success
         * with no data.
         */
        val roleListCase: MutableLiveData<DataCase<List<CommunityRoleBean>>> = MutableLiveData()

        fun getBOTInfo(botcId: Long) {
                addSubscription(UserModel.getBOTInfo(botcId).subscribeWith(object : ApiResponse<DataEntity<BotInfoBean>>() {
                        override fun onSuccess(t: DataEntity<BotInfoBean>?) {
                                // Setting value requires the main thread, so this callback must be
                                // delivered there; t being null gives SuccessCase(null).
                                botInfoCase.value = SuccessCase(t?.data)
                        }

                        override fun onFail(throwable: ApiException) {
                                // Only the message of the ApiException is kept, not the exception
                                // itself.
                                botInfoCase.value = FailCase(throwable.msg)
                        }
                }))
        }

        /**
         * 获取AI是否开启活动
         */
        fun getBotRoleActivityState(botcId: Long, communityId: Long) {
                addSubscription(
                    UserModel.getBotRoleActivityState( mutableMapOf<String, Any>().apply {
                            // The map keys are the request parameter names, so renaming them
                            // changes what the server receives.
                            put("botcId", botcId)
                            put("communityId", communityId)
                    } ).subscribeWith(object:ApiResponse<DataEntity<Boolean>>() {
                            override fun onSuccess(t: DataEntity<Boolean>?) {
                                    identityActivityCase.value=SuccessCase(t?.data)
                            }

                            override fun onFail(throwable: ApiException) {
                                identityActivityCase.value=FailCase(throwable.msg)
                            }
                    })
                )
        }

        /**
         * 设置AI开启活动启用
         */
        fun setBotRoleActivityEnable(botcId: Long, communityId: Long) {
                addSubscription(
                        UserModel.setBotRoleActivityEnable( mutableMapOf<String, Any>().apply {
                                put("botcId", botcId)
                                put("communityId", communityId)
                        } ).subscribeWith(object:ApiResponse<DataEntity<Any>>() {
                                override fun onSuccess(t: DataEntity<Any>?) {
                                        // The response body is ignored; any success is reported as
                                        // true, the state this call requested.
                                        activityEnableFlagCase.value=SuccessCase(true)
                                }

                                override fun onFail(throwable: ApiException) {
                                        activityEnableFlagCase.value=FailCase(throwable.msg)
                                }
                        })
                )
        }

        /**
         * 设置AI开启活动禁用
         */
        fun setBotRoleActivityDisable(botcId: Long, communityId: Long) {
                addSubscription(
                        UserModel.setBotRoleActivityDisable( mutableMapOf<String, Any>().apply {
                                put("botcId", botcId)
                                put("communityId", communityId)
                        } ).subscribeWith(object:ApiResponse<DataEntity<Any>>() {
                                override fun onSuccess(t: DataEntity<Any>?) {
                                        // Reported as false so observers of the shared flag see
                                        // that the activity was disabled.
                                        activityEnableFlagCase.value=SuccessCase(false)
                                }

                                override fun onFail(throwable: ApiException) {
                                        activityEnableFlagCase.value=FailCase(throwable.msg)
                                }
                        })
                )
        }

        /**
         * 操作AI身份游戏群
         */
        fun operateIdentityGroupInfo(identityGroupInfo: IdentityGroupInfoBean){
                addSubscription(
                        UserModel.operateIdentityGroup(identityGroupInfo).subscribeWith(object:ApiResponse<DataEntity<IdentityGroupInfoBean>>(){
                                override fun onSuccess(t: DataEntity<IdentityGroupInfoBean>?) {
                                        // Observers get the server's copy of the group, not the
                                        // object passed in.
                                        identityGroupInfoCase.value=SuccessCase(t?.data)
                                }

                                override fun onFail(throwable: ApiException) {
                                        identityGroupInfoCase.value=FailCase(throwable.msg)
                                }
                        })
                )
        }

        /**
         * 上传图片
         */
        fun uploadImage(item: ImageItem){

                // fromCallable defers building the parts until subscription, and
                // subscribeOn(Schedulers.io()) makes that work run on an IO thread.
                val observable = Observable.fromCallable<List<MultipartBody.Part>> {
                        val file = File(item.path)
                        ArrayList<MultipartBody.Part>().apply {
                                // Sent unchanged as the "module" form field.
                                val module = "5"
                                add(MultipartBody.Part.createFormData("module", module))
                                // The media type is always image/png, whatever the picked file's
                                // real format.
                                val requestFile = RequestBody.create(MediaType.parse("image/png"), file)
                                // The part is named "file" and uses the file's own name as the
                                // upload filename.
                                add(MultipartBody.Part.createFormData("file", file.name, requestFile))
                        }
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

                // The observeOn above moves the built parts to the main thread before flatMap
                // starts UserModel.uploadImage; the thread of the upload result depends on the
                // observable that call returns.
                addSubscription( observable
                        .flatMap {  UserModel.uploadImage(it) }
                        .subscribeWith(object: ApiResponse<DataEntity<UploadImageRsp>>(){
                                override fun onSuccess(t: DataEntity<UploadImageRsp>?) {
                                        // When t or its data is null nothing is posted, so
                                        // observers get neither a success nor a failure for that
                                        // upload.
                                        t?.data?.apply {
                                                // Copies the picker's original-image choice onto the
                                                // response so observers can tell how the image was
                                                // selected.
                                                originalImage = item.isOriginalImage
                                                uplaodCase.value = SuccessCase(this)
                                        }
                                }

                                override fun onFail(throwable: ApiException) {
                                        uplaodCase.value = FailCase(throwable.msg)
                                }
                        })
                )
        }

        /**
         * 请求最新一条消息
         */
        fun getTopMsgLatest(channelId: Any ){
                // channelId is typed Any and placed into the map as given.
                addSubscription(
                        UserModel.getTopMsgLatest( mutableMapOf<String, Any>().apply {
                                put("channelId", channelId)
                        } ).subscribeWith(object:ApiResponse<DataEntity<ImCommunityMsg>>() {
                                override fun onSuccess(t: DataEntity<ImCommunityMsg>?) {
                                        topMsgCase.value=SuccessCase(t?.data)
                                }

                                override fun onFail(throwable: ApiException) {
                                        topMsgCase.value=FailCase(throwable.msg)
                                }
                        })
                )
        }

        /**
         * 从云端获取角色列表
         */
        fun getCommunityRoleList(communityId: Long){
                addSubscription(
                    UserModel.getCommunityRoleList(communityId).subscribeWith(object:ApiResponse<DataListEntity<CommunityRoleBean>>(){
                            override fun onSuccess(t: DataListEntity<CommunityRoleBean>?) {
                                    // toMutableList makes a new list from the response data; null
                                    // data yields SuccessCase(null).
                                    roleListCase.value=SuccessCase(t?.data?.toMutableList())
                            }

                            override fun onFail(throwable: ApiException) {
                                    roleListCase.value=FailCase(throwable.msg)
                            }
                    })
                )
        }
}
