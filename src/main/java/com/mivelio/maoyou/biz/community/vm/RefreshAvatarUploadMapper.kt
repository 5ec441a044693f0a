/*
 * Wraps UserModel.uploadImage as a stateless singleton function that turns a list of multipart
 * parts into the upload request, adding no transformation of its own.
 */
package com.mivelio.maoyou.biz.community.vm

import com.mivelio.maoyou.base.model.UploadImageRsp
import com.mivelio.maoyou.biz.user.repository.UserModel
import com.ralrivo.zl.framwork.http.model.DataEntity
import io.reactivex.ObservableSource
import okhttp3.MultipartBody
import retrofit2.Response

object RefreshAvatarUploadMapper : Function1<List<MultipartBody.Part>, ObservableSource<out Response<DataEntity<UploadImageRsp>>>> {
    /**
     * The parts are passed on exactly as given; an empty list is not checked here.
     */
    override fun invoke(it: List<MultipartBody.Part>): ObservableSource<out Response<DataEntity<UploadImageRsp>>> {
        return UserModel.uploadImage(it)
    }

}
