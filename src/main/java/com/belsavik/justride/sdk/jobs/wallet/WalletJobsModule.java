package com.belsavik.justride.sdk.jobs.wallet;

import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletStatusUseCase;
import com.belsavik.justride.sdk.jobs.OnSingleJobExecutedListener;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.jobs.network.JustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.ticket.save.SaveTicketsJob;
import com.belsavik.justride.sdk.jobs.ticket.sync.SyncTicketsJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the use case that reads the wallet's status, and the wallet's sync (the wallet's contents
 * are read with the tickets, TicketJobsModule).
 */
public class WalletJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new GetWalletStatusUseCase());
        // Syncing the wallet brings its tickets from the SDK's server, one sync at a time.
        serviceLocator.addService(new SyncTicketsJobExecutor(
                serviceLocator.get(PlatformJobExecutor.class),
                new OnSingleJobExecutedListener.Factory(),
                new SyncTicketsJob(
                        serviceLocator.get(GetWalletIdUseCase.class),
                        serviceLocator.get(EdgeAuthenticationTokenRepository.class),
                        serviceLocator.get(JustrideV4HttpJob.class),
                        serviceLocator.get(JsonConverterUtils.class),
                        serviceLocator.get(SaveTicketsJob.class))));
    }
}
