/*
 * Carries one RTCMemberInfoBean in a read-only property that is set at construction.
 */
package com.mivelio.maoyou.base.event

import com.mivelio.maoyou.base.model.RTCMemberInfoBean

class RefreshRtcChannelNotify(val data: RTCMemberInfoBean)
