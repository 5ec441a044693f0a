/*
 * Empty marker class with no fields, so its type alone carries the signal.
 */
package com.mivelio.maoyou.base.event

class FinishGoodDetailEvent {
}
