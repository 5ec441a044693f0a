/*
 * Mutable holder of tokens, flags and profile fields; every property has a default, with both
 * legality flags true, so no arguments are required.
 */
package com.mivelio.maoyou.base.model

data class SignUPBean(var access_token: String? = null,
                      var refresh_token: String? = null,
                      var password_token: String? = null,
                      var is_register: String? = null,
                      var is_nickname_legal: Boolean = true,
                      var is_avatar_legal: Boolean = true,
                      var is_new_user: Boolean = false,
                      var nickname: String? = null,
                      var avatar: String? = null)
