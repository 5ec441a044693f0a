package com.ralrivo.zl.framwork.http

import com.fasterxml.jackson.databind.JsonNode
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.ralrivo.zl.framwork.utils.BaseUrlUtils
import com.torvenia.mgs.im.sdk.model.ImCmdMsg
import com.torvenia.mgs.im.sdk.model.user.ImUserProfile
import com.torvenia.pantheon.commons.base.util.DateExUtils
import com.torvenia.pantheon.commons.base.util.JsonUtils
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date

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
                // Messages carry Jackson trees (content, action) and dates as epoch millis or text.
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                    .registerTypeHierarchyAdapter(JsonNode::class.java, JsonDeserializer<JsonNode> { json, _, _ -> JsonUtils.readTree(json.toString()) })
                    .registerTypeAdapter(Date::class.java, JsonDeserializer<Date> { json, _, _ -> DateExUtils.parseDynamicFormat(json.asString) })
                    .registerTypeAdapterFactory(ImModels)
                    .create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
        @Suppress("UNCHECKED_CAST")
        return services.getOrPut(service) { retrofit!!.create(service) as Any } as T
    }

    /**
     * The IM models (ImCmdMsg subclasses such as ImCommunityMsg, and their Jackson JsonNode fields;
     * ImUserProfile and ImCommunityMemberProfile, which Gson rejects for their two "type" fields)
     * are Jackson beans, as the IM socket reads them: Gson hands them to the SDK's JsonUtils.
     */
    private object ImModels : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            if (!JsonNode::class.java.isAssignableFrom(type.rawType) && !ImCmdMsg::class.java.isAssignableFrom(type.rawType)
                && !ImUserProfile::class.java.isAssignableFrom(type.rawType)) return null
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T?) {
                    out.jsonValue(JsonUtils.toJsonString(value))
                }

                override fun read(reader: JsonReader): T? =
                    JsonUtils.parseObject(JsonParser.parseReader(reader).toString(), type.type)
            }
        }
    }

    companion object {
        private val INSTANCE by lazy { ServiceFactory() }

        @JvmStatic
        fun getInstance(): ServiceFactory = INSTANCE
    }
}
