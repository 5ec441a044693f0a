/*
 * Holds botcId, botName and avatar as mutable properties, all three required at construction.
 */
package com.mivelio.maoyou.base.event

class RefreshBotInfoEvent(var botcId: Long, var botName:String, var avatar:String) {
}
