/*
 * Immutable holder of one order's state: the constructor stores each value as given and each
 * getter returns it. The two lists are kept by reference, not copied. A change to a list passed in
 * or handed out, where that list allows changes, shows through in this summary.
 */
package com.belsavik.justride.sdk.models.purchase;

import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.ticket.Price;
import java.io.Serializable;
import java.util.List;

/**
 * An order being put together: the products on offer for it, the lines chosen so far, their total and the journey's stations.
 */
public class OrderSummary implements Serializable {

    private final String orderId;
    private final List<ProductSummary> availableProducts;
    private final List<LineItem> lineItems;
    /**
     * Taken as given, not computed from the line items' subtotals. Nothing here keeps the total in
     * step with lineItems, or keeps lineItems within availableProducts.
     */
    private final Price totalPrice;
    private final Station originStation;
    private final Station destinationStation;

    /**
     * Checks nothing, so any argument, including either station, may be null.
     */
    public OrderSummary(final String orderId,
            final List<ProductSummary> availableProducts,
            final List<LineItem> lineItems,
            final Price totalPrice,
            final Station originStation,
            final Station destinationStation) {
        this.orderId = orderId;
        this.availableProducts = availableProducts;
        this.lineItems = lineItems;
        this.totalPrice = totalPrice;
        this.originStation = originStation;
        this.destinationStation = destinationStation;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<ProductSummary> getAvailableProducts() {
        return availableProducts;
    }

    public List<LineItem> getLineItems() {
        return lineItems;
    }

    public Price getTotalPrice() {
        return totalPrice;
    }

    public Station getOriginStation() {
        return originStation;
    }

    public Station getDestinationStation() {
        return destinationStation;
    }
}
