// Stand-in for the ads SDK's callback of a pending result; not the real SDK.
package com.google.android.gms.internal.ads;

public interface Ct {
    void onSuccess();

    void onFailure(Throwable error);
}
