package com.ralrivo.zl.framwork.http.model

class DataEntity<T> : BaseEntity() {
    var data: T? = null
}
