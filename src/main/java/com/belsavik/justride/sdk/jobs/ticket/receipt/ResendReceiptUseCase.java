/*
 * Posts one ticket id to the broker's receipt endpoint and reports only whether the call went
 * through. The id is fixed when the use case is built; the Factory shares one HTTP job across the
 * use cases it makes.
 */
package com.belsavik.justride.sdk.jobs.ticket.receipt;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.network.broker.StringBrokerHttpJob;
import com.belsavik.justride.sdk.models.ticket.ResendReceiptRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the broker (for the device's wallet) to send the receipt of one ticket again.
 */
public class ResendReceiptUseCase implements UseCase<Void> {

    private static final String ENDPOINT = "/tickets/receipt";

    private final StringBrokerHttpJob stringBrokerHttpJob;
    private final String ticketId;

    public ResendReceiptUseCase(final StringBrokerHttpJob stringBrokerHttpJob, final String ticketId) {
        this.stringBrokerHttpJob = stringBrokerHttpJob;
        this.ticketId = ticketId;
    }

    @Override
    public JobResult<Void> execute() {
        // The request object only carries the id; the body sent is a JSON object with the single
        // key ticketId, built from it.
        final ResendReceiptRequest request = new ResendReceiptRequest();
        request.setTicketId(ticketId);
        final JobResult<String> result;
        try {
            result = stringBrokerHttpJob.execute(HttpMethod.POST, ENDPOINT,
                    new JSONObject().put("ticketId", request.getTicketId()).toString(), true);
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
        // The broker's answer body is dropped: success carries null, and a broker failure is
        // passed on unchanged.
        return result.hasFailed() ? JobResult.failureResult(result.getFailure()) : JobResult.successResult(null);
    }

    /**
     * Builds a resend use case bound to one ticket.
     */
    public static class Factory {

        private final StringBrokerHttpJob stringBrokerHttpJob;

        public Factory(final StringBrokerHttpJob stringBrokerHttpJob) {
            this.stringBrokerHttpJob = stringBrokerHttpJob;
        }

        public ResendReceiptUseCase create(final String ticketId) {
            return new ResendReceiptUseCase(stringBrokerHttpJob, ticketId);
        }
    }
}
