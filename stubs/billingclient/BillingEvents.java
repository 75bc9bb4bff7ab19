// Stand-in for Google Play Billing's internal log events; not the real library.
package billingclient;

import results.BillingResult;

/** One logged billing event: why it happened, for which operation, and with which result. */
public final class BillingEvents {

    public final int reason;

    public final int operation;

    public final BillingResult result;

    private BillingEvents(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static BillingEvents create(int reason, int operation, BillingResult result) {
        return new BillingEvents(reason, operation, result);
    }

    @Override
    public String toString() {
        return "reason=" + reason + " operation=" + operation + " " + result;
    }
}
