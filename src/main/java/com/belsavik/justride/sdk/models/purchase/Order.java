/*
 * Represents one purchase flow. It holds an order id, a start timestamp, the products on offer
 * keyed by integer, the selection keys, an integer-to-integer map of selected products, a count of
 * unsupported products and optional origin and destination stations. The Builder's build rejects a
 * null order id, timestamp, selection keys, available products or selected products, while the
 * stations may stay null. The constructor passes the maps and the list through ImmutableMaps and
 * ImmutableLists. The total price is never stored, and GetTotalPriceOfSelectedProductsFunction
 * recomputes it from this order on each getTotalPrice call.
 */
package com.belsavik.justride.sdk.models.purchase;

import com.belsavik.justride.sdk.internal.models.purchase.Product;

import com.belsavik.justride.sdk.helpers.ImmutableLists;
import com.belsavik.justride.sdk.helpers.ImmutableMaps;
import com.belsavik.justride.sdk.jobs.purchase.get.GetTotalPriceOfSelectedProductsFunction;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The order is a representation of a Purchase Flow - includes available products, selected products and other details
 * needed as part of a purchase flow
 */
public class Order {

    private final String orderId;
    private final Long startTimestamp;
    private final Map<Integer, Product> availableProducts;
    private final List<String> selectionKeys;
    private final Map<Integer, Integer> selectedProducts;
    /**
     * A primitive field, so it is never null, and it is 0 when the Builder's setter is never
     * called.
     */
    private final int unsupportedProductsCount;
    private final Station originStation;
    private final Station destinationStation;

    /**
     * The constructor makes no null checks of its own; only Builder.build enforces the required
     * fields.
     */
    public Order(
            final String orderId,
            final Long startTimestamp,
            final Map<Integer, Product> availableProducts,
            final List<String> selectionKeys,
            final Map<Integer, Integer> selectedProducts,
            final int unsupportedProductsCount,
            final Station originStation,
            final Station destinationStation) {

        this.orderId = orderId;
        this.startTimestamp = startTimestamp;
        // The caller's maps and list are not held directly but passed through the copy helpers.
        this.availableProducts = ImmutableMaps.copyOf(availableProducts);
        this.selectionKeys = ImmutableLists.copyOf(selectionKeys);
        this.selectedProducts = ImmutableMaps.copyOf(selectedProducts);
        this.unsupportedProductsCount = unsupportedProductsCount;
        this.originStation = originStation;
        this.destinationStation = destinationStation;
    }

    public String getOrderId() {
        return orderId;
    }

    public Map<Integer, Product> getAvailableProducts() {
        return availableProducts;
    }

    public Long getStartTimestamp() {
        return startTimestamp;
    }

    /**
     * Nothing is cached, so each call hands this order to a new function instance and repeats the
     * calculation.
     */
    public Price getTotalPrice() {
        return new GetTotalPriceOfSelectedProductsFunction().apply(this);
    }

    public List<String> getSelectionKeys() {
        return selectionKeys;
    }

    public Map<Integer, Integer> getSelectedProducts() {
        return selectedProducts;
    }

    public Station getOriginStation() {
        return originStation;
    }

    public Station getDestinationStation() {
        return destinationStation;
    }

    public int getUnsupportedProductsCount() {
        return unsupportedProductsCount;
    }

    /**
     * The ABT travel token, multi-leg journey and transfer agency ids of the order: an order listed here carries none,
     * so each is null.
     */
    public String getAbtTravelTokenId() {
        return null;
    }

    /**
     * Like getAbtTravelTokenId, these return null for every Order.
     */
    public String getMultiLegJourneyId() {
        return null;
    }

    public String getPreviousTransferAgencyId() {
        return null;
    }

    public String getNextTransferAgencyId() {
        return null;
    }

    /**
     * Its fields mirror Order's, and each setter returns the builder and overwrites any earlier
     * value.
     */
    public static class Builder {

        private String orderId;
        /**
         * Spelled startTimeStamp here, but it becomes Order.startTimestamp.
         */
        private Long startTimeStamp;
        private Map<Integer, Product> availableProducts;
        private List<String> selectionKeys;
        private Map<Integer, Integer> selectedProducts;
        private int unsupportedProductsCount;
        private Station originStation;
        private Station destinationStation;

        public Builder setOrderId(final String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder setAvailableProducts(final Map<Integer, Product> availableProducts) {
            this.availableProducts = availableProducts;
            return this;
        }

        public Builder setStartTimeStamp(final Long startTimeStamp) {
            this.startTimeStamp = startTimeStamp;
            return this;
        }

        public Builder setSelectionKeys(final List<String> selectionKeys) {
            this.selectionKeys = selectionKeys;
            return this;
        }

        public Builder setSelectedProducts(final Map<Integer, Integer> selectedProducts) {
            this.selectedProducts = selectedProducts;
            return this;
        }

        public Builder setUnsupportedProductsCount(final int unsupportedProductsCount) {
            this.unsupportedProductsCount = unsupportedProductsCount;
            return this;
        }

        public Builder setOriginStation(final Station originStation) {
            this.originStation = originStation;
            return this;
        }

        public Builder setDestinationStation(final Station destinationStation) {
            this.destinationStation = destinationStation;
            return this;
        }

        /**
         * The checks run in a fixed order, so the message names the first missing field. For
         * example, a builder given only setOrderId fails with "startTimeStamp is null". An empty
         * map or list passes, and null stations are accepted.
         */
        public Order build() throws IllegalArgumentException {
            if (orderId == null) {
                throw new IllegalArgumentException("OrderId is null");
            }
            if (startTimeStamp == null) {
                throw new IllegalArgumentException("startTimeStamp is null");
            }
            if (selectionKeys == null) {
                throw new IllegalArgumentException("selectionKeys is null");
            }
            if (availableProducts == null) {
                throw new IllegalArgumentException("availableProducts is null");
            }
            if (selectedProducts == null) {
                throw new IllegalArgumentException("selectedProducts is null");
            }
            return new Order(
                    orderId,
                    startTimeStamp,
                    availableProducts,
                    selectionKeys,
                    selectedProducts,
                    unsupportedProductsCount,
                    originStation,
                    destinationStation);
        }
    }

    @Override
    public boolean equals(final Object another) {
        if (this == another) {
            return true;
        }
        if (another == null || getClass() != another.getClass()) {
            return false;
        }
        final Order order = (Order) another;
        // The int count is compared with == first, and the remaining fields go through
        // Objects.equals, so null stations on both sides count as equal.
        return unsupportedProductsCount == order.unsupportedProductsCount
                && Objects.equals(orderId, order.orderId)
                && Objects.equals(startTimestamp, order.startTimestamp)
                && Objects.equals(availableProducts, order.availableProducts)
                && Objects.equals(selectionKeys, order.selectionKeys)
                && Objects.equals(selectedProducts, order.selectedProducts)
                && Objects.equals(originStation, order.originStation)
                && Objects.equals(destinationStation, order.destinationStation);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, boxing the int count, so equal orders hash
        // equally.
        return Objects.hash(
                orderId,
                startTimestamp,
                availableProducts,
                selectionKeys,
                selectedProducts,
                unsupportedProductsCount,
                originStation,
                destinationStation);
    }
}
