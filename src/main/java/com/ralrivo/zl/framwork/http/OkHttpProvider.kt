/*
 * Builds one shared OkHttp client on first use, with a 15 s connect timeout, 30 s read and write
 * timeouts, and a single interceptor. The interceptor adds the bearer token from the fixed
 * preference store plus the version, channel, device-id and device-type headers to every request.
 * A failed response whose JSON body carries the expired-token code is closed and handed, with the
 * request, the token and the body, to NetTokenRefresh.dealSync.
 */
package com.ralrivo.zl.framwork.http

import android.content.Context
import com.ralrivo.zl.framwork.base.ui.BaseApplication
import com.ralrivo.zl.framwork.http.model.ErrorCode
import com.ralrivo.zl.framwork.http.model.ErrorModel
import com.ralrivo.zl.framwork.utils.Utils
import com.ralrivo.zl.framwork.utils.json.GsonUtils
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import java.util.concurrent.TimeUnit

/**
 * The OkHttp client of the API: every request carries the token and the device headers; a
 * response whose error body says the token expired (52203) goes through NetTokenRefresh.
 */
object OkHttpProvider {

    @JvmStatic
    fun getVersionName(context: Context): String = try {
        // A failed lookup or a null versionName yields an empty version header.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(TokenInterceptor())
            .build()
    }

    class TokenInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val token = SPFactory.getFixSp().getString("user_token", "") ?: ""
            val request = chain.request().newBuilder()
                .header("Authorization", "Bearer $token")
                .header("version", getVersionName(Utils.getApp()))
                .header("channel", BaseApplication.channel)
                .header("device-id", BaseApplication.deviceId)
                .header("device-type", "Android")
                .build()
            val response = chain.proceed(request)
            // Successful responses return before any body is read.
            if (response.isSuccessful) return response
            // peekBody copies the body without consuming it, and Long.MAX_VALUE copies all of it,
            // so a response returned unchanged still has a readable body.
            val body = response.peekBody(Long.MAX_VALUE).string()
            // A body that fails to parse leaves code null instead of failing the request.
            val code = try {
                GsonUtils.fromJson(body, ErrorModel::class.java)?.code
            } catch (e: Exception) {
                null
            }
            if (code != ErrorCode.LoginTokenExpired.code) return response
            // The expired response is closed before the refresh; if no refresh happens it is
            // handed back rebuilt from the copied body.
            val contentType = response.body()?.contentType()
            response.close()
            return NetTokenRefresh.dealSync(chain, request, token, body, false)
                ?: response.newBuilder().body(ResponseBody.create(contentType, body)).build()
        }
    }
}
