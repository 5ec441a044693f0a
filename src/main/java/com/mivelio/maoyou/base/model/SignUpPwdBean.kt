/*
 * Mutable holder of an optional password and password token, both defaulting to null.
 */
package com.mivelio.maoyou.base.model

data class SignUpPwdBean(var password: String? = null, var password_token: String?=null)
