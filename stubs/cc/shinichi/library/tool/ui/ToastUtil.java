// Stand-in for BigImageViewPager's ToastUtil (cc.shinichi.library.tool.ui), written from the app's calls.
package cc.shinichi.library.tool.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows a short toast; safe to call from any thread (JS bridge calls come off the UI thread). */
public class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();

    public static ToastUtil getInstance() { return INSTANCE; }

    public void showShort(final Context context, final String text) {
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show());
    }
}
