/*
 * Fills a caller-owned category list from a network response and pushes it to the adapter, with a
 * synthetic all-categories entry first.
 */
package com.mivelio.maoyou.common.dialog

import com.mivelio.maoyou.base.model.XiyouduBean
import com.mivelio.maoyou.biz.community.adapter.XiyouduListAdapter
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse

class XiyouduChooseLoadCallback(private val list: MutableList<XiyouduBean>, private val adapter: XiyouduListAdapter) : ApiResponse<DataListEntity<XiyouduBean>>() {
    override fun onSuccess(t: DataListEntity<XiyouduBean>?) {
        // Null or empty data, like a failure, leaves the list and adapter untouched.
        val listData = t?.data?.ifEmpty { null } ?: return
        list.clear()
        // With three results the list becomes four items, the ALL entry first; the same list
        // instance is handed to the adapter.
        XiyouduBean().apply {
            categoryName = "全部"
            categoryId = "ALL"
        }.run(list::add)

        list.addAll(listData)
        adapter.setNewData(list)

    }

    override fun onFail(throwable: ApiException) {

    }
}
