/*
 * Internal preference key strings for tokens, server settings, client id, community and channel
 * data, emoji, dialog and first-update flags, visible only inside this module.
 */
package com.ralrivo.zl.framwork.constants

internal const val PK_USER_ACCESS_TOKEN = "user_token"
/**
 * Each string here is the stored key, so changing it leaves values saved under the old key
 * unreachable.
 */
internal const val PK_USER_REFRESH_TOKEN = "user_refrsh_token"
internal const val PK_USER_SENDER = "user_sender"
internal const val PK_BASE_URL = "base_url"
internal const val PK_CLIENT_ID = "clientid"
internal const val PK_COMMUNITY_LIST = "community_list"
internal const val PK_CUSTOM_EMOJI_LIST = "custom_emoji_list"
internal const val PK_PRIVACY_DIALOG_OPEN = "privacy_dialog_open"
internal const val PK_RTC_CHANNELID = "rtc_channelid"
internal const val PK_CHANNEL_LIST = "channel_list"
internal const val PK_COMMUNITY_INFO = "community_info"
internal const val PK_COMMUNITY_CHAT_STATUS = "community_chat_status"
internal const val PK_FIRST_UPDATE = "first_update"
