/*
 * Streams a file as an OkHttp request body in 2048-byte chunks. After each chunk it posts a
 * percentage to the main looper, so the UploadCallbacks can update views. A read or write failure
 * posts onError and then rethrows, so the request still fails. A completed write posts onFinish
 * after the input stream is closed.
 */
package com.mivelio.maoyou.base.widgets.xrichtext;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Upload body of a file that reports its progress (0..100) on the main thread while it is
 * written, then onFinish, or onError if writing fails.
 */
public class ProgressRequestBody extends RequestBody {
    private static final int BUFFER_SIZE = 2048;
    private final File file;
    private final String contentType;
    private final UploadCallbacks listener;
    /**
     * Callbacks go through this handler because writeTo runs on the thread that writes the
     * request, not on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    /** contentType is the media type's main part, e.g. "image" gives image/*. */
    public ProgressRequestBody(File file, String contentType, UploadCallbacks listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        // Only the main type comes from the caller; the subtype is always the wildcard.
        return MediaType.parse(contentType + "/*");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long uploaded = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // The percentage is integer math on longs, so it floors. For example, 2048 of 5000
                // bytes gives 204800 / 5000 = 40. The zero check avoids dividing by zero for an
                // empty file. The value is declared inside the loop so the lambda can capture it.
                int percentage = total == 0 ? 100 : (int) (100 * uploaded / total);
                mainHandler.post(() -> listener.onProgressUpdate(percentage));
            }
        } catch (IOException e) {
            mainHandler.post(listener::onError);
            // Rethrowing lets OkHttp fail the call after the listener has been told.
            throw e;
        }
        mainHandler.post(listener::onFinish);
    }
}
