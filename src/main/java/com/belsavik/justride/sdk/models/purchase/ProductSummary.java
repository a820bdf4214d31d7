package com.belsavik.justride.sdk.models.purchase;

import com.belsavik.justride.sdk.internal.models.purchase.Product;
import com.belsavik.justride.sdk.models.ticket.Price;
import java.io.Serializable;

/**
 * A product a rider can buy, as listed for sale: which product and journey, its name, its description and its price.
 */
public class ProductSummary implements Serializable {

    private final Integer productId;
    private final String productReference;
    private final String journeyId;
    private final String name;
    private final String description;
    private final Price price;

    public ProductSummary(final Integer productId,
            final String productReference,
            final String journeyId,
            final String name,
            final String description,
            final Price price) {
        this.productId = productId;
        this.productReference = productReference;
        this.journeyId = journeyId;
        this.name = name;
        this.description = description;
        this.price = price;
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

    /**
     * Lists a product for sale: its id, external reference, journey, name, strapline as the
     * description, and price.
     */
    public static class Factory {

        public ProductSummary create(final Product product) {
            return new ProductSummary(
                    product.getId(),
                    product.getExternalProductReference(),
                    product.getJourneyId(),
                    product.getName(),
                    product.getProductStrapline(),
                    product.getPrice());
        }
    }
}
