package com.belsavik.justride.sdk.models.purchase;

import com.belsavik.justride.sdk.internal.models.purchase.Product;
import com.belsavik.justride.sdk.models.ticket.Price;
import java.io.Serializable;

/**
 * A product a rider can buy, as listed for sale: which product and journey, its name, its description, its price and the sub-brand that sells it.
 */
public class ProductSummary implements Serializable {

    private final Integer productId;
    private final String productReference;
    private final String journeyId;
    private final String name;
    private final String description;
    private final Price price;
    private final String subBrandId;

    public ProductSummary(final Integer productId,
            final String productReference,
            final String journeyId,
            final String name,
            final String description,
            final Price price,
            final String subBrandId) {
        this.productId = productId;
        this.productReference = productReference;
        this.journeyId = journeyId;
        this.name = name;
        this.description = description;
        this.price = price;
        this.subBrandId = subBrandId;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductReference() {
        return productReference;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Price getPrice() {
        return price;
    }

    public String getSubBrandId() {
        return subBrandId;
    }

    /**
     * Lists a product for sale: its id, external reference, journey, name, strapline as the
     * description, price and sub-brand.
     */
    public static class Factory {

        public ProductSummary create(final Product product) {
            return new ProductSummary(
                    product.getId(),
                    product.getExternalProductReference(),
                    product.getJourneyId(),
                    product.getName(),
                    product.getProductStrapline(),
                    product.getPrice(),
                    product.getSubBrandId());
        }
    }
}
