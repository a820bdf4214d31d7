package com.belsavik.justride.sdk.jobs.wallet;

import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletContentsUseCase;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletStatusUseCase;
import com.belsavik.justride.sdk.jobs.OnSingleJobExecutedListener;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the use cases that read the wallet's contents and status.
 */
public class WalletJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new GetWalletContentsUseCase());
        serviceLocator.addService(new GetWalletStatusUseCase());
        // Syncing the wallet is a request to the SDK's server (its stand-in here), run once at a time.
        serviceLocator.addService(new SyncTicketsJobExecutor(
                serviceLocator.get(PlatformJobExecutor.class),
                new OnSingleJobExecutedListener.Factory(),
                new UnreachableServerJob<>()));
    }
}
