// Stand-in for the Google Mobile Ads SDK entry point (the SDK is not served here); it only records
// the application context it was initialised with.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static volatile Context context;

    public static void initialize(Context context) {
        MobileAds.context = context.getApplicationContext();
    }
}
