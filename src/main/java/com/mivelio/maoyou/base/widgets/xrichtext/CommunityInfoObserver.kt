package com.mivelio.maoyou.base.widgets.xrichtext

import com.mivelio.maoyou.base.event.CommunitySearchSelectEvent
import com.mivelio.maoyou.base.model.CommunityBean
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.rxbus.RxBus

/**
 * Result of fetching the community of an in-app channel link: selects that community and, when
 * the link named one, its channel.
 */
class CommunityInfoObserver(private val channelId: Long?) : ApiResponse<DataEntity<CommunityBean>>() {
    override fun onSuccess(t: DataEntity<CommunityBean>?) {
        t?.data?.let {
            RxBus.getDefault().post(CommunitySearchSelectEvent(it, "", channelId ?: 0L))
        }
    }

    // like the other in-app links, a failed lookup leaves the screen as it is
    override fun onFail(throwable: ApiException) {
    }
}
