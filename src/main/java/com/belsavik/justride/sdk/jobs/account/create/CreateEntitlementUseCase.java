/*
 * Creates one entitlement for the signed-in rider and turns the broker's answer into an
 * EntitlementSummary. Each step that fails returns a failure result and stops the chain. No
 * request is sent for a signed-out rider or an empty proof ID.
 */
package com.belsavik.justride.sdk.jobs.account.create;

import com.belsavik.justride.sdk.error.account.AccountError;
import com.belsavik.justride.sdk.error.account.ProductRestrictionError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.EntitlementSummaryFactory;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.network.broker.TypedBrokerHttpJob2;
import com.belsavik.justride.sdk.models.account.EntitlementSummary;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.account.ProductRestriction;
import com.belsavik.justride.sdk.models.account.UpdateEntitlementResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates an entitlement for the logged-in user: the proof ID given for a product restriction.
 * The order is login check, then proof ID check, then the HTTP call.
 */
public class CreateEntitlementUseCase {

    private static final String ENDPOINT = "/accounts/entitlements";

    private final TypedBrokerHttpJob2 brokerHttpJob;
    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final EntitlementSummaryFactory entitlementSummaryFactory;

    public CreateEntitlementUseCase(final TypedBrokerHttpJob2 brokerHttpJob,
                                    final GetLoginStatusUseCase getLoginStatusUseCase,
                                    final EntitlementSummaryFactory entitlementSummaryFactory) {
        this.brokerHttpJob = brokerHttpJob;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.entitlementSummaryFactory = entitlementSummaryFactory;
    }

    /**
     * productRestriction must not be null. It is read without a check once the login and proof
     * checks pass, and a null value throws there instead of returning a failure.
     */
    public JobResult<EntitlementSummary> execute(final ProductRestriction productRestriction, final String proofId) {
        final JobResult<LoginStatus> loginStatusResult = getLoginStatusUseCase.execute();
        if (loginStatusResult.hasFailed()) {
            // Passes the storage or JSON error through unchanged and only re-types the result to
            // EntitlementSummary.
            return JobResult.failureResult(loginStatusResult.getFailure());
        }
        // A status that loaded but has no signed-in account becomes CODE_NOT_LOGGED_IN.
        if (!loginStatusResult.getSuccess().isLoggedIn()) {
            return JobResult.failureResult(
                    new AccountError(AccountError.CODE_NOT_LOGGED_IN, "There is no user logged in.", null));
        }
        // Both null and "" fail with CODE_EMPTY_PROOF_ID. A blank value such as " " passes,
        // because only isEmpty is tested.
        if (proofId == null || proofId.isEmpty()) {
            return JobResult.failureResult(new ProductRestrictionError(
                    ProductRestrictionError.CODE_EMPTY_PROOF_ID, "The proof ID is empty.", null));
        }

        // This two-key map is sent as the POST body, and the reply is parsed as
        // UpdateEntitlementResponse.
        final Map<String, String> request = new HashMap<>();
        request.put("productRestrictionName", productRestriction.getName());
        request.put("proofId", proofId);
        final JobResult<UpdateEntitlementResponse> result =
                brokerHttpJob.execute(HttpMethod.POST, ENDPOINT, request, UpdateEntitlementResponse.class);
        // The broker's error is returned as given, with no mapping.
        if (result.hasFailed()) {
            return JobResult.failureResult(result.getFailure());
        }
        // Only the entitlement inside the response goes to the factory; the rest of
        // UpdateEntitlementResponse is dropped.
        return JobResult.successResult(entitlementSummaryFactory.create(result.getSuccess().getEntitlement()));
    }
}
