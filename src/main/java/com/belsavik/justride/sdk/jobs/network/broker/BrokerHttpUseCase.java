/*
 * Runs one broker HTTP request for a caller that holds the retail-access entitlement, and returns
 * every failure as a BrokerHttpError result. The steps run in order: the entitlement is checked,
 * the method string is parsed into HttpMethod, the call goes to StringBrokerHttpJob, and any
 * failure is turned into a broker error. The Factory keeps the shared entitlements and job, and
 * builds one use case for each method, endpoint and body.
 */
package com.belsavik.justride.sdk.jobs.network.broker;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.network.BrokerHttpError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.config.ApiEntitlements;

import unnamed.StringConcat;

public class BrokerHttpUseCase implements UseCase<String> {
    private final ApiEntitlements apiEntitlements;
    private final StringBrokerHttpJob stringBrokerHttpJob;
    private final String endpoint;
    private final String httpMethod;
    private final String requestBody;

    public BrokerHttpUseCase(final ApiEntitlements apiEntitlements, final StringBrokerHttpJob stringBrokerHttpJob, final String httpMethod, final String endpoint, final String requestBody) {
        this.apiEntitlements = apiEntitlements;
        this.stringBrokerHttpJob = stringBrokerHttpJob;
        this.httpMethod = httpMethod;
        this.endpoint = endpoint;
        this.requestBody = requestBody;
    }

    @Override
    public JobResult<String> execute() {
        // The entitlement is checked first, so a caller without retail access gets that error even
        // when the method string is also invalid.
        if (!apiEntitlements.hasRetailAccess()) {
            return notifyError(BrokerHttpError.CODE_RETAIL_ACCESS_ENTITLEMENT_REQUIRED, "The retail-access entitlement is required for this API");
        }

        HttpMethod httpMethod;

        try {
            // Enum.valueOf accepts only the exact constant name, so "get" or " GET" throws
            // IllegalArgumentException and becomes the unsupported-method error.
            httpMethod = HttpMethod.valueOf(this.httpMethod);
        } catch (IllegalArgumentException ignored) {
            return notifyError(BrokerHttpError.CODE_UNSUPPORTED_HTTP_METHOD, StringConcat.concat("The HTTP method '", this.httpMethod, "' is not supported. Please use one of 'DELETE', 'GET', 'POST' or 'PUT'."));
        }

        final JobResult<String> jobResult = stringBrokerHttpJob.execute(httpMethod, endpoint, requestBody, true);

        if (jobResult.hasFailed()) {
            // The job's failure goes through notifyError(Error), so errors from other domains are
            // wrapped rather than returned as they are.
            return notifyError(jobResult.getFailure());
        }

        return jobResult;
    }

    /**
     * An error already in the "network.http.broker" domain is returned unchanged. Any other error
     * is wrapped as code 900 "Unexpected error." with the original kept inside it.
     */
    private JobResult<String> notifyError(Error jobError) {
        if ("network.http.broker".equals(jobError.getDomain())) {
            return new JobResult<>(null, jobError);
        }

        final BrokerHttpError error = new BrokerHttpError(Integer.valueOf(900), "Unexpected error.", jobError);
        return new JobResult<>(null, error);
    }

    private JobResult<String> notifyError(Integer code, String description) {
        final BrokerHttpError error = new BrokerHttpError(code, description);
        return new JobResult<>(null, error);
    }

    public static class Factory {
        private final ApiEntitlements apiEntitlements;
        private final StringBrokerHttpJob stringBrokerHttpJob;

        public Factory(final ApiEntitlements apiEntitlements, final StringBrokerHttpJob stringBrokerHttpJob) {
            this.apiEntitlements = apiEntitlements;
            this.stringBrokerHttpJob = stringBrokerHttpJob;
        }

        public BrokerHttpUseCase create(final String httpMethod, final String endpoint, final String requestBody) {
            return new BrokerHttpUseCase(apiEntitlements, stringBrokerHttpJob, httpMethod, endpoint, requestBody);
        }
    }
}
