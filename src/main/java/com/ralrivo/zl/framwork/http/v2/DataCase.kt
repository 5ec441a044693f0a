package com.ralrivo.zl.framwork.http.v2

/**
 * Result of a single request posted through LiveData.
 */
abstract class DataCase<T>

class SuccessCase<T>(val data: T? = null) : DataCase<T>()
class FailCase<T>(val msg: String?) : DataCase<T>()
class ErrorCodeCase<T>(val msg: String?, val code: Int? = null) : DataCase<T>()
