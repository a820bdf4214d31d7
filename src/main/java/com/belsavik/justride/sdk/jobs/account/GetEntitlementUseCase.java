/*
 * Fetches the current user's entitlements and returns them as EntitlementSummary values. execute
 * sends an empty broker request through the EntitlementClient's HTTP job and waits for its
 * JobResult. A failure is mapped by HttpErrorMapper under the "entitlement" tag. A success has its
 * entitlement list converted by EntitlementSummaryFactory. Either way the returned JobResult has
 * exactly one side set and the other null.
 */
package com.belsavik.justride.sdk.jobs.account;

import com.belsavik.justride.sdk.api.broker.account.EntitlementClient;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.network.HttpErrorMapper;
import com.belsavik.justride.sdk.models.account.EntitlementResponse;
import com.belsavik.justride.sdk.models.account.EntitlementSummary;
import com.belsavik.justride.sdk.models.network.EmptyBrokerRequest;

import java.util.List;

public class GetEntitlementUseCase implements UseCase<List<EntitlementSummary>> {

    private final EntitlementClient entitlementClient;
    private final EntitlementSummaryFactory entitlementSummaryFactory;

    public GetEntitlementUseCase(final EntitlementClient entitlementClient,
                                 final EntitlementSummaryFactory entitlementSummaryFactory) {
        this.entitlementClient = entitlementClient;
        this.entitlementSummaryFactory = entitlementSummaryFactory;
    }

    @Override
    public JobResult<List<EntitlementSummary>> execute() {
        // The endpoint needs no parameters, so an empty request body is sent.
        final EmptyBrokerRequest brokerRequest = new EmptyBrokerRequest();
        final JobResult<EntitlementResponse> jobResult = this.entitlementClient
                .getHttpJob(brokerRequest)
                .execute();

        // Returns before touching getSuccess, which holds no response when the job has failed.
        if (jobResult.hasFailed()) {
            return notifyHttpError(jobResult.getFailure());
        }

        // Converts the response's entitlement list element by element, keeping its order.
        final List<EntitlementSummary> entitlements = entitlementSummaryFactory
                .create(jobResult.getSuccess()
                        .getEntitlements());
        // A null failure marks this result as successful.
        return new JobResult<>(entitlements, null);
    }


    private JobResult<List<EntitlementSummary>> notifyHttpError(
            final com.belsavik.justride.sdk.error.Error error) {
        // A new mapper is built on each failure, tagged "entitlement" so the mapped error is
        // labelled as coming from this request.
        final HttpErrorMapper errorMapper = new HttpErrorMapper.Builder("entitlement").build();

        return new JobResult<>(null, errorMapper.mapError(error));
    }
}
