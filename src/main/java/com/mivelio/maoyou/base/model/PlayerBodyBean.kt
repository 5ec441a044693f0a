/*
 * Wraps a single non-null, reassignable player_id, stored as a String.
 */
package com.mivelio.maoyou.base.model

data class PlayerBodyBean(

    var player_id: String

)
