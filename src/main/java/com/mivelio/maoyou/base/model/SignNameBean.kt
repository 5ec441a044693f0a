/*
 * Mutable data holder carrying a single non-null nickname string.
 */
package com.mivelio.maoyou.base.model

data class SignNameBean(var nickname: String)
