// Stand-in for the measurement SDK's session timeout; not the real SDK.
package measurement;

/** Nothing schedules the timeout here, so cancel() has nothing to drop. */
public class SessionTimeout {
    public void cancel() {
    }
}
