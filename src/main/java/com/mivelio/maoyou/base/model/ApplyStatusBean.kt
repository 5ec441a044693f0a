/*
 * Wraps one mutable integer apply status, and data-class equality compares only that value.
 */
package com.mivelio.maoyou.base.model

data class ApplyStatusBean(
    var apply_status: Int
)
