/*
 * One-method callback that doLoginAfter invokes to report a completed login.
 */
package com.mivelio.maoyou.base.utils

interface LoginSuccessListener {
    fun onLoginSuccess()
}
