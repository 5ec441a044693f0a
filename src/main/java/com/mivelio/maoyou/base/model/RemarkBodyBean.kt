/*
 * Holds one optional remark string, null unless set.
 */
package com.mivelio.maoyou.base.model

data class RemarkBodyBean(
    var remark: String? = null
)
