/*
 * Returns the broker's magic link string once two local checks pass: the API entitlement, then the
 * stored login status. Each check that fails returns at once, so neither storage nor the network
 * is reached after a failed check. The broker's own result, success or error, is returned without
 * mapping.
 */
package com.belsavik.justride.sdk.jobs.account.get;

import com.belsavik.justride.sdk.api.broker.account.RewardsMagicLinkClient;
import com.belsavik.justride.sdk.error.account.AccountError;
import com.belsavik.justride.sdk.error.network.BrokerHttpError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.config.ApiEntitlements;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.network.EmptyBrokerRequest;

/**
 * Gets a magic link to the Rewards portal for the logged-in user. The broker request needs the
 * retail-access entitlement, which is checked before the login status.
 */
public class GetRewardsMagicLinkUseCase {

    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final RewardsMagicLinkClient rewardsMagicLinkClient;
    private final ApiEntitlements apiEntitlements;

    public GetRewardsMagicLinkUseCase(final GetLoginStatusUseCase getLoginStatusUseCase,
                                      final RewardsMagicLinkClient rewardsMagicLinkClient,
                                      final ApiEntitlements apiEntitlements) {
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.rewardsMagicLinkClient = rewardsMagicLinkClient;
        this.apiEntitlements = apiEntitlements;
    }

    public JobResult<String> getRewardsMagicLink() {
        // Checked first, so a client without retail access gets
        // CODE_RETAIL_ACCESS_ENTITLEMENT_REQUIRED even when no one is signed in, and no storage
        // read happens.
        if (!apiEntitlements.hasRetailAccess()) {
            return JobResult.failureResult(new BrokerHttpError(BrokerHttpError.CODE_RETAIL_ACCESS_ENTITLEMENT_REQUIRED,
                    "The retail-access entitlement is required for this API"));
        }
        final JobResult<LoginStatus> loginStatusResult = getLoginStatusUseCase.execute();
        if (loginStatusResult.hasFailed()) {
            // Passes on the storage or JSON error from the status read, re-typed to a String
            // result.
            return JobResult.failureResult(loginStatusResult.getFailure());
        }
        // The status loaded but holds no signed-in account, so the call fails with
        // CODE_NOT_LOGGED_IN.
        if (!loginStatusResult.getSuccess().isLoggedIn()) {
            return JobResult.failureResult(
                    new AccountError(AccountError.CODE_NOT_LOGGED_IN, "There is no user logged in."));
        }
        // Sends a request with no parameters. The job's result is returned directly, so broker
        // errors reach the caller as they came.
        return rewardsMagicLinkClient.getHttpJob(new EmptyBrokerRequest()).execute();
    }
}
