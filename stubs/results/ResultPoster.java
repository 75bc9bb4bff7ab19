// Stand-in for the library's posted "request failed" runnable (FontsContractCompat's callback
// handler role).
package results;

import dispatch.UiDispatcher;

public final class ResultPoster implements Runnable {
    private final int code;
    private final UiDispatcher dispatcher;

    // kind is the case number of the library's merged runnable; this stand-in has the one case.
    public ResultPoster(int code, int kind, UiDispatcher dispatcher) {
        this.code = code;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        dispatcher.onFailed(code);
    }
}
