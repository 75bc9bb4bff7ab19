// Stand-in for the measurement SDK's holder of the Gservices cache; not the real SDK.
package com.google.android.gms.internal.measurement;

public final class A1_2 {
    public static final D1_2 a = new D1_2();

    private A1_2() {
    }
}
