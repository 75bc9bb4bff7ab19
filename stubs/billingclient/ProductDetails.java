// Stand-in for Google Play Billing's ProductDetails; not the real library.
package billingclient;

/** One product of the client's catalogue. */
public final class ProductDetails {

    public final String productId;

    public final String productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
