/*
 * Pairs a required is_accept flag with a required message id.
 */
package com.mivelio.maoyou.base.model

data class TeamInviteBean(
    var is_accept: Boolean, var message_id: String
)
