/*
 * Runs the network calls for this screen through UserModel and publishes each outcome on a
 * LiveData field, one field per operation. Each public method builds its request parameters and
 * subscribes with an ApiResponse callback that wraps data in a SuccessCase or an error message in
 * a FailCase. It then passes the subscription to addSubscription. The enable and disable calls
 * share one field, told apart by the Boolean they post. An image upload first builds its multipart
 * body on the io scheduler and then chains into the upload request.
 */
package com.mivelio.maoyou.biz.bot.vm

import androidx.lifecycle.MutableLiveData

import com.mivelio.maoyou.base.model.BotActivityInfoBean
import com.mivelio.maoyou.base.model.CommunityRoleBean
import com.mivelio.maoyou.base.model.ImCommunityMsg
import com.mivelio.maoyou.base.model.UploadImageRsp
import com.mivelio.maoyou.base.model.WelInfoBean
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

class BotWelMainVM : BaseListVm() {
    /**
     * Set only by getActivityInfo.
     */
    val welActivityCase = MutableLiveData<DataCase<BotActivityInfoBean>>()
    /**
     * Holds true after a successful enable and false after a successful disable. A FailCase from
     * either call lands here with only its message, so it does not show which call failed.
     */
    val activityEnableFlagCase = MutableLiveData<DataCase<Boolean>>()
    val welInfoCase = MutableLiveData<DataCase<WelInfoBean>>()
    val listCase = MutableLiveData<DataStatus<MutableList<ImCommunityMsg>>>()
    val uplaodCase = MutableLiveData<DataCase<UploadImageRsp>>()
    val topMsgCase = MutableLiveData<DataCase<ImCommunityMsg>>()
    val roleListCase = MutableLiveData<DataCase<MutableList<CommunityRoleBean>>>()

    fun getActivityInfo(botcId: Long, communityId: Long) {
        val param = mutableMapOf<String, Any>()
        param["botcId"] = botcId
        param["communityId"] = communityId
        // The bot type is fixed to "WEL", so only this kind of activity is requested whatever the
        // ids are.
        param["botType"] = "WEL"
        addSubscription(UserModel.getActivityInfo(param)
                .subscribeWith(object : ApiResponse<DataEntity<BotActivityInfoBean>>() {
                    override fun onSuccess(t: DataEntity<BotActivityInfoBean>?) {
                        // The response or its data may be null, in which case observers get a
                        // SuccessCase carrying null.
                        welActivityCase.value = SuccessCase(t?.data)
                    }

                    override fun onFail(throwable: ApiException) {
                        welActivityCase.value = FailCase(throwable.msg)
                    }
                }))
    }

    fun setBotActivityEnable(welInfo: WelInfoBean, communityId: Long) {
        val param = mutableMapOf<String, Any>()
        // The activity id comes from the bean, while the community id is passed in separately.
        param["activityId"] = welInfo.activityId
        param["communityId"] = communityId
        addSubscription(UserModel.setBotActivityEnable(param)
                .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                    override fun onSuccess(t: DataEntity<Any>?) {
                        // The response body is ignored. Only the call's success decides the posted
                        // flag.
                        activityEnableFlagCase.value = SuccessCase(true)
                    }

                    override fun onFail(throwable: ApiException) {
                        activityEnableFlagCase.value = FailCase(throwable.msg)
                    }
                }))
    }

    fun setBotActivityDisable(welInfo: WelInfoBean, communityId: Long) {
        val param = mutableMapOf<String, Any>()
        param["activityId"] = welInfo.activityId
        param["communityId"] = communityId
        addSubscription(UserModel.setBotActivityDisable(param)
                .subscribeWith(object : ApiResponse<DataEntity<Any>>() {
                    override fun onSuccess(t: DataEntity<Any>?) {
                        activityEnableFlagCase.value = SuccessCase(false)
                    }

                    override fun onFail(throwable: ApiException) {
                        activityEnableFlagCase.value = FailCase(throwable.msg)
                    }
                }))
    }

    fun operateWel(welInfo: WelInfoBean) {
        addSubscription(UserModel.operateWel(welInfo)
                .subscribeWith(object : ApiResponse<DataEntity<WelInfoBean>>() {
                    override fun onSuccess(t: DataEntity<WelInfoBean>?) {
                        // Publishes the bean returned by the server, not the one that was sent.
                        welInfoCase.value = SuccessCase(t?.data)
                    }

                    override fun onFail(throwable: ApiException) {
                        welInfoCase.value = FailCase(throwable.msg)
                    }
                }))
    }

    fun uploadImage(item: ImageItem) {
        // Build the multipart body off the main thread, then upload it
        addSubscription(Observable.fromCallable {
            // Reading the file and building the parts happens inside fromCallable. Because of
            // subscribeOn(Schedulers.io()), this work runs on an io thread.
            val uploadFile = File(item.path)
            // The declared media type is image/png for every picked item. OkHttp reads the file
            // content when the body is written, not here.
            val fb: RequestBody = RequestBody.create(MediaType.parse("image/png"), uploadFile)
            val parts = ArrayList<MultipartBody.Part>()
            // Sent as a plain form field alongside the file part.
            parts.add(MultipartBody.Part.createFormData("module", "5"))
            parts.add(MultipartBody.Part.createFormData("file", uploadFile.name, fb))
            parts
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { UserModel.uploadImage(it) }
                .subscribeWith(object : ApiResponse<DataEntity<UploadImageRsp>>() {
                    override fun onSuccess(t: DataEntity<UploadImageRsp>?) {
                        // When the response has no data, nothing is posted: observers get neither
                        // a success nor a failure.
                        t?.data?.apply {
                            // Copies the picked item's original-image choice onto the response
                            // before posting it.
                            originalImage = item.isOriginalImage
                            uplaodCase.value = SuccessCase(this)
                        }
                    }

                    override fun onFail(throwable: ApiException) {
                        uplaodCase.value = FailCase(throwable.msg)
                    }
                }))
    }

    fun getTopMsgLatest(channelId: Any) {
        val param = mutableMapOf<String, Any>()
        // The channel id is typed Any and goes into the map as given.
        param["channelId"] = channelId
        addSubscription(UserModel.getTopMsgLatest(param)
                .subscribeWith(object : ApiResponse<DataEntity<ImCommunityMsg>>() {
                    override fun onSuccess(t: DataEntity<ImCommunityMsg>?) {
                        topMsgCase.value = SuccessCase(t?.data)
                    }

                    override fun onFail(throwable: ApiException) {
                        topMsgCase.value = FailCase(throwable.msg)
                    }
                }))
    }

    fun getCommunityRoleList(communityId: Long) {
        addSubscription(UserModel.getCommunityRoleList(communityId)
                .subscribeWith(object : ApiResponse<DataListEntity<CommunityRoleBean>>() {
                    override fun onSuccess(t: DataListEntity<CommunityRoleBean>?) {
                        // The list is copied into a new mutable list. If the data is null, the
                        // SuccessCase carries null.
                        roleListCase.value = SuccessCase(t?.data?.toMutableList())
                    }

                    override fun onFail(throwable: ApiException) {
                        roleListCase.value = FailCase(throwable.msg)
                    }
                }))
    }
}
