/*
 * Groups phone number, code and invite code, all three required non-null strings.
 */
package com.mivelio.maoyou.base.model

data class SignCodeBean(
    var phoneNo: String,
    var code: String,
    var inviteCode: String
)
