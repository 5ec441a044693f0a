package com.ralrivo.zl.framwork.http.model

/**
 *
 * 网络请求返回的，json数据，没有结点
 *
 */
class NoBodyEntity
