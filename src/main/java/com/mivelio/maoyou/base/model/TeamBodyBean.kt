/*
 * Holds game id, name, logo and id, all nullable and defaulting to null.
 */
package com.mivelio.maoyou.base.model

data class TeamBodyBean(
    var game_id: String? = null,
    var name: String? = null,
    var logo: String? = null,
    var id: String? = null
)
