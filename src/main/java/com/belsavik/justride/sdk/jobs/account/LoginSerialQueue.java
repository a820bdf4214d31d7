package com.belsavik.justride.sdk.jobs.account;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;

/**
 * Runs the login and account-creation use cases one at a time, in the order they arrive, so two
 * sign-ins never interleave.
 */
public final class LoginSerialQueue {

    public static final LoginSerialQueue INSTANCE = new LoginSerialQueue();

    private LoginSerialQueue() {
    }

    public synchronized <T> JobResult<T> queueUseCase(final UseCase<T> useCase) {
        return useCase.execute();
    }
}
