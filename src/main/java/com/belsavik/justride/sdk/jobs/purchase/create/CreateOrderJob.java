package com.belsavik.justride.sdk.jobs.purchase.create;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;

import java.util.List;

/**
 * Creates an order on the server: by product categories, by origin and destination stations, or as a
 * flat fare order. The request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class CreateOrderJob {

    public JobResult<OrderSummary> createOrder(final List<String> productCategoryCodes, final List<String> statuses, final String ruleVersion) {
        return new UnreachableServerJob<OrderSummary>().execute();
    }

    public JobResult<OrderSummary> createOrder(final Station originStation, final Station destinationStation, final String ruleVersion, final String cardNumber, final String productCode) {
        return new UnreachableServerJob<OrderSummary>().execute();
    }

    public JobResult<OrderSummary> createOrder(final Station originStation, final Station destinationStation, final boolean option) {
        return new UnreachableServerJob<OrderSummary>().execute();
    }

    public JobResult<OrderSummary> createOrder(final String originStationId, final String destinationStationId, final String ruleVersion) {
        return new UnreachableServerJob<OrderSummary>().execute();
    }

    public JobResult<OrderSummary> createFlatFareOrder() {
        return new UnreachableServerJob<OrderSummary>().execute();
    }

    public JobResult<OrderSummary> createFlatFareOrder(final List<String> productCategoryCodes, final String originStationId, final String destinationStationId, final String ruleVersion) {
        return new UnreachableServerJob<OrderSummary>().execute();
    }
}
