/*
 * Declares an empty sealed base that cannot be instantiated directly, and Kotlin's sealed rules
 * limit where subclasses can be declared.
 */
package com.mivelio.maoyou.base.event

sealed class RxEvent
