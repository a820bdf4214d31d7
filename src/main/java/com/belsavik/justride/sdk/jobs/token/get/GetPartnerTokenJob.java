/*
 * Produces a partner token by checking that the shared SDK configuration names a partner and, if
 * so, passing the service and that partner to a job built by the token job factory and returning
 * that job's result unchanged. When no partner is configured, it returns a result with no value
 * and a token error, and the factory is not called. The nested factory holds the two shared
 * dependencies, so callers supply only the service.
 */
package com.belsavik.justride.sdk.jobs.token.get;

import com.belsavik.justride.sdk.error.token.TokenError;
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;

public class GetPartnerTokenJob implements Job<String> {

    private final SdkConfiguration sdkConfiguration;
    private final GetTokenJob.Factory getTokenJobFactory;
    private final String service;

    GetPartnerTokenJob(
            final GetTokenJob.Factory getTokenJobFactory,
            final SdkConfiguration sdkConfiguration,
            final String service) {
        this.getTokenJobFactory = getTokenJobFactory;
        this.sdkConfiguration = sdkConfiguration;
        this.service = service;
    }

    @Override
    public JobResult<String> execute() {
        // The partner is read from the held configuration when execute runs, not when the job is
        // built, so the configuration's value at that moment decides which branch is taken.
        if (sdkConfiguration.getPartner() == null) {
            return notifyError(TokenError.CODE_PARTNER_REQUIRED_IN_CONFIG,
                    "The partner value is required in the justride config in order to get a partner token");
        } else {
            return getTokenJobFactory.create(service, sdkConfiguration.getPartner()).execute();
        }
    }

    /**
     * Builds a failed result: the code and message go into a TokenError, the value is null, and
     * this two-argument form passes no inner error.
     */
    private JobResult<String> notifyError(Integer errorCode, String errorMessage) {
        return notifyError(errorCode, errorMessage, null);
    }

    private JobResult<String> notifyError(Integer errorCode, String errorMessage,
            com.belsavik.justride.sdk.error.Error innerError) {
        TokenError tokenError = new TokenError(errorCode, errorMessage, innerError);
        return new JobResult<>(null, tokenError);
    }

    public static class Factory {
        private final GetTokenJob.Factory getTokenJobFactory;
        private final SdkConfiguration sdkConfiguration;

        public Factory(
                final GetTokenJob.Factory getTokenJobFactory,
                final SdkConfiguration sdkConfiguration) {
            this.getTokenJobFactory = getTokenJobFactory;
            this.sdkConfiguration = sdkConfiguration;
        }

        public GetPartnerTokenJob create(String service) {
            return new GetPartnerTokenJob(
                    getTokenJobFactory,
                    sdkConfiguration,
                    service);
        }
    }
}
