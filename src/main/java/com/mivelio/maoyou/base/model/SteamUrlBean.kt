/*
 * Holds one required, non-null trade_url string that can be reassigned.
 */
package com.mivelio.maoyou.base.model

data class SteamUrlBean(var trade_url: String)
