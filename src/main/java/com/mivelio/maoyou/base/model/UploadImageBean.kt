/*
 * Is a plain class, so equals compares identity; url, h and w all start null.
 */
package com.mivelio.maoyou.base.model

class UploadImageBean {

    var url: String? = null
    var h: Int? = null
    var w: Int? = null
}
