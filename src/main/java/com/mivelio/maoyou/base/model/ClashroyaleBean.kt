/*
 * Pairs an openid with a token; both are non-null, reassignable strings.
 */
package com.mivelio.maoyou.base.model

data class ClashroyaleBean(
    var openid: String,
    var token: String
)
