package com.ralrivo.zl.framwork.http

/**
 * State of a paged list posted through LiveData: first load, load-more, pull-to-refresh and
 * history (older messages). "End" states carry the last page (no more to load).
 */
abstract class DataStatus<T>

class LoadSuccessStatus<T>(val data: T) : DataStatus<T>()
class LoadEndStatus<T>(val data: T) : DataStatus<T>()
class LoadEmptyStatus<T> : DataStatus<T>()
class LoadFailStatus<T>(val msg: String?) : DataStatus<T>()

class LoadMoreSuccessStatus<T>(val data: T) : DataStatus<T>()
class LoadMoreEndStatus<T>(val data: T) : DataStatus<T>()
class LoadMoreFailStatus<T>(val msg: String?) : DataStatus<T>()

class RefreshSuccessStatus<T>(val data: T) : DataStatus<T>()
class RefreshEndStatus<T>(val data: T) : DataStatus<T>()
class RefreshEmptyStatus<T> : DataStatus<T>()
class RefreshFailStatus<T> : DataStatus<T>()

class LoadHistorySuccessStatus<T>(val data: T) : DataStatus<T>()
class LoadHistoryFailStatus<T>(val msg: String?) : DataStatus<T>()
