// Stand-in for the measurement SDK's ad-services eligibility check; not the real SDK.
package measurement;

import android.os.Build;

public class TriggerEligibility {
    private final MeasurementApp app;

    public TriggerEligibility(MeasurementApp app) {
        this.app = app;
    }

    public void checkThread() {
        app.checkThread();
    }

    /** 1 when the platform has the ad-services measurement API (Android 13, SDK 33, and later), else 0. */
    public long eligibilityStatus() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? 1L : 0L;
    }
}
