// Stand-in for Google Play Billing's Purchase; not the real library.
package billingclient;

/** One purchase of a product and its state. */
public final class Purchase {

    public static final int PURCHASED = 1;

    public final String productId;

    public final int purchaseState;

    public Purchase(String productId, int purchaseState) {
        this.productId = productId;
        this.purchaseState = purchaseState;
    }
}
