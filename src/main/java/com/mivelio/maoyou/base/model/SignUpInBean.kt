/*
 * Holds a required account plus an optional password and code, both defaulting to null.
 */
package com.mivelio.maoyou.base.model

data class SignUpInBean(var account: String,var password: String? = null, var code: String? = null
)
