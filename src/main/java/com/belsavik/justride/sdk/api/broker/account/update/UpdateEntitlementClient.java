package com.belsavik.justride.sdk.api.broker.account.update;

import com.belsavik.justride.sdk.internal.models.account.UpdateEntitlementRequest;
import com.belsavik.justride.sdk.models.account.UpdateEntitlementResponse;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;

/**
 * Updates or cancels one of the account's entitlements. Requests go to {@link UnreachableServerJob}, the stand-in for the
 * SDK's server.
 */
public class UpdateEntitlementClient {

    public Job<UpdateEntitlementResponse> getHttpJob(final UpdateEntitlementRequest request) {
        return new UnreachableServerJob<>();
    }
}
