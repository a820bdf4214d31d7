package com.belsavik.justride.sdk.jobs.ticket.refund;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.ticket.RefundPreview;

/**
 * Asks the server what refunding one ticket would give back. The request goes to
 * {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class RefundPreviewUseCase {

    public JobResult<RefundPreview> getRefundPreview(final String ticketId) {
        return new UnreachableServerJob<RefundPreview>().execute();
    }
}
