/*
 * Holds four required, non-null Int values: offset, limit, year and month.
 */
package com.mivelio.maoyou.base.model

data class UserPointsSummaryBean(
    var offset: Int,
    var limit: Int,
    var year: Int,
    var month: Int
)
