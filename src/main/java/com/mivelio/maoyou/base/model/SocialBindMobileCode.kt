package com.mivelio.maoyou.base.model

/**
 * 绑定手机号验证码
 */
data class SocialBindMobileCode(
    var account: String,
    var new_user_token: String
)
