// Stand-in for the measurement SDK's flag registry; not the real SDK.
package measurement;

public final class Flags {
    /** Record engagement time before cancelling the session timeout. */
    public static final ConfigFlag recordTimeFirst = new ConfigFlag("measurement.session.record_time_first", Boolean.FALSE);
    /** Oldest trigger uri kept, in milliseconds (30 days); 0 keeps all. */
    public static final ConfigFlag triggerUriMaxAge = new ConfigFlag("measurement.trigger_uris.max_age_millis", 2592000000L);

    private Flags() {
    }
}
