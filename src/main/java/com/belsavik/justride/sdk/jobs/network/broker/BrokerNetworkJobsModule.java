/*
 * Wires the broker stack in dependency order. The wallet ID use case is built from the storage get
 * and save job factories and the UUID generator. The string job is built from the plain job
 * factory, the common headers provider, that use case, and the configured host and brand. The
 * typed job sits over the string job and the JSON converter. The plain job factory and common
 * headers provider come from the locator, so NetworkJobsModule has to have registered them first.
 */
package com.belsavik.justride.sdk.jobs.network.broker;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.justride.sdk.jobs.network.PlainHttpJob;
import com.belsavik.justride.sdk.jobs.storage.get.GetDataJob;
import com.belsavik.justride.sdk.jobs.storage.save.SaveDataJob;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the broker's URL builder, the wallet ID use case (authenticated broker requests name
 * the wallet) and the string and typed broker request jobs of the configured host and brand.
 */
public class BrokerNetworkJobsModule implements Module {

    private final SdkConfiguration sdkConfiguration;

    public BrokerNetworkJobsModule(final SdkConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new BrokerUrlBuilder(), BrokerUrlBuilder.class);
        // One instance, registered and also handed to the string job, so both use the same wallet
        // ID logic.
        final GetWalletIdUseCase getWalletIdUseCase = new GetWalletIdUseCase(
                serviceLocator.get(GetDataJob.Factory.class),
                serviceLocator.get(SaveDataJob.Factory.class),
                serviceLocator.get(PlatformUUIDGenerator.class));
        serviceLocator.addService(getWalletIdUseCase);
        final StringBrokerHttpJob stringBrokerHttpJob = new StringBrokerHttpJob(
                serviceLocator.get(PlainHttpJob.Factory.class),
                serviceLocator.get(CommonHeadersProvider.class),
                getWalletIdUseCase,
                sdkConfiguration.getHostname(),
                sdkConfiguration.getBrandId());
        serviceLocator.addService(stringBrokerHttpJob);
        // Wraps the same string job instance registered just above.
        serviceLocator.addService(new TypedBrokerHttpJob2(stringBrokerHttpJob, serviceLocator.get(JsonConverter.class)));
    }
}
