/*
 * Holds tokens, registration flags and profile fields as mutable properties.
 */
package com.mivelio.maoyou.base.model

/**
 * Every property has a default, so an instance can be built with no arguments; both legality flags
 * start true.
 */
data class SocialAuthEntity(
    var access_token: String? = null,
    var refresh_token: String? = null,
    var is_register: String? = null,
    var is_nickname_legal: Boolean = true,
    var is_avatar_legal: Boolean = true,
    var is_new_user: Boolean = false,
    var new_user_token: String? = null,
    var nickname: String? = null,
    var avatar: String? = null
)
