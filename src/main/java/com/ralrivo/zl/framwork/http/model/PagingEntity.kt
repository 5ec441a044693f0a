/*
 * Paging data with total, offset and limit, each defaulting to zero.
 */
package com.ralrivo.zl.framwork.http.model

data class PagingEntity(
    var total: Int = 0,
    var offset: Int = 0,
    var limit: Int = 0
)
