/*
 * Carries one read-only Int position, which is fixed when the instance is created.
 */
package com.mivelio.maoyou.base.event

class RefreshCommunityGameListEvent(
   val position:Int
)
