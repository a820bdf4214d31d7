/*
 * Turns a refund preview into a refund request and posts its group id and expected refund to the
 * broker's refund endpoint. It then stores, through SaveTicketsJob, the tickets the broker sends
 * back as refunded. A broker failure is passed on unchanged, and a JSONException while building or
 * reading becomes a JsonError; in both cases nothing is saved.
 */
package com.belsavik.justride.sdk.jobs.ticket.refund;

import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.broker.StringBrokerHttpJob;
import com.belsavik.justride.sdk.jobs.ticket.save.SaveTicketsJob;
import com.belsavik.justride.sdk.models.ticket.Price;
import com.belsavik.justride.sdk.models.ticket.RawTicket;
import com.belsavik.justride.sdk.models.ticket.RefundPreview;
import com.belsavik.justride.sdk.models.ticket.RefundRequest;
import com.belsavik.justride.sdk.models.ticket.RefundResponse;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Refunds the tickets of a refund preview for the amount the preview expects, at the broker (for
 * the device's wallet); the tickets the broker answers as refunded are kept on the device as they
 * now stand.
 */
public class RefundUseCase {

    private static final String ENDPOINT = "/tickets/refund";

    private final RefundRequest.Factory refundRequestFactory;
    private final StringBrokerHttpJob stringBrokerHttpJob;
    private final JsonConverterUtils jsonConverterUtils;
    private final SaveTicketsJob saveTicketsJob;

    public RefundUseCase(final RefundRequest.Factory refundRequestFactory, final StringBrokerHttpJob stringBrokerHttpJob,
                         final JsonConverterUtils jsonConverterUtils, final SaveTicketsJob saveTicketsJob) {
        this.refundRequestFactory = refundRequestFactory;
        this.stringBrokerHttpJob = stringBrokerHttpJob;
        this.jsonConverterUtils = jsonConverterUtils;
        this.saveTicketsJob = saveTicketsJob;
    }

    public JobResult<Void> refund(final RefundPreview refundPreview) {
        final RefundRequest request = refundRequestFactory.create(refundPreview);
        final RefundResponse response = new RefundResponse();
        try {
            final JSONObject body = new JSONObject();
            jsonConverterUtils.putString(body, "groupId", request.getGroupId());
            jsonConverterUtils.putJSONObject(body, "expectedRefund", request.getExpectedRefund());
            final JobResult<String> result = stringBrokerHttpJob.execute(HttpMethod.POST, ENDPOINT, body.toString(), true);
            if (result.hasFailed()) {
                return JobResult.failureResult(result.getFailure());
            }
            final JSONObject answer = new JSONObject(result.getSuccess());
            response.setRefundedAmount(jsonConverterUtils.getJSONObject(answer, "refundedAmount", Price.class));
            // ticketsRefunded is read with an empty list as fallback. With no tickets, the save
            // below stores nothing and only writes the metadata back with the ids it already
            // holds.
            response.setTicketsRefunded(jsonConverterUtils.getJSONArray(answer, "ticketsRefunded", RawTicket.class,
                    Collections.<RawTicket>emptyList()));
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
        // Saving happens after the broker has answered. A failure here, either the first ticket
        // that can't be stored or a metadata error, is returned even though the broker already
        // refunded. Tickets stored before a failed one stay stored and get their ids added to the
        // metadata.
        return saveTicketsJob.execute(response.getTicketsRefunded());
    }
}
