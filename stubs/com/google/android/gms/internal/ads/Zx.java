// Stand-in for the billing client's query-timeout runnable (under the ads SDK's class name); not the real SDK.
package com.google.android.gms.internal.ads;

import billingclient.BillingClient;
import billingclient.BillingEvents;
import billingclient.BillingResults;
import billingclient.ResponseListener;

import java.util.Collections;

/** Mode 5 (the only one used): the subscription purchases query timed out. */
public final class Zx implements Runnable {
    private final Object client;
    private final Object listener;

    public Zx(Object client, int mode, Object listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        ((BillingClient) client).g(BillingEvents.create(24, 9, BillingResults.SERVICE_TIMEOUT));
        ((ResponseListener) listener).onResponse(BillingResults.SERVICE_TIMEOUT, Collections.emptyList());
    }
}
