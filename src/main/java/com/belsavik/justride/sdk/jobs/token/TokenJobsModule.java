/*
 * Creates one edge token job and registers it, then passes that same instance to the token
 * repository so both share it. The service token job gets its own request factory. Every other
 * input comes from the locator and must already be registered.
 */
package com.belsavik.justride.sdk.jobs.token;

import com.belsavik.justride.sdk.api.broker.token.TokensClient;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.internal.models.token.TokensRequest;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.token.get.GetTokenJob;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the job that fetches the edge authentication tokens and the repository that keeps
 * them (the repository uses that same job), and the job that fetches a service's token.
 */
public class TokenJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        final GetEdgeAuthenticationTokenJob getEdgeAuthenticationTokenJob = new GetEdgeAuthenticationTokenJob(
                new TokensRequest.Factory(),
                serviceLocator.get(TokensClient.class));
        serviceLocator.addService(getEdgeAuthenticationTokenJob);
        // Each job gets its own TokensRequest.Factory, while both share the TokensClient from the
        // locator.
        serviceLocator.addService(new GetTokenJob(new TokensRequest.Factory(), serviceLocator.get(TokensClient.class)));

        // The JWT parser is created here and not registered, so only this repository holds it.
        serviceLocator.addService(new EdgeAuthenticationTokenRepository(
                getEdgeAuthenticationTokenJob,
                new JWTTokenParser(),
                serviceLocator.get(CurrentTimeProvider.class),
                serviceLocator.get(GetLoginStatusUseCase.class),
                serviceLocator.get(GetWalletIdUseCase.class),
                serviceLocator.get(ExceptionToErrorConverter.class)));
    }
}
