// Stand-in for DUtil's UploadCallback (com.othershe.dutil.callback), written from the app's calls.
package com.othershe.dutil.callback;

/** Upload events, all delivered on the main thread; progress is a percentage 0..100. */
public interface UploadCallback {
    void onStart();

    void onProgress(long currentSize, long totalSize, float progress);

    /** The response body of any HTTP answer (the server's envelope says ok or not). */
    void onFinish(String response);

    /** Network failure or an answer without a body. */
    void onError(String error);
}
