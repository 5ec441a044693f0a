/*
 * Mutable social identity holder; unionId alone is nullable and defaults to null.
 */
package com.mivelio.maoyou.base.model

data class SignSocialBean(var openid: String,
                          var unionId: String? = null,
                          var avatar: String,
                          var nickname: String)
