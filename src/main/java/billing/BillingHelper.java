package billing;

import android.app.Activity;

import billingclient.BillingClient;
import billingclient.BillingResults;
import billingclient.ProductDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listeners.PurchasesListener;
import listeners.StatusListener;

/**
 * Connects to billing, loads the three subscription plans and launches their purchase flows.
 * Plan index 0 is "yearly", 1 "monthly" and 2 "quarterly".
 */
public class BillingHelper {

    public static final List<String> PLAN_IDS = Arrays.asList("yearly", "monthly", "quarterly");

    public StatusListener statusListener;

    public PurchasesListener purchasesListener;

    /** The plans' details, in PLAN_IDS order; null until loaded. */
    public List<ProductDetails> productDetails;

    public BillingClient billingClient;

    public BillingHelper(Activity activity) {
        billingClient = new BillingClient((result, purchases) -> {
            if (purchasesListener != null) {
                purchasesListener.onPurchases(new ArrayList(purchases));
            }
        });
    }

    /** Connects, then reports "done" once all plans are loaded, or "error". */
    public void startConnection() {
        BillingClient client = billingClient;
        client.startConnection((result, none) -> {
            if (result.responseCode != BillingResults.OK.responseCode) {
                report("error");
                return;
            }
            client.queryProductDetails(PLAN_IDS, (detailsResult, details) -> {
                if (detailsResult.responseCode == BillingResults.OK.responseCode && details.size() == PLAN_IDS.size()) {
                    productDetails = details;
                    report("done");
                } else {
                    report("error");
                }
            });
        });
    }

    /** Launches the purchase flow of plan index 0, 1 or 2; the outcome goes to purchasesListener. */
    public void purchase(int index) {
        billingClient.launchBillingFlow(productDetails.get(index));
    }

    private void report(String status) {
        if (statusListener != null) {
            statusListener.onStatus(status);
        }
    }
}
