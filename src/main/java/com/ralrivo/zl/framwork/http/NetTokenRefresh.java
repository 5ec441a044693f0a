/*
 * Handles a request that needs a fresh token inside an OkHttp interceptor chain. dealSync either
 * retries with a token that another call already got, or sends a refresh request built by
 * refreshToken, reads the new tokens from its plain-text JSON body, stores them and replays the
 * original request. Calls to dealSync run one at a time on the class lock, so the shared volatile
 * fields newToken and refreshStatusError pass the result of one refresh to calls that were
 * waiting. isPlaintext and bodyEncoded decide whether the body may be parsed, and setCookies
 * writes a token into the WebView cookie store for a URL's host.
 */
package com.ralrivo.zl.framwork.http;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.google.gson.Gson;
import com.ralrivo.zl.framwork.base.ui.BaseApplication;
import com.ralrivo.zl.framwork.http.model.RefreshTokenEntity;
import com.ralrivo.zl.framwork.utils.AES;
import com.ralrivo.zl.framwork.utils.BaseUrlUtils;
import com.ralrivo.zl.framwork.utils.Utils;
import com.ralrivo.zl.framwork.utils.sp.SPFactory;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 网络 多任务重试 token刷新
 * 在单任务中刷新token失败，将不刷新，重试后 取全局newToken
 *
 */
public class NetTokenRefresh {
    /**
     * Fallback charset when the refresh response has no content type or its content type names no
     * charset.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * 全局最新的token
     */
    public volatile static String newToken = "";
    /**
     * Set only when the refresh call comes back unsuccessful; while it stays true, every dealSync
     * call returns null at once, until resetRefreshStatus clears it.
     */
    private volatile static boolean refreshStatusError = false;//标记token刷新失败错误

    public static void resetRefreshStatus(){
        refreshStatusError = false;
    }

    /**
     * Returns the retried response, the failed refresh response, or null when the refresh body
     * cannot be used; oldToken is the token the failing request was sent with and must be non-null
     * whenever newToken is non-empty.
     */
    public static synchronized Response dealSync(Interceptor.Chain chain, Request request, String oldToken,String strBuffer, boolean isOld) throws IOException {
        try {
            Response response;

            Log.d("TAG", "dealSync.oldToken.deal : " + (TextUtils.isEmpty(oldToken) ? "empty" : "***"));
            Log.d("TAG", "dealSync.newToken.deal : " + (TextUtils.isEmpty(newToken) ? "empty" : "***"));
            Log.d("TAG", "dealSync.newToken.deal.refreshStatusError : " + refreshStatusError);
            if(refreshStatusError){
                return null;
            }

            // A non-empty newToken that differs, ignoring case, from oldToken means an earlier
            // serialized call already refreshed, so this request is only replayed and no second
            // refresh is sent.
            if (!TextUtils.isEmpty(newToken) && !oldToken.equalsIgnoreCase(newToken)) {
                Log.d("TAG", "dealSync.newToken.deal 10101010101010101010");
                // The header is built from the stored user_token value, which the refresh branch
                // writes in the same commit as it sets newToken.
                request = request.newBuilder()
                        .header("Authorization", "Bearer " + SPFactory.getFixSp().getString("user_token", ""))
                        .build();
                response = chain.proceed(request);
                return response;
            } else {
                //刷新token，重试请求
                response = chain.proceed(refreshToken(request));
                Log.d("TAG", "dealSync.newToken.deal 11111111111111111111111111111" + response.isSuccessful());
                ResponseBody responseBody = response.body();

                if (response.isSuccessful()) { // 请求正确
                    // contentLength is -1 when the length is unknown, which still passes the
                    // non-zero check further down.
                    long contentLength = responseBody.contentLength();
                    if (!bodyEncoded(response.headers())) { // 返回数据body没有开启压缩，包括http的head为 content-encoding
                        BufferedSource source = responseBody.source();
                        // Pulls the whole body into the source's buffer so it can be read as a
                        // single string.
                        source.request(Long.MAX_VALUE); // Buffer the entire body.
                        Buffer buffer = source.buffer();

                        Charset charset = UTF8;
                        MediaType contentType = responseBody.contentType();
                        if (contentType != null) {
                            try {
                                charset = contentType.charset(UTF8);
                            } catch (UnsupportedCharsetException e) {
                                return null;
                            }
                        }
                        // Only the first 64 bytes are checked, so a body that starts as text but
                        // is binary later still goes on to JSON parsing.
                        if (!isPlaintext(buffer)) {
                            return null;
                        }

                        // Only an explicit zero length is refused; any other value, including the
                        // unknown -1, goes on to parse the token.
                        if (contentLength != 0) {
                            Log.d("TAG", "dealSync.newToken.deal 222222222222222222222222");
                            // Reading from a clone leaves the buffered body bytes in place.
                            String result = buffer.clone().readString(charset); // 读取body
                            Gson gson = new Gson();
                            RefreshTokenEntity bean = gson.fromJson(result, RefreshTokenEntity.class);
                            String access_token = bean.getData().getAccess_token();
                            newToken = access_token;
                            Log.d("TAG", "dealSync.newToken.deal 333333333333333333333333");
                            // commit() writes synchronously, so the refresh token and access token
                            // are stored before the retry below is sent.
                            SPFactory.getFixSp().edit().putString("user_refrsh_token", bean.getData().getRefresh_token()).
                                    putString("user_token", access_token).commit();
                            //重试请求
                            Request reset_request = request.newBuilder()
                                    .header("Authorization", "Bearer " + access_token)
                                    .build();
                            Response tmp_response = chain.proceed(reset_request);
                            return tmp_response;
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                } else {
                    // Marks the failure so that queued and later calls return null; the
                    // unsuccessful refresh response itself is returned below.
                    refreshStatusError = true;
                }
            }
            return response;
        }catch (Exception e){
            throw e;
        }
    }
    public static void setCookies(String urlPath,String token) {

        String[] split = urlPath.split("/");
        String host = split[2];

        CookieSyncManager.createInstance(Utils.app);
        CookieManager cookieManager = CookieManager.getInstance();

        // 开启cookie
        cookieManager.setAcceptCookie(true);

        // 种cookie
        cookieManager.setCookie(host, "VAToken" + "=" + "Bearer+" + token);
        // 需要同步一下
        if (Build.VERSION.SDK_INT < 21) {
            // Before API 21, cookies are persisted through CookieSyncManager; from 21 on,
            // CookieManager.flush does the same.
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }


    /**
     * newBuilder keeps the original method and body but swaps the URL for the refresh endpoint and
     * replaces every header with only channel, device-id and device-type, so no Authorization
     * header is sent.
     */
    public static Request refreshToken(Request request) {
        return request.newBuilder()
                .url(BaseUrlUtils.getBaseUrl(null) + "api/user/login/token/refresh")
                .headers(new Headers.Builder().add("channel", BaseApplication.getChannel())
                        .add("device-id", BaseApplication.getDeviceId())
                        .add("device-type", "Android")
                        .build())
                        .build();
    }

    private static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Copies at most the first 64 bytes, for example 10 bytes from a 10-byte body, without
            // consuming the original buffer.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // Looks at no more than 16 code points; control characters other than whitespace mean
            // the body is treated as binary.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    private static boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // For example, "gzip" returns true and dealSync gives up, while an absent header or
        // "identity" returns false.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }
}
