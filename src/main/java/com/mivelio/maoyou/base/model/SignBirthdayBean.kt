/*
 * Holds a birthday as plain text, with no date parsing or validation.
 */
package com.mivelio.maoyou.base.model

data class SignBirthdayBean (
    var birthday: String
)
