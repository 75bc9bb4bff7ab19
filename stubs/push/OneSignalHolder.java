// Stand-in for the push-notification SDK's singleton holder; not the real SDK.
package push;

import com.onesignal.internal.OneSignalImp;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OneSignalHolder {
    public static final Lazy<OneSignalImp> instance = LazyKt.lazy(OneSignalImp::new);
}
