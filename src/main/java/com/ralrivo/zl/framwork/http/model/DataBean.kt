package com.ralrivo.zl.framwork.http.model

/**
 *
 * 网络请求返回的，json数据，对应的bean
 * 获取的数据被包装了一层
 *
 */
class DataBean<T>(var data: T? = null) : VModel() {
}
