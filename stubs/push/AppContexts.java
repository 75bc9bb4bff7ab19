// Stand-in for the push-notification SDK's application-context holder; not the real SDK.
package push;

import android.content.Context;

public final class AppContexts {
    /** Set by OneSignalImp.initWithContext. */
    public static Context appContext;
}
