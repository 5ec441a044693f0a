package com.ralrivo.zl.framwork.http

import com.ralrivo.zl.framwork.utils.BaseUrlUtils
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit services on BaseUrlUtils.getBaseUrl(null); rebuilt when that setting changes.
 */
class ServiceFactory private constructor() {
    private var retrofit: Retrofit? = null
    private val services = HashMap<Class<*>, Any>()

    @Synchronized
    fun <T> getV2Service(service: Class<T>): T {
        val baseUrl = BaseUrlUtils.getBaseUrl(null)
        if (retrofit?.baseUrl()?.toString() != baseUrl) {
            services.clear()
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpProvider.okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        @Suppress("UNCHECKED_CAST")
        return services.getOrPut(service) { retrofit!!.create(service) as Any } as T
    }

    companion object {
        private val INSTANCE by lazy { ServiceFactory() }

        @JvmStatic
        fun getInstance(): ServiceFactory = INSTANCE
    }
}
