/*
 * Integer error codes for account, password, verification-code and nickname failures.
 */
package com.mivelio.maoyou.common

val CODE_ACCOUNT_ERROR_MORE = 1000308
val CODE_VCODE_ERROR = 1000305
val CODE_NO_ACCOUNT = 1000104
val CODE_ERROR_ACCOUNT_PW = 1000303
val CODE_ERROR_NIKENAME_ERROR =1000501
