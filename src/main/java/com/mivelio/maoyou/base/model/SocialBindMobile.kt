package com.mivelio.maoyou.base.model

/**
 * 绑定手机号
 */
data class SocialBindMobile(
    var mobile: String,
    var code: String,
    var new_user_token: String
)
