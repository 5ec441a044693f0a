/*
 * All seven fields are nullable and default to null, so an absent flag stays null rather than
 * false.
 */
package com.mivelio.maoyou.base.model

data class SignInBySteamBean (
    var access_token: String? = null,
    var refresh_token: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var is_register: Boolean? = null,
    var is_nickname_legal: Boolean? = null,
    var is_avatar_legal: Boolean? = null
)
