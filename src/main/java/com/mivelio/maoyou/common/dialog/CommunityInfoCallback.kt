/*
 * Handles the community-info response by copying the bot flag onto the caller's CommunityBean. It
 * also stores the task-enabled flag in shared preferences under KEY_ENABLE_TASK, where
 * SearchCommunityMemberAction later reads it.
 */
package com.mivelio.maoyou.common.dialog

import com.mivelio.maoyou.base.model.CommunityBean
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.utils.sp.SPFactory

import androidx.core.content.edit

class CommunityInfoCallback(private val communityBean: CommunityBean) : ApiResponse<DataEntity<CommunityBean>>() {
    override fun onSuccess(t: DataEntity<CommunityBean>?) {
        // Changes the passed-in bean in place; a null response or null data throws here, before
        // anything is saved.
        communityBean.hasBot = t?.data?.hasBot!!
        SPFactory.fixSp.edit {
            // A missing task flag is stored as false.
            putBoolean("KEY_ENABLE_TASK", t!!.data?.isEnableTask ?: false)
        }
    }

    override fun onFail(throwable: ApiException) {
    }
}
