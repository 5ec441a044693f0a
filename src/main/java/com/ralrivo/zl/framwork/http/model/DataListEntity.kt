/*
 * Extends BaseEntity with a nullable list of typed data items.
 */
package com.ralrivo.zl.framwork.http.model

class DataListEntity<T> : BaseEntity() {
    var data: List<T>? = null
}
