/*
 * Posts a ticket id to the broker's refund-preview endpoint and reads the answer into a
 * RefundPreview. A broker failure is passed on unchanged. Any JSONException, whether from building
 * the body, parsing the answer or reading its fields, becomes a JsonError.
 */
package com.belsavik.justride.sdk.jobs.ticket.refund;

import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.broker.StringBrokerHttpJob;
import com.belsavik.justride.sdk.models.ticket.Price;
import com.belsavik.justride.sdk.models.ticket.RefundPreview;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the broker (for the device's wallet) what refunding one ticket would give back: the refund
 * group it falls in, what was paid and what would be refunded.
 */
public class RefundPreviewUseCase {

    private static final String ENDPOINT = "/tickets/refund-preview";

    private final StringBrokerHttpJob stringBrokerHttpJob;
    private final JsonConverterUtils jsonConverterUtils;

    public RefundPreviewUseCase(final StringBrokerHttpJob stringBrokerHttpJob, final JsonConverterUtils jsonConverterUtils) {
        this.stringBrokerHttpJob = stringBrokerHttpJob;
        this.jsonConverterUtils = jsonConverterUtils;
    }

    /**
     * The ticket id goes into the body as given; the preview returned is what RefundUseCase takes
     * to make the refund.
     */
    public JobResult<RefundPreview> getRefundPreview(final String ticketId) {
        try {
            final JobResult<String> result = stringBrokerHttpJob.execute(HttpMethod.POST, ENDPOINT,
                    new JSONObject().put("ticketId", ticketId).toString(), true);
            if (result.hasFailed()) {
                return JobResult.failureResult(result.getFailure());
            }
            // The answer is parsed as one JSON object; text that is not one throws JSONException
            // here and ends in the catch below.
            final JSONObject preview = new JSONObject(result.getSuccess());
            // The four fields are read through the OrFail readers and passed in this order: ticket
            // id, group id, price paid and amount to refund.
            return JobResult.successResult(new RefundPreview(
                    jsonConverterUtils.getStringOrFail(preview, "ticketId"),
                    jsonConverterUtils.getStringOrFail(preview, "groupId"),
                    jsonConverterUtils.getJSONObjectOrFail(preview, "purchasePrice", Price.class),
                    jsonConverterUtils.getJSONObjectOrFail(preview, "refundAmount", Price.class)));
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
    }
}
