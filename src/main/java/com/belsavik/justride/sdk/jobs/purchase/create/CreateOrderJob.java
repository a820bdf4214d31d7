package com.belsavik.justride.sdk.jobs.purchase.create;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.purchase.OrderHttpJobs;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates an order on the server: by product categories, by origin and destination stations, or as a
 * flat fare order. The answer lists the products on offer for it. A null argument is left out of the
 * request.
 */
public class CreateOrderJob {

    private final OrderHttpJobs orderHttpJobs;

    public CreateOrderJob(final OrderHttpJobs orderHttpJobs) {
        this.orderHttpJobs = orderHttpJobs;
    }

    public JobResult<OrderSummary> createOrder(final List<String> productCategoryCodes, final List<String> statuses, final String ruleVersion) {
        return createOrder(new Object[]{"productCategoryCodes", productCategoryCodes, "statuses", statuses,
                "ruleVersion", ruleVersion});
    }

    public JobResult<OrderSummary> createOrder(final Station originStation, final Station destinationStation, final String ruleVersion, final String cardNumber, final String productCode) {
        return createOrder(new Object[]{"originStationId", originStation.getStationId(),
                "destinationStationId", destinationStation.getStationId(), "ruleVersion", ruleVersion,
                "cardNumber", cardNumber, "productCode", productCode});
    }

    public JobResult<OrderSummary> createOrder(final Station originStation, final Station destinationStation, final boolean option) {
        return createOrder(new Object[]{"originStationId", originStation.getStationId(),
                "destinationStationId", destinationStation.getStationId(), "option", option});
    }

    public JobResult<OrderSummary> createOrder(final String originStationId, final String destinationStationId, final String ruleVersion) {
        return createOrder(new Object[]{"flatFare", true, "originStationId", originStationId,
                "destinationStationId", destinationStationId, "ruleVersion", ruleVersion});
    }

    public JobResult<OrderSummary> createFlatFareOrder() {
        return createOrder(new Object[]{"flatFare", true});
    }

    public JobResult<OrderSummary> createFlatFareOrder(final List<String> productCategoryCodes, final String originStationId, final String destinationStationId, final String ruleVersion) {
        return createOrder(new Object[]{"flatFare", true, "productCategoryCodes", productCategoryCodes,
                "originStationId", originStationId, "destinationStationId", destinationStationId, "ruleVersion", ruleVersion});
    }

    /**
     * Sends the request made of the given key and value pairs.
     */
    private JobResult<OrderSummary> createOrder(final Object[] keysAndValues) {
        final JSONObject request = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                final Object value = keysAndValues[i + 1];
                request.putOpt((String) keysAndValues[i], value instanceof List ? new JSONArray((List<?>) value) : value);
            }
        } catch (final JSONException e) {
            return JobResult.failureResult(PurchaseError.unexpectedError(new JsonError(e.getMessage())));
        }
        return orderHttpJobs.createOrder(request);
    }
}
