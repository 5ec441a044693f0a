/*
 * Carries gender as free-form non-null text with no fixed set of values.
 */
package com.mivelio.maoyou.base.model

data class SignGender(var gender: String)
