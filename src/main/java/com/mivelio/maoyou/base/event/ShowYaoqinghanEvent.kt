/*
 * Carries a mutable Long communityId, which has no default and must be supplied at construction.
 */
package com.mivelio.maoyou.base.event

class ShowYaoqinghanEvent(
   var communityId:Long
)
