/*
 * String constants for preference storage, including keys for publish content and published
 * articles.
 */
package com.ralrivo.zl.framwork.constants

//cache
const val SP_CACHE = "vsport_cache"
const val SP_FIX = "maoyou"


/***
 * 发布图文动态和 视频动态
 */

const val SP_PUBLISH_CONTENT="SP_PUBLISH_CONTENT"


/***
 * 已发布的视频和文章
 */
const val SP_ARTICLES ="SP_ARTICLES"
