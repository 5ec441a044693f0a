/*
 * Reports the result of a community join request to CommunityMainVM.communityInviteCase2 and logs
 * a community_join_click statistics event with is_success set to true or false. The caller's map
 * is changed in place before the event is logged.
 */
package com.mivelio.maoyou.biz.community.vm

import com.mivelio.maoyou.base.model.JoinGroupBackBean
import com.mivelio.maoyou.base.statistics.StatisticsUtils
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase

class GetCommunityInvite2Callback(private val map: MutableMap<String, String>,private val vm: CommunityMainVM) :
    ApiResponse<DataEntity<JoinGroupBackBean>>() {
    override fun onSuccess(t: DataEntity<JoinGroupBackBean>?) {
        map["is_success"] = "true"
        // Null data still counts as a success for the event, but nothing is posted to
        // communityInviteCase2.
        t?.data?.let { data ->
            vm.communityInviteCase2.value = SuccessCase(data)
        }
        StatisticsUtils.onEvent("community_join_click",map)
    }

    override fun onFail(throwable: ApiException) {
        vm.communityInviteCase2.value = FailCase(throwable.msg)
        map["is_success"] = "false"
        StatisticsUtils.onEvent("community_join_click",map)
    }
}
