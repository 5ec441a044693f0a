// Stand-in for DSBridge's OnReturnValue (wendu.dsbridge), written from the app's calls.
package wendu.dsbridge;

/** Receives the value a JavaScript handler returned (JSON strings decoded, objects as JSON text). */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
