package edgetoedge;

/** Default navigation bar scrims: translucent white and translucent near-black. */
public final class ScrimColors {
    public static final int lightScrim = 0xE6FFFFFF;
    public static final int darkScrim = 0x801B1B1B;
}
