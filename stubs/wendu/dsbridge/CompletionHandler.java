// Stand-in for DSBridge's CompletionHandler (wendu.dsbridge), written from the app's calls.
package wendu.dsbridge;

/** Answers an asynchronous JavaScript call: progress values any number of times, then one completion. */
public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
