package com.belsavik.justride.sdk;

import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.platform.jobs.CallBackOn;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Runs the use cases of the deprecated {@link UseCases} away from the caller's thread and hands
 * each result to its listener on the main thread: exactly one of onFailure or onSuccess. A null
 * listener still runs the use case.
 */
class UseCaseExecutor {

    private final ServiceLocator serviceLocator;
    private final PlatformJobExecutor platformJobExecutor;

    UseCaseExecutor(final ServiceLocator serviceLocator, final PlatformJobExecutor platformJobExecutor) {
        this.serviceLocator = serviceLocator;
        this.platformJobExecutor = platformJobExecutor;
    }

    /**
     * Runs the use case the service locator holds for the class.
     */
    <S, F extends com.belsavik.justride.sdk.error.Error> void execute(
            final Class<? extends UseCase<S>> useCaseClass, final UseCases.Listener<S, F> listener) {
        execute(serviceLocator.get(useCaseClass), listener);
    }

    @SuppressWarnings("unchecked")
    <S, F extends com.belsavik.justride.sdk.error.Error> void execute(
            final UseCase<S> useCase, final UseCases.Listener<S, F> listener) {
        platformJobExecutor.execute(useCase::execute, CallBackOn.MAIN_THREAD, result -> {
            if (listener == null) {
                return;
            }
            if (result.hasFailed()) {
                listener.onFailure((F) result.getFailure());
            } else {
                listener.onSuccess(result.getSuccess());
            }
        });
    }
}
