package com.ralrivo.zl.framwork.http.model

/**
 * Token pair of the refresh endpoints (snake_case as the server sends it).
 */
data class RefreshToken(
    var access_token: String? = null,
    var refresh_token: String? = null
)
