// Stand-in for the ads SDK's remote offline ping service (a binder interface); not the real SDK.
package adservices;

import android.os.RemoteException;

import wrappers.WrappedContext;

public interface OfflineService {
    /** Schedules the work that sends the buffered offline pings. */
    void scheduleWork(WrappedContext context) throws RemoteException;
}
