/*
 * Wraps one required, non-null phone number string in a mutable data class.
 */
package com.mivelio.maoyou.base.model

data class SignMobileBean(
    var phoneNo: String
)
