/*
 * Wraps one required, non-null avatar string; no format is checked here.
 */
package com.mivelio.maoyou.base.model

data class SignAvatarBean (
    var avatar: String
)
