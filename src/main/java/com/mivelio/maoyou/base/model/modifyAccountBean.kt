/*
 * Plain data holder for three mutable strings: new_account, new_code and code.
 */
package com.mivelio.maoyou.base.model

data class modifyAccountBean(
    var new_account: String,
    var new_code: String,
    var code: String
)
