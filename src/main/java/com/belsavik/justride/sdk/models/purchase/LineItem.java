package com.belsavik.justride.sdk.models.purchase;

import com.belsavik.justride.sdk.models.ticket.Price;

import java.io.Serializable;

/**
 * One product of an order with its quantity and subtotal, and what both were before a promotion
 * changed them.
 */
public class LineItem implements Serializable {

    private final ProductSummary product;
    private final Integer quantity;
    private final Price subtotalPrice;
    private final Price initialSubtotalPrice;
    private final Integer initialQuantity;

    public LineItem(final ProductSummary product,
                    final Integer quantity,
                    final Price subtotalPrice,
                    final Price initialSubtotalPrice,
                    final Integer initialQuantity) {
        this.product = product;
        this.quantity = quantity;
        this.subtotalPrice = subtotalPrice;
        this.initialSubtotalPrice = initialSubtotalPrice;
        this.initialQuantity = initialQuantity;
    }

    /**
     * A line no promotion changed: the initial quantity and subtotal are the final ones.
     */
    public LineItem(final ProductSummary product, final Integer quantity, final Price subtotalPrice) {
        this(product, quantity, subtotalPrice, subtotalPrice, quantity);
    }

    public ProductSummary getProduct() {
        return product;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Price getSubtotalPrice() {
        return subtotalPrice;
    }

    public Price getInitialSubtotalPrice() {
        return initialSubtotalPrice;
    }

    public Integer getInitialQuantity() {
        return initialQuantity;
    }
}
