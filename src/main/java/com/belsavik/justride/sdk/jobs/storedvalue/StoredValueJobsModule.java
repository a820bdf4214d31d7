package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.network.aeg.AutoloadsHttpJobs;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the stored value use cases: the balance and its information, top-ups and their
 * completion, the autoloads, and the zero-value transactions.
 */
public class StoredValueJobsModule implements Module {

    // The brand's configuration, for the stored value jobs that address its servers.
    private final SdkConfiguration sdkConfiguration;

    public StoredValueJobsModule(final SdkConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new GetStoredValueInfoUseCase());
        serviceLocator.addService(new GetInCommBarcodePayloadUseCase());
        serviceLocator.addService(new GetExternalTopUpRequestUseCase());
        serviceLocator.addService(new CompleteTopUpUseCase());
        serviceLocator.addService(new Complete3DSTopUpUseCase());
        serviceLocator.addService(new GetAutoloadUseCase());
        serviceLocator.addService(new UpdateAutoloadUseCase());
        serviceLocator.addService(new DeleteAutoloadUseCase(serviceLocator.get(AutoloadsHttpJobs.class)));
        serviceLocator.addService(new ZeroValueTransactionsUseCase());
        serviceLocator.addService(new ZeroValueTransactions3DSUseCase());
    }
}
