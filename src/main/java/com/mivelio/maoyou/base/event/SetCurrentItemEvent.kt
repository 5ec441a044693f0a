/*
 * Carries a mutable Int index, which defaults to 0 when the caller omits it.
 */
package com.mivelio.maoyou.base.event

class SetCurrentItemEvent(var index:Int = 0)
