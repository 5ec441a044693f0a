/*
 * Holds a file and a path string, both required and non-null.
 */
package com.mivelio.maoyou.base.model

data class TeamLogoBody(
    var file: String,
    var path: String
)
