// Stand-in for DUtil (com.othershe.dutil, download/upload over OkHttp), written from the app's calls.
package com.othershe.dutil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.othershe.dutil.callback.DownloadCallback;
import com.othershe.dutil.callback.UploadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/** Builders for a file download (path/name/url) and a multipart form upload; callbacks on the main thread. */
public final class DUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DUtil() {}

    public static DownloadBuilder init(Context context) { return new DownloadBuilder(); }

    public static UploadBuilder initFormUpload() { return new UploadBuilder(); }

    public static final class DownloadBuilder {
        private String path, name, url;

        public DownloadBuilder path(String dir) { path = dir; return this; }

        public DownloadBuilder name(String fileName) { name = fileName; return this; }

        public DownloadBuilder url(String url) { this.url = url; return this; }

        public Downloader build() { return new Downloader(path, name, url); }
    }

    /** Downloads url to path/name (through a ".part" file renamed at the end). */
    public static final class Downloader {
        private final String dir, name, url;

        Downloader(String dir, String name, String url) {
            this.dir = dir;
            this.name = name;
            this.url = url;
        }

        /**
         * Fetches the whole file in one request and starts again from zero on every call, whereas
         * the real DUtil can split a download across several threads and resume an interrupted
         * one.
         */
        public void start(final DownloadCallback callback) {
            MAIN.post(callback::onLoadStart);
            final File target;
            final Request request;
            try {
                target = new File(dir, name);
                request = new Request.Builder().url(url).build();
            } catch (RuntimeException e) {
                MAIN.post(callback::onLoadFail);
                return;
            }
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override public void onFailure(Call call, IOException e) { MAIN.post(callback::onLoadFail); }

                @Override public void onResponse(Call call, Response response) {
                    File part = new File(target.getPath() + ".part");
                    try (ResponseBody body = response.body()) {
                        if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                        File parent = target.getParentFile();
                        if (parent != null) parent.mkdirs();
                        long total = body.contentLength(), done = 0;
                        int last = -1;
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                            byte[] buf = new byte[8192];
                            for (int n; (n = in.read(buf)) > 0; ) {
                                out.write(buf, 0, n);
                                done += n;
                                final int p = total > 0 ? (int) (done * 100 / total) : 0;
                                if (p != last) {
                                    last = p;
                                    MAIN.post(() -> callback.onProgress(p));
                                }
                            }
                        }
                        if (target.exists()) target.delete();
                        if (!part.renameTo(target)) throw new IOException("rename failed");
                        final String path = target.getAbsolutePath();
                        MAIN.post(() -> callback.onLoadComplete(path));
                    } catch (IOException e) {
                        part.delete();
                        MAIN.post(callback::onLoadFail);
                    }
                }
            });
        }
    }

    public static final class UploadBuilder {
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> params = new LinkedHashMap<>();
        private final List<Object[]> files = new ArrayList<>();
        private String url;
        private String type = "application/octet-stream";

        public UploadBuilder addHeader(String key, String value) { headers.put(key, value); return this; }

        public UploadBuilder url(String url) { this.url = url; return this; }

        /** MIME type of the file parts. */
        public UploadBuilder addType(String type) { this.type = type; return this; }

        public UploadBuilder addParam(String key, String value) { params.put(key, value); return this; }

        public UploadBuilder addFile(String name, String fileName, File file) {
            files.add(new Object[]{name, fileName, file});
            return this;
        }

        public Uploader fileUploadBuild() { return new Uploader(this); }
    }

    /** POSTs a multipart/form-data body; progress counts the bytes written. */
    public static final class Uploader {
        private final UploadBuilder b;

        Uploader(UploadBuilder b) { this.b = b; }

        public void upload(final UploadCallback callback) {
            MAIN.post(callback::onStart);
            final Request request;
            try {
                MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> e : b.params.entrySet()) mb.addFormDataPart(e.getKey(), e.getValue());
                for (Object[] f : b.files) {
                    mb.addFormDataPart((String) f[0], (String) f[1], RequestBody.create(MediaType.parse(b.type), (File) f[2]));
                }
                Request.Builder rb = new Request.Builder().url(b.url).post(new CountingBody(mb.build(), callback));
                for (Map.Entry<String, String> e : b.headers.entrySet()) {
                    if (e.getValue() != null) rb.addHeader(e.getKey(), e.getValue());
                }
                request = rb.build();
            } catch (RuntimeException e) {
                MAIN.post(() -> callback.onError(String.valueOf(e.getMessage())));
                return;
            }
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override public void onFailure(Call call, IOException e) {
                    MAIN.post(() -> callback.onError(String.valueOf(e.getMessage())));
                }

                @Override public void onResponse(Call call, Response response) throws IOException {
                    ResponseBody body = response.body();
                    final String text = body != null ? body.string() : "";
                    response.close();
                    if (text.isEmpty()) MAIN.post(() -> callback.onError("HTTP " + response.code()));
                    else MAIN.post(() -> callback.onFinish(text));
                }
            });
        }
    }

    private static final class CountingBody extends RequestBody {
        private final RequestBody delegate;
        private final UploadCallback callback;

        CountingBody(RequestBody delegate, UploadCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override public MediaType contentType() { return delegate.contentType(); }

        @Override public long contentLength() throws IOException { return delegate.contentLength(); }

        @Override public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long done;
                int last = -1;

                @Override public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    done += byteCount;
                    final long d = done;
                    final float p = total > 0 ? d * 100f / total : 0f;
                    if ((int) p != last) {
                        last = (int) p;
                        MAIN.post(() -> callback.onProgress(d, total, p));
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
