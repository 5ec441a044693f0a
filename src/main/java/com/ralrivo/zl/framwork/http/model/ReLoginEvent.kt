/*
 * Holds an optional message string; msg stays null unless one is given.
 */
package com.ralrivo.zl.framwork.http.model

class ReLoginEvent(var msg: String? = null)
