/*
 * Private immutable value holder pairing a character list and salt string with two integer
 * counters.
 */
package com.mivelio.maoyou.common

private data class ShuffleData(
    val alphabet: List<Char>, val salt: String,
    val cumulative: Int, val saltReminder: Int
)
