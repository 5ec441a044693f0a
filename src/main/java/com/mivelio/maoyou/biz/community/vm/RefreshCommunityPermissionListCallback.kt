/*
 * Caches a refreshed community profile under communityId and signals
 * CommunityMainVM.permissionListCase, falling back to an empty ImCommunityProfile when data is
 * missing or the request fails.
 */
package com.mivelio.maoyou.biz.community.vm

import com.mivelio.maoyou.base.model.ImCommunityProfile
import com.mivelio.maoyou.base.utils.CommunityCacheUtils
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase

/**
 * Same handling as GetCommunityPermissionListOnlyCallback, but communityId is Any and is passed
 * to saveSender unchanged.
 */
class RefreshCommunityPermissionListCallback(
    private val communityId: Any,
    private val vm: CommunityMainVM
) :
    ApiResponse<DataEntity<ImCommunityProfile>>() {
    override fun onSuccess(t: DataEntity<ImCommunityProfile>?) {
        t?.data?.let { data ->
            CommunityCacheUtils.saveSender(communityId, data)
            vm.permissionListCase.value = SuccessCase()
        } ?: run {
            CommunityCacheUtils.saveSender(communityId, ImCommunityProfile())
        }
    }

    override fun onFail(throwable: ApiException) {
        // Caching comes first, so observers of FailCase find the fallback profile already stored;
        // setting permissionListCase.value requires the main thread, as LiveData does.
        CommunityCacheUtils.saveSender(communityId, ImCommunityProfile())
        vm.permissionListCase.value = FailCase(throwable.msg)
    }

}
