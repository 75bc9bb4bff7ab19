// Stand-in for Google Play Billing's subscription-query task; not the real library.
package helpers;

import billingclient.BillingClient;
import billingclient.BillingResults;
import billingclient.ResponseListener;

import java.util.concurrent.Callable;

/** Queries the client's purchases of type "subs" and hands the answer to the helper. */
public final class BillingRunnable implements Callable<Void> {

    public final BillingClient billingClient;

    public final ResponseListener helper;

    public BillingRunnable(BillingClient billingClient, ResponseListener helper) {
        this.billingClient = billingClient;
        this.helper = helper;
    }

    @Override
    public Void call() {
        helper.onResponse(BillingResults.OK, billingClient.queryPurchases("subs"));
        return null;
    }
}
