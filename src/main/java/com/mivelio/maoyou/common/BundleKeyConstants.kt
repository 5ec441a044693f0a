/*
 * Compile-time string keys for argument and bundle entries. Every value here is distinct, so any
 * two keys can share one map without overwriting each other, and the writer and the reader must
 * use the same constant.
 */
package com.mivelio.maoyou.common

/**
 * The numbered variants let one caller pass several ids or types at once; the numbers only keep
 * the keys apart.
 */
const val ARG_PARAM_ID = "arg_param_item_id"
const val ARG_PARAM_ID2 = "arg_param_item_id2"
const val ARG_PARAM_ID3 = "arg_param_item_id3"
const val ARG_PARAM_ID4 = "arg_param_item_id4"
const val ARG_PARAM_ID5 = "arg_param_item_id5"
const val ARG_PARAM_ID6 = "arg_param_item_id6"
const val ARG_PARAM_ID7 = "arg_param_item_id7"
const val ARG_PARAM_TYPE = "arg_param_type"
const val ARG_PARAM_TYPE2 = "arg_param_type2"
const val ARG_PARAM_INDEX = "arg_param_item_index"
const val ARG_PARAM_LIST = "arg_param_list"
const val ARG_FAVORITE_LIST = "favorite_list"
const val ARG_COLOR_LIST = "color_list"
const val ARG_OTHER_LIST = "other_list"
const val ARG_PARAM_ITEMSBEAN = "arg_param_item"
const val ARG_PARAM_TITLE = "arg_param_title"
const val ARG_PARAM_ITEMS_URL = "arg_param_item_url"
const val ARG_PARAM_ITEM_NUM = "arg_param_item_num"
const val BK_ACCOUNT = "bundle_key_account"
const val BK_PW = "bundle_key_pw"
const val BK_PW_TOKEN = "bundle_key_pw_token"
const val BK_CODE = "bundle_key_code"
const val BK_TYPE = "bundle_key_type"
const val BK_BOOLEAN = "bundle_key_boolean"
const val BK_BOOLEAN2 = "bundle_key_boolean2"
const val BK_ID = "bundle_key_id"
const val BK_TITLE = "bundle_key_title"
const val BK_USERINFO = "bundle_key_userinfo"

/**
 * These keys have short values with no prefix, unlike the arg_param_ and bundle_key_ groups above.
 */
const val USER_ID = "user_id"
const val IMAGE_URL = "image"
const val IMAGE_URL_ALL = "images"
const val URL_STR = "url_str"
const val USERINFO = "userinfo"
const val CHAT_INFO = "chatInfo"
const val CHAT_INFO_RETURN = "chatInfoReturn"
const val AUTO_LOGIN = "auto_login"
