package com.mivelio.maoyou.base.event

/**
 * 登录跳转通知
 */
class LoginEvent(var isLogin: Boolean)
