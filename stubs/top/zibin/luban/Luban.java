// Stand-in for Luban (top.zibin.luban, image compressor), written from the app's calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Synchronous compressor: a JPEG/PNG/WebP larger than ignoreBy KB is decoded with a power-of-two
 * sample size (long side about 1280 px) and re-encoded as JPEG (quality 60) into the app's cache dir.
 * Small files, other formats (GIF) and failures return the original file.
 */
public class Luban {
    private final Context context;
    private int ignoreKb = 100;

    private Luban(Context context) { this.context = context.getApplicationContext(); }

    public static Luban with(Context context) { return new Luban(context); }

    public Luban ignoreBy(int kb) {
        ignoreKb = kb;
        return this;
    }

    public File get(String path) throws IOException {
        File src = new File(path);
        if (src.length() <= ignoreKb * 1024L) return src;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        String mime = o.outMimeType;
        if (o.outWidth <= 0 || mime == null || !(mime.contains("jpeg") || mime.contains("png") || mime.contains("webp"))) {
            return src;
        }
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / (sample * 2) >= 1280) sample *= 2;
        BitmapFactory.Options d = new BitmapFactory.Options();
        d.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, d);
        if (bitmap == null) return src;
        File dir = new File(context.getCacheDir(), "luban");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        } finally {
            bitmap.recycle();
        }
        return out.length() > 0 && out.length() < src.length() ? out : src;
    }
}
