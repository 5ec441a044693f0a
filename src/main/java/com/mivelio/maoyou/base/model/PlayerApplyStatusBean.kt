/*
 * Holds a player's integer apply status with the matcher's id, logo and name; all five fields are
 * required and non-null.
 */
package com.mivelio.maoyou.base.model

data class PlayerApplyStatusBean(
    /**
     * apply_status : 2
     * matcher_id : 80099
     * matcher_logo : asdfghjkl
     * matcher_name : asdfghjkldfgh
     * not_bind_info : [{"game_account":"asdf","game_id":1,"game_logo":"1234567","game_name":"测试氪法师"}]
     */
    var matcher_id: Int,
    var matcher_logo: String,
    var matcher_name: String,
    var apply_status: Int,
    var not_bind_info: List<Any>
)
