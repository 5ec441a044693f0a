/*
 * Top-level login constants: integer codes for login methods and string keys for external game
 * platforms.
 */
package com.mivelio.maoyou.common

//登录方式
val LOGIN_BY_MOBILE = 1
val LOGIN_BY_EMAIL = 2
val LOGIN_BY_THIRD = 3

//steam登录
val LOGIN_BY_STEAM = "steam"
//皇室战争登录
val LOGIN_BY_CLASHRROYALE = "clashroyale"
//战网登陆
val LOGIN_BY_BATTLENET = "battlenet"
//荒野乱斗
val LOGIN_BY_BS = "brawlstar"
