// Stand-in for the push-notification SDK's singleton holder; not the real SDK.
package D4;

import com.onesignal.internal.OneSignalImp;

import k6.LazyValue;

public final class OneSignalHolder {
    public static final LazyValue instance = new LazyValue(OneSignalImp::new);
}
