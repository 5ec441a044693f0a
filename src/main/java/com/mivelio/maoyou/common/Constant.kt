/*
 * Shared tags: RTC type strings, social platform identifiers, Steam keys and two game app ids.
 * STEAM_LOGIN_SUCCESS is the only Int; every other constant is a String.
 */
package com.mivelio.maoyou.common

const val TYPE_RTC_ROOM = "type_rtc_room"
const val TYPE_RTC_MEMBER_MORE = "type_rtc_member_more"
const val TYPE_RTC_TOAST = "type_rtc_toast"
const val TYPE_RTC_FLOAT = "type_rtc_float"
const val SOCIAL_QQ = "qq"
const val SOCIAL_WECHAT = "weixin"
const val SOCIAL_WEIBO = "weibo"
const val SOCIAL_FB = "facebook"
const val SOCIAL_TWITTER = "twitter"
const val SOCIAL_INS = "instagram"
const val SOCIAL_CLASHROYALE = "clashroyale"
const val STEAM_LOGIN_SUCCESS = 101
const val SOCIAL_STEAM = "steam"
const val SOCIAL_STEAMURL = "steamurl"
const val SOCIAL_BATTLENET ="battlenet"
const val STEAM_BUNDLE_AVATAR = "avatar"
const val STEAM_BUNDLE_NAME = "name"
const val STEAM_BUNDLE_UUID = "uuid"
/**
 * The app ids are strings, so they must be compared as text, not as numbers.
 */
const val APPID_DOTA2 = "570"
const val APPID_CSGO = "730"
