package com.ralrivo.zl.framwork.http.model

/**
 * Body of api/user/login/token/refresh: { "data": { "access_token", "refresh_token" } }.
 */
class RefreshTokenEntity(var data: RefreshToken? = null)
