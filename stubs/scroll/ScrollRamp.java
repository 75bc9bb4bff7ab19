// Stand-in for AutoScrollHelper's clamped scroller (the ramp-up/ramp-down curve); not the real core library.
package scroll;

public final class ScrollRamp {
    public long startTime = Long.MIN_VALUE;
    /** -1 until a stop is requested. */
    public long stopTime = -1L;
    public long lastTime;
    /** The value's share still to rise during ramp-down. */
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    /** Pixels per millisecond at full weight; the sign is the direction. */
    public float velocity;

    /** Rises from 0 to 0.5 over the ramp-up, then to 1 over the ramp-down after stopTime. */
    public float valueAt(long time) {
        if (time < startTime) {
            return 0f;
        }
        if (stopTime < 0 || time < stopTime) {
            return 0.5f * clamp((time - startTime) / (float) rampUpDuration);
        }
        return (1f - stopValue) + stopValue * clamp((time - stopTime) / (float) rampDownDuration);
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
