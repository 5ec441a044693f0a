/*
 * Holds update details: version text, type code, description and download link.
 */
package com.mivelio.maoyou.base.db.model

class UpdateInfoBean {
    var id: Long = 0
    var latest_version: String? = null
    var update_type = 0
    var desc: String? = null
    var download_link: String? = null
}
