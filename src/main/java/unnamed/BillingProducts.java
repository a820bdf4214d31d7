/*
 * Builds two static product holders when the class loads, from the monthly and yearly ids, both
 * with byte argument 2; a null id makes class initialization fail.
 */
package unnamed;

import java.util.Objects;

public abstract class BillingProducts {
    public static final ProductHolder PRODUCT_MONTHLY;
    public static final ProductHolder PRODUCT_YEARLY;

    static {
        PRODUCT_MONTHLY = new ProductHolder(Objects.requireNonNull(ProductIds.monthly), (byte) 2);
        PRODUCT_YEARLY = new ProductHolder(Objects.requireNonNull(ProductIds.yearly), (byte) 2);
    }
}
