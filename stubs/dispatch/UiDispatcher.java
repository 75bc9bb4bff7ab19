// Stand-in for a font/resource request callback (FontsContractCompat's FontRequestCallback role):
// receives the retrieved value or the failure code on the handler's thread.
package dispatch;

public interface UiDispatcher {
    void onResult(Object value);

    void onFailed(int code);
}
