package com.belsavik.justride.sdk.jobs.authentication;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.authentication.AuthenticationToken;

/**
 * Keeps the signed-in rider's session token. Callers that read and then replace the token hold
 * {@link #getLock()} so no other login interleaves.
 */
public class AuthenticationTokenRepository {

    private final Object lock = new Object();
    private volatile AuthenticationToken token;

    public Object getLock() {
        return lock;
    }

    public JobResult<Void> saveToken(final AuthenticationToken authenticationToken) {
        this.token = authenticationToken;
        return JobResult.successResult(null);
    }

    public AuthenticationToken getToken() {
        return token;
    }
}
