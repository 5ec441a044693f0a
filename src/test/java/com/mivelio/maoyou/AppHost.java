package com.mivelio.maoyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivelio.maoyou.biz.main.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's host here: runs the manifest's application and launcher activity under Robolectric, follows
 * the screens it opens, and prints what each shows (and saves a PNG of it under target/screens).
 * The README's start command runs it with the server replacement started beforehand; it is no test
 * (surefire's default run leaves it out). Then it opens and pictures each entry of the system property
 * maoyou.screens (comma-separated): an activity class (under com.mivelio.maoyou), or "#id" to tap that
 * view of the current screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's screen: the 1080x1920 picture shows it whole
public class AppHost {

    @Test
    public void run() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        int step = 1;
        for (; screen != null && step <= 4; step++) {
            settle(screen);
            show(step, screen, "");
            View agree = screen.findViewById(R.id.btn_custom_privacy_sure);
            if (agree != null && agree.isShown()) {
                System.out.println("  (tapping the agree button)");
                agree.performClick();
            }
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                settle(screen);
                next = shadowOf(screen).getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        for (String entry : System.getProperty("maoyou.screens", "").split(",")) {
            if (entry.startsWith("#")) {
                System.out.println("  (tapping " + entry + ")");
                screen.findViewById(screen.getResources().getIdentifier(entry.substring(1), "id", screen.getPackageName())).performClick();
            } else if (!entry.isEmpty()) {
                screen = Robolectric.buildActivity(Class.forName("com.mivelio.maoyou." + entry).asSubclass(Activity.class)).setup().get();
            } else {
                continue;
            }
            for (int i = 0; i < 25; i++) settle(screen);
            show(++step, screen, entry.startsWith("#") ? "-" + entry.substring(1) : "");
        }
    }

    private static void settle(Activity screen) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(int step, Activity screen, String tapped) throws Exception {
        System.out.println("== screen " + step + ": " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        print(root, "  ");
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, step + "-" + screen.getClass().getSimpleName() + tapped + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (picture: " + png.getPath() + ")");
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
