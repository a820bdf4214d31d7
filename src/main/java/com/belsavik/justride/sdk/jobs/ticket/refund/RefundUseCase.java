package com.belsavik.justride.sdk.jobs.ticket.refund;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.ticket.RefundPreview;
import com.belsavik.justride.sdk.models.ticket.RefundRequest;
import com.belsavik.justride.sdk.models.ticket.RefundResponse;

/**
 * Refunds the tickets of a refund preview for the amount the preview expects. The request goes
 * to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class RefundUseCase {

    private final RefundRequest.Factory refundRequestFactory;

    public RefundUseCase(final RefundRequest.Factory refundRequestFactory) {
        this.refundRequestFactory = refundRequestFactory;
    }

    public JobResult<Void> refund(final RefundPreview refundPreview) {
        final RefundRequest request = refundRequestFactory.create(refundPreview);
        final JobResult<RefundResponse> result = new UnreachableServerJob<RefundResponse>().execute();
        if (result.hasFailed()) {
            return JobResult.failureResult(result.getFailure());
        }
        return JobResult.successResult(null);
    }
}
