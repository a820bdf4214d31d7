/*
 * Wires the account sign-in jobs into the service locator. It fetches the storage job factories
 * and the JSON converter once, builds a single GetLoginStatusUseCase and a single
 * SaveUserAccountJob.Factory, and passes those same instances to every login, creation and
 * password use case it registers. Inside the method the shared instances are built before the use
 * cases that take them. The clients, DeleteDataJob.Factory, AuthenticationTokenRepository and
 * PlatformEventsNotifier must already be in the locator when this runs.
 */
package com.belsavik.justride.sdk.jobs.account;

import com.belsavik.justride.sdk.api.broker.account.AccountPasswordChangeClient;
import com.belsavik.justride.sdk.api.broker.account.AccountPasswordResetClient;
import com.belsavik.justride.sdk.api.broker.account.CreateUserAccountClient;
import com.belsavik.justride.sdk.api.broker.account.login.AccountLoginClient;
import com.belsavik.justride.sdk.api.broker.account.login.AccountLoginWithDeviceChangeClient;
import com.belsavik.justride.sdk.api.broker.account.login.ExternalAccountLoginClient;
import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.jobs.account.create.CreateUserAccountUseCase;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.account.login.AccountLoginUseCase;
import com.belsavik.justride.sdk.jobs.account.login.ExternalAccountLoginUseCase;
import com.belsavik.justride.sdk.jobs.account.save.SaveUserAccountJob;
import com.belsavik.justride.sdk.jobs.account.update.AccountPasswordChangeUseCase;
import com.belsavik.justride.sdk.jobs.account.update.AccountPasswordResetUseCase;
import com.belsavik.justride.sdk.jobs.authentication.AuthenticationTokenRepository;
import com.belsavik.justride.sdk.jobs.storage.get.GetDataJob;
import com.belsavik.justride.sdk.jobs.storage.save.SaveDataJob;
import com.belsavik.justride.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.justride.sdk.jobs.account.delete.DeleteUserAccountJob;
import com.belsavik.justride.sdk.jobs.storage.delete.DeleteDataJob;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the login status and wallet id (read by the token and account modules that follow),
 * and the jobs that log in, create an account and change or reset its password.
 */
public class AccountLoginJobsModule implements Module {

    // The brand and the host the account signs in to, as the SDK configuration gives them.
    private final String brandId;
    private final String hostname;

    public AccountLoginJobsModule(final String brandId, final String hostname) {
        this.brandId = brandId;
        this.hostname = hostname;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Fetched once and reused below, so all jobs built here share one set of storage factories
        // and one converter.
        final GetDataJob.Factory getDataJobFactory = serviceLocator.get(GetDataJob.Factory.class);
        final SaveDataJob.Factory saveDataJobFactory = serviceLocator.get(SaveDataJob.Factory.class);
        final JsonConverter jsonConverter = serviceLocator.get(JsonConverter.class);

        // This instance is registered for other modules to look up and is also passed directly to
        // AccountLoginUseCase and AccountPasswordChangeUseCase.
        final GetLoginStatusUseCase getLoginStatusUseCase =
                new GetLoginStatusUseCase(getDataJobFactory, jsonConverter);
        serviceLocator.addService(getLoginStatusUseCase);
        // The wallet ID use case is registered with the broker jobs (BrokerNetworkJobsModule), which name the wallet.

        final SaveUserAccountJob.Factory saveUserAccountJobFactory =
                new SaveUserAccountJob.Factory(saveDataJobFactory, jsonConverter);
        // Registered so other modules can use the same factory. The same object is passed directly
        // to the login, external login and creation use cases below.
        serviceLocator.addService(saveUserAccountJobFactory);
        // The signed-in account's data is deleted on logout (AccountLogoutJobsModule looks it up).
        serviceLocator.addService(new DeleteUserAccountJob(serviceLocator.get(DeleteDataJob.Factory.class)));

        // Takes the getLoginStatusUseCase built above rather than fetching it again from the
        // locator.
        serviceLocator.addService(new AccountLoginUseCase(
                serviceLocator.get(AccountLoginClient.class),
                serviceLocator.get(AccountLoginWithDeviceChangeClient.class),
                saveUserAccountJobFactory,
                serviceLocator.get(AuthenticationTokenRepository.class),
                getLoginStatusUseCase,
                serviceLocator.get(PlatformEventsNotifier.class)));

        // Must be added before AccountJobsModule, whose AuthCodeLoginUseCase looks it up.
        serviceLocator.addService(new ExternalAccountLoginUseCase(
                serviceLocator.get(ExternalAccountLoginClient.class),
                saveUserAccountJobFactory,
                serviceLocator.get(AuthenticationTokenRepository.class),
                serviceLocator.get(PlatformEventsNotifier.class)));

        // Registered as a factory because each creation use case is bound to one username and
        // password. The client and the save factory are fixed here.
        serviceLocator.addService(new CreateUserAccountUseCase.Factory(
                serviceLocator.get(CreateUserAccountClient.class),
                saveUserAccountJobFactory));
        // Receives the shared login status use case. The reset use case below takes none and gets
        // only its client.
        serviceLocator.addService(new AccountPasswordChangeUseCase(
                getLoginStatusUseCase,
                serviceLocator.get(AccountPasswordChangeClient.class)));
        // Registered as a factory built from the one reset client, not as a ready use case.
        serviceLocator.addService(new AccountPasswordResetUseCase.Factory(
                serviceLocator.get(AccountPasswordResetClient.class)));
    }
}
