/*
 * Registers one AccountLogoutUseCase, built from five services looked up in the locator; this
 * module adds none of them, so they are expected to be registered before populateDependencies
 * runs.
 */
package com.belsavik.justride.sdk.jobs.account;

import com.belsavik.justride.sdk.api.broker.account.logout.AccountLogoutClient;
import com.belsavik.justride.sdk.jobs.account.delete.DeleteUserAccountJob;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.account.logout.AccountLogoutUseCase;
import com.belsavik.justride.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.justride.sdk.platform.events.PlatformEventsNotifier;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

public class AccountLogoutJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Each of the five dependencies is fetched when the constructor arguments are evaluated,
        // so the use case holds whatever the locator returns at this moment.
        serviceLocator.addService(new AccountLogoutUseCase(
                serviceLocator.get(GetLoginStatusUseCase.class),
                serviceLocator.get(AccountLogoutClient.class),
                serviceLocator.get(SyncTicketsJobExecutor.class),
                serviceLocator.get(DeleteUserAccountJob.class),
                serviceLocator.get(PlatformEventsNotifier.class)));
    }
}
