/*
 * Holds one required integer, before; no range is checked here.
 */
package com.mivelio.maoyou.base.model

data class ScheduleNotifyBean (
    var before: Int
)//提前?提醒
