// Stand-in for the ads SDK's locator of its remote services; not the real SDK.
package adservices;

import android.content.Context;

public final class AdsServiceLocator {
    /** The offline ping service once one is provided; none is by default (no ads module here). */
    public static volatile OfflineService offlineService;

    public static OfflineService getOfflineService(Context context) {
        return offlineService;
    }
}
