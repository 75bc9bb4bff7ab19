// Stand-in for Google Play Billing's table of fixed billing results; not the real library.
package billingclient;

import results.BillingResult;

/** The results the billing client stand-in answers with (codes as in Play Billing). */
public final class BillingResults {

    public static final BillingResult OK = new BillingResult(0, "");

    public static final BillingResult USER_CANCELED = new BillingResult(1, "User canceled.");

    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1, "Service connection is disconnected.");

    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");

    public static final BillingResult INVALID_PRODUCT_TYPE = new BillingResult(5, "Invalid product type.");

    public static final BillingResult ERROR = new BillingResult(6, "An internal error occurred.");

    private BillingResults() {
    }
}
