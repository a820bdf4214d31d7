// Stand-in for Play Billing's QueryProductDetailsParams.Product under the name the recovered code uses: one product
// to look up, by id and type ("inapp", "subs" or "play_pass_subs").
package unnamed;

public final class ProductParams {
    public final String productId;
    public final String productType;

    public ProductParams(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
