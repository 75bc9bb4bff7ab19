// Stand-in for Google Play Billing's BillingResult; not the real library.
package results;

/** A billing response code with its debug message. */
public final class BillingResult {

    public final int responseCode;

    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
