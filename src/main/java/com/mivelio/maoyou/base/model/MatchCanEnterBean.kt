/*
 * Holds a competition id, an integer competition type and a match room URL, and all three are
 * required.
 */
package com.mivelio.maoyou.base.model

data class MatchCanEnterBean(
        /**
         * competition_id : 63762139760
         * competition_type : 1
         */

        var competition_id: String,
        var competition_type: Int,
        var match_room_url: String
)
