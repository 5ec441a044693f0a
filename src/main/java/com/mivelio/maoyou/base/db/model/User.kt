/*
 * Defines the Room entity stored in the table named user, one row per instance, with every field
 * mutable.
 */
package com.mivelio.maoyou.base.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user")
class User {
    /**
     * Room treats an id left at 0 as unset and generates one on insert, so new users need no id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var userId: Long? = null
    var gender = 0
    var avatarType = 0
    var birthday: Long? = null
    var nickname = ""
    var avatar = ""
    var signature = ""
    var phoneNo = ""
    var verifyStatus: Int? = 0
    var identifyContent = ""
    var identifyType: Int? = 0
}
