/*
 * A fee request is made per order through Factory.create and run with execute. The order's
 * selected products map (product id to quantity) becomes a JSON "lineItems" array, which is POSTed
 * to the broker as a string body, and the reply string is converted to a Price. Transport failures
 * are passed on as they are, and a JSONException from building the body or converting the reply
 * becomes a JsonError.
 */
package com.belsavik.justride.sdk.jobs.purchase.get;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.broker.StringBrokerHttpJob;
import com.belsavik.justride.sdk.models.purchase.Order;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the broker for the transaction fee of one order: the selected products (id and quantity) go
 * up as line items, the fee comes back as a price.
 */
public class GetFeeJob implements Job<Price> {

    private static final String ENDPOINT = "/purchase/fee";

    private final StringBrokerHttpJob stringBrokerHttpJob;
    private final JsonConverter jsonConverter;
    private final Order order;

    /**
     * Private, so instances come only from Factory, which supplies the shared HTTP job and
     * converter.
     */
    private GetFeeJob(final StringBrokerHttpJob stringBrokerHttpJob, final JsonConverter jsonConverter, final Order order) {
        this.stringBrokerHttpJob = stringBrokerHttpJob;
        this.jsonConverter = jsonConverter;
        this.order = order;
    }

    @Override
    public JobResult<Price> execute() {
        try {
            final JSONArray lineItems = new JSONArray();
            // Each map entry becomes one line item, in the map's iteration order. For {12=2, 40=1}
            // the body is
            // {"lineItems":[{"productId":12,"quantity":2},{"productId":40,"quantity":1}]}. An
            // empty map sends an empty array.
            for (final Map.Entry<Integer, Integer> selected : order.getSelectedProducts().entrySet()) {
                lineItems.put(new JSONObject().put("productId", selected.getKey()).put("quantity", selected.getValue()));
            }
            // The body goes up as serialised JSON text, and the reply comes back as text that
            // jsonConverter parses below.
            final JobResult<String> result = stringBrokerHttpJob.execute(HttpMethod.POST, ENDPOINT,
                    new JSONObject().put("lineItems", lineItems).toString(), true);
            if (result.hasFailed()) {
                return JobResult.failureResult(result.getFailure());
            }
            return JobResult.successResult(jsonConverter.convert(result.getSuccess(), Price.class));
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
    }

    /**
     * Makes a fee request for each order.
     */
    public static class Factory {

        private final StringBrokerHttpJob stringBrokerHttpJob;
        private final JsonConverter jsonConverter;

        public Factory(final StringBrokerHttpJob stringBrokerHttpJob, final JsonConverter jsonConverter) {
            this.stringBrokerHttpJob = stringBrokerHttpJob;
            this.jsonConverter = jsonConverter;
        }

        public GetFeeJob create(final Order order) {
            return new GetFeeJob(stringBrokerHttpJob, jsonConverter, order);
        }
    }
}
