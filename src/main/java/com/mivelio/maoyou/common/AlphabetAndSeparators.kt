package com.mivelio.maoyou.common

/**
 * Immutable value holding an alphabet string, a separators string and an optional guards string.
 */
internal data class AlphabetAndSeparators(val alphabet: String, val separators: String, val guards:String = "")
