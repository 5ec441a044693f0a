/*
 * Carries one non-null secret string, and data-class equality compares only that value.
 */
package com.mivelio.maoyou.base.model

data class MatchCRCodeBean(
    var secret: String
)
