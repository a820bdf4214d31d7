package com.belsavik.justride.sdk.jobs.loyalty;

import com.belsavik.justride.sdk.internal.models.purchase.Product;

/**
 * Finds what a loyalty ticket can be redeemed for: the redeemable products are matched to the
 * brand's products by id.
 */
public class GetRedeemLoyaltyTicketInfoJob {

    /** A product's id, by which redeemable products are matched to it. */
    public static Integer getProductId(final Product product) {
        return product.getId();
    }
}
