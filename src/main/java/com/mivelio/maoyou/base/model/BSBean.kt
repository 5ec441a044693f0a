/*
 * Pairs a tag string with a token string; both are non-null and reassignable.
 */
package com.mivelio.maoyou.base.model

data class BSBean(
        var tag: String,
        var token: String
)
