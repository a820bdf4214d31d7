package com.belsavik.justride.sdk.jobs.network.account;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.get.GetUserIdJob;
import com.belsavik.justride.sdk.jobs.network.TypedJustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A request about the rider's account to the v4 API, at /accounts/&lt;user id&gt; and the path given
 * (the user id is the signed-in account's, else the device's wallet id, as GetUserIdJob gives it),
 * with an accounts token unless another token is given; answered as TypedJustrideV4HttpJob answers.
 */
public class AccountApiHttpJob {

    private final TypedJustrideV4HttpJob typedJustrideV4HttpJob;
    private final GetUserIdJob getUserIdJob;
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;

    public AccountApiHttpJob(final TypedJustrideV4HttpJob typedJustrideV4HttpJob, final GetUserIdJob getUserIdJob,
                             final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository) {
        this.typedJustrideV4HttpJob = typedJustrideV4HttpJob;
        this.getUserIdJob = getUserIdJob;
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
    }

    public <R> JobResult<R> execute(final HttpMethod httpMethod, final String path, final Object request,
                                    final Class<R> responseType) {
        return execute(httpMethod, path, Collections.emptyMap(), request, null, responseType);
    }

    /**
     * @param token the token to send; null sends an accounts token.
     */
    public <R> JobResult<R> execute(final HttpMethod httpMethod, final String path,
                                    final Map<String, Set<String>> queryParameters, final Object request,
                                    final JobResult<String> token, final Class<R> responseType) {
        final JobResult<String> userId = getUserIdJob.getUserId();
        if (userId.hasFailed()) {
            return JobResult.failureResult(userId.getFailure());
        }
        return typedJustrideV4HttpJob.execute(httpMethod, "/accounts/" + userId.getSuccess() + path, queryParameters,
                request, token == null ? edgeAuthenticationTokenRepository.getAccountsToken() : token, responseType);
    }
}
