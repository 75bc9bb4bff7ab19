// Stand-in for the measurement SDK's "app went to the background" event; not the real SDK.
package measurement;

import core.ServiceRef;

/** The session tracker (in serviceRef.service) and the two clocks read when the app was backgrounded. */
public class BackgroundEvent {
    public final ServiceRef serviceRef;
    public final long elapsedMillis;
    public final long timestampMillis;

    public BackgroundEvent(ServiceRef serviceRef, long elapsedMillis, long timestampMillis) {
        this.serviceRef = serviceRef;
        this.elapsedMillis = elapsedMillis;
        this.timestampMillis = timestampMillis;
    }
}
