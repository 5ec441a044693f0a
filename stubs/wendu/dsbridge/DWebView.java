// Stand-in for DSBridge, X5 flavour (wendu.dsbridge), written from the app's calls.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * X5 WebView with a JavaScript <-> Java bridge.
 * JS -> Java: the page calls {@code _dsbridge.call("ns.method", JSON.stringify({data: arg, _dscbstub: "cbName"}))}
 * ("method" alone for the object registered without a namespace). The @JavascriptInterface method
 * gets the parsed data (JSONObject, JSONArray, String, Number, Boolean or null); a method with a
 * second CompletionHandler parameter answers later by calling {@code window[cbName]({data, complete})}.
 * The synchronous answer is the JSON text {@code {"code":0,"data":ret}} (code -1: no such method).
 * Java -> JS: callHandler evaluates {@code window[name](args...)} and hands the result to OnReturnValue.
 */
public class DWebView extends WebView {
    private final Map<String, Object> objects = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        setUp();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    private void setUp() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Registers an object whose @JavascriptInterface methods the page may call; null/"" = no namespace. */
    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace == null ? "" : namespace, object);
    }

    /** The value is a String for JS strings, otherwise the JSON text (null for null/undefined). */
    public void callHandler(String method, Object[] args, final OnReturnValue<Object> handler) {
        JSONArray a = new JSONArray();
        if (args != null) for (Object o : args) a.put(o);
        final String js = "(function(){var f=window[" + JSONObject.quote(method) + "];"
                + "return typeof f==='function'?f.apply(null," + a + "):null;})()";
        runOnMain(() -> evaluateJavascript(js, value -> {
            if (handler != null) handler.onValue(decode(value));
        }));
    }

    private static Object decode(String json) {
        if (json == null || "null".equals(json) || "undefined".equals(json)) return null;
        try {
            Object v = new JSONTokener(json).nextValue();
            return v instanceof String ? v : json;
        } catch (JSONException e) {
            return json;
        }
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else main.post(r);
    }

    private void answer(String callback, Object value, boolean complete) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("data", value == null ? JSONObject.NULL : value);
            ret.put("complete", complete);
        } catch (JSONException ignored) {
        }
        final String js = "try{window[" + JSONObject.quote(callback) + "](" + ret + ");"
                + (complete ? "delete window[" + JSONObject.quote(callback) + "];" : "") + "}catch(e){}";
        runOnMain(() -> evaluateJavascript(js, null));
    }

    /** The object exposed to the page as "_dsbridge" (public so the WebView can reflect on it). */
    public final class Bridge {
        @JavascriptInterface
        public String call(String method, String argsJson) {
            JSONObject result = new JSONObject();
            try {
                result.put("code", -1);
                int dot = method.lastIndexOf('.');
                Object target = objects.get(dot < 0 ? "" : method.substring(0, dot));
                String name = method.substring(dot + 1);
                Object data = null;
                String cb = null;
                if (argsJson != null && !argsJson.isEmpty()) {
                    JSONObject args = new JSONObject(argsJson);
                    data = args.opt("data");
                    if (data == JSONObject.NULL) data = null;
                    cb = args.optString("_dscbstub", null);
                }
                if (target == null) return result.toString();
                for (Method m : target.getClass().getMethods()) {
                    if (!m.getName().equals(name) || m.getAnnotation(JavascriptInterface.class) == null) continue;
                    Class<?>[] p = m.getParameterTypes();
                    Object ret;
                    if (p.length == 2 && p[1] == CompletionHandler.class && cb != null) {
                        final String callback = cb;
                        ret = m.invoke(target, data, new CompletionHandler<Object>() {
                            @Override public void complete(Object v) { answer(callback, v, true); }

                            @Override public void complete() { answer(callback, null, true); }

                            @Override public void setProgressData(Object v) { answer(callback, v, false); }
                        });
                    } else if (p.length == 1) {
                        ret = m.invoke(target, data);
                    } else if (p.length == 0) {
                        ret = m.invoke(target);
                    } else {
                        continue;
                    }
                    result.put("code", 0);
                    result.put("data", ret == null ? JSONObject.NULL : ret);
                    break;
                }
            } catch (Exception e) {
                try {
                    result.put("code", -1);
                    result.put("message", String.valueOf(e.getCause() != null ? e.getCause() : e));
                } catch (JSONException ignored) {
                }
            }
            return result.toString();
        }
    }
}
