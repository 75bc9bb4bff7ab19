package q3;

import appupdate.SessionComponent;

/** Set from the purchase state by the splash and by a purchase; read by the Controller and its click listeners. */
public final class DebugFlags {
    public static boolean enabled;
    /** Created once per process by the Controller, under a lock on this class. */
    public static SessionComponent component;
}
