// Stand-in for the library's posted "value retrieved" runnable (FontsContractCompat's callback
// handler role).
package delivery;

import dispatch.UiDispatcher;

public final class DeliverTask implements Runnable {
    private final UiDispatcher dispatcher;
    private final Object value;

    // kind is the case number of the library's merged runnable; this stand-in has the one case.
    public DeliverTask(UiDispatcher dispatcher, int kind, Object value) {
        this.dispatcher = dispatcher;
        this.value = value;
    }

    @Override
    public void run() {
        dispatcher.onResult(value);
    }
}
