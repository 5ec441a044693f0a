// Stand-in for DUtil's DownloadCallback (com.othershe.dutil.callback), written from the app's calls.
package com.othershe.dutil.callback;

/** Download events, all delivered on the main thread; progress is 0..100. */
public abstract class DownloadCallback {
    public abstract void onLoadStart();

    public abstract void onProgress(int progress);

    public abstract void onLoadFail();

    public abstract void onLoadComplete(String path);
}
