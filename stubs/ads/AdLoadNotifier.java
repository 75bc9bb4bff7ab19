// Stand-in for the ads SDK's remote ad listener (a binder interface); not the real SDK.
package ads;

import android.os.RemoteException;

public interface AdLoadNotifier {
    void onAdFailedToLoad(int code) throws RemoteException;
}
