/*
 * Carries a mutable Int currentRoleTd and a String kw, and both must be given at construction.
 */
package com.mivelio.maoyou.base.event

class SearchMemberEvent(var currentRoleTd: Int, var kw:String)
