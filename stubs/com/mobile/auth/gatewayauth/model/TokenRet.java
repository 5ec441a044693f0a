// Stand-in for the Aliyun one-key carrier sign-in SDK (no carrier gateway here), written from the app's calls.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

/** A result as JSON: {"code", "msg", "token"}. */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    /** Null when ret is not such JSON. */
    public static TokenRet fromJson(String ret) {
        try {
            JSONObject o = new JSONObject(ret);
            TokenRet r = new TokenRet();
            r.code = o.optString("code", null);
            r.msg = o.optString("msg", null);
            r.token = o.optString("token", null);
            return r;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    /** Used by the stand-in PhoneNumberAuthHelper to build its results. */
    public static String toJson(String code, String msg, String token) {
        try {
            JSONObject o = new JSONObject().put("code", code).put("msg", msg);
            if (token != null) {
                o.put("token", token);
            }
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
