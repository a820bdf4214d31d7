/*
 * Gives access to the main in-app message: GetMainMessageUseCase is taken from the service locator
 * and its result is wrapped in a UseCaseResult.
 */
package com.belsavik.justride.sdk;

import com.belsavik.justride.sdk.jobs.inappmessaging.GetMainMessageUseCase;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

public class InAppMessagingUseCases {

    private final ServiceLocator serviceLocator;

    public InAppMessagingUseCases(ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    /**
     * Gets the main message.
     *
     * @return MainMessage, wrapped in {@link com.belsavik.justride.sdk.jobs.JobResult#success}
     */
    public UseCaseResult<String> getMainMessage() {
        // The use case is looked up again on every call, and this class keeps nothing between
        // calls.
        final GetMainMessageUseCase gmmuc = this.serviceLocator.get(
                GetMainMessageUseCase.class
        );

        return new UseCaseResult<>(gmmuc.getMainMessage());
    }

}
