/*
 * Builds the MakePurchaseJob from locator services and the configured host and brand, then adds it
 * to the locator. PurchaseJobsModule later fetches that instance from the locator for
 * CompletePurchaseUseCase.
 */
package com.belsavik.justride.sdk.jobs.network.forc;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.network.CommonHeadersProvider;
import com.belsavik.justride.sdk.jobs.network.PlainHttpJob;
import com.belsavik.justride.sdk.jobs.purchase.finalise.MakePurchaseJob;
import com.belsavik.justride.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.justride.sdk.jobs.token.get.GetTokenJob;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the job that sends purchases to the FOrc purchase endpoints of the configured host and
 * brand.
 */
public class FOrcHttpJobsModule implements Module {

    /**
     * Supplies the host and brand, kept until populateDependencies runs.
     */
    private final SdkConfiguration sdkConfiguration;

    public FOrcHttpJobsModule(final SdkConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Token fetching and ticket sync come in as GetTokenJob and SyncTicketsJobExecutor from
        // the locator. The host and brand are read from the configuration once, at registration.
        serviceLocator.addService(new MakePurchaseJob(
                serviceLocator.get(CommonHeadersProvider.class),
                serviceLocator.get(JsonConverter.class),
                serviceLocator.get(PlainHttpJob.Factory.class),
                serviceLocator.get(GetTokenJob.class),
                serviceLocator.get(SyncTicketsJobExecutor.class),
                sdkConfiguration.getHostname(),
                sdkConfiguration.getBrandId()));
    }
}
