/*
 * Wraps a single required, non-null account string in a mutable data class.
 */
package com.mivelio.maoyou.base.model

data class SignAccountBean (
    var account: String)
