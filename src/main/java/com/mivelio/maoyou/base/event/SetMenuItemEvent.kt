/*
 * Carries a mutable Int communityId, which defaults to 0 when no argument is passed.
 */
package com.mivelio.maoyou.base.event

class SetMenuItemEvent(var communityId: Int = 0)
