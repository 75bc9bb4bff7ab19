// Stand-in for the measurement SDK's Gservices read failure; not the real SDK.
package com.google.android.gms.internal.measurement;

public class F1_2 extends Exception {
    public F1_2(String message) {
        super(message);
    }
}
